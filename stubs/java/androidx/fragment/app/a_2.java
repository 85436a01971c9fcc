// Stand-in for androidx.fragment.app.BackStackRecord (obfuscated a_2): a transaction of fragment operations
// run by its FragmentManager (q), kept on the back stack when c(name) was called.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 extends FragmentTransaction {
    public final q0_2 q;
    public int f;
    public boolean g;
    public boolean h = true;
    final ArrayList<y0_2> ops = new ArrayList<>();
    String name;
    boolean committed;

    public a_2(q0_2 manager) {
        this.q = manager;
    }

    public final void b(y0_2 op) {
        ops.add(op);
    }

    /**
     * An existing tag or container id is overwritten here, where the real transaction throws
     * IllegalStateException if a fragment's tag or container id would change.
     */
    public final void f(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            fragment.y = tag;
        }
        if (containerViewId != 0) {
            fragment.containerId = containerViewId;
        }
        b(new y0_2(cmd, fragment));
    }

    public final void k(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        f(containerViewId, fragment, tag, 2);
    }

    public final void j(Fragment fragment) {
        b(new y0_2(4, fragment));
    }

    public final void c(String name) {
        if (!h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        g = true;
        this.name = name;
    }

    /**
     * allowStateLoss is ignored and saved state is never checked, where the real commit throws
     * IllegalStateException after state is saved unless loss is allowed.
     */
    public final int e(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        q.enqueue(this);
        return g ? q.backStack.size() : -1;
    }

    public final boolean a(ArrayList<a_2> records, ArrayList<Boolean> isRecordPop) {
        records.add(this);
        isRecordPop.add(Boolean.FALSE);
        if (g) {
            q.backStack.add(this);
        }
        return true;
    }
}
