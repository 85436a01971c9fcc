// Stand-in for androidx.viewpager.widget.PagerAdapter, with its members named as the code's fragment pager
// adapter (SwitcherPagerAdapter, through pager.PagerAdapterBase) implements them; notifyDataSetChanged (j2.a_2 h)
// has the pager rebuild its pages.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** The pager that shows this adapter's pages (set by ViewPager.setAdapter). */
    ViewPager pager;

    /** The pager rebuilds its pages, keeping its current item. */
    public void notifyDataSetChanged() {
        // Every page is destroyed and made again here; the androidx ViewPager asks getItemPosition
        // and keeps the pages that did not change.
        if (pager != null && pager.adapter == this) {
            pager.rebuild();
        }
    }

    public abstract void startUpdate();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, Object object);

    public abstract void setPrimaryItem(Object object);

    public abstract void finishUpdate();

    public abstract int getCount();

    public abstract void commitCurrentTransaction();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void checkViewId(ViewGroup view);
}
