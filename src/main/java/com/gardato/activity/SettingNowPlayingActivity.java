/*
 * Now-playing settings screen. Two switches and a blur slider are filled in from stored
 * preferences, and two rows open further options through NowPlayingNavListener. The volume switch
 * reads PrefsEditor.isVolumeEnabled(). The snow switch and the slider read raw SharedPreferences
 * keys. Each listener is attached after its control shows the saved value, so that initial update
 * does not reach the listener.
 */
package com.gardato.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import com.gardato.R;

import app.ui.BlurSeekBarListener;
import app.ui.NowPlayingNavListener;
import app.ui.NowPlayingSwitchListener;

import app.helper.ActivityHelper;

import app.prefs.PrefsEditor;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public PrefsEditor preferences;
    public static final int defaultValue = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        ActivityHelper.setupWindow(SettingNowPlayingActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // Code 0 marks the toolbar navigation. Codes 1 and 2 go to the now-playing and
            // text-size rows below.
            toolbar.setNavigationOnClickListener(
                    new NowPlayingNavListener(this, 0)
            );
        }

        preferences = new PrefsEditor(SettingNowPlayingActivity.this);

        SwitchButton switchVolumeBtn = findViewById(R.id.switch_volume);
        switchVolumeBtn.setChecked(preferences.isVolumeEnabled());
        switchVolumeBtn.setOnCheckedChangeListener(
            new NowPlayingSwitchListener(this, 0)
        );

        SwitchButton switchSnow = findViewById(R.id.switch_snow_fall);
        // The snow key is absent until something stores it, so the switch defaults to off.
        switchSnow.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("switch_snow_fall", false));
        switchSnow.setOnCheckedChangeListener(
                new NowPlayingSwitchListener(this, 1)
        );

        findViewById(R.id.ll_now_playing).setOnClickListener(
                new NowPlayingNavListener(this, 1)
        );

        findViewById(R.id.ll_text_size).setOnClickListener(
                new NowPlayingNavListener(this, 2)
        );

        final TextView blurTextView = findViewById(R.id.tv_blur_now);

        SeekBar blurSeekBar = findViewById(R.id.sb_blur_now);
        // The slider covers 0 to 80 here, against 0 to 15 on the drive-mode screen. When nothing
        // is stored, the slider and label both start at 50.
        blurSeekBar.setMax(80);
        blurSeekBar.setProgress(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount", 50));
        blurTextView.setText(String.valueOf(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount", 50)));

        // Code 1 tells BlurSeekBarListener this is the now-playing blur, which it handles
        // differently from the drive-mode slider's code 0.
        blurSeekBar.setOnSeekBarChangeListener(
                new BlurSeekBarListener(this, blurTextView, 1)
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
