// Stand-in for the Firebase Analytics feature flags that the session code checks.
package measurement;

public class TrackerFlags {
    public static final Object appInBackground = new Object();
    public static final Object sessionReason = new Object();
    public static final Object resetOnTimeout = new Object();
}
