/*
 * Writes a switch's new state straight into shared preferences, with mode choosing the key.
 */
package app.ui;


import com.gardato.activity.SettingNowPlayingActivity;

import app.prefs.PrefsEditor;

/**
 * Now-playing switches: 0 switch_volume (the volume bar), 1 switch_snow_fall.
 */
public final class NowPlayingSwitchListener implements androidx.nemosofts.view.m_2 {
    public final SettingNowPlayingActivity activity;
    public final int mode;

    public NowPlayingSwitchListener(SettingNowPlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void a(boolean checked) {
        PrefsEditor prefs = activity.preferences;
        switch (mode) {
            case 0:
                prefs.editor.putBoolean("switch_volume", checked);
                // apply() makes the value visible in memory at once and writes it to disk in the
                // background.
                prefs.editor.apply();
                break;
            // Every mode other than 0 writes switch_snow_fall.
            default:
                prefs.editor.putBoolean("switch_snow_fall", checked);
                prefs.editor.apply();
        }
    }
}
