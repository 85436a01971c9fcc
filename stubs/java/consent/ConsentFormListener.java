// Stand-in for the consent form listener of the app's consent helper: the form never opens, so it hears nothing.
package consent;

public class ConsentFormListener {
    public ConsentFormListener(ConsentManager manager) {
    }
}
