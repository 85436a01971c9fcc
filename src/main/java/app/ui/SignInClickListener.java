/*
 * Click handler for the sign-in screen whose branch is picked by actionId. It can toggle
 * remember-me, sign in with email and password, skip sign-in, or open sign-up or password reset;
 * any other id starts Google sign-in. The email branch checks both fields, marks each failing one
 * and focuses the last field marked. Only when all checks pass and a network is available does it
 * start a LoginTask. The Google branch launches the sign-in intent, whose result comes back to the
 * activity under request code 112.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.ForgotPasswordActivity;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.fetch.LoginTask;
import app.api.ApiClient;

public final class SignInClickListener implements View.OnClickListener {


    public final int actionId;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int id){
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Inverts the current remember-me state.
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1:
                View focusView = null;
                boolean cancel = false;
                // Old errors are cleared first so only the problems found by this click stay
                // shown.
                activity.emailEdit.setError(null);
                activity.passwordEdit.setError(null);
                final String email = activity.emailEdit.getText().toString();
                final String password = activity.passwordEdit.getText().toString();

                // Only an empty password fails here; any length above zero passes.
                if (!(password.length() > 0)) {
                    activity.passwordEdit.setError(activity.getString(R.string.error_password_sort));
                    focusView = activity.passwordEdit;
                    cancel = true;
                }

                // A password ending in a space is refused, e.g. "abc " fails while " abc" passes.
                if(activity.passwordEdit.getText().toString().endsWith(" ")){
                    activity.passwordEdit.setError(activity.getString(R.string.error_pass_end_space));
                    focusView = activity.passwordEdit;
                    cancel = true;
                }

                // The email checks run last, so when both fields fail the focus goes to the email
                // field.
                if (TextUtils.isEmpty(email)) {
                    activity.emailEdit.setError(activity.getString(R.string.error_cannot_empty));
                    focusView = activity.emailEdit;
                    cancel = true;
                } else if (!(email.contains("@") && !email.contains(" "))) {
                    activity.emailEdit.setError(activity.getString(R.string.error_invalid_email));
                    focusView = activity.emailEdit;
                    cancel = true;
                }

                if (cancel) {
                    // focusView is set on every path that sets cancel, so it is not null here.
                    focusView.requestFocus();
                } else {
                    final ApiClient apiClient = activity.apiClient;
                    if(apiClient.isNetworkAvailable()) {
                        // The email and password are read again from the fields. The result is
                        // handled by ResultCallback with kind 5.
                        LoginTask loginTask = new LoginTask(new ResultCallback(activity, 5), apiClient.buildRequest("user_login", 0, "", "", "", "", "", "", activity.emailEdit.getText().toString(),"", "", activity.passwordEdit.getText().toString(), "", "Normal", null));
                        loginTask.execute();
                    } else {
                        activity.showError(activity.getString(R.string.error_internet_not_connected));
                    }
                }
                break;
            case 3:
                // The logged-in flag is cleared before the main screen opens.
                activity.sharedPref.setIsLogged(false);
                activity.openMainActivity();
                break;
            case 2:
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SignUpActivity
                // instead of stacking another copy.
                activity.startActivity(new Intent(activity, SignUpActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default:
                ApiClient apiClient = activity.apiClient;
                if (apiClient.isNetworkAvailable()) {
                    String server_client_id = activity.getString(R.string.default_web_client_id);
                    // An ID token for the web client id from resources is requested, along with
                    // the email.
                    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(server_client_id)
                            .requestEmail()
                            .build();

                    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, options);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // 112 is the request code of the Google sign-in result
                    activity.startActivityForResult(signInIntent, 112);
                } else {
                    activity.showError(activity.getString(R.string.error_internet_not_connected));
                }
        }
    }
}
