// Stand-in for the Facebook attribution-identifier lookup: none are available here.
package k2;

import android.content.Context;

import com.facebook.internal.b_2;

public class u_2 {
    public static b_2 f(Context context) {
        return null;
    }
}
