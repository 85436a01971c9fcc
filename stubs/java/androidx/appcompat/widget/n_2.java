// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (obfuscated n_2): the toolbar menu's presenter;
// this stand-in has no overflow pop-up, so m() (is the overflow showing) answers false.
package androidx.appcompat.widget;

public class n_2 {
    public Object c;
    public int y;
    public l.b0_2 e;

    public boolean m() {
        return false;
    }
}
