/*
 * Checks the two ways out of an account. Logout, from the profile screen or from the drawer row,
 * clears the stored login and opens SignInActivity. Deleting through the profile's confirm dialog
 * logs out, and the same credentials are then refused by user_login.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.PrefsEditor;

/** Logout from the profile and from the drawer; delete account, after which the login fails. */
public class LeaveAccountTest extends AccountTest {

    @Test
    public void profileLogoutClearsTheLogin() {
        PrefsEditor prefs = logInDemo();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        activity.findViewById(R.id.ll_logout).performClick();
        assertFalse(prefs.isLoggedIn());
        // Logout empties the stored user id as well as the logged-in flag.
        assertEquals("", prefs.getUserId());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerLogoutClearsTheLogin() {
        PrefsEditor prefs = logInDemo();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // find locates the drawer row by its shown logout label inside nav_view, so the row
        // clicked follows that string.
        View row = find(activity.findViewById(R.id.nav_view), activity.getString(R.string.logout));
        row.performClick();
        assertFalse(prefs.isLoggedIn());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        PrefsEditor prefs = logInDemo();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        activity.findViewById(R.id.ll_trash).performClick();
        // The confirm dialog is taken as the latest dialog, so no other dialog may open between
        // the click and this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes).performClick();
        // Unlike the logout tests, the logout here is waited for rather than asserted at once.
        assertTrue(waitFor(() -> !prefs.isLoggedIn()));
        // The login is asked again directly: after the action name come six empty strings, then
        // EMAIL, two empty strings, then PASSWORD. A success of "0" shows the account no longer
        // logs in.
        assertEquals("0", ask("user_login", "", "", "", "", "", "", EMAIL, "", "", PASSWORD).getString("success"));
    }
}
