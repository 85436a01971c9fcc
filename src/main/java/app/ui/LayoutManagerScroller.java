package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import scroll.RecyclerScrollListener;

/**
 * Only stores mode and host. All scroll handling comes from RecyclerScrollListener.
 */
public final class LayoutManagerScroller extends RecyclerScrollListener {

    public final int mode;
    public final Object host;

    public LayoutManagerScroller(Object object, LinearLayoutManager linearLayoutManager, int i) {
        super(linearLayoutManager);
        mode = i;
        host = object;
    }

}
