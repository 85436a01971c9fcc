/*
 * Tests registration. The register helper builds a fresh SignUpActivity per call, fills every
 * field, and submits. A new user is handed to sign-in and can log in with the same password, and
 * the name entered at sign-up shows up in the stored login. A taken e-mail is refused on the
 * field, and form checks stop before any request.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsEditor;

/** Sign-up sends user_register; the new user can then log in; a taken e-mail and bad forms are refused. */
public class SignUpTest extends AccountTest {

    /**
     * Name and phone are fixed; only e-mail, both passwords and the gender choice vary. With
     * gender false no radio button is clicked, which submits with no gender chosen.
     */
    static SignUpActivity register(String email, String password, String confirm, boolean gender) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        activity.nameInput.setText("New Listener");
        activity.emailInput.setText(email);
        activity.phoneInput.setText("5550199");
        activity.passwordInput.setText(password);
        activity.confirmPasswordInput.setText(confirm);
        if (gender) {
            activity.findViewById(R.id.rd_female).performClick();
        }
        activity.findViewById(R.id.btn_register).performClick();
        return activity;
    }

    @Test
    public void newUserCanLogIn() throws Exception {
        SignUpActivity activity = register("new@music-app.example", "secret1", "secret1", true);
        // Finishing marks a successful register; the next activity must be sign-in.
        assertTrue(waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());

        // The sign-in is built from the captured intent, so any extras sign-up passed along are
        // kept.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        signIn.emailEdit.setText("new@music-app.example");
        signIn.passwordEdit.setText("secret1");
        signIn.findViewById(R.id.btn_login).performClick();
        PrefsEditor prefs = new PrefsEditor(signIn);
        assertTrue(waitFor(prefs::isLoggedIn));
        // The stored name comes from the login of the account just made, showing the register call
        // kept it.
        assertEquals("New Listener", prefs.getName());
    }

    @Test
    public void takenEmailIsRefusedOnTheField() throws Exception {
        // EMAIL belongs to the demo account, so registering it again is refused. The error is
        // awaited on the e-mail field, not in a toast.
        SignUpActivity activity = register(EMAIL, "secret1", "secret1", true);
        assertTrue(waitFor(() -> activity.emailInput.getError() != null));
        assertEquals("Email address already used", activity.emailInput.getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void formChecksStopTheRequest() {
        // Each call is a new activity. Mismatched passwords mark the confirm field, an address
        // without "@" marks the e-mail field, and no gender gives a toast.
        SignUpActivity activity = register("x@music-app.example", "secret1", "secret2", true);
        assertEquals(activity.getString(R.string.error_pass_not_match), activity.confirmPasswordInput.getError().toString());
        activity = register("x music-app.example", "secret1", "secret1", true);
        assertEquals(activity.getString(R.string.error_invalid_email), activity.emailInput.getError().toString());
        activity = register("x@music-app.example", "secret1", "secret1", false);
        assertEquals(activity.getString(R.string.error_gender), ShadowToast.getTextOfLatestToast());
        // Only the last activity's progress dialog is checked here.
        assertFalse(activity.progressDialog.isShowing());
    }
}
