// Stand-in for androidx.fragment.app.FragmentManager under its own name: the q0_2 manager with the two
// members the code calls by their library names.
package androidx.fragment.app;

import java.util.List;

public class FragmentManager extends q0_2 {
    public final List<Fragment> getFragments() {
        return F();
    }

    public final int getBackStackEntryCount() {
        return C();
    }
}
