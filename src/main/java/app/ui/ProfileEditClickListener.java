/*
 * Handles three kinds of taps on the profile edit screen, chosen by the action code fixed at
 * construction. Code 0 goes back. Code 1 checks the image-read permission for the running Android
 * version and opens an image chooser only when that permission is already held. Any other code
 * checks the form fields in order, then sends an edit_profile request through ResponseParseTask,
 * whose result goes to a ResultCallback with code 4. All the state it reads lives in the
 * activity's views, helper and userPrefs.
 */
package app.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gardato.R;
import com.gardato.activity.ProfileEditActivity;
import com.google.android.gms.internal.firebase_auth_api.a_2;

import app.fetch.ResponseParseTask;

public final class ProfileEditClickListener implements View.OnClickListener{

    public final ProfileEditActivity activity;
    public final int action;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Android 13 and up check READ_MEDIA_IMAGES, 10 to 12 check READ_EXTERNAL_STORAGE,
                // and older versions check WRITE_EXTERNAL_STORAGE. Below 6.0 the flag is true
                // regardless, because runtime permissions do not exist there.
                boolean flag = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                        ? ContextCompat.checkSelfPermission(activity, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
                // Without the permission, the same version-matched permission is passed to a_2.r
                // and the chooser is not opened. The flag is not checked again afterwards, so the
                // user has to tap again.
                if (!flag) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        a_2.r(activity, new String[]{READ_MEDIA_IMAGES});
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        a_2.r(activity, new String[]{READ_EXTERNAL_STORAGE});
                    } else {
                        a_2.r(activity, new String[]{WRITE_EXTERNAL_STORAGE});
                    }
                }
                if (flag) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The chooser's result returns to the activity's onActivityResult with request
                    // code 1.
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default:
                activity.etName.setError(null);
                activity.etEmail.setError(null);
                activity.etConfirmPassword.setError(null);
                // flag is reused from the permission branch to hold the check result. Because the
                // checks form an else-if chain, only the first failing field gets an error and
                // focus.
                flag = Boolean.TRUE;
                if (activity.etName.getText().toString().trim().isEmpty()) {
                    activity.etName.setError(activity.getString(R.string.error_cannot_empty));
                    activity.etName.requestFocus();
                    flag = Boolean.FALSE;
                } else if (activity.etEmail.getText().toString().trim().isEmpty()) {
                    activity.etEmail.setError(activity.getString(R.string.error_cannot_empty));
                    activity.etEmail.requestFocus();
                    flag = Boolean.FALSE;
                } else if (activity.etPassword.getText().toString().endsWith(" ")) {
                    activity.etPassword.setError(activity.getString(R.string.error_pass_end_space));
                    activity.etPassword.requestFocus();
                    flag = Boolean.FALSE;
                } else if (!activity.etPassword.getText().toString().trim().equals(activity.etConfirmPassword.getText().toString().trim())) {
                    activity.etConfirmPassword.setError(activity.getString(R.string.error_password));
                    activity.etConfirmPassword.requestFocus();
                    flag = Boolean.FALSE;
                }
                if (flag) {
                    if (activity.helper.isNetworkAvailable()) {
                        // The fields are sent as typed, without trimming, and the user id comes
                        // from userPrefs. Without a network only a toast is shown and nothing is
                        // sent.
                        new ResponseParseTask(new ResultCallback(activity, 4), activity.helper.buildRequest("edit_profile", 0, "", "", "", "", activity.userPrefs.getUserId(), activity.etName.getText().toString(), activity.etEmail.getText().toString(), activity.etPhone.getText().toString(), "", activity.etPassword.getText().toString(), "", "", null), 2).execute();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
