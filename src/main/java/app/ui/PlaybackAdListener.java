/*
 * Serves the database playlist screen in two ways. Any item click starts PlayerService with
 * "action.ACTION_PLAY". Each loaded native ad is added to the activity's adapter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listener.ItemClickListener;

public final class PlaybackAdListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final AudioByDBPlaylistActivity audioByDBPlaylistActivity;

    public PlaybackAdListener(AudioByDBPlaylistActivity audioByDBPlaylistActivity) {
        this.audioByDBPlaylistActivity = audioByDBPlaylistActivity;
    }

    @Override
    public void onItemClick(int i, String type) {
        Context context = audioByDBPlaylistActivity;
        Intent serviceIntent = new Intent(context, PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        // startService delivers this action to a running service, or starts one first.
        context.startService(serviceIntent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // If the adapter is not built yet, the NullPointerException is printed and that ad is
            // dropped.
            audioByDBPlaylistActivity.adapter.addNativeAd(nativeAd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
