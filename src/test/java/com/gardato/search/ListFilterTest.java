/*
 * Opens CategorySearchFragment with an empty search text, so the list loads both Jazz and Pop, and
 * then types into its SearchView without submitting. "amb" must keep Ambient and drop Jazz. An
 * empty query must bring Jazz and Pop back, so the filter works on the loaded list in both
 * directions.
 */
package com.gardato.search;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.gardato.ServerTest;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.search.CategorySearchFragment;
import app.state.AppState;

/** Typing in a list's SearchView narrows the loaded list locally through CursorFilter; clearing it brings all back. */
public class ListFilterTest extends ServerTest {

    @Test
    public void typingNarrowsTheLoadedList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Cleared so the fragment loads the categories without a server-side search term.
        AppState.searchText = "";
        Views.open(activity, new CategorySearchFragment());
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Jazz") && shownText(root).contains("Pop")));

        SearchView search = Views.find(root, SearchView.class);
        // false changes the text without submitting it.
        search.setQuery("amb", false);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Ambient") && !shownText(root).contains("Jazz")));
        search.setQuery("", false);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Jazz") && shownText(root).contains("Pop")));
    }
}
