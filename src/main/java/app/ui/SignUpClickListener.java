/*
 * Handles the taps on the sign-up screen: action codes pick a gender, close the screen, open the
 * terms or privacy page in WebActivity, pick a profile image, or validate the form and submit it.
 * The handlers share SignUpActivity's fields, so the gender set by actions 0 and 1 is what the
 * submit branch later checks and sends, and imagePath decides whether a file goes with the
 * request. Submission runs a RegisterTask whose result goes to a ReportCallback with kind 2.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.fetch.RegisterTask;
import com.gardato.R;
import com.gardato.activity.SignUpActivity;
import com.gardato.activity.WebActivity;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import androidx.core.content.ContextCompat;
import ui.ReportCallback;

import java.io.File;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        switch (action) {
            case 0:
                // Gender is stored as the literal "Male" or "Female" and sent unchanged in the
                // register request; another tap simply overwrites it.
                signUpActivity.gender = "Male";
                return;
            case 1:
                signUpActivity.gender = "Female";
                return;
            case 2: {
                signUpActivity.finish();
                return;
            }
            case 3: {
                // Cases 3 and 4 differ only in the page address and title, passed in the web_url
                // and page_title extras.
                Intent intent = new Intent(signUpActivity, WebActivity.class);
                intent.putExtra("web_url", "https://music-site.example/terms.php");
                intent.putExtra("page_title", signUpActivity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(signUpActivity, intent, null);
                return;
            }
            case 4: {
                Intent intent = new Intent(signUpActivity, WebActivity.class);
                intent.putExtra("web_url", "https://music-site.example/privacy_policy.php");
                intent.putExtra("page_title", signUpActivity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(signUpActivity, intent, null);
                return;
            }
            case 5: {
                // Ask for the storage or media permission that fits the SDK level before picking an image
                Boolean permissionGranted = Boolean.TRUE;
                // The flag starts true and only a failed check turns it false: SDK 33 and up check
                // READ_MEDIA_IMAGES, 29 to 32 READ_EXTERNAL_STORAGE, older ones
                // WRITE_EXTERNAL_STORAGE, and below 23 that last && test is false even without a
                // grant, so for example on SDK 21 a_2.s is never called and the chooser opens at
                // once.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(signUpActivity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        a_2.s(signUpActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
                        permissionGranted = Boolean.FALSE;
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    if (ContextCompat.checkSelfPermission(signUpActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        a_2.s(signUpActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        permissionGranted = Boolean.FALSE;
                    }
                } else if (ContextCompat.checkSelfPermission(signUpActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
                    a_2.s(signUpActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    permissionGranted = Boolean.FALSE;
                }
                if (permissionGranted.booleanValue()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // Request code 1 identifies this pick when its result returns to the activity.
                    signUpActivity.startActivityForResult(Intent.createChooser(intent, signUpActivity.getResources().getString(R.string.select_image)), 1);
                    return;
                }
                return;
            }
            default: {
                // Checks run in a fixed order and stop at the first failure, which gets the error
                // and the focus, so each tap flags at most one field.
                Boolean isValid = Boolean.TRUE;
                // Email, name and phone are tested after trim(), so input made only of spaces
                // counts as empty.
                if (signUpActivity.emailInput.getText().toString().trim().isEmpty()) {
                    signUpActivity.emailInput.setError(signUpActivity.getResources().getString(R.string.error_email));
                    signUpActivity.emailInput.requestFocus();
                    isValid = Boolean.FALSE;
                } else {
                    String email = signUpActivity.emailInput.getText().toString();
                    // Email passes if it contains @ and no space, e.g. "a@b" passes while "a @b"
                    // and "ab" fail; nothing else about its form is checked.
                    if (!(email.contains("@") && !email.contains(" "))) {
                        signUpActivity.emailInput.setError(signUpActivity.getString(R.string.error_invalid_email));
                        signUpActivity.emailInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.nameInput.getText().toString().trim().isEmpty()) {
                        signUpActivity.nameInput.setError(signUpActivity.getResources().getString(R.string.error_name));
                        signUpActivity.nameInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.phoneInput.getText().toString().trim().isEmpty()) {
                        signUpActivity.phoneInput.setError(signUpActivity.getResources().getString(R.string.error_phone));
                        signUpActivity.phoneInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.passwordInput.getText().toString().isEmpty()) {
                        signUpActivity.passwordInput.setError(signUpActivity.getResources().getString(R.string.error_password));
                        signUpActivity.passwordInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.passwordInput.getText().toString().endsWith(" ")) {
                        // The password is never trimmed: "   " passes the empty test above and is
                        // caught here by endsWith(" ").
                        signUpActivity.passwordInput.setError(signUpActivity.getResources().getString(R.string.error_pass_end_space));
                        signUpActivity.passwordInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.confirmPasswordInput.getText().toString().isEmpty()) {
                        signUpActivity.confirmPasswordInput.setError(signUpActivity.getResources().getString(R.string.error_cpassword));
                        signUpActivity.confirmPasswordInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (!signUpActivity.passwordInput.getText().toString().equals(signUpActivity.confirmPasswordInput.getText().toString())) {
                        // The confirmation must match the password exactly, case and spaces
                        // included.
                        signUpActivity.confirmPasswordInput.setError(signUpActivity.getResources().getString(R.string.error_pass_not_match));
                        signUpActivity.confirmPasswordInput.requestFocus();
                        isValid = Boolean.FALSE;
                    } else if (signUpActivity.gender.isEmpty()) {
                        // Gender has no input field, so a missing choice is reported by a toast
                        // rather than setError and no field gets focus.
                        Toast.makeText(signUpActivity, signUpActivity.getResources().getString(R.string.error_gender), Toast.LENGTH_SHORT).show();
                        isValid = Boolean.FALSE;
                    }
                }
                if (isValid.booleanValue()) {
                    // The network is checked only after validation passes, so an offline user
                    // still sees field errors first.
                    if (!signUpActivity.apiHelper.isNetworkAvailable()) {
                        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (signUpActivity.imagePath.equals("")) {
                        // When imagePath equals "" the request's last argument is null; both
                        // builds share user_register, the form's name, email, phone, gender and
                        // password, and the literal "Normal", and the task runs with an empty
                        // argument array.
                        new RegisterTask(new ReportCallback(signUpActivity, 2), signUpActivity.apiHelper.buildRequest("user_register", 0, "", "", "", "", "", signUpActivity.nameInput.getText().toString(), signUpActivity.emailInput.getText().toString(), signUpActivity.phoneInput.getText().toString(), signUpActivity.gender, signUpActivity.passwordInput.getText().toString(), "", "Normal", null)).execute(new String[0]);
                        return;
                    } else {
                        // Same request as above except that the last argument wraps imagePath in a
                        // File.
                        new RegisterTask(new ReportCallback(signUpActivity, 2), signUpActivity.apiHelper.buildRequest("user_register", 0, "", "", "", "", "", signUpActivity.nameInput.getText().toString(), signUpActivity.emailInput.getText().toString(), signUpActivity.phoneInput.getText().toString(), signUpActivity.gender, signUpActivity.passwordInput.getText().toString(), "", "Normal", new File(signUpActivity.imagePath))).execute(new String[0]);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
