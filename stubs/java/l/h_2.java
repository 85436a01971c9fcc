// Stand-in for an AndroidX internal (appcompat CascadingMenuInfo: b = its menu), named only by merged library code.
package l;

public class h_2 {
    public o_2 b;
}
