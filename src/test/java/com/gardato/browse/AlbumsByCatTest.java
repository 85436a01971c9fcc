/*
 * Opens AlbumsByCatActivity with type, id and name extras and checks which albums it lists.
 * Tapping an album, or the view-all row, must start AudioByIDActivity with the matching extras.
 * assertOpened reads the next started activity each time, so its calls must follow the clicks in
 * order.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByIDActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The albums of a category or artist, and the song lists they open. */
public class AlbumsByCatTest extends BrowseTest {

    /**
     * The type extra picks the branch: "Categories" and "Artist" are the two opened here.
     */
    static AlbumsByCatActivity open(String type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumsByCatActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(AlbumsByCatActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call checks the next launch
     * in order.
     */
    static void assertOpened(Activity activity, String type, String id, String name) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void categoryAlbumsOpenSongs() throws Exception {
        AlbumsByCatActivity activity = open("Categories", "2", "Ambient");
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> find(root, "Night Signals") != null));
        // Category 2 shows its own albums but not "Morning Lines", so the list is filtered by the
        // category.
        assertTrue(shownText(root), find(root, "Low Tide") != null && find(root, "Morning Lines") == null);
        touch(root, "Night Signals");
        // A tapped album opens its songs as type "Albums" with the album's own id and title.
        assertOpened(activity, "Albums", "4", "Night Signals");
        activity.findViewById(R.id.ll_view_all_songs).performClick();
        // View-all passes the screen's own type, id and name, not those of an album.
        assertOpened(activity, "Categories", "2", "Ambient");
    }

    /** The artist branch asks album_artist_id; an artist without albums gets the empty state. */
    @Test
    public void artistAlbumsAndNone() throws Exception {
        AlbumsByCatActivity activity = open("Artist", "3", "Ivo Marsh");
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> find(root, "Blue Hours") != null));
        activity.findViewById(R.id.ll_view_all_songs).performClick();
        assertOpened(activity, "Artist", "3", "Ivo Marsh");

        // Artist id 99 has no albums, so the screen must show the empty text together with its
        // Refresh action.
        View none = open("Artist", "99", "Nobody").getWindow().getDecorView();
        assertTrue(shownText(none), waitFor(() -> find(none, "No albums found") != null));
        assertTrue(shownText(none), find(none, "Refresh") != null);
    }
}
