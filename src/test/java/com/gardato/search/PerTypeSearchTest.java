/*
 * Runs each per-type search fragment against the server's results for AppState.searchText. The
 * search helper sets the text, puts the fragment in MainActivity and waits for an expected result.
 * The first test checks that each type keeps its matches and drops the others, and that a tap
 * opens the item. The second checks that paging grows the play queue. The third checks the
 * empty-state text.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SongSearchFragment;
import app.state.AppState;

/** Each per-type search lists the server's matches for AppState.searchText; a tap opens the item; nothing found → empty state. */
public class PerTypeSearchTest extends ServerTest {

    private MainActivity activity;
    private View root;

    /**
     * Builds MainActivity once per test and reuses it, so later calls swap fragments on the same
     * screen. searchText is set before the fragment opens, so the fragment has it when it loads.
     * The wait looks at the whole screen; the returned text comes from fragment.H.
     */
    private String search(Fragment fragment, String text, String expected) throws Exception {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            root = activity.getWindow().getDecorView();
        }
        AppState.searchText = text;
        Views.open(activity, fragment);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains(expected)));
        return shownText(fragment.H);
    }

    @Test
    public void eachTypeListsMatchesAndOpensTheTappedItem() throws Exception {
        String songs = search(new SongSearchFragment(), "quiet", "Harbour");
        assertTrue(songs, songs.contains("Fog Line") && !songs.contains("Paper Sun"));
        assertFalse(search(new ArtistSearchFragment(), "ivo", "Ivo Marsh").contains("Nora Vale"));
        assertFalse(search(new CategorySearchFragment(), "jaz", "Jazz").contains("Ambient"));
        assertFalse(search(new PlaylistSearchFragment(), "road", "Road Trip").contains("Calm Evening"));
        assertFalse(search(new AlbumSearchFragment(), "tide", "Low Tide").contains("Morning Lines"));

        // The album fragment was opened last, so "Low Tide" is an album tile; its id and name
        // arrive as extras.
        assertTrue(Views.tap(root, "Low Tide"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
        assertEquals("Low Tide", opened.getStringExtra("name"));
    }

    /** Songs found and played take in the next page of results when the list end loads it. */
    @Test
    public void songSearchQueueTakesTheNextPage() throws Exception {
        SongSearchFragment songs = new SongSearchFragment();
        // "e" matches more results than one page holds.
        search(songs, "e", "Harbour");
        assertTrue(Views.tap(root, "Harbour"));
        // Tapping a result queues the 10 loaded results.
        assertEquals(10, AppState.playQueue.size());
        // Scrolling to index 9, the last loaded row, makes the list load the next page, which adds
        // one more: 11 items. The queue takes in the new one too.
        songs.recyclerView.scrollToPosition(9);
        assertTrue(waitFor(() -> songs.items.size() == 11));
        assertEquals(11, AppState.playQueue.size());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() throws Exception {
        // Each empty search waits for its own type's empty-state text.
        search(new ArtistSearchFragment(), "zzz", "No artist found");
        search(new SongSearchFragment(), "zzz", "No songs found");
        search(new AlbumSearchFragment(), "zzz", "No albums found");
    }
}
