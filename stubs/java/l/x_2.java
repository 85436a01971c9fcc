// Stand-in for an AndroidX internal (appcompat MenuPopup), named only by merged library code: plainest body.
package l;

public class x_2 {
    public void p(boolean forceShowIcon) {
    }
}
