// Stand-in for an AndroidX internal (appcompat MenuPresenter.Callback), named only by merged library code.
package l;

public interface b0_2 {
    boolean m(o_2 subMenu);

    void f(o_2 menu, boolean allMenusAreClosing);
}
