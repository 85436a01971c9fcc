/*
 * Lets the signed-in user edit the profile fields, prefilled from SharedPref on create. The back
 * button, the image view and the save button go to ProfileEditClickListener with codes 0, 1 and 2.
 * onActivityResult handles request 1: it copies the picked image to a local file through
 * SignUpActivity.copyPickedImage, shows it, and uploads it with the current field values. The
 * dialog, helpers and fields are public for those listeners.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import java.io.File;

import app.api.ApiClient;
import app.fetch.ResponseParseTask;
import app.prefs.PrefsEditor;
import app.ui.ProfileEditClickListener;
import prefs.SharedPref;
import ui.ReportCallback;

/**
 * Edits name, email, phone and password (ProfileEditClickListener, edit_profile, ResultCallback
 * kind 4). A picked profile image is sent at once with the current fields (ReportCallback kind 1).
 */
public class ProfileEditActivity extends AppCompatActivity {

    public EditText etName, etEmail, etPhone, etPassword, etConfirmPassword;
    public ImageView profileImage;
    /**
     * The path of the last copied image. It is empty until an image is picked, and empty again
     * after a failed copy.
     */
    public String pendingName = "";
    public ApiClient helper;
    public PrefsEditor userPrefs;
    public SharedPref sharedPref;
    public ProgressDialog progressDialog;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ApiClient(this);
        userPrefs = new PrefsEditor(this);
        sharedPref = new SharedPref(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        etName = findViewById(R.id.et_profile_edit_name);
        etEmail = findViewById(R.id.et_profile_edit_email);
        etPhone = findViewById(R.id.et_profile_edit_phone);
        etPassword = findViewById(R.id.et_profile_edit_password);
        etConfirmPassword = findViewById(R.id.et_profile_edit_cpassword);
        profileImage = findViewById(R.id.iv_profile_edit);

        etName.setText(sharedPref.getName());
        etEmail.setText(sharedPref.getEmail());
        etPhone.setText(sharedPref.getMobile());

        findViewById(R.id.iv_profile_edit_back).setOnClickListener(new ProfileEditClickListener(this, 0));
        profileImage.setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.btn_profile_edit_save).setOnClickListener(new ProfileEditClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and a returned Uri is handled; a cancelled pick changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            pendingName = SignUpActivity.copyPickedImage(this, data.getData());
            // An empty path means the copy failed, so nothing is shown or sent.
            if (pendingName.isEmpty()) {
                return;
            }
            profileImage.setImageBitmap(BitmapFactory.decodeFile(pendingName));
            if (helper.isNetworkAvailable()) {
                // The edit_profile request carries the user id and the name, email and phone as
                // typed now, empty strings in the other text slots, and the image file. The parse
                // task's result goes to ReportCallback kind 1.
                new ResponseParseTask(new ReportCallback(this, 1), helper.buildRequest("edit_profile", 0, "", "", "", "", userPrefs.getUserId(), etName.getText().toString(), etEmail.getText().toString(), etPhone.getText().toString(), "", "", "", "", new File(pendingName)), 2).execute();
            } else {
                // Offline, the picked image stays shown but is not sent.
                Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
