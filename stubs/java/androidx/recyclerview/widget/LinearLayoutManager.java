// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: lays a RecyclerView's items in a column
// (VERTICAL) or a row (HORIZONTAL) and answers which items are on screen.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    /**
     * reverseLayout is ignored here; androidx lays items out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public void r1(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.rebuild();
        }
    }

    public int findLastVisibleItemPosition() {
        if (recyclerView != null) {
            Rect r = new Rect();
            for (int i = recyclerView.holders.size() - 1; i >= 0; i--) {
                o1_2 holder = recyclerView.holders.get(i);
                if (holder.itemView.getLocalVisibleRect(r)) {
                    return holder.position;
                }
            }
        }
        return -1;
    }
}
