/*
 * Collects each loaded native ad in the fragment's adItems and redraws the category list only once
 * the loader has stopped loading.
 */
package app.music.ui2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * CategoryListFragment's AdMob native ads: kept with the fragment; the list is redrawn once the
 * loader is done.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CategoryListFragment fragment;

    public NativeAdLoadedListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.adItems.add(nativeAd);
        // While isLoading is true the ad is only stored, and the ad that arrives after loading
        // ends triggers the redraw. A null adapter means the list has not been built yet, and the
        // ad simply waits in adItems.
        if (!fragment.adLoader.isLoading() && fragment.categoryAdapter != null) {
            fragment.categoryAdapter.notifyDataSetChanged();
        }
    }
}
