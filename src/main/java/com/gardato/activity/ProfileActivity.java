/*
 * Shows the signed-in user's profile. onCreate loads it through LoadProfileTask when the prefs
 * report a login with a non-empty user id, and otherwise calls ApiClient.handleNotLoggedIn. Each
 * tappable view gets a ProfileClickListener with its own code, from 0 for navigation to 6 for the
 * ll_logout row. onResume reloads once each time AppState.isProfileUpdated is found set.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.helper.ActivityHelper;
import app.prefs.PrefsEditor;
import app.state.AppState;
import app.task.LoadProfileTask;
import ui.ReportCallback;
import app.ui.ProfileClickListener;
import app.api.ApiClient;

public class ProfileActivity extends AppCompatActivity {

    public TextView nameText, emailText;
    public ImageView profileImage;
    public ApiClient apiHelper;
    public PrefsEditor userPrefs;
    /**
     * Built once with a loading message and made non-cancelable, so the back key cannot dismiss it
     * while it is showing.
     */
    public ProgressDialog progressDialog;

    /**
     * Passed as the second argument of buildRequest.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyWindowStyle(this);
        ActivityHelper.applyInsets(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        apiHelper = new ApiClient(this);
        userPrefs = new PrefsEditor(this);

        progressDialog = new ProgressDialog(this,R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // Boolean.TRUE.equals makes a null login state count as logged out. Both checks must pass
        // before a load is attempted.
        if (Boolean.TRUE.equals(userPrefs.isLoggedIn()) && !userPrefs.getUserId().equals("")) {
            loadProfile();
        }else{
            apiHelper.handleNotLoggedIn();
        }

        // Codes 1 to 6 go, in order, to the profile, notifications, policy, terms, trash and
        // logout views.
        findViewById(R.id.rl_profile).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileClickListener(this, 6));

        LinearLayout adView = findViewById(R.id.ll_adView);
        apiHelper.showBannerAd(adView);
    }

    public final void loadProfile() {
        // Without a network, no request is sent; only a toast appears, and the views keep what
        // they already showed.
        if (apiHelper.isNetworkAvailable()) {
            // The request carries the "user_profile" name, DEFAULT_ID and the user id as the
            // seventh argument. Every other argument is empty, and the last is null.
            new LoadProfileTask(
                    new ReportCallback(this,0),
                    apiHelper.buildRequest(
                            "user_profile",
                            DEFAULT_ID, "", "", "", "",
                            userPrefs.getUserId(),
                            "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        if(Boolean.TRUE.equals(AppState.isProfileUpdated)) {
            // The flag is cleared before reloading, so each time it is set causes exactly one
            // reload.
            AppState.isProfileUpdated = false;
            loadProfile();
        }
        super.onResume();
    }
}
