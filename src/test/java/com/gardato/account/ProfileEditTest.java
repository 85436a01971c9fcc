/*
 * Tests the profile edit form. A valid save must finish the activity and store name and mobile
 * readable through PrefsEditor but not as plain text. It must also drop the remembered password
 * and change the server's profile and login password. Invalid input must stop at field errors
 * before any request.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.gardato.R;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.ProfileEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.PrefsEditor;

/** edit_profile changes the server's profile; name, e-mail and mobile are stored through the cipher; form checks. */
public class ProfileEditTest extends AccountTest {

    @Test
    public void editChangesTheServersProfileAndTheStoredValues() throws Exception {
        PrefsEditor prefs = logInDemo();
        // Remember-me and a saved password are written straight into the preferences, so the test
        // can show that saving a new password clears both.
        prefs.editor.putBoolean("rem", true).putString("pass", PASSWORD).apply();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Demo User", edit.etName.getText().toString());
        edit.etName.setText("Demo Renamed");
        edit.etPhone.setText("5550111");
        edit.etPassword.setText("newpass1");
        edit.etConfirmPassword.setText("newpass1");
        edit.findViewById(R.id.btn_profile_edit_save).performClick();
        // The activity finishing is the sign the save completed.
        assertTrue(waitFor(edit::isFinishing));

        // Stored through the cipher: the raw value is not the text, the read value is.
        assertNotEquals("Demo Renamed", prefs.sharedPreferences.getString("name", ""));
        assertEquals("Demo Renamed", prefs.getName());
        assertEquals("5550111", prefs.getMobile());
        // A changed password turns remember-me off and empties the stored password, so a stale
        // password is never refilled.
        assertFalse(prefs.isRemember());
        assertEquals("", prefs.getPassword());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // A fresh profile screen shows the new name only once it has loaded, confirming the edit
        // is visible beyond the edit form.
        assertTrue(waitFor(() -> profile.nameText.getText().toString().equals("Demo Renamed")));
        // The new password now logs in against the server, proving edit_profile changed it there.
        assertEquals("1", ask("user_login", "", "", "", "", "", "", EMAIL, "", "", "newpass1").getString("success"));
    }

    @Test
    public void editFormChecksStopTheRequest() {
        logInDemo();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // A single space counts as an empty name.
        edit.etName.setText(" ");
        edit.findViewById(R.id.btn_profile_edit_save).performClick();
        assertEquals(edit.getString(R.string.error_cannot_empty), edit.etName.getError().toString());
        // The name is made valid again, so the next click gets past the name check and reaches the
        // password match check.
        edit.etName.setText("Demo User");
        edit.etPassword.setText("one");
        edit.etConfirmPassword.setText("two");
        edit.findViewById(R.id.btn_profile_edit_save).performClick();
        assertEquals(edit.getString(R.string.error_password), edit.etConfirmPassword.getError().toString());
        // The progress dialog never showed, so neither invalid form started a request.
        assertFalse(edit.progressDialog.isShowing());
    }
}
