// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout that keeps the last window
// insets (n) and whether they are non-empty (o), as the merged inset listener sets them.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lays out like a FrameLayout, running no child Behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    public Object n;
    public boolean o;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
