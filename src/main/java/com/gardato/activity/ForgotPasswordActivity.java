/*
 * Builds the forgot-password screen: an email field plus a back button and a send button.
 * ForgotPasswordClickListener handles both buttons and tells them apart by the code it is given, 0
 * or 1. The api client, the email field and the loading dialog are created here and left public
 * for that listener to use.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.api.ApiClient;
import app.ui.ForgotPasswordClickListener;

/**
 * Sends forgot_pass for the entered email (ForgotPasswordClickListener); CallbackHolder kind 29
 * shows the reply.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    public static final int initMarker = 0;

    public EditText emailEdit;
    public ApiClient apiClient;
    public ProgressDialog progressDialog;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new ApiClient(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so a tap outside or the back key cannot dismiss the dialog while it is
        // shown.
        progressDialog.setCancelable(false);

        emailEdit = findViewById(R.id.et_forgot_email);
        findViewById(R.id.iv_forgot_back).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        findViewById(R.id.btn_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
