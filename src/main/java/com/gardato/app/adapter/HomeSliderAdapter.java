/*
 * Supplies the pages of a banner slider: each page is a row view showing the banner's name and
 * image, built on demand in instantiateItem and removed in destroyItem. The page view itself is
 * the key object the pager tracks, which is why isViewFromObject compares identity. Taps go to one
 * shared ApiClient built with SectionItemClickListener code 2, which is given the page position.
 */
package com.gardato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter.SectionItemClickListener;
import app.api.ApiClient;
import app.image.ImageLoader;
import model.BannerItem;

/**
 * The home banner slider: one page per banner; a tap opens the banner's songs (SectionItemClickListener
 * default branch, through the click helper).
 */
public final class HomeSliderAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<BannerItem> items;
    public final ApiClient clickHelper;

    /**
     * The list is stored as given, not copied, so changes the caller makes show up in the next
     * getCount and page build.
     */
    public HomeSliderAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.clickHelper = new ApiClient(context, new SectionItemClickListener(this, 2));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added by hand below, because the pager expects
        // instantiateItem to add the page to the container itself.
        View page = LayoutInflater.from(context).inflate(R.layout.row_home_playlist, container, false);
        ((TextView) page.findViewById(R.id.tv_home_playlist)).setText(items.get(position).name);
        ImageView image = page.findViewById(R.id.iv_home_playlist);
        ImageLoader.get().load(items.get(position).image).placeholder(R.drawable.placeholder_song_light).into(image, null);
        // The lambda captures this page's position, so each page reports its own index.
        page.setOnClickListener(v -> clickHelper.handleClick(position, ""));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The remaining overrides are empty, so the pager's update hooks do nothing here.
     */
    @Override
    public void startUpdate() {
    }

    @Override
    public void setPrimaryItem(Object object) {
    }

    @Override
    public void finishUpdate() {
    }

    @Override
    public void commitCurrentTransaction() {
    }

    @Override
    public void checkViewId(ViewGroup view) {
    }
}
