/*
 * Opens the news list, waits for a known item to show, and taps it. The test checks that the
 * started intent targets NewsWebActivity with the item's URL, then replays that intent to show the
 * web view loads the same address.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.NewsActivity;
import com.gardato.activity.NewsWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The news list from news_list; a tap opens NewsWebActivity on the item's URL. */
public class NewsTest extends AccountTest {

    @Test
    public void newsListedAndTapOpensThePage() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // shownText(root) is passed as the failure message, so a miss prints what the screen did
        // show.
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Jazz week")));
        find(root, "Jazz week").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is built on server.baseUrl, so the item's link points at the test
        // server.
        assertEquals(server.baseUrl + "page/news2", next.getStringExtra("URL"));

        // The captured intent is handed to a fresh NewsWebActivity, so the extra is read the same
        // way a real launch would read it.
        NewsWebActivity web = Robolectric.buildActivity(NewsWebActivity.class, next).setup().get();
        assertEquals(server.baseUrl + "page/news2", shadowOf(web.webView).getLastLoadedUrl());
    }
}
