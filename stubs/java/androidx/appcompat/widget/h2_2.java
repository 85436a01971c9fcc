// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (obfuscated h2_2): j = hover left an item,
// m = hover entered an item.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface h2_2 {
    void j(l.o_2 menu, MenuItem item);

    void m(l.o_2 menu, l.q_2 item);
}
