// Stand-in for the Firebase In-App Messaging logger: writes nothing.
package logging;

public class Logger {
    public static void warn(String message) {
    }

    public static void debug(String message) {
    }

    public static void error(String tag, String message, Exception e) {
    }
}
