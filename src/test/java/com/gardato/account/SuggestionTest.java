/*
 * Tests the suggestion form: title, description and a picked image, sent as post_suggest. The
 * submit helper fills the form and can run the image picker round trip before clicking submit. A
 * sent suggestion resets the form and shows a thank-you dialog. Missing fields and a missing login
 * stop it earlier.
 */
package com.gardato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.gardato.R;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SuggestionActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** post_suggest with title, description and a picked image; the required fields and the login are checked. */
public class SuggestionTest extends AccountTest {

    /**
     * When image is true, READ_MEDIA_IMAGES is granted before the image tap, and the tap is then
     * expected to start an activity for result. The test copies a PNG from stubs/server/files into
     * the cache dir and returns it to the captured intent as RESULT_OK with a file Uri. When image
     * is false, no image is ever picked.
     */
    static SuggestionActivity submit(String title, String description, boolean image) throws Exception {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        activity.titleInput.setText(title);
        activity.descriptionInput.setText(description);
        if (image) {
            shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
            activity.imageView.performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            File file = new File(activity.getCacheDir(), "picked.png");
            // REPLACE_EXISTING lets the same picked.png be written again when submit runs several
            // times in one test.
            Files.copy(new File("stubs/server/files/cover1.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        activity.findViewById(R.id.btn_suggest_submit).performClick();
        return activity;
    }

    @Test
    public void suggestionSentAndFormReset() throws Exception {
        logInDemo();
        SuggestionActivity activity = submit("More jazz", "Please add more jazz albums.", true);
        // The title emptying is the sign the reply arrived and the form was reset.
        assertTrue(waitFor(() -> activity.titleInput.getText().length() == 0));
        assertEquals("", activity.descriptionInput.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The thank-you text is looked for anywhere in the dialog's views, not in one view id.
        assertTrue(shownText(dialog.getWindow().getDecorView()).contains("Suggestion sent, thank you"));
    }

    @Test
    public void requiredFieldsAndLoginChecked() throws Exception {
        // The order of stops: a missing title gives its toast even with an image, then a missing
        // image gives select_image. Only a full form reaches the login check, which opens sign-in
        // because this test never logs in.
        SuggestionActivity activity = submit("", "Text", true);
        assertEquals(activity.getString(R.string.enter_your_title_here_suggestion), ShadowToast.getTextOfLatestToast());
        activity = submit("Title", "Text", false);
        assertEquals(activity.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());
        activity = submit("Title", "Text", true);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
