// Stand-in for the Firebase Analytics app state: analytics is never enabled here.
package measurement;

public class MeasurementApp {
    public boolean isEnabled() {
        return false;
    }
}
