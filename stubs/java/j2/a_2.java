// Stand-in for androidx.viewpager.widget.PagerAdapter under its obfuscated member names (a destroyItem,
// c getCount, f instantiateItem, g isViewFromObject, h notifyDataSetChanged), answering the
// ViewPager stand-in's calls through them.
package j2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewGroup container, Object object);

    public abstract int c();

    public abstract Object f(ViewGroup container, int position);

    public abstract boolean g(View view, Object object);

    public void h() {
        notifyDataSetChanged();
    }

    @Override
    public void startUpdate() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return f(container, position);
    }

    /**
     * This takes no position, unlike the library's destroyItem(container, position, object), so
     * the a override never learns which page is removed.
     */
    @Override
    public void destroyItem(ViewGroup container, Object object) {
        a(container, object);
    }

    @Override
    public void setPrimaryItem(Object object) {
    }

    @Override
    public void finishUpdate() {
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public void commitCurrentTransaction() {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return g(view, object);
    }

    @Override
    public void checkViewId(ViewGroup view) {
    }
}
