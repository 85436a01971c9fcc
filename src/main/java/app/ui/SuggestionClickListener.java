/*
 * Handles the suggestion screen's taps: action 0 goes back, action 1 picks an image after a
 * version-dependent permission check, and any other code validates the title, description and
 * image and posts the suggestion. Posting needs a logged-in session and a network; without a login
 * it opens the login flow through the API helper instead of posting.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.fetch.ResponseParseTask;
import com.gardato.R;
import com.gardato.activity.SuggestionActivity;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import androidx.core.content.ContextCompat;

import java.io.File;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int action;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuggestionActivity suggestionActivity = this.activity;
        switch (action) {
            case 0: {
                // onBackPressed() is used rather than finish(), so the activity's own back
                // handling runs.
                suggestionActivity.onBackPressed();
                return;
            }
            case 1: {
                // Ask for the storage or media permission that fits the SDK level before picking an image
                Boolean permissionGranted = Boolean.TRUE;
                // As on the sign-up screen, the flag goes false only when the check for the
                // running SDK fails, here via a_2.t; below SDK 23 the last && test is false, so no
                // call is made and the chooser opens at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(suggestionActivity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        a_2.t(suggestionActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
                        permissionGranted = Boolean.FALSE;
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    if (ContextCompat.checkSelfPermission(suggestionActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        a_2.t(suggestionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        permissionGranted = Boolean.FALSE;
                    }
                } else if (ContextCompat.checkSelfPermission(suggestionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
                    a_2.t(suggestionActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    permissionGranted = Boolean.FALSE;
                }
                if (permissionGranted.booleanValue()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // Request code 1 marks this pick when the chosen image comes back to the
                    // activity.
                    suggestionActivity.startActivityForResult(Intent.createChooser(intent, suggestionActivity.getResources().getString(R.string.select_image)), 1);
                    return;
                }
                return;
            }
            default:
                // Title and description are compared with "" without trimming, so a title made
                // only of spaces passes.
                if (suggestionActivity.titleInput.getText().toString().equals("")) {
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                    return;
                } else if (suggestionActivity.descriptionInput.getText().toString().equals("")) {
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                    return;
                } else if (suggestionActivity.imagePath != null && suggestionActivity.imagePath.equals("")) {
                    // An imagePath equal to "" stops posting here with the select-image toast.
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!suggestionActivity.session.isLoggedIn()) {
                    // Login is checked before the network, so a logged-out user who is offline is
                    // sent to login rather than told there is no connection.
                    suggestionActivity.apiHelper.openLogin();
                    return;
                } else if (suggestionActivity.apiHelper.isNetworkAvailable()) {
                    // The result goes to ResultCallback with kind 6, and the user id comes
                    // from the session.
                    new ResponseParseTask(new ResultCallback(suggestionActivity, 6), suggestionActivity.apiHelper.buildRequest("post_suggest", 0, "", "", suggestionActivity.titleInput.getText().toString(), suggestionActivity.descriptionInput.getText().toString(), suggestionActivity.session.getUserId(), "", "", "", "", "", "", "", new File(suggestionActivity.imagePath)), 2).execute(new String[0]);
                    return;
                } else {
                    // Reached only when every field check passed and the user is logged in, but no
                    // network is available.
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
