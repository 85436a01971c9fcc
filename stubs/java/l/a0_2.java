// Stand-in for an AndroidX internal (appcompat MenuPopupHelper), named only by merged library code: plainest body.
package l;

import android.view.View;

public class a0_2 {
    public boolean h;
    public x_2 j;
    public View f;

    public boolean b() {
        return false;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
