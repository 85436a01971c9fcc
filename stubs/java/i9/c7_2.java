// Stand-in for the Play Core ReviewManager: holds the review service and a main-thread handler.
package i9;

import android.os.Handler;
import android.os.Looper;

import xa.d_2;

public class c7_2 {
    public final Object b;
    public final Object c = new Handler(Looper.getMainLooper());

    public c7_2(d_2 service) {
        b = service;
    }
}
