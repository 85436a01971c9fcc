/*
 * Walks through the home screen in one test. A song tile queues and plays its whole section, an
 * album tile and a banner open their song screens with type, id and name extras, the trending
 * row's button and a recent song change the queue, and a section heading opens that section's full
 * list. A recent song is stored in the cache database before the activity is built, so the home
 * screen has a recent row to tap.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.CacheDbHelper;
import app.model.Song;
import app.state.AppState;

/** A song in a home row plays its section; a tile or banner opens its songs; "view all" opens the list. */
public class HomeRowTest extends BrowseTest {

    /**
     * Checks only the extras, not the target class, because album tiles and banners are told apart
     * here by their type.
     */
    static void assertOpened(MainActivity activity, String type, String id, String name) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void homeRowsPlayAndOpen() throws Exception {
        // Written before the activity exists, so the song is already stored when the home screen
        // first loads its rows.
        new CacheDbHelper(RuntimeEnvironment.getApplication()).addToRecent(
                new Song("4", "The Quiet Rooms", "", "", "", "", "Harbour", "", "", "0", "0", "0", false), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));

        tap(root, "Glass Orbit");
        // One tap replaces the shared queue with the section's 10 songs and sets playPosition to
        // the tapped one. A play action is also sent to a service.
        assertEquals("home1", AppState.queueId);
        assertEquals(10, AppState.playQueue.size());
        assertEquals("Glass Orbit", AppState.playQueue.get(AppState.playPosition).title);
        assertEquals("action.ACTION_PLAY", shadowOf(activity.getApplication()).getNextStartedService().getAction());

        tap(root, "Blue Hours");
        assertOpened(activity, "Albums", "3", "Blue Hours");
        tap(root, "New: Night Signals");
        assertOpened(activity, "Banner", "1", "New: Night Signals");

        View trendingRow = find(root, "Late Train");
        // Climbs from the song's text until an ancestor contains iv_recent, which is the row
        // holding the trending row's button.
        while (trendingRow.findViewById(R.id.iv_recent) == null) {
            trendingRow = (View) trendingRow.getParent();
        }
        trendingRow.findViewById(R.id.iv_recent).performClick();
        assertEquals("hometrending", AppState.queueId);
        // This is the song stored in the recent table at the start; tapping it makes it the
        // current song.
        tap(root, "Harbour");
        assertEquals("Harbour", AppState.playQueue.get(AppState.playPosition).title);

        tap(root, "Albums to try");
        // The heading opens the full list in place of home. Checking that one album is present and
        // another is absent shows the list belongs to that section and does not hold every album.
        assertTrue(shownText(root), waitFor(() -> find(root, "Fresh picks") == null && find(root, "Low Tide") != null));
        assertTrue(shownText(root), find(root, "Blue Hours") != null && find(root, "Morning Lines") == null);
    }
}
