// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that creates and binds one holder
// per adapter item (rows, a grid from GridLayoutManager spans, or a horizontal row) and binds again on notify...
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Unlike androidx, this view makes and binds a holder for every item at once and keeps them all
 * inside a ScrollView or HorizontalScrollView, so no holder is reused while scrolling.
 */
public class RecyclerView extends FrameLayout {
    m0_2 adapter;
    LayoutManager layout;
    ItemAnimator animator;
    final ArrayList<o1_2> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    FrameLayout scroller;
    LinearLayout content;
    int lastX;
    int lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        rebuild();
    }

    public void setAdapter(m0_2 newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached.add(this);
        }
        rebuild();
    }

    public m0_2 getAdapter() {
        return adapter;
    }

    /**
     * Ignored here; androidx uses this flag to skip re-measuring the list when the adapter
     * changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Kept here but never run; androidx uses the item animator to animate item changes.
     */
    public void setItemAnimator(ItemAnimator itemAnimator) {
        animator = itemAnimator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void k(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void k(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void j(OnItemTouchListener listener) {
        addOnItemTouchListener(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the intercept hook is used here; androidx also passes the rest of the gesture to
        // the claiming listener's onTouchEvent.
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public View findChildViewUnder(float x, float y) {
        for (o1_2 holder : holders) {
            View v = holder.itemView;
            Rect r = new Rect();
            if (v.getGlobalVisibleRect(r)) {
                int[] here = new int[2];
                getLocationOnScreen(here);
                if (r.contains((int) x + here[0], (int) y + here[1])) {
                    return v;
                }
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (o1_2 holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size() && scroller != null) {
            View v = holders.get(position).itemView;
            scroller.scrollTo(v.getLeft(), v.getTop());
        }
    }

    /**
     * Jumps at once here, unlike androidx, which scrolls to the item smoothly.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Decorations draw after the children here, so on top of them; androidx calls
        // ItemDecoration.onDraw before the children are drawn.
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    boolean vertical() {
        return layout == null || layout.orientation == LinearLayout.VERTICAL;
    }

    void rebuild() {
        removeAllViews();
        for (o1_2 holder : holders) {
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        scroller = null;
        content = null;
        if (adapter == null || layout == null) {
            return;
        }
        if (vertical()) {
            ScrollView sv = new ScrollView(getContext());
            sv.setFillViewport(true);
            scroller = sv;
        } else {
            HorizontalScrollView hsv = new HorizontalScrollView(getContext());
            hsv.setFillViewport(true);
            scroller = hsv;
        }
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, x - oldX, y - oldY);
            }
        });
        content = new LinearLayout(getContext());
        content.setOrientation(vertical() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(content, vertical()
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getItemCount();
        int spans = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).F : 1;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < count; position++) {
            o1_2 holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            holder.owner = this;
            holder.position = position;
            adapter.bindViewHolder(holder, position);
            holders.add(holder);
            if (spans <= 1) {
                content.addView(holder.itemView);
                continue;
            }
            int span = Math.min(spans, Math.max(1, ((GridLayoutManager) layout).K.getSpanSize(position)));
            if (row == null || used + span > spans) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spans);
                content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }

    void rebind(int position) {
        if (position >= 0 && position < holders.size() && adapter != null && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == holders.get(position).viewType) {
            adapter.bindViewHolder(holders.get(position), position);
        } else {
            rebuild();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends m0_2 {
        @Override
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(o1_2 holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        public void onViewRecycled(VH holder) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(o1_2 holder) {
            onViewRecycled((VH) holder);
        }
    }

    public abstract static class ViewHolder extends o1_2 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayout.VERTICAL;

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        /**
         * Counts every holder here, unlike androidx, which counts only the child views currently
         * attached.
         */
        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.holders.size();
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
