// Stand-in for androidx.drawerlayout.widget.DrawerLayout: children with a start/end layout_gravity are drawers,
// shown while open and hidden while closed; f(gravity) finds a drawer, o(view) says if it is open, d() closes all.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    static final WeakHashMap<View, Boolean> OPEN = new WeakHashMap<>();
    int lockMode;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(isOpen(child) ? VISIBLE : GONE);
        }
    }

    static int absoluteGravity(View view, int gravity) {
        return Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public static boolean isDrawerView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams) || ((FrameLayout.LayoutParams) lp).gravity == -1) {
            return false;
        }
        int g = absoluteGravity(child, ((FrameLayout.LayoutParams) lp).gravity);
        return (g & Gravity.LEFT) == Gravity.LEFT || (g & Gravity.RIGHT) == Gravity.RIGHT;
    }

    static boolean isOpen(View drawer) {
        return OPEN.containsKey(drawer);
    }

    public static boolean o(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return isOpen(drawer);
    }

    public View f(int gravity) {
        int wanted = absoluteGravity(this, gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && (absoluteGravity(child, ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity) & wanted) == wanted) {
                return child;
            }
        }
        return null;
    }

    void setOpen(View drawer, boolean open) {
        if (open) {
            OPEN.put(drawer, Boolean.TRUE);
        } else {
            OPEN.remove(drawer);
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (open) {
            drawer.bringToFront();
        }
    }

    /**
     * A gravity with no drawer is ignored here, where the real DrawerLayout throws
     * IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            setOpen(drawer, true);
        }
    }

    /**
     * The animate flag is ignored and the drawer hides at once, where the real DrawerLayout slides
     * it shut.
     */
    public void closeDrawer(View drawer, boolean animate) {
        setOpen(drawer, false);
    }

    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isOpen(child)) {
                setOpen(child, false);
            }
        }
    }

    /**
     * LOCK_MODE_LOCKED_OPEN opens nothing here, and one mode serves every drawer, where the real
     * DrawerLayout keeps one per edge.
     */
    public void setDrawerLockMode(int mode) {
        lockMode = mode;
        if (mode == LOCK_MODE_LOCKED_CLOSED) {
            d();
        }
    }

    public int getDrawerLockMode(View drawer) {
        return lockMode;
    }
}
