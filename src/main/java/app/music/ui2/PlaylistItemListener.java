package app.music.ui2;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import config.AppState;

import interfaces.ItemClickListener;

/**
 * Plays a tapped song from a home section and passes native ads to that section's adapter.
 */
public final class PlaylistItemListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final HomeSectionFragment fragment;

    public PlaylistItemListener(HomeSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        AppState.playlistReady = true;
        // replace the playing queue only when another section is selected
        if(!AppState.playlistKey.equals(fragment.sectionKey)) {
            AppState.playlistItems.clear();
            AppState.playlistItems.addAll(fragment.items);
            AppState.playlistKey = fragment.sectionKey;
            AppState.playlistChanged = true;
        }
        // The position indexes playlistItems, which holds a copy of this section's items whenever
        // the section changes.
        AppState.playlistPosition = position;
        @SuppressLint("UnsafeIntentLaunch") Intent intent = new Intent(fragment.g(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.O().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            fragment.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
