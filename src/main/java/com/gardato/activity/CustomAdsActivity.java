/*
 * Shows a full-screen custom ad. The image at AppState.customAdImageUrl is loaded into the ad
 * view. Tapping the image goes to CustomAdsClickListener. The close icon returns to MainActivity.
 */
package com.gardato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import libraries.CallbackHolder;

import com.gardato.R;

import ui.CustomAdsClickListener;

import app.helper.ActivityHelper;

import app.state.AppState;

import app.image.ImageLoader;

public class CustomAdsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public ProgressBar adProgress;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_custom_ads;
    }

    @Override
    public final int setAppCompat() {
        // Returns 0, where the other activities return AppCompat.COMPAT().
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        adProgress = findViewById(R.id.pb_ads);

        ImageView ivAds = findViewById(R.id.iv_ads);

        // If starting the image load throws, the error is only printed and the screen stays
        // usable, including the close button.
        try {
            ImageLoader.get().load(AppState.customAdImageUrl)
                    .into(ivAds, new CallbackHolder(this, 27));
        } catch (Exception e) {
            e.printStackTrace();
        }


        ivAds.setOnClickListener(new CustomAdsClickListener(this, 0));

        findViewById(R.id.iv_ads_close).setOnClickListener(v -> {
            Intent intent = new Intent(CustomAdsActivity.this, MainActivity.class);
            // With CLEAR_TOP, if MainActivity is already on the back stack, the activities above
            // it are cleared instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }
}
