/*
 * Settings screen that totals the app's internal and external cache directories, highlights
 * whichever of four theme buttons matches the stored theme page, and wires each settings row and
 * theme button to a listener that gets this activity and an integer code. onCreate does all of the
 * setup. applyTheme stores a new mode and page and then recreates the activity, so onCreate runs
 * again and redraws the highlight. A back press or the home menu item starts MainActivity and
 * finishes this screen with no transition animation.
 */
package com.gardato.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.gardato.R;

import app.ui.SettingClickListener;

import action.CacheClickListener;

import app.helper.ActivityHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import util.ColorUtil;

public class SettingActivity extends AppCompatActivity {

    /**
     * onCreate restyles the four theme views as a group, so at most one of them has the accent
     * background for a given theme page.
     */
    public TextView darkGreyView, darkView, darkBlueView, cacheSizeView, classicView;
    public ImageView darkModeImage;
    /**
     * Set up in onCreate but never shown in this class. It is public, so it can be reached through
     * the activity that is handed to the click listeners.
     */
    public ProgressDialog progressDialog;
    public ThemeEngine themeEngine;
    public static final int defaultValue = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        ActivityHelper.setupWindow(SettingActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        // Each SettingClickListener gets only this activity and a code, so the code is the one
        // thing that tells the handlers apart.
        toolbar.setNavigationOnClickListener( new SettingClickListener(this, 0) );

        Context context = SettingActivity.this;
        themeEngine = new ThemeEngine(context);
        progressDialog = new ProgressDialog(context, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        // With both flags off, neither the back key nor a touch outside the dialog can dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicView = findViewById(R.id.tv_classic);
        darkGreyView = findViewById(R.id.tv_dark_grey);
        darkView = findViewById(R.id.tv_dark);
        darkBlueView = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeView = findViewById(R.id.tv_cachesize);

        // The preview image fades from transparent to opaque over 1500 ms. A failure is only
        // printed, and the rest of onCreate still runs.
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0.0f, 1.0f);
            animator.setDuration(1500);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The total starts from defaultValue, which is 0, and adds the internal and external cache
        // sizes. An unreadable or null directory adds 0, because directorySize catches the error.
        int i = defaultValue;
        long directorysize = i + directorySize(getCacheDir());
        double size = directorysize + directorySize(getExternalCacheDir());

        // A size of 0 means both caches are empty or could not be read. Handling it here also
        // keeps log10 from being called on 0.
        if (size <= 0) {
            cacheSizeView.setText("0 Bytes");
        } else {
            final String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
            // The digit-group count is the power of 1024 below the size. For 1536 bytes,
            // log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, and 1536/1024 shows as "1.5
            // kB". For 500 bytes the result is 0, which shows "500 Bytes". The "#,##0.#" pattern
            // keeps at most one decimal and groups thousands.
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
            cacheSizeView.setText(new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups]);
        }

        // Highlight the button of the current theme
        if (themeEngine.getThemePage() == 0) {
            // Page 0 accents the classic button, 1 the dark button, 2 dark grey and 3 dark blue.
            // Each branch also sets the matching preview image. Any other page value leaves the
            // layout's default styling.
            classicView.setBackgroundResource(R.drawable.btn_accent);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);
            classicView.setTextColor(ColorUtil.getAccentTextColor(context));
            darkGreyView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkBlueView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkModeImage.setImageResource(R.drawable.classic);
        } else if (themeEngine.getThemePage() == 1) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_accent);
            classicView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkGreyView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkBlueView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkView.setTextColor(ColorUtil.getAccentTextColor(context));
            darkModeImage.setImageResource(R.drawable.dark);
        } else if (themeEngine.getThemePage() == 2) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_accent);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);
            classicView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkGreyView.setTextColor(ColorUtil.getAccentTextColor(context));
            darkBlueView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (themeEngine.getThemePage() == 3) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_accent);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);
            classicView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkGreyView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkBlueView.setTextColor(ColorUtil.getAccentTextColor(context));
            darkView.setTextColor(ColorUtil.getDefaultTextColor(context));
            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        findViewById(R.id.ll_now_playing).setOnClickListener( new SettingClickListener(this, 4) );
        findViewById(R.id.ll_audio_quality).setOnClickListener( new SettingClickListener(this, 5) );
        findViewById(R.id.ll_drive).setOnClickListener( new SettingClickListener(this, 6) );
        findViewById(R.id.ll_notifications).setOnClickListener( new SettingClickListener(this, 7) );
        findViewById(R.id.ll_about).setOnClickListener( new SettingClickListener(this, 8) );
        findViewById(R.id.ll_privacy).setOnClickListener( new SettingClickListener(this, 9) );
        findViewById(R.id.ll_terms).setOnClickListener( new SettingClickListener(this, 10) );
        findViewById(R.id.ll_privacy_data).setOnClickListener( new SettingClickListener(this, 11) );

        // Only the cache row uses CacheClickListener. Its code 3 belongs to a different class from
        // the SettingClickListener code 3 on the dark button.
        findViewById(R.id.ll_cache).setOnClickListener( new CacheClickListener(this, 3) );
        // These theme button codes (12, 1, 2, 3) do not match the theme page numbers used in the
        // highlight branches above.
        classicView.setOnClickListener( new SettingClickListener(this, 12) );
        darkGreyView.setOnClickListener( new SettingClickListener(this, 1) );
        darkBlueView.setOnClickListener( new SettingClickListener(this, 2) );
        darkView.setOnClickListener( new SettingClickListener(this, 3) );
    }

    /**
     * The mode and page must be stored before recreate(), because the rebuilt activity reads the
     * page back from ThemeEngine to choose the highlight.
     */
    public void applyTheme(Boolean mode, int page) {
        themeEngine.setThemeMode(mode);
        themeEngine.setThemePage(page);
        recreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition(0, 0) comes after both startActivity and finish, so neither
        // the opening nor the closing transition is animated.
        startActivity(new Intent(SettingActivity.this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Walks the directory tree recursively and adds up the length of every regular file. Each
     * level catches its own exceptions, so a failing subdirectory adds only what it summed before
     * failing.
     */
    public static long directorySize(File directory) {
        long length = 0;
        try {
            // If the directory is null, listFiles() throws. If it is not a readable directory,
            // listFiles() returns null and requireNonNull throws. Either way the catch returns the
            // total so far, which is 0.
            for (File file : Objects.requireNonNull(directory.listFiles())) {
                if (file != null && file.isDirectory()) {
                    length += directorySize(file);
                } else if (file != null && file.isFile()) {
                    length += file.length();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return length;
    }

}
