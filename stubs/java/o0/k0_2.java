// Stand-in for an AndroidX internal (core ViewCompat helper: b = fits system windows), named only by merged library code.
package o0;

import android.view.View;

public class k0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
