// Stand-in for the Facebook SDK's application id lookup: no Facebook app is configured here.
package helpers;

public final class ActivityHelper {
    public static String applicationId() {
        return "";
    }
}
