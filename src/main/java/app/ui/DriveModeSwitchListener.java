/*
 * Saves one of three drive mode switches as a boolean preference, with the key chosen by mode.
 * Mode 0 writes "switch_color_drive", mode 1 writes "drive_snow_fall", and any other value writes
 * "drive_screen". Each change is applied at once.
 */
package app.ui;


import com.gardato.activity.SettingDriveModeActivity;

import app.prefs.PrefsEditor;

public final class DriveModeSwitchListener implements androidx.nemosofts.view.m_2 {

    public final int mode;
    public final SettingDriveModeActivity driveModeActivity;

    public DriveModeSwitchListener(SettingDriveModeActivity settingDriveModeActivity,int mode) {
        this.mode = mode;
        driveModeActivity = settingDriveModeActivity;
    }

    @Override
    public void a(boolean z) {
        PrefsEditor prefs = driveModeActivity.preferences;
        // Each branch writes one key and applies it, so a switch change never touches the other
        // two keys.
        switch (mode){
            case 0:
                prefs.editor.putBoolean("switch_color_drive", z);
                prefs.editor.apply();
                break;
            case 1:
                prefs.editor.putBoolean("drive_snow_fall", z);
                prefs.editor.apply();
                break;
            default:
                prefs.editor.putBoolean("drive_screen", z);
                prefs.editor.apply();
        }
    }
}
