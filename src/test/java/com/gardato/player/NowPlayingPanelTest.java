/*
 * Checks the mini player and the now-playing panel of MainActivity against a running
 * PlayerService. Playback starts through PlayerHost.play, and intents the activity hands to
 * startService are only recorded until they are passed on with deliverStartedServices or start.
 * Seek and volume changes are driven through the bar listeners and checked on the service player
 * and on AudioManager.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.Song;

/** The mini player and the now-playing panel of MainActivity. */
public class NowPlayingPanelTest extends PlayerHost {

    @Test
    public void miniPlayerShowsTheSongTogglesAndExpands() throws Exception {
        ArrayList<Song> songs = queue(server.baseUrl, 2);
        MainActivity activity = launch(MainActivity.class, null);
        // Position 1 plays the second song, so the mini player title must read Song 2.
        play(songs, 1, "songs_all");
        TextView title = activity.findViewById(R.id.tv_min_title);
        assertTrue(waitFor(() -> PlayerService.isPlaying() && title.getText().toString().equals("Song 2")));

        // The click only records a startService intent; nothing pauses until it is delivered.
        activity.findViewById(R.id.iv_min_play).performClick();
        deliverStartedServices();
        assertTrue(waitFor(() -> !PlayerService.isPlaying()));

        // Tapping the mini player expands the panel, and back collapses it again.
        activity.miniPlayer.performClick();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertEquals("Song 2", ((TextView) activity.findViewById(R.id.tv_player_title)).getText().toString());
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
    }

    @Test
    public void seekBarSeeksAPercentOfTheSongAndVolumeBarSetsMusicVolume() throws Exception {
        ArrayList<Song> songs = queue(server.baseUrl, 1);
        // Registering a 200000 ms duration for the song URL lets the service report that length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(songs.get(0).url, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "200000");
        MainActivity activity = launch(MainActivity.class, null);
        play(songs, 0, "songs_all");
        assertTrue(waitFor(() -> PlayerService.getDuration() == 200000));

        SeekBar seekBar = activity.findViewById(R.id.sb_player);
        seekBar.setProgress(40);
        // onStopTrackingTouch is called by hand, as a finger lifting would; it records an
        // ACTION_SEEKTO intent, delivered below with start.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        Intent seek = shadowOf(activity).getNextStartedService();
        assertEquals("action.ACTION_SEEKTO", seek.getAction());
        start(seek);
        // 40 percent of 200000 ms is 80000 ms, so the position must have reached at least that.
        assertTrue(PlayerService.player.getCurrentPosition() >= 80000);

        SeekBar volume = activity.findViewById(R.id.sb_player_volume);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // One below the maximum, so the volume check does not pass merely because the stream was
        // already at its top.
        int target = volume.getMax() - 1;
        volume.setProgress(target);
        assertEquals(target, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // While the panel animates, the bar leaves the volume alone.
        activity.animationFinished = false;
        volume.setProgress(1);
        assertEquals(target, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
