/*
 * Opens AudioByIDActivity for an album, playlist, banner or category and checks the songs it
 * lists. Tapping a song fills the static AppState.playQueue and playPosition and starts
 * PlayerService with action.ACTION_PLAY. The last test runs that service and shows that a page
 * loaded later is added both to the queue and to PlayerService.player.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.PlayerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.state.AppState;

/** The songs of an album, artist, category, playlist or banner. */
public class AudioByIdTest extends BrowseTest {

    static AudioByIDActivity open(String type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioByIDActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
    }

    /** An album's songs (audio_by_id) show; a tap queues them and plays the tapped one. */
    @Test
    public void albumSongsPlay() throws Exception {
        AudioByIDActivity activity = open("Albums", "4", "Night Signals");
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Glass Orbit")));
        String text = shownText(root);
        // "Paper Sun" belongs to playlist 2, so its absence shows the album lists only its own
        // songs.
        assertTrue(text, text.contains("Night Signals") && text.contains("Signal Fire") && !text.contains("Paper Sun"));
        tap(root, "Glass Orbit");
        // playPosition indexes the queue at the tapped song rather than at the first one.
        assertEquals("Glass Orbit", AppState.playQueue.get(AppState.playPosition).title);
        // The whole album, two songs, is queued, not just the tapped one.
        assertEquals(2, AppState.playQueue.size());
        Intent play = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
    }

    /** Playlists and banners list their own songs; an id without songs gets the empty state. */
    @Test
    public void playlistBannerAndNone() throws Exception {
        View playlist = open("Playlist", "1", "Calm Evening").getWindow().getDecorView();
        assertTrue(shownText(playlist), waitFor(() -> shownText(playlist).contains("Glass Orbit")));
        assertTrue(shownText(playlist), shownText(playlist).contains("Harbour"));
        View banner = open("Banner", "2", "Jazz week").getWindow().getDecorView();
        assertTrue(shownText(banner), waitFor(() -> shownText(banner).contains("Cellar Steps")));
        // Category 99 has no songs, so the screen must show the empty state.
        View none = open("Categories", "99", "Nothing").getWindow().getDecorView();
        assertTrue(shownText(none), waitFor(() -> find(none, "No songs found") != null));
    }

    /** A page loaded while one of the list's songs plays reaches the player: it holds the whole queue. */
    @Test
    public void nextPageReachesPlayer() throws Exception {
        // Playlist 2 has more songs than one page holds: 10 come first and an eleventh arrives
        // with the next page.
        AudioByIDActivity activity = open("Playlist", "2", "Road Trip");
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Paper Sun")));
        tap(root, "Paper Sun");
        Intent play = shadowOf(activity.getApplication()).getNextStartedService();
        // The captured play intent drives a real PlayerService: create, then startCommand with
        // flags 0 and start id 1.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        // The finally block destroys the service even when an assertion fails, so it does not
        // outlive this test.
        try {
            // The player first holds the 10 songs of the first page.
            assertTrue(waitFor(() -> PlayerService.player.getMediaItemCount() == 10));
            // Scrolling to the last loaded row, index 9, brings in the next page. The queue
            // reaching 11 and then the player reaching 11 shows the new song was passed on to the
            // running player.
            activity.recyclerView.scrollToPosition(9);
            assertTrue(shownText(root), waitFor(() -> AppState.playQueue.size() == 11));
            assertTrue(waitFor(() -> PlayerService.player.getMediaItemCount() == 11));
        } finally {
            service.destroy();
        }
    }
}
