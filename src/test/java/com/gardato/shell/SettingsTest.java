/*
 * Runs the settings screens on plain Robolectric and reads the results straight from the
 * "setting_app" SharedPreferences, the store the screens write to. started() takes the next
 * started intent, so each click is checked in order. Theme choices go through ThemeEngine; after
 * the dark theme is picked the test idles the main looper and gets the activity from the
 * controller again, using that instance from then on.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SettingActivity;
import com.gardato.activity.SettingDriveModeActivity;
import com.gardato.activity.SettingNowPlayingActivity;
import com.gardato.activity.SettingQualityActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings hub (theme, sub-screens, cache) and the quality, now-playing and drive-mode settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs(Context context) {
        // Every assertion reads this one preferences file with its default argument, so an absent
        // key shows up as that default.
        return context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
    }

    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubChangesThemeAndOpensSettings() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        // Dark sets theme page 1 with theme mode on; the looper is idled first so the change is
        // fully applied.
        activity.darkView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeEngine theme = new ThemeEngine(activity);
        assertEquals(1, theme.getThemePage());
        assertTrue(theme.getIsThemeMode());
        SettingActivity recreated = controller.get();

        recreated.findViewById(R.id.ll_audio_quality).performClick();
        assertEquals(SettingQualityActivity.class.getName(), started(recreated));
        recreated.findViewById(R.id.ll_now_playing).performClick();
        assertEquals(SettingNowPlayingActivity.class.getName(), started(recreated));
        recreated.findViewById(R.id.ll_drive).performClick();
        assertEquals(SettingDriveModeActivity.class.getName(), started(recreated));
        // Notifications opens the system app-notification settings, with the app's package in the
        // extra.
        recreated.findViewById(R.id.ll_notifications).performClick();
        Intent notifications = shadowOf(recreated).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(recreated.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // The same ThemeEngine object reports the new values, so its getters reflect changes made
        // after it was created.
        recreated.classicView.performClick();
        assertEquals(0, theme.getThemePage());
        assertFalse(theme.getIsThemeMode());

        // Back from the settings hub starts MainActivity.
        controller.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), started(controller.get()));
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "img.bin"))) {
            // 1536 bytes in the cache directory are shown as 1536 / 1024 = 1.5 kB.
            out.write(new byte[1536]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.5 kB", activity.cacheSizeView.getText().toString());

        activity.findViewById(R.id.ll_cache).performClick();
        // The cleared size can arrive after the click, so the loop idles the looper and sleeps, up
        // to 100 × 20 ms = 2 s, until it reads "0 MB".
        for (int i = 0; i < 100 && !"0 MB".contentEquals(activity.cacheSizeView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("0 MB", activity.cacheSizeView.getText().toString());
        assertFalse(new File(context.getCacheDir(), "img.bin").exists());
        assertEquals(activity.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qualityDialogStoresChoice() {
        SettingQualityActivity activity = Robolectric.buildActivity(SettingQualityActivity.class).setup().get();
        activity.findViewById(R.id.ll_audio_quality).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rd_high).performClick();
        dialog.findViewById(R.id.tv_yes_btn_quality).performClick();
        // High is stored as 2; the default 1 is what an absent key would return.
        assertEquals(2, prefs(activity).getInt("audio_quality", 1));
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.ll_download_quality).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rd_low).performClick();
        // Cancel stores nothing, so the key is still absent.
        dialog.findViewById(R.id.tv_no_btn_quality).performClick();
        assertFalse(prefs(activity).contains("download_quality"));

        activity.findViewById(R.id.ll_download_quality).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rd_low).performClick();
        dialog.findViewById(R.id.tv_yes_btn_quality).performClick();
        // Low is stored as 3, and the audio quality saved earlier is left as it was.
        assertEquals(3, prefs(activity).getInt("download_quality", 1));
        assertEquals(2, prefs(activity).getInt("audio_quality", 1));
    }

    @Test
    public void nowPlayingSettingsStored() {
        SettingNowPlayingActivity activity = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.switch_volume)).performClick();
        ((CompoundButton) activity.findViewById(R.id.switch_snow_fall)).performClick();
        // One click flips each switch: the volume switch, on by default, is now off, and snowfall
        // is now on.
        assertFalse(prefs(activity).getBoolean("switch_volume", true));
        assertTrue(prefs(activity).getBoolean("switch_snow_fall", false));

        SeekBar blur = activity.findViewById(R.id.sb_blur_now);
        // The blur value starts at 50. setProgress alone does not end a touch, so the test calls
        // onStopTrackingTouch, which saves 20 and updates the label.
        assertEquals(50, blur.getProgress());
        blur.setProgress(20);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(20, prefs(activity).getInt("blur_amount", 50));
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_blur_now)).getText().toString());

        activity.findViewById(R.id.ll_text_size).performClick();
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing item index 2 stores text_size 3, one more than the index; confirming closes the
        // dialog.
        shadowOf(sizes).clickOnItem(2);
        sizes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, prefs(activity).getInt("text_size", 2));
        assertFalse(sizes.isShowing());
    }

    @Test
    public void driveModeSettingsStored() {
        SettingDriveModeActivity activity = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.switch_drive_color)).performClick();
        ((CompoundButton) activity.findViewById(R.id.switch_keep_screen)).performClick();
        // Snowfall was not touched and stays off, while drive color and keep-screen are on.
        assertTrue(prefs(activity).getBoolean("switch_color_drive", false));
        assertFalse(prefs(activity).getBoolean("drive_snow_fall", false));
        assertTrue(prefs(activity).getBoolean("drive_screen", false));

        SeekBar blur = activity.findViewById(R.id.sb_blur);
        // The drive blur bar ranges 0 to 15 and starts at 5; stopping the touch saves 12.
        assertEquals(15, blur.getMax());
        assertEquals(5, blur.getProgress());
        blur.setProgress(12);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(12, prefs(activity).getInt("blur_amount_drive", 5));

        // A new activity reads the stored switch and blur values back, so the choices survive
        // reopening.
        Intent again = new Intent(activity, SettingDriveModeActivity.class);
        SettingDriveModeActivity reopened = Robolectric.buildActivity(SettingDriveModeActivity.class, again).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_drive_color)).isChecked());
        assertEquals(12, ((SeekBar) reopened.findViewById(R.id.sb_blur)).getProgress());
    }
}
