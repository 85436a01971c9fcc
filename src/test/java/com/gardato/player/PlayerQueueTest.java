/*
 * Drives PlayerService through the player's notification broadcasts and through service intents,
 * then checks where the queue and the position end up. Each test starts from playLastSong, which
 * plays the third of three queued songs from the list "cat1" and waits until it sounds, so next
 * and previous begin at the queue's end. The checks read shared static state:
 * PlayerService.isPlaying, PlayerService.player, AppState.playPosition and AppState.playQueue. The
 * service acts asynchronously, so most checks wait through waitFor before comparing.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.model.Song;
import app.state.AppState;

/**
 * Rules: next/previous wrap around (notification actions), next then pause, seek, stop, interruptions, queue
 * replacement, a song added to the queue.
 */
public class PlayerQueueTest extends PlayerHost {

    /**
     * The application context; broadcasts and service intents are sent through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ArrayList<Song> songs;
    private PlayerService service;

    @Before
    public void playLastSong() throws Exception {
        // Three songs from the server. Index 2 is the last one, so the first next must wrap around
        // to index 0.
        songs = queue(server.baseUrl, 3);
        service = play(songs, 2, "cat1");
        assertTrue(waitFor(() -> playing(songs.get(2).url)));
    }

    /**
     * True only when the player has this url loaded and also reports playing; a song that is
     * loaded but paused does not count.
     */
    private static boolean playing(String url) {
        return playingUrl().equals(url) && PlayerService.isPlaying();
    }

    private void broadcast(String action) {
        // The intent is limited to this app's package, so only the app's own receivers get the
        // player actions.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    @Test
    public void nextAtLastWrapsToFirstAndPreviousAtFirstWrapsToLast() throws Exception {
        // From the last song (index 2), next wraps around to index 0.
        broadcast("com.google.android.exoplayer.next");
        assertTrue(waitFor(() -> playing(songs.get(0).url)));
        assertEquals(0, AppState.playPosition);
        // Previous from index 0 wraps back to index 2.
        broadcast("com.google.android.exoplayer.prev");
        assertTrue(waitFor(() -> playing(songs.get(2).url)));
        assertEquals(2, AppState.playPosition);
        // A second previous from index 2 is a plain step back to index 1, with playback going on.
        broadcast("com.google.android.exoplayer.prev");
        assertTrue(waitFor(() -> playing(songs.get(1).url)));
        assertTrue(PlayerService.isPlaying());
    }

    @Test
    public void nextThenPauseAtOnceKeepBoth() throws Exception {
        // The server's view count for song "1" before the move; the wait below ends once that
        // figure changes.
        String views = PlayerServiceTest.views("1");
        // Both broadcasts go out back to back with no wait between them, so the pause arrives
        // while the move is still under way.
        broadcast("com.google.android.exoplayer.next");
        broadcast("com.google.android.exoplayer.pause");
        // The move is counted on the server; then the count's hand-over to the player has run too.
        assertTrue(waitFor(() -> !PlayerServiceTest.views("1").equals(views)));
        settle();
        assertEquals(songs.get(0).url, playingUrl());
        assertEquals(0, AppState.playPosition);
        assertFalse(PlayerService.player.F()); // not to play when ready
    }

    @Test
    public void songAddedFromTheHomeSheetPlaysAfterTheLast() throws Exception {
        // Paused, so that the last song does not end while the home loads.
        start(new Intent(context, PlayerService.class).setAction("action.ACTION_TOGGLE"));
        // The mini player's song was paused by the toggle above; the home screen's recent row
        // sheet then appends one item, so 3 + 1 = 4.
        MainActivity activity = launch(MainActivity.class, null);
        assertTrue(waitFor(() -> activity.findViewById(R.id.iv_recent_more) != null));
        activity.findViewById(R.id.iv_recent_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_queue).performClick();
        assertEquals(4, PlayerService.player.getMediaItemCount());
        // The second toggle resumes the last song; when it ends, playback moves on to the added
        // item at index 3.
        start(new Intent(context, PlayerService.class).setAction("action.ACTION_TOGGLE"));
        assertTrue(waitFor(() -> playing(AppState.playQueue.get(3).url)));
        assertEquals(3, AppState.playPosition);
    }

    @Test
    public void seekMovesThePositionAndStopEndsPlayback() throws Exception {
        // The stand-in server's song lasts 1 s (its WAV header).
        assertEquals(1000, PlayerService.getDuration());
        // Seeks to 600 ms of the 1000 ms song. The position is read at once and playback
        // continues, so it may already be past 600.
        start(new Intent(context, PlayerService.class).setAction("action.ACTION_SEEKTO").putExtra("seekto", 600L));
        assertTrue(PlayerService.player.getCurrentPosition() >= 600L);
        broadcast("com.google.android.exoplayer.stop");
        assertTrue(waitFor(() -> !PlayerService.isPlaying()));
        // Stop ends playback, and the service also stops itself, which Robolectric's shadow
        // records.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void ringingPhoneAndNoisyOutputPause() throws Exception {
        // A ringing phone-state broadcast must pause playback; the toggle then resumes it, so the
        // noisy-output broadcast has something to pause.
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
        // Two songs whose urls get "b" appended, so they differ from the setup's songs and a
        // replaced queue can be told apart by url.
        ArrayList<Song> other = queue(server.baseUrl, 2);
        other.forEach(song -> song.url += "b");
        // The same list again: its queue stays, only the position moves.
        play(other, 0, "cat1");
        // Under "cat1" the queue is kept. Position 0 therefore plays songs.get(0)'s url, not
        // other's, and the item count stays 3.
        assertTrue(waitFor(() -> playing(songs.get(0).url)));
        assertEquals(3, PlayerService.player.getMediaItemCount());
        // Under "cat2" the queue is replaced: the player holds 2 items and plays other's second
        // url.
        play(other, 1, "cat2");
        assertTrue(waitFor(() -> playing(other.get(1).url)));
        assertEquals(2, PlayerService.player.getMediaItemCount());
        assertFalse(AppState.isNewQueue);
    }
}
