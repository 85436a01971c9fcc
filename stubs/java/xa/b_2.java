// Stand-in for the Play Core review result receiver.
package xa;

import android.os.Handler;
import android.os.ResultReceiver;

import ab.h_2;

public class b_2 extends ResultReceiver {
    public b_2(Handler handler, h_2 completionSource) {
        super(handler);
    }
}
