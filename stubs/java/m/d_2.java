// Stand-in for an AndroidX internal (core HandlerCompat: b = an asynchronous handler), named only by merged library code.
package m;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public static Handler b(Looper looper) {
        // Calls Handler.createAsync directly, which exists only from API 28; HandlerCompat also
        // covers older releases.
        return Handler.createAsync(looper);
    }
}
