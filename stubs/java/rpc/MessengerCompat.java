// Stand-in for Play services MessengerCompat (wraps the binder it is given).
package rpc;

import android.os.IBinder;

public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
