// Stand-in for the player library's Log helper (error with tag, message and cause).
package log;

import android.util.Log;

public class Logger {
    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
