/*
 * Drives the forgot-password screen under Robolectric. replyShownInDialog enters the shared EMAIL,
 * sends it, and checks the reply dialog's message. It then checks that the dialog's done button
 * empties the e-mail field. emptyEmailAsksForIt shows that a blank field ends in an error toast.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.activity.ForgotPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** forgot_pass answers in the verify dialog; closing it clears the field; an empty field sends nothing. */
public class ForgotPasswordTest extends AccountTest {

    @Test
    public void replyShownInDialog() throws Exception {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        activity.emailEdit.setText(EMAIL);
        activity.findViewById(R.id.btn_forgot_send).performClick();
        // All three parts sit in one condition because the dialog may exist before it shows, or
        // before its message view can be found. Reading the message any sooner could hit a null
        // view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Password reset instructions were sent to " + EMAIL,
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_done).performClick();
        assertEquals("", activity.emailEdit.getText().toString());
    }

    @Test
    public void emptyEmailAsksForIt() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Two spaces rather than an empty string, so the expected toast also shows that whitespace
        // alone counts as empty.
        activity.emailEdit.setText("  ");
        activity.findViewById(R.id.btn_forgot_send).performClick();
        // The toast is asserted right after the click with no waitFor, so the check is raised
        // synchronously.
        assertEquals(activity.getString(R.string.error_email), ShadowToast.getTextOfLatestToast());
    }
}
