/*
 * Starts playback when a song is tapped and hands native ads to the song adapter. A tap marks the
 * app as online and copies the fragment's songs into the shared AppState play queue, unless that
 * queue is already tagged songs_all. It then stores the tapped position and sends ACTION_PLAY to
 * PlayerService.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.state.AppState;

import app.listener.ItemClickListener;

public final class SongItemClickListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {
        public final SongListFragment fragment;

        public SongItemClickListener(SongListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemClick(int position, String view) {
            SongListFragment s = fragment;
            AppState.isOnline = true;
            // Replace the play queue only when it does not already hold all songs
            if (!AppState.queueId.equals("songs_all")) {
                // Clearing before addAll makes the queue an exact copy of the current songs list.
                AppState.playQueue.clear();
                AppState.playQueue.addAll(s.songs);
                AppState.queueId = "songs_all";
                AppState.isNewQueue = true;
            }
            // Set on every tap, whether the queue was rebuilt or kept.
            AppState.playPosition = position;

            Intent intent = new Intent(s.g(), PlayerService.class);
            intent.setAction("action.ACTION_PLAY");
            s.P().startService(intent);
        }

        @Override
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            SongListFragment target = fragment;
            try {
                // Each ad goes to the adapter as soon as it arrives, without checking whether the
                // loader has finished.
                target.adapter.addNativeAd(nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
