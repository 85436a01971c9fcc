/*
 * Plays three queued songs, opens the now-playing pager from the mini player, and then works on
 * QueueActivity's list. Tapping a row's rl_audio_list view plays that position. Tapping a row's
 * iv_list_option view removes that song. The test follows each effect through AppState, the player
 * and MainActivity's pager.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;
import com.gardato.activity.QueueActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.model.Song;
import app.state.AppState;

/** The queue screen lists the queue; a row tap plays it, the row button drops it (from the pager too). */
public class QueueTest extends PlayerHost {

    @Test
    public void queueRowPlaysAndRemoves() throws Exception {
        ArrayList<Song> songs = queue(server.baseUrl, 3);
        MainActivity main = launch(MainActivity.class, null);
        play(songs, 0, "songs_all");
        assertTrue(waitFor(PlayerService::isPlaying));
        main.miniPlayer.performClick();
        // The pager has one page per queued song: 3.
        assertEquals(3, main.viewPager.getChildCount());
        QueueActivity activity = launch(QueueActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_queue);
        // The shown text is matched in queue order; if the assertion fails, its message is the
        // whole list text.
        assertTrue(shownText(list), shownText(list).contains("Song 1\nArtist 1\nSong 2\nArtist 2\nSong 3"));

        // The second row, index 1. The started service is delivered before the player can move to
        // it.
        rows(list, R.id.rl_audio_list).get(1).performClick();
        deliverStartedServices();
        assertTrue(waitFor(() -> playingUrl().equals(songs.get(1).url)));
        assertEquals(1, AppState.playPosition);

        // A row before the playing one: the same song goes on playing, one place up.
        rows(list, R.id.iv_list_option).get(0).performClick();
        // 3 - 1 = 2 songs are left. Removing index 0 moves the playing song from position 1 to
        // position 0.
        assertEquals(2, AppState.playQueue.size());
        assertTrue(waitFor(() -> !shownText(list).contains("Song 1")));
        assertEquals(0, AppState.playPosition);
        assertEquals(songs.get(1).url, playingUrl());
        assertTrue(waitFor(PlayerService::isPlaying));
        // The now-playing pager has a page per song left.
        assertEquals(2, main.viewPager.getChildCount());
    }

    /** The views with this id, row by row. */
    private static List<View> rows(View view, int id) {
        // Depth-first with each parent before its children, so the list follows layout order and
        // index 0 is the topmost row. Unlike Views.find, hidden views are included.
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(rows(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }
}
