// Stand-in for Material's navigation menu separator row (NavigationMenuSeparatorItem).
package navigation;

public class SeparatorItem implements ListItem {

    public final int paddingTop;
    public final int paddingBottom;

    public SeparatorItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
