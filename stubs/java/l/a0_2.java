// Stand-in for an AndroidX internal (appcompat MenuPopupHelper): shows the popup's menu at its anchor (f) through
// the framework PopupMenu; h = show the item icons, j = the shown popup (none here), b() = showing, d(..) = show.
package l;

import android.view.View;
import android.widget.PopupMenu;

public class a0_2 {
    public boolean h;
    public x_2 j;
    public View f;
    final PopupMenu popup;
    boolean showing;

    public a0_2(PopupMenu popup) {
        this.popup = popup;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean b() {
        return showing;
    }

    /**
     * The position and title arguments are ignored, while appcompat's MenuPopupHelper places the
     * popup at the offsets.
     */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.setForceShowIcon(h);
        popup.show();
        showing = true;
    }
}
