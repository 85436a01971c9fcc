// Stand-in for androidx.viewpager.widget.ViewPager: shows one page of its adapter at a time (all pages are
// made at once); setCurrentItem switches page and tells the page-change listeners (b adds one); the adapter's
// notifyDataSetChanged makes the pages again, keeping the current item.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    Object[] items = new Object[0];
    int current;
    final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored: every page is made up front here, while androidx keeps only this many pages on each
     * side of the current one.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.startUpdate();
            for (Object item : items) {
                adapter.destroyItem(this, item);
            }
            adapter.finishUpdate();
            adapter.commitCurrentTransaction();
        }
        adapter = newAdapter;
        items = new Object[0];
        current = 0;
        if (newAdapter == null) {
            return;
        }
        newAdapter.pager = this;
        newAdapter.checkViewId(this);
        build(0);
    }

    /** The adapter's data changed: every page is made again, the current item kept where it still is. */
    void rebuild() {
        adapter.startUpdate();
        for (Object item : items) {
            adapter.destroyItem(this, item);
        }
        build(current);
    }

    private void build(int item) {
        adapter.startUpdate();
        items = new Object[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.instantiateItem(this, i);
        }
        current = Math.max(0, Math.min(item, items.length - 1));
        if (items.length > 0) {
            adapter.setPrimaryItem(items[current]);
        }
        adapter.finishUpdate();
        adapter.commitCurrentTransaction();
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void b(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while androidx clamps them to the first or last
        // page; the switch happens without a scroll animation.
        if (adapter == null || item < 0 || item >= items.length || item == current) {
            return;
        }
        current = item;
        adapter.startUpdate();
        adapter.setPrimaryItem(items[item]);
        adapter.finishUpdate();
        adapter.commitCurrentTransaction();
        showCurrent();
        // Only onPageSelected is called here; androidx also reports onPageScrolled and
        // scroll-state changes.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = current < items.length && adapter.isViewFromObject(child, items[current]);
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null && current < items.length && items[current] != null) {
            child.setVisibility(adapter.isViewFromObject(child, items[current]) ? VISIBLE : GONE);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
