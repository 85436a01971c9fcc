// Stand-in for Material's NavigationView item-selected listener (obfuscated as ea.c_2).
package ea;

import android.view.MenuItem;

public interface c_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
