// Stand-in for androidx.recyclerview.widget.GridLayoutManager: rows of F (span count) columns, each item taking
// the spans its SpanSizeLookup K gives (getSpanSize, or obfuscated c in the u_2 subclasses).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int F;
    public SpanSizeLookup K = new SpanSizeLookup() {
    };

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.F = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        K = spanSizeLookup;
        if (recyclerView != null) {
            recyclerView.rebuild();
        }
    }

    public abstract static class SpanSizeLookup {
        /**
         * Not abstract here and defers to c, which gives 1; in androidx getSpanSize is abstract.
         */
        public int getSpanSize(int position) {
            return c(position);
        }

        public int c(int position) {
            return 1;
        }
    }
}
