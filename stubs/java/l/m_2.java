// Stand-in for an AndroidX internal (appcompat MenuBuilder.Callback), named only by merged library code.
package l;

import android.view.MenuItem;

public interface m_2 {
    boolean u(o_2 menu, MenuItem item);

    void p(o_2 menu);
}
