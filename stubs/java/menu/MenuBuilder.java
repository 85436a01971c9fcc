// Stand-in for AppCompat's MenuBuilder as the navigation menu adapter reads it: l() lists the
// visible items.
package menu;

import java.util.ArrayList;

public class MenuBuilder {

    public final ArrayList<MenuItemImpl> items = new ArrayList<>();

    public ArrayList<MenuItemImpl> l() {
        ArrayList<MenuItemImpl> visible = new ArrayList<>();
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public boolean hasVisibleItems() {
        return !l().isEmpty();
    }

    public int size() {
        return items.size();
    }

    public MenuItemImpl getItem(int index) {
        return items.get(index);
    }
}
