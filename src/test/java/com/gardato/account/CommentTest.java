/*
 * Drives the comment screen against the test server. Before each test the shared queue is reset to
 * three songs, and comments() opens the activity on one queue index. rate() works the rating
 * dialog through its views as a user would. The tests cover the review list, the empty state, a
 * logged-in rating that changes the stored average, and the form's checks for stars, text and
 * login.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.gardato.R;
import com.gardato.activity.CommentActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.Song;
import app.state.AppState;

/** The reviews of the queue's song (get_rating_list); rating it (post_rating) and its checks. */
public class CommentTest extends AccountTest {

    @Before
    public void queueTwoSongs() {
        // The queue is static, so it is cleared first. Indexes 0, 1 and 2 then hold song ids "1",
        // "2" and "4": the tests expect reviews for the first and none yet for the other two.
        AppState.playQueue.clear();
        AppState.playQueue.add(new Song("1", "Nora Vale", "", "", "", "", "Paper Sun", "", "", "4", "0", "0", false));
        AppState.playQueue.add(new Song("2", "Nora Vale", "", "", "", "", "Open Window", "", "", "0", "0", "0", false));
        AppState.playQueue.add(new Song("4", "Nora Vale", "", "", "", "", "Harbour", "", "", "0", "0", "0", false));
    }

    static CommentActivity comments(int item) {
        // current_item chooses the queue index the activity shows and rates.
        Intent intent = new Intent(context(), CommentActivity.class).putExtra("current_item", item);
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    static void rate(CommentActivity activity, int stars, String text) {
        // The click opens the rating dialog, which getLatestDialog then returns as the newest
        // dialog shown.
        activity.findViewById(R.id.ll_btn_rating_send).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_dialog_rating)).setRating(stars);
        ((EditText) dialog.findViewById(R.id.et_dialog_rating)).setText(text);
        // The stars and text are set before the click, so the send step sees them.
        dialog.findViewById(R.id.btn_dialog_rating).performClick();
    }

    @Test
    public void listsTheSongsReviews() throws Exception {
        CommentActivity activity = comments(0);
        View root = activity.getWindow().getDecorView();
        // Reviews arrive from the server in the background, so the test waits up to about 10 s for
        // one to show.
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Bright and easy.")));
        assertTrue(shownText(root).contains("Demo User"));
    }

    @Test
    public void songWithoutReviewsShowsTheEmptyState() throws Exception {
        CommentActivity activity = comments(1);
        View root = activity.getWindow().getDecorView();
        // Compared with the app's own string resource, so the check follows its wording.
        assertTrue(waitFor(() -> shownText(root).contains(activity.getString(R.string.no_rating))));
    }

    @Test
    public void ratingChangesTheAverageAndReloadsTheList() throws Exception {
        // The login is stored before the activity starts, so sending passes the login check and
        // reaches post_rating.
        logInDemo();
        CommentActivity activity = comments(2);
        View root = activity.getWindow().getDecorView();
        // Waiting for the empty state first makes sure the first load has finished before the
        // rating is sent.
        assertTrue(waitFor(() -> shownText(root).contains(activity.getString(R.string.no_rating))));
        rate(activity, 2, "Too loud");
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Too loud")));
        // Asking the server directly checks the stored average: a single rating of 2 on song "4"
        // gives "2".
        assertEquals("2", ask("single_song", "4").getString("rate_avg"));
    }

    @Test
    public void ratingChecksStarsTextAndLogin() throws Exception {
        CommentActivity activity = comments(0);
        // No login is stored here. Zero stars is refused first with a toast, a blank comment next
        // with a field error, and only valid input reaches the login check, which opens sign-in.
        rate(activity, 0, "Fine");
        assertEquals(activity.getString(R.string.select_rating), ShadowToast.getTextOfLatestToast());
        // A single space counts as blank, so the field shows report_message as its error.
        rate(activity, 3, " ");
        assertEquals(activity.getString(R.string.report_message),
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_rating)).getError().toString());
        rate(activity, 3, "Fine");
        // getNextStartedActivity returns the earliest started Intent not yet read, here the
        // sign-in screen.
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
