// Stand-in for Material's navigation menu header row (NavigationMenuHeaderItem).
package navigation;

public class HeaderItem implements ListItem {
}
