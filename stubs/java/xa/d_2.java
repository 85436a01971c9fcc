// Stand-in for the Play Core review service: no Play Store here, so it has no connection (a stays null).
package xa;

import android.content.Context;

import ab.h_2;

public class d_2 {
    public static final Log c = new Log();
    public final Connection a = null;
    public final String b;

    public d_2(Context context) {
        b = context.getPackageName();
    }

    public static final class Log {
        public void i(String format, Object[] args) {
        }

        public void g(String message) {
        }
    }

    public static final class Connection {
        public void b(Runnable task, h_2 completionSource) {
        }
    }
}
