/*
 * Connects a home section to playback. A tap copies the section's items into the shared AppState
 * queue when needed, sets the play position and sends a play action to PlayerService. Native ads
 * that finish loading are passed to the section's adapter.
 */
package app.music.ui2;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.state.AppState;

import app.listener.ItemClickListener;

/**
 * Plays a tapped song from a home section and passes native ads to that section's adapter.
 */
public final class HomeSectionItemListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final HomeSectionFragment fragment;

    public HomeSectionItemListener(HomeSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        // Set on every tap, before the queue check, whether or not the queue changes.
        AppState.isOnline = true;
        // replace the playing queue only when another section is selected
        if(!AppState.queueId.equals(fragment.sectionKey)) {
            AppState.playQueue.clear();
            AppState.playQueue.addAll(fragment.items);
            AppState.queueId = fragment.sectionKey;
            // When the key matches, isNewQueue keeps its earlier value, so two taps in the same
            // section only move playPosition.
            AppState.isNewQueue = true;
        }
        // The position indexes playQueue, which holds a copy of this section's items whenever
        // the section changes.
        AppState.playPosition = position;
        @SuppressLint("UnsafeIntentLaunch") Intent intent = new Intent(fragment.g(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        // The intent carries only the action; the queue and the position travel through AppState,
        // which is why they are set before the service starts.
        fragment.O().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A failure while adding an ad is printed and dropped, and the song list keeps working
        // without that ad.
        try {
            fragment.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
