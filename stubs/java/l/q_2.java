// Stand-in for an AndroidX internal (appcompat MenuItemImpl: a = its id), named only by merged library code.
package l;

public class q_2 {
    public int a;
}
