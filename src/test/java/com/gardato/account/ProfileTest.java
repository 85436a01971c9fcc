/*
 * Covers the profile screen's two starts. Logged in, it fills name and e-mail from the server's
 * profile. Logged out, it starts sign-in with from="app" and finishes itself.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The profile shows user_profile for the logged-in user; logged out it hands on to sign-in. */
public class ProfileTest extends AccountTest {

    @Test
    public void profileShowsTheServersUser() throws Exception {
        logInDemo();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name is waited for; the e-mail is then asserted without waiting once the name is in.
        assertTrue(waitFor(() -> activity.nameText.getText().toString().equals("Demo User")));
        assertEquals(EMAIL, activity.emailText.getText().toString());
    }

    @Test
    public void loggedOutProfileOpensSignIn() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The "app" extra is what SignInTest's loginFromAppOnlyCloses uses to show that a login
        // started this way only closes.
        assertEquals("app", next.getStringExtra("from"));
        // The profile finishes as it hands over, so it is not left running behind sign-in.
        assertTrue(activity.isFinishing());
    }
}
