/*
 * Adds each AdMob native ad loaded for SongListFragment to that fragment's adapter. An ad that
 * arrives while the adapter is still null is dropped, not kept.
 */
package fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import app.music.ui2.SongListFragment;

/**
 * SongListFragment's AdMob native ads, handed to its song list.
 */
public final class SongListAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final SongListFragment fragment;

    public SongListAdListener(SongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (fragment.adapter != null) {
            fragment.adapter.addNativeAd(nativeAd);
        }
    }
}
