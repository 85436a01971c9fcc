// Stand-in for the Firebase Auth reCAPTCHA config store.
package support;

public class ValueStore {
    public ValueStore(int kind) {
    }
}
