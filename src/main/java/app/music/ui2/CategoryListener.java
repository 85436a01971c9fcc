/*
 * Reacts to taps and native ad loads for a CategoryListFragment. A tap on a real category opens
 * the albums-by-category screen with that category's id and name, while the single-argument click
 * goes to the repository. Ads are buffered in the fragment's adItems until the loader stops
 * loading. They are then handed to the adapter, which is told to redraw its null placeholder rows.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.model.CategoryItem;

import app.listener.ItemClickListener;

import app.listener.ClickCallback;

public final class CategoryListener implements ItemClickListener, ClickCallback, NativeAd.OnNativeAdLoadedListener {

    public final CategoryListFragment fragment;

    public CategoryListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        // Null entries are the ad placeholder rows, so a tap on one opens nothing.
        if (fragment.categoryAdapter.categories.get(position) != null) {
            Intent intent = new Intent(fragment.g(), AlbumsByCatActivity.class);
            intent.putExtra("type", fragment.getString(R.string.categories));
            intent.putExtra("id", ((CategoryItem) fragment.categoryAdapter.categories.get(position)).id);
            intent.putExtra("name", ((CategoryItem) fragment.categoryAdapter.categories.get(position)).name);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onItemClick(int position) {
        fragment.repository.handleClick(position, "");
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // While the loader is still busy each ad is only buffered; the ad that arrives once it
            // has stopped triggers the copy and redraw below.
            if (fragment.adLoader.isLoading()) {
                fragment.adItems.add(nativeAd);
            } else {
                fragment.adItems.add(nativeAd);
                fragment.categoryAdapter.adsLoaded = Boolean.TRUE;
                fragment.categoryAdapter.nativeAds.addAll(fragment.adItems);

                // refresh the placeholder rows that hold ads
                for (int i = 0; i < fragment.categoryAdapter.categories.size(); i++) {
                    if (fragment.categoryAdapter.categories.get(i) == null) {
                        fragment.categoryAdapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
