/*
 * Sends a song report through the now-playing options sheet. The report helper builds the whole
 * path; the tests check the stored result or the early stops. A stored report is confirmed by
 * sending the same one again through ask and getting the duplicate reply.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.Song;
import app.state.AppState;

/** The now-playing menu's report sends post_report for the song; the text and the login are checked. */
public class ReportTest extends AccountTest {

    /**
     * Clears the shared static playQueue first, so songs left by other tests do not decide what is
     * reported. It then queues one song with id "2", and that id and the song's title are what the
     * later ask call repeats. The return value is the MainActivity, so callers can inspect started
     * activities.
     */
    static MainActivity report(String text) {
        AppState.playQueue.clear();
        AppState.playQueue.add(new Song("2", "Nora Vale", "", "", "", "", "Open Window", "", "", "0", "0", "0", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_player_options).performClick();
        // Order matters for getLatestDialog: here it is the options sheet, and on the next line it
        // is the report dialog opened from it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sheet_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_messages)).setText(text);
        dialog.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    @Test
    public void reportStoredOnTheServer() throws Exception {
        logInDemo();
        report("The audio stops halfway.");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> "Report sent, thank you".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !dialog.isShowing()));
        // Sending the same song again returns the duplicate message, showing the first report was
        // stored.
        assertEquals("You have already sent this", ask("post_report", "2", "", "Open Window", "Again", "1").getString("MSG"));
    }

    @Test
    public void emptyTextAndLoginChecked() {
        // No logInDemo in this test. A blank text stops at the field error, while a real text goes
        // on to the login check and opens sign-in.
        MainActivity activity = report(" ");
        assertEquals(activity.getString(R.string.please_describe_the_problem),
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_messages)).getError().toString());
        activity = report("Wrong title");
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
