/*
 * Runs the sign-in screen: email and password fields, a remember-me checkbox, a password
 * visibility toggle, and buttons for login, sign-up, skip, forgot password and Google.
 * SignInClickListener handles each button by a code from 0 to 5. A remembered login prefills the
 * form from SharedPref. Google sign-in returns through request code 112, where the account task is
 * handed to ActionDispatcher.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiClient;
import app.dispatch.ActionDispatcher;
import app.ui.ClickHandler;
import app.ui.SignInClickListener;
import prefs.SharedPref;

/**
 * Email sign-in (SignInClickListener 1, result in ResultCallback kind 5), Google sign-in (request 112,
 * then ActionDispatcher.onComplete), sign-up, forgot password and skip. Extra "from" = "app" closes
 * the screen after login; anything else goes on to MainActivity.
 */
public class SignInActivity extends AppCompatActivity {

    /**
     * Passed as the ActionDispatcher kind for the Google result.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays empty when the extra is missing, so it never holds null.
     */
    public String from = "";
    public SharedPref sharedPref;
    public ApiClient apiClient;
    public FirebaseAuth auth;
    public EditText emailEdit, passwordEdit;
    public CheckBox rememberCheckBox;
    /**
     * The password toggle's state, starting FALSE.
     */
    public Boolean isPasswordVisible = Boolean.FALSE;
    public ProgressDialog progressDialog;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }
        sharedPref = new SharedPref(this);
        apiClient = new ApiClient(this);
        auth = FirebaseAuth.getInstance();

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so it cannot be dismissed while shown.
        progressDialog.setCancelable(false);

        emailEdit = findViewById(R.id.et_login_email);
        passwordEdit = findViewById(R.id.et_login_password);
        rememberCheckBox = findViewById(R.id.cb_remember_me);

        // A remembered login fills the form again.
        if (Boolean.TRUE.equals(sharedPref.isRemember())) {
            emailEdit.setText(sharedPref.getEmail());
            passwordEdit.setText(sharedPref.getPassword());
            rememberCheckBox.setChecked(true);
        }

        ImageView visibility = findViewById(R.id.iv_login_visibility);
        visibility.setOnClickListener(new ClickHandler(3, this, visibility));
        findViewById(R.id.tv_remember_me).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.btn_login).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_login_skip).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));
        findViewById(R.id.ll_login_google).setOnClickListener(new SignInClickListener(this, 5));
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP clears any activities above an existing MainActivity in the task. finish then
        // drops this screen, so back does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Google account task reports to ActionDispatcher.onComplete, which registers the
        // signed-in user or shows the failure.
        if (requestCode == 112) {
            // resultCode is not checked, so a cancelled or failed Google sign-in also reaches the
            // dispatcher, arriving there as a failed task.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(new ActionDispatcher(this, DEFAULT_VALUE));
        }
    }
}
