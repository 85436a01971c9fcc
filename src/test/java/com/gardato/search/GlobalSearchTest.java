/*
 * Opens the home screen, waits for its content, and then submits "drift" in the toolbar's
 * SearchView. The results must hold the matching sections and leave out a song that doesn't match.
 * A tile tap is read back from the next started activity intent. Tapping the artist section must
 * bring up an ArtistSearchFragment whose list shows only the matching artists.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.gardato.ServerTest;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.search.ArtistSearchFragment;

/** The home toolbar's search lists the server's get_search sections; a tile opens its songs, "see all" the per-type search. */
public class GlobalSearchTest extends ServerTest {

    @Test
    public void searchFromHomeShowsSectionsAndOpensResults() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));

        // Passing true submits the query; the list filter tests pass false and only change the
        // text.
        Views.find(root, SearchView.class).setQuery("drift", true);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Signal Fire")));
        String text = shownText(root);
        assertTrue(text, text.contains("Glass Orbit") && text.contains(activity.getString(com.gardato.R.string.artist))
                && !text.contains("Paper Sun"));

        assertTrue(Views.tap(root, "Lumen Drift"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped tile's id reaches AudioByIDActivity as the "id" extra.
        assertEquals("4", opened.getStringExtra("id"));

        assertTrue(Views.tap(root, activity.getString(com.gardato.R.string.artist)));
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().F().stream().anyMatch(f -> f instanceof ArtistSearchFragment)));
        // The artist list keeps Lumen Drift and drops Glass Orbit, which was shown in the combined
        // results.
        assertTrue(waitFor(() -> shownText(root).contains("Lumen Drift") && !shownText(root).contains("Glass Orbit")));
    }
}
