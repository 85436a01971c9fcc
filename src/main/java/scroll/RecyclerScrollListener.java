/*
 * Scroll hook for endless lists: subclasses supply onLoadMore, and the loading flag plus the last
 * seen item count decide when it fires.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Calls onLoadMore once the last row of the list shows, and again only after the list has changed size. */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    private int previousTotal;
    private boolean loading = true;

    public RecyclerScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // A size change, say 20 to 40 rows after a page arrives, re-arms the trigger. An empty
        // list at start matches previousTotal 0, so loading stays true and nothing fires.
        if (total != previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // Adding 1 turns a position into a count: position 19 of 20 rows gives 20 >= 20.
        if (!loading && layoutManager.findLastVisibleItemPosition() + 1 >= total) {
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
