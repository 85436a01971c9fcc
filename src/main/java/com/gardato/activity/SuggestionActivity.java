/*
 * Gathers a suggestion's title, description and optional picture. Each tappable view gets a
 * SuggestionClickListener with this activity and a code (0 back, 1 pick picture, 2 submit), and
 * the fields are public so that the listener can reach the inputs, imagePath, session, client and
 * progress dialog. A picked picture returns through onActivityResult and is copied to the cache
 * folder by SignUpActivity's copier, and that copy's path becomes imagePath.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.api.ApiClient;
import app.prefs.PrefsEditor;
import app.ui.SuggestionClickListener;

/**
 * Sends a suggestion with title, description and image (SuggestionClickListener, post_suggest,
 * ResultCallback kind 6).
 */
public class SuggestionActivity extends AppCompatActivity {

    public static final int initMarker = 0;

    public EditText titleInput, descriptionInput;
    public ImageView imageView;
    public String imagePath = "";
    public PrefsEditor session;
    public ApiClient apiHelper;
    public ProgressDialog progressDialog;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Session, client and dialog are all made before any listener is attached, so they are set
        // by the time a tap can reach them.
        session = new PrefsEditor(this);
        apiHelper = new ApiClient(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));

        titleInput = findViewById(R.id.et_suggest_title);
        descriptionInput = findViewById(R.id.et_suggest_description);
        imageView = findViewById(R.id.iv_suggest_image);
        imageView.setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.btn_suggest_submit).setOnClickListener(new SuggestionClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the picture pick; a cancelled pick or a result without a URI changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagePath = SignUpActivity.copyPickedImage(this, data.getData());
            // A failed copy returns an empty path: imagePath is then empty and the preview keeps
            // what it showed before.
            if (!imagePath.isEmpty()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }
    }
}
