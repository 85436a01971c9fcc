// Stand-in for androidx.fragment.app.FragmentTransaction.Op (obfuscated y0_2): one step of a transaction,
// cmd 1 add, 2 replace, 3 remove, 4 hide, 5 show, 6 detach, 7 attach.
package androidx.fragment.app;

import java.util.ArrayList;

public final class y0_2 {
    final int cmd;
    final Fragment fragment;
    final ArrayList<Fragment> replaced = new ArrayList<>();

    public y0_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
