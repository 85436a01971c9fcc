// Stand-in for Material's navigation menu item row (NavigationMenuTextItem).
package navigation;

import menu.MenuItemImpl;

public class MenuItemRow implements ListItem {

    public final MenuItemImpl menuItem;
    public boolean needsEmptyIcon;

    public MenuItemRow(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
