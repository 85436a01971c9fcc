// Stand-in for AppCompat's MenuItemImpl as the navigation menu adapter reads it: b is the group
// id, e the title, o the submenu.
package menu;

import android.graphics.drawable.Drawable;

public class MenuItemImpl {

    public int b;
    public CharSequence e;
    public MenuBuilder o;
    public Drawable icon;
    private boolean checkable;
    private boolean checked;
    private boolean visible = true;

    public boolean isChecked() {
        return checked;
    }

    public MenuItemImpl setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Nothing sets checkable or visible, so here this is always false and isVisible always true.
     */
    public boolean isCheckable() {
        return checkable;
    }

    public void g(boolean exclusive) {
    }

    public boolean hasSubMenu() {
        return o != null;
    }

    public boolean isVisible() {
        return visible;
    }

    public Drawable getIcon() {
        return icon;
    }
}
