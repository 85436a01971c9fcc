/*
 * Adds each AdMob native ad loaded for TrendingSongsFragment to that fragment's adapter. An ad
 * that arrives while the adapter is still null is dropped, not kept for later.
 */
package fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import app.music.ui2.TrendingSongsFragment;

/**
 * TrendingSongsFragment's AdMob native ads, handed to its song list.
 */
public final class TrendingAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final TrendingSongsFragment fragment;

    public TrendingAdListener(TrendingSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (fragment.adapter != null) {
            fragment.adapter.addNativeAd(nativeAd);
        }
    }
}
