/*
 * One object serves AudioByIDActivity twice: as the list's tap handler, which starts
 * PlayerService, and as the native-ad callback, which feeds the list's adapter.
 */
package ui;

import android.content.Intent;

import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listener.ItemClickListener;

/**
 * AudioByIDActivity's song taps (every tap sends ACTION_PLAY; the queue is set before) and its
 * AdMob native ads, handed to the list's adapter.
 */
public final class AdMobNativeAdListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final AudioByIDActivity activity;

    public AdMobNativeAdListener(AudioByIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The Intent carries only the play action, with no position or type, so what the service
        // plays is decided by state set elsewhere.
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that loads before the activity's adapter exists is dropped, not queued.
        if (activity.adapter != null) {
            activity.adapter.addNativeAd(nativeAd);
        }
    }
}
