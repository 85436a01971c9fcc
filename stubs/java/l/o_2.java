// Stand-in for an AndroidX internal (appcompat MenuBuilder), named only by merged library code.
package l;

public class o_2 {
    public o_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }
}
