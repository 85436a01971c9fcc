/*
 * Opens each grid screen of the main activity (categories, one home collection's artists, albums
 * and playlists), waits for its items, and touches one. It then checks the intent the activity
 * tried to start: the target class and the type, id and name extras. home() waits for the "Fresh
 * picks" row, so every test starts from a loaded home screen. Grid items are reached with touch,
 * not tap, because these grids react through an item touch listener.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.music.ui2.AlbumListFragment;

/** The category, artist, album and playlist grids and where a tap leads. */
public class GridListsTest extends BrowseTest {

    static MainActivity home() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The wait makes sure the home requests have finished before a test switches screens, so a
        // late home response cannot replace the screen under test.
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));
        return activity;
    }

    static void assertOpened(MainActivity activity, Class<?> screen, String type, String id, String name) {
        // Robolectric records each started intent; this takes the next one, so the call must come
        // after the touch that opened the screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    /** Bottom nav "categories" lists cat_list; a category opens its albums. */
    @Test
    public void categories() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        activity.navCategoriesBadge.performClick();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Jazz")));
        touch(root, "Ambient");
        // "Categories" is the kind of item that was opened, and "2" is the server id of the
        // touched category.
        assertOpened(activity, AlbumsByCatActivity.class, "Categories", "2", "Ambient");
    }

    /** The home row "Featured artists" view all lists that collection; an artist opens its albums. */
    @Test
    public void artistsOfHomeCollection() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        // tap climbs from the heading text to its clickable ancestor, which is the row's "view
        // all".
        tap(root, "Featured artists");
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Lumen Drift")));
        // An artist from outside the collection must not appear, which shows the list is limited
        // to that collection and does not list every artist.
        assertTrue(shownText(root), !shownText(root).contains("Ivo Marsh"));
        touch(root, "Lumen Drift");
        assertOpened(activity, AlbumsByCatActivity.class, "Artist", "4", "Lumen Drift");
    }

    /** Bottom nav "albums" lists album_list, and its empty next page leaves them; an album opens its songs. */
    @Test
    public void albums() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        activity.navAlbumsBadge.performClick();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Night Signals")));
        AlbumListFragment list = (AlbumListFragment) activity.fragmentManager.F().get(1);
        // Forces another load of the list. According to the test description the next page is
        // empty, and the check after the wait shows the albums already listed remain on screen.
        list.refreshing = true;
        list.loadAlbums();
        // Waits for the fragment's loadingMore flag before checking that the list still shows its
        // albums.
        assertTrue(waitFor(() -> list.loadingMore));
        assertTrue(shownText(root), shownText(root).contains("Night Signals"));
        touch(root, "Low Tide");
        // Album items open the song screen (AudioByIDActivity), while categories and artists open
        // AlbumsByCatActivity.
        assertOpened(activity, AudioByIDActivity.class, "Albums", "2", "Low Tide");
    }

    /** Drawer "playlists" lists the server's playlists; a playlist opens its songs. */
    @Test
    public void playlists() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        // The drawer listener is called directly with the playlist menu item, as in the other
        // drawer tests.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_playlist));
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road Trip")));
        touch(root, "Calm Evening");
        assertOpened(activity, AudioByIDActivity.class, "Playlist", "1", "Calm Evening");
    }
}
