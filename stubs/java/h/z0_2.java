// Stand-in for an AndroidX internal (appcompat ToolbarActionBar: a = its toolbar holder, b = the window callback), named only by merged library code.
package h;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class z0_2 {
    public Holder a;
    public Window.Callback b;

    public static class Holder {
        public Toolbar a;
    }
}
