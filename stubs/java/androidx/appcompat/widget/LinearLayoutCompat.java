// Stand-in for androidx.appcompat.widget.LinearLayoutCompat: a LinearLayout (the code uses its LayoutParams).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Extends the framework LinearLayout here, whereas AppCompat's LinearLayoutCompat extends
 * ViewGroup directly.
 */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
