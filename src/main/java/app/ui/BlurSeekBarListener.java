/*
 * Keeps a blur label in step with a SeekBar, and stores the chosen value in preferences. Mode 0
 * writes the drive screen key "blur_amount_drive", through a SettingDriveModeActivity. Any other
 * mode writes "blur_amount", through a SettingNowPlayingActivity; BackgroundImageCallback reads
 * that key back. The label follows every step, but the preference is written only when the drag
 * ends.
 */
package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import com.gardato.activity.SettingDriveModeActivity;
import com.gardato.activity.SettingNowPlayingActivity;

import app.prefs.PrefsEditor;

public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final TextView label_blur_text;
    /**
     * Cast in onStopTrackingTouch to the activity type its mode needs; a mismatch throws
     * ClassCastException when the drag ends.
     */
    public final AppCompatActivity activity;

    public BlurSeekBarListener(AppCompatActivity activity, TextView label_blur_text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label_blur_text = label_blur_text;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches show the same text, so the label tracks live progress in every mode.
        switch (mode){
            case 0:label_blur_text.setText(String.valueOf(progress));
                break;
            default:label_blur_text.setText(String.valueOf(progress));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saving here rather than in onProgressChanged writes once per drag instead of once per
        // step.
        switch (mode){
            case 0:
                SettingDriveModeActivity settingDriveModeActivity = (SettingDriveModeActivity) activity;
                int progressCount = seekBar.getProgress();
                PrefsEditor drivePrefs = settingDriveModeActivity.preferences;
                // If the bar is released at 30, the value 30 is stored and the label is set to
                // "30".
                drivePrefs.editor.putInt("blur_amount_drive", progressCount);
                // apply() queues the write without blocking the UI thread.
                drivePrefs.editor.apply();
                label_blur_text.setText(String.valueOf(progressCount));
                break;
            default:
                SettingNowPlayingActivity settingNowPlayingActivity = (SettingNowPlayingActivity) activity;
                int progressCountNowP = seekBar.getProgress();
                PrefsEditor nowPlayingPrefs = settingNowPlayingActivity.preferences;
                nowPlayingPrefs.editor.putInt("blur_amount", progressCountNowP);
                nowPlayingPrefs.editor.apply();
                label_blur_text.setText(String.valueOf(progressCountNowP));
                break;
        }
    }
}
