// Stand-in for the Firebase In-App Messaging impression check: nothing was ever shown.
package tracking;

public class ImpressionTracker {
    public static boolean hasImpression(String key, int kind) {
        return false;
    }
}
