// Stand-in for Material's navigation menu adapter row (NavigationMenuItem): one entry of its list.
package navigation;

public interface ListItem {
}
