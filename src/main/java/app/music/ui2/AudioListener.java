/*
 * Passes clicks and native ad loads to a RecentSongsFragment: any item click asks the player
 * service to play, and each loaded native ad goes to the fragment's song adapter.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listener.ItemClickListener;

public final class AudioListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final RecentSongsFragment fragment;

    public AudioListener(RecentSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        // Position and type are ignored, so the service receives only the play action.
        Intent intent = new Intent(fragment.P(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.P().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            fragment.songAdapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
