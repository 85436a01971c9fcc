/*
 * Tests sign-in with e-mail and password. A good login stores the user and either opens
 * MainActivity or, when started with from="app", only closes. A wrong password leaves the user
 * logged out, and bad input stops at field errors. Skip opens main logged out, and a cancelled
 * Google result changes nothing. signIn and submit are shared by the tests, and each submit fills
 * both fields again so every step checks one rule.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsEditor;

/** Sign in with e-mail and password, wrong password, skip, remember-me, Google. */
public class SignInTest extends AccountTest {

    /**
     * from is always put as an extra, null included. null is the normal entry and "app" is a login
     * opened from inside the app.
     */
    static SignInActivity signIn(String from) {
        Intent intent = new Intent(context(), SignInActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
    }

    static void submit(SignInActivity activity, String email, String password) {
        activity.emailEdit.setText(email);
        activity.passwordEdit.setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void loginStoresTheUserAndOpensMain() throws Exception {
        SignInActivity activity = signIn(null);
        // Remember-me is turned on through its label before submitting, so the next visit can show
        // the refilled form.
        activity.findViewById(R.id.tv_remember_me).performClick();
        submit(activity, EMAIL, PASSWORD);
        PrefsEditor prefs = new PrefsEditor(activity);
        assertTrue(waitFor(prefs::isLoggedIn));
        // The demo account's id is "1", the same id other tests pass to the server.
        assertEquals("1", prefs.getUserId());
        assertEquals(EMAIL, prefs.getEmail());
        assertTrue(prefs.isRemember());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Remember-me fills the form again on the next visit.
        SignInActivity again = signIn(null);
        assertEquals(EMAIL, again.emailEdit.getText().toString());
        assertEquals(PASSWORD, again.passwordEdit.getText().toString());
        assertTrue(again.rememberCheckBox.isChecked());
    }

    @Test
    public void loginFromAppOnlyCloses() throws Exception {
        SignInActivity activity = signIn("app");
        submit(activity, EMAIL, PASSWORD);
        // Finishing is awaited because it follows the login reply; the "app" branch then starts
        // nothing.
        assertTrue(waitFor(activity::isFinishing));
        assertTrue(new PrefsEditor(activity).isLoggedIn());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysLoggedOut() throws Exception {
        SignInActivity activity = signIn(null);
        submit(activity, EMAIL, "wrong");
        // The toast carries the server's error text, so it is waited for rather than read at once.
        assertTrue(waitFor(() -> "Email or password is incorrect".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(new PrefsEditor(activity).isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void formChecksStopTheRequest() {
        SignInActivity activity = signIn(null);
        // The checks run in order: empty e-mail, then an address without "@", then a password
        // ending in a space. Each is asserted right after its click.
        submit(activity, "", PASSWORD);
        assertEquals(activity.getString(R.string.error_cannot_empty), activity.emailEdit.getError().toString());
        submit(activity, "demo.example", PASSWORD);
        assertEquals(activity.getString(R.string.error_invalid_email), activity.emailEdit.getError().toString());
        submit(activity, EMAIL, "demo1234 ");
        assertEquals(activity.getString(R.string.error_pass_end_space), activity.passwordEdit.getError().toString());
        // The progress dialog never showed, so none of the three stopped forms sent a request.
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void skipOpensMainLoggedOut() {
        // Logs in first, so pressing skip is shown to clear an existing login before opening
        // MainActivity.
        logInDemo();
        SignInActivity activity = signIn(null);
        activity.findViewById(R.id.tv_login_skip).performClick();
        assertFalse(new PrefsEditor(activity).isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInCancelledLeavesLoggedOut() {
        SignInActivity activity = signIn(null);
        activity.findViewById(R.id.ll_login_google).performClick();
        // The Google flow is started for a result. Its captured intent is answered with
        // RESULT_CANCELED and no data, which must end in the failure toast and no login.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(request);
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to Sign IN", ShadowToast.getTextOfLatestToast());
        assertFalse(new PrefsEditor(activity).isLoggedIn());
    }
}
