// Stand-in for a player-library internal (Util): a is the running SDK level.
package b8;

import android.os.Build;

public final class b0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
