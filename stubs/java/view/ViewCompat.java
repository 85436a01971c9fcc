// Stand-in for androidx.core.view.ViewCompat: r(view, delegate) sets the view's accessibility delegate.
package view;

import android.view.View;

public final class ViewCompat {
    public static void r(View view, Object delegate) {
        view.setAccessibilityDelegate(delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null);
    }
}
