/*
 * Static helpers that inflate a menu resource and look up menu items by id.
 */
package app.util;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/** Options-menu helpers of the list screens. */
public final class ViewUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private ViewUtils() {
    }

    /** Inflates menuRes into menu and answers its item id (callers keep it as MenuItem or Object). */
    @SuppressWarnings("unchecked")
    public static <T> T inflateMenu(Menu target, MenuInflater inflater, int menuRes, Menu menu, int id) {
        inflater.inflate(menuRes, target);
        // The unchecked cast is only checked where the caller assigns the result, so a wrong T
        // fails there with ClassCastException.
        return (T) menu.findItem(id);
    }

    /** The action view (the SearchView) of the menu item id. */
    public static View getActionView(Object item, int flags, Menu menu, int id) {
        return menu.findItem(id).getActionView();
    }
}
