package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.gardato.activity.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.Song;
import app.state.AppState;

/** J5.1 rules: next/previous wrap around (notification actions), seek, stop, interruptions, queue replacement. */
public class PlayerQueueTest extends PlayerHost {

    private final Context context = RuntimeEnvironment.getApplication();
    private ArrayList<Song> songs;
    private PlayerService service;

    @Before
    public void playLastSong() throws Exception {
        songs = queue(server.baseUrl, 3);
        service = play(songs, 2, "cat1");
        assertTrue(waitFor(() -> playing(songs.get(2).url)));
    }

    /** The song plays, and its notification art has come (the notification no longer changes). */
    private static boolean playing(String url) {
        return playingUrl().equals(url) && PlayerService.isPlaying() && PlayerService.getInstance().albumArt != null;
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    @Test
    public void nextAtLastWrapsToFirstAndPreviousAtFirstWrapsToLast() throws Exception {
        broadcast("com.google.android.exoplayer.next");
        assertTrue(waitFor(() -> playing(songs.get(0).url)));
        assertEquals(0, AppState.playPosition);
        broadcast("com.google.android.exoplayer.prev");
        assertTrue(waitFor(() -> playing(songs.get(2).url)));
        assertEquals(2, AppState.playPosition);
        broadcast("com.google.android.exoplayer.prev");
        assertTrue(waitFor(() -> playing(songs.get(1).url)));
        assertTrue(PlayerService.isPlaying());
    }

    @Test
    public void seekMovesThePositionAndStopEndsPlayback() throws Exception {
        start(new Intent(context, PlayerService.class).setAction("action.ACTION_SEEKTO").putExtra("seekto", 60000L));
        assertTrue(PlayerService.player.getCurrentPosition() >= 60000L);
        broadcast("com.google.android.exoplayer.stop");
        assertTrue(waitFor(() -> !PlayerService.isPlaying()));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void ringingPhoneAndNoisyOutputPause() throws Exception {
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(waitFor(() -> !PlayerService.isPlaying()));
        start(new Intent(context, PlayerService.class).setAction("action.ACTION_TOGGLE"));
        assertTrue(waitFor(PlayerService::isPlaying));
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertTrue(waitFor(() -> !PlayerService.isPlaying()));
    }

    @Test
    public void anotherListReplacesTheQueueTheSameListKeepsIt() throws Exception {
        ArrayList<Song> other = queue(server.baseUrl, 2);
        other.forEach(song -> song.url += "b");
        // The same list again: its queue stays, only the position moves.
        play(other, 0, "cat1");
        assertTrue(waitFor(() -> playing(songs.get(0).url)));
        assertEquals(3, PlayerService.player.getMediaItemCount());
        play(other, 1, "cat2");
        assertTrue(waitFor(() -> playing(other.get(1).url)));
        assertEquals(2, PlayerService.player.getMediaItemCount());
        assertFalse(AppState.isNewQueue);
    }
}
