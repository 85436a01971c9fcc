// Stand-in for androidx.fragment.app.FragmentManager (obfuscated q0_2): keeps the added fragments and the back
// stack, runs transactions (posted like commit(), or at once through w/a/S/d as the pager adapter does) and
// moves each fragment through its life-cycle with the host activity. A fragment placed inside another's view
// is that fragment's child, as in a child manager: F() leaves it out, and its menu shows only with its parent.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class q0_2 {
    public static final class Store {
        public final HashMap<String, Fragment> b = new HashMap<>();
    }

    public FragmentActivity q;
    public boolean D;
    public boolean b;
    public final ArrayList<a_2> F = new ArrayList<>();
    public final ArrayList<Boolean> G = new ArrayList<>();
    public final Store c = new Store();
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<a_2> backStack = new ArrayList<>();
    final ArrayList<Object> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable execPending = this::execPendingActions;
    int curState;

    void attach(FragmentActivity host) {
        q = host;
    }

    void enqueue(Object action) {
        synchronized (pending) {
            pending.add(action);
            if (pending.size() == 1) {
                handler.post(execPending);
            }
        }
    }

    public final boolean execPendingActions() {
        boolean didSomething = false;
        while (true) {
            ArrayList<Object> actions;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    break;
                }
                actions = new ArrayList<>(pending);
                pending.clear();
                handler.removeCallbacks(execPending);
            }
            // Once destroyed or before a host is attached, the queued actions are dropped without
            // error, where the real manager throws IllegalStateException at commit unless state
            // loss is allowed.
            if (q == null || D) {
                return didSomething;
            }
            w(true);
            for (Object action : actions) {
                if (action instanceof a_2) {
                    ((a_2) action).a(F, G);
                } else if (!backStack.isEmpty()) {
                    F.add(backStack.remove(backStack.size() - 1));
                    G.add(Boolean.TRUE);
                }
            }
            b = true;
            try {
                S(F, G);
            } finally {
                d();
            }
            didSomething = true;
        }
        return didSomething;
    }

    public final void w(boolean allowStateLoss) {
        if (b) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (q == null) {
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
    }

    public final void S(ArrayList<a_2> records, ArrayList<Boolean> isRecordPop) {
        for (int i = 0; i < records.size(); i++) {
            if (isRecordPop.get(i)) {
                undo(records.get(i));
            } else {
                run(records.get(i));
            }
        }
    }

    public final void d() {
        b = false;
        F.clear();
        G.clear();
    }

    public final void c0() {
    }

    public final void t() {
    }

    private void run(a_2 record) {
        for (y0_2 op : record.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case 1:
                    addFragment(f);
                    break;
                case 2:
                    op.replaced.clear();
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old != f && old.containerId == f.containerId) {
                            op.replaced.add(old);
                            removeFragment(old);
                        }
                    }
                    addFragment(f);
                    break;
                case 3:
                    removeFragment(f);
                    break;
                case 4:
                    setHidden(f, true);
                    break;
                case 5:
                    setHidden(f, false);
                    break;
                case 6:
                    detach(f);
                    break;
                default:
                    attach(f);
            }
        }
    }

    private void undo(a_2 record) {
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            y0_2 op = record.ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case 1:
                    removeFragment(f);
                    break;
                case 2:
                    removeFragment(f);
                    for (Fragment old : op.replaced) {
                        addFragment(old);
                    }
                    break;
                case 3:
                    addFragment(f);
                    break;
                case 4:
                    setHidden(f, false);
                    break;
                case 5:
                    setHidden(f, true);
                    break;
                case 6:
                    attach(f);
                    break;
                default:
                    detach(f);
            }
        }
    }

    private void addFragment(Fragment f) {
        if (added.contains(f)) {
            return;
        }
        added.add(f);
        c.b.put(String.valueOf(System.identityHashCode(f)), f);
        f.added = true;
        f.s = this;
        moveToState(f, curState);
        invalidateMenu(f);
    }

    /**
     * Removal always tears the fragment down to state 0, even in a transaction kept on the back
     * stack, where the real manager keeps such a fragment created so a pop brings it back rather
     * than making it anew.
     */
    private void removeFragment(Fragment f) {
        added.remove(f);
        c.b.remove(String.valueOf(System.identityHashCode(f)));
        f.added = false;
        moveToState(f, 0);
        invalidateMenu(f);
        f.s = null;
    }

    /**
     * Detach runs the same teardown to state 0 as removal, only leaving the fragment in the store,
     * where the real detach destroys just its view and keeps it created.
     */
    private void detach(Fragment f) {
        added.remove(f);
        f.added = false;
        moveToState(f, 0);
        invalidateMenu(f);
    }

    private void attach(Fragment f) {
        if (!added.contains(f)) {
            added.add(f);
        }
        f.added = true;
        f.s = this;
        moveToState(f, curState);
        invalidateMenu(f);
    }

    /**
     * Only the flag, the view's visibility and the menu change here, where the real manager also
     * calls the fragment's onHiddenChanged.
     */
    private void setHidden(Fragment f, boolean hidden) {
        f.hidden = hidden;
        if (f.H != null) {
            f.H.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        invalidateMenu(f);
    }

    private void invalidateMenu(Fragment f) {
        if (f.hasMenu && q != null) {
            q.invalidateOptionsMenu();
        }
    }

    void moveToState(Fragment f, int target) {
        if (f.state < 1 && target >= 1) {
            f.host = q;
            // Saved state is never handed back: onCreate and the view always get null, where the
            // real manager passes the fragment's saved Bundle on re-creation.
            f.onCreate(null);
            // A containerId with no matching view gives a null container and a view left
            // unattached, where the real manager throws IllegalArgumentException.
            ViewGroup container = f.containerId != 0 ? (ViewGroup) q.findViewById(f.containerId) : null;
            f.H = f.w(q.getLayoutInflater(), container, null);
            if (f.H != null) {
                if (container != null) {
                    container.addView(f.H);
                }
                if (f.hidden) {
                    f.H.setVisibility(View.GONE);
                }
                f.onViewCreated(f.H, null);
            }
            f.state = 1;
        }
        if (f.state < 2 && target >= 2) {
            f.E();
            f.state = 2;
        }
        if (f.state < 3 && target >= 3) {
            f.C();
            f.state = 3;
        }
        if (f.state > 2 && target <= 2) {
            f.onPause();
            f.state = 2;
        }
        if (f.state > 1 && target <= 1) {
            f.F();
            f.state = 1;
        }
        if (f.state > 0 && target <= 0) {
            if (f.H != null) {
                f.onDestroyView();
                ViewParent parent = f.H.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(f.H);
                }
                f.H = null;
            }
            f.x();
            f.state = 0;
        }
    }

    void dispatchState(int state) {
        curState = state;
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, state);
        }
        if (state == 0) {
            D = true;
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends Fragment> T B(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag != null && tag.equals(f.y)) {
                return (T) f;
            }
        }
        for (Fragment f : c.b.values()) {
            if (f != null && tag != null && tag.equals(f.y)) {
                return (T) f;
            }
        }
        return null;
    }

    public final int C() {
        return backStack.size();
    }

    /** The added fragments but those placed inside another's view, which count as its children (as in a child manager). */
    public final List<Fragment> F() {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : added) {
            if (parentOf(f) == null) {
                list.add(f);
            }
        }
        return list;
    }

    /** The added fragment whose view holds f's view, or null. */
    Fragment parentOf(Fragment f) {
        for (ViewParent p = f.H == null ? null : f.H.getParent(); p != null; p = p.getParent()) {
            for (Fragment o : added) {
                if (o.H == p) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Neither the fragment nor a fragment that holds it is hidden: its menu shows. */
    boolean shown(Fragment f) {
        return f.H != null && !f.hidden && (parentOf(f) == null || shown(parentOf(f)));
    }

    /** Pops at once: its caller reads the new top right after. */
    public final void P() {
        popBackStackImmediate();
    }

    final boolean popBackStackImmediate() {
        execPendingActions();
        if (backStack.isEmpty()) {
            return false;
        }
        enqueue(Boolean.TRUE);
        return execPendingActions();
    }
}
