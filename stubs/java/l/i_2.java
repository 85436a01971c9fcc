// Stand-in for an AndroidX internal (appcompat CascadingMenuPopup: g = its handler, i = the open menus), named only by merged library code.
package l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final Handler g = new Handler(Looper.getMainLooper());
    public final List i = new ArrayList();
}
