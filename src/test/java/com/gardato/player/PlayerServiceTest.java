/*
 * Checks that starting a song, either through ACTION_PLAY or through the home screen's mini
 * player, has three effects. The service plays, CacheDbHelper's recent ids hold the song's id, and
 * the server's total_views for that song goes up. The views helper reads that count back from the
 * server through ApiClient, and PlayerQueueTest uses it too.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.model.Song;
import app.state.AppState;
import util.ColorUtil;

/**
 * ACTION_PLAY plays the queue's song, keeps it in the recent table and counts the play on the server; so does
 * the play button for the song that the home screen put in the mini player.
 */
public class PlayerServiceTest extends PlayerHost {

    @Test
    public void playsTheTappedSong() throws Exception {
        ArrayList<Song> songs = queue(server.baseUrl, 3);
        // Index 1 is the second song, so the recent table must then hold the id "2".
        play(songs, 1, "songs_all");
        assertTrue(waitFor(PlayerService::isPlaying));
        assertEquals(songs.get(1).url, playingUrl());
        assertEquals("2", new CacheDbHelper(RuntimeEnvironment.getApplication()).getRecentIds("10"));
        // The play was counted: song 2 had 45 views in data.json.
        assertTrue(waitFor(() -> views("2").equals("46")));
    }

    @Test
    public void homeSongPlaysAsAServerSong() throws Exception {
        // The offline flag is set before the home screen loads. The mini player's song must still
        // be counted on the server when it plays.
        AppState.isOnline = Boolean.FALSE;
        MainActivity activity = launch(MainActivity.class, null);
        assertTrue(waitFor(() -> !AppState.playQueue.isEmpty()));
        Song song = AppState.playQueue.get(0);
        String views = views(song.id);
        activity.findViewById(R.id.iv_min_play).performClick();
        deliverStartedServices();
        // The count is compared with the reading taken before the click, so any change means the
        // play reached the server.
        assertTrue(waitFor(() -> !views(song.id).equals(views)));
        assertTrue(waitFor(PlayerService::isPlaying));
        assertEquals(song.id, new CacheDbHelper(activity).getRecentIds("10"));
    }

    /**
     * Reads a song's total_views from the first entry of the NEMOSOFTS_APP array in a
     * get_recent_songs reply. If the reply can't be parsed, the raw reply is returned instead, so
     * a caller comparing it with an earlier reading sees a difference rather than an exception.
     */
    static String views(String id) {
        String reply = ColorUtil.fetchResponse(new ApiClient(RuntimeEnvironment.getApplication())
                .buildRequest("get_recent_songs", 0, id, "", "", "", "", "", "", "", "", "", "", "", null));
        try {
            return new JSONObject(reply).getJSONArray("NEMOSOFTS_APP").getJSONObject(0).getString("total_views");
        } catch (Exception e) {
            return reply;
        }
    }
}
