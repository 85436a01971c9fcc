/*
 * Drive-mode settings screen. It shows three boolean switches and a blur slider, each filled in
 * from SharedPreferences through a PrefsEditor. Each control gets its stored value first and its
 * listener second, so showing the saved state does not trigger the new listener. A
 * DriveModeSwitchListener code tells the switches apart, and the slider's listener also gets the
 * label it displays beside.
 */
package com.gardato.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import com.gardato.R;

import app.ui.DriveModeSwitchListener;
import app.ui.BlurSeekBarListener;

import app.helper.ActivityHelper;

import app.prefs.PrefsEditor;

public class SettingDriveModeActivity extends AppCompatActivity {

    /**
     * Created in onCreate. Every preference read in this class goes through its sharedPreferences
     * field, cast to SharedPreferences.
     */
    public PrefsEditor preferences;
    public static final int defaultValue = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        ActivityHelper.setupWindow(SettingDriveModeActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // The navigation listener is attached only when an action bar exists.
            toolbar.setNavigationOnClickListener(
                    new androidx.nemosofts.view.h_2(this, 10)
            );
        }

        preferences = new PrefsEditor(SettingDriveModeActivity.this);

        SwitchButton switchColorMode = findViewById(R.id.switch_drive_color);
        // A missing key reads as false, so the switch starts off until a value has been stored.
        switchColorMode.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("switch_color_drive", false));
        switchColorMode.setOnCheckedChangeListener( new DriveModeSwitchListener(this, 0) );

        SwitchButton switchDSnow = findViewById(R.id.switch_drive_snow_fall);
        switchDSnow.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_snow_fall", false));
        switchDSnow.setOnCheckedChangeListener( new DriveModeSwitchListener(this, 1) );

        SwitchButton switchCarMode = findViewById(R.id.switch_keep_screen);
        switchCarMode.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_screen", false));
        switchCarMode.setOnCheckedChangeListener( new DriveModeSwitchListener(this, 2) );

        final TextView blurTextView = findViewById(R.id.tv_blur);
        SeekBar blurSeekBar = findViewById(R.id.sb_blur);
        // With a maximum of 15 the slider covers 0 to 15. The stored default of 5 sits inside that
        // range.
        blurSeekBar.setMax(15);
        blurSeekBar.setProgress(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount_drive", 5));
        // The label reads the same key and default as the slider, so on open it shows the number
        // that matches the slider position.
        blurTextView.setText(String.valueOf(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount_drive", 5)));
        // The listener gets the label so it can update the number as the slider moves. Code 0
        // separates this slider from the now-playing one, which uses code 1.
        blurSeekBar.setOnSeekBarChangeListener( new BlurSeekBarListener(this, blurTextView, 0) );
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
        super.onBackPressed();
    }

}
