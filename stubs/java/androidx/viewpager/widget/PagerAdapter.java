// Stand-in for androidx.viewpager.widget.PagerAdapter, with its members named as the code's fragment pager
// adapter (SwitcherPagerAdapter, through pager.PagerAdapterBase) implements them.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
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
