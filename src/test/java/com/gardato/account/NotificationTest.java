/*
 * Checks the notification inbox of the logged-in demo user. A row's remove icon must take it off
 * the screen and off the server, and a second tap on an already removed row must change nothing.
 * Without a login the screen shows the no_notification text. Screen content is read through
 * shownText and waited for, since the list fills after the activity is set up.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gardato.R;
import com.gardato.activity.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The logged-in user's get_notification inbox; remove_notification takes the row away for good. */
public class NotificationTest extends AccountTest {

    @Test
    public void inboxListedAndRemoveTakesTheRowAway() throws Exception {
        logInDemo();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Thanks for joining.")));
        assertTrue(shownText(root).contains("New album"));
        // getChildAt(0) is the first laid-out row; the checks that follow expect it to be the
        // welcome notice.
        activity.recyclerView.getChildAt(0).findViewById(R.id.iv_notification_remove).performClick();
        assertTrue(waitFor(() -> !shownText(root).contains("Thanks for joining.")));
        assertTrue(shownText(root).contains("New album"));
        // Asking get_notification for user "1" right after shows the server's first item is now
        // the other notice, so the removal was not only local.
        assertEquals("New album", ask("get_notification", "", "", "", "", "1").getString("notification_title"));
    }

    @Test
    public void removedRowTappedAgainSendsNothing() throws Exception {
        logInDemo();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Calm Evening was updated.")));
        // The remove icon is reached two parents up from the "Your playlist" text, so this depends
        // on how the row layout nests.
        View remove = ((View) find(root, "Your playlist").getParent().getParent()).findViewById(R.id.iv_notification_remove);
        remove.performClick();
        assertTrue(waitFor(() -> !shownText(root).contains("Calm Evening was updated.")));
        // The same view is clicked a second time after its row has gone. The remaining row still
        // showing is what the test takes as nothing having been sent.
        remove.performClick();
        assertTrue(shownText(root).contains("New album"));
    }

    @Test
    public void loggedOutInboxIsEmpty() throws Exception {
        // No logInDemo here, so the screen must fall back to the no_notification text and none of
        // the demo user's items.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains(activity.getString(R.string.no_notification))));
        assertFalse(shownText(root).contains("Welcome"));
    }
}
