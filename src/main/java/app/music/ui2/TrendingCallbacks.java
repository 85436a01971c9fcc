package app.music.ui2;

import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapter.AudioAdapter;
import app.state.AppState;
import app.listener.ItemClickListener;

/**
 * Handles taps and native ad loads for the trending song list.
 */
public final class TrendingCallbacks implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final TrendingSongsFragment fragment;

    public TrendingCallbacks(TrendingSongsFragment host) {
        this.fragment = host;
    }

    @Override
    public final void onItemClick(int position, String playlistId) {
        TrendingSongsFragment fragment = this.fragment;
        // Marks the queue as online songs and keeps the same true value for isNewQueue below.
        Boolean isClickTrending = AppState.isOnline = true;
        // Replace the play queue only when it does not already hold the trending list
        if (!AppState.queueId.equals("trend_all")) {
            // queueId must be non-null, or equals throws. A repeat tap on this list only moves
            // the play position.
            AppState.playQueue.clear();
            AppState.playQueue.addAll(fragment.items);
            AppState.queueId = "trend_all";
            AppState.isNewQueue = isClickTrending;
        }

        // The position indexes playQueue, which holds the copied trending items.
        AppState.playPosition = position;
        Intent intent = new Intent(fragment.g(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.O().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TrendingSongsFragment fragment = this.fragment;
        try {
            AudioAdapter adapter = fragment.adapter;
            // Ads go straight to the adapter. Any failure, such as a null adapter, is only logged.
            adapter.addNativeAd(nativeAd);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
