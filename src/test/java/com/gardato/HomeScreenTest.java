/*
 * Checks that after launch the home screen eventually shows the server's content: first a section
 * heading, then a song title within it.
 */
package com.gardato;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity shows the home sections that the server's get_home gives. */
public class HomeScreenTest extends ServerTest {

    @Test
    public void homeShowsServerContent() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Fresh picks")));
        String text = shownText(root);
        // This check runs only once the heading is shown, so the home data has already arrived.
        assertTrue(text, text.contains("Paper Sun"));
    }
}
