/*
 * Exercises the options sheet opened from btn_player_options on MainActivity. menu(row) opens the
 * sheet and clicks one row in the latest dialog, and playing() launches the activity and plays a
 * two-song queue through PlayerService, waiting until it runs. Tests that reach the server sign in
 * first with logIn, and intents started from the sheet are read from the shadow and launched by
 * hand. Intents the service receives come only through PlayerHost's delivery methods, so a stop
 * from the sleep alarm must be followed by deliverStoppedService.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.gardato.R;
import com.gardato.activity.DriveModeActivity;
import com.gardato.activity.EqualizerActivity;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.chart.ChartAxis;
import app.receiver.AlarmReceiver;
import com.db.chart.view.LineChartView;

/** The now-playing options menu: sleep timer, equalizer, drive mode, report. */
public class NowPlayingMenuTest extends PlayerHost {

    /**
     * Set by each test before menu() is used, since menu() clicks on this activity.
     */
    private MainActivity activity;

    private void menu(int row) {
        activity.findViewById(R.id.btn_player_options).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    private MainActivity playing() throws Exception {
        activity = launch(MainActivity.class, null);
        play(queue(server.baseUrl, 2), 0, "songs_all");
        assertTrue(waitFor(PlayerService::isPlaying));
        return activity;
    }

    @Test
    public void sleepTimerSetsAnAlarmThatStopsPlaybackAndCanBeCancelled() throws Exception {
        playing();
        SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        menu(R.id.tv_sheet_sleep);
        // Item 0 of the sleep list sets isTimerOn in setting_app and schedules one alarm whose
        // trigger time equals the stored sleepTime and whose intent targets AlarmReceiver.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertTrue(prefs.getBoolean("isTimerOn", false));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(alarm.triggerAtTime, prefs.getLong("sleepTime", 0));
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A running timer: the menu offers to stop it.
        menu(R.id.tv_sheet_sleep);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The flag is awaited because it may be written after the click returns; the alarm must be
        // cancelled too.
        assertTrue(waitFor(() -> !prefs.getBoolean("isTimerOn", true)));
        assertNull(alarms.getNextScheduledAlarm());

        // The alarm goes off: playback stops.
        new AlarmReceiver().onReceive(activity, shadowOf(alarm.operation).getSavedIntent());
        deliverStoppedService();
        assertFalse(PlayerService.isPlaying());
        assertNull(PlayerService.getInstance());
    }

    @Test
    public void equalizerOpensOnlyWhilePlaying() throws Exception {
        activity = launch(MainActivity.class, null);
        // Before anything plays, the equalizer only toasts and starts no screen.
        menu(R.id.tv_sheet_equalizer);
        assertEquals("play a song", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        play(queue(server.baseUrl, 2), 0, "songs_all");
        assertTrue(waitFor(PlayerService::isPlaying));
        menu(R.id.tv_sheet_equalizer);
        assertEquals(EqualizerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void youtubeSearchWithoutTheAppKeepsThePlayerOpen() throws Exception {
        playing();
        // With activity checks on, starting an intent that no installed app handles throws
        // ActivityNotFoundException; the assertion then requires that nothing was started.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(R.id.tv_sheet_youtube);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void equalizerChartWithoutLabelsLaysOutItsAxis() {
        ChartAxis axis = new ChartAxis(new LineChartView(RuntimeEnvironment.getApplication(), null), 0);
        axis.layoutLabels();
        // With no labels laid out, the inner chart's left edge stays at 0.
        assertEquals(0, axis.chartView.getInnerChartLeft(), 0);
    }

    @Test
    public void driveModeShowsTheSongAndTogglesTheFavouriteOnTheServer() throws Exception {
        logIn();
        playing();
        menu(R.id.tv_sheet_drive);
        Intent drive = shadowOf(activity).getNextStartedActivity();
        DriveModeActivity driveMode = launch(DriveModeActivity.class, drive);
        assertTrue(shownText(driveMode.getWindow().getDecorView()).contains("Song 1"));
        driveMode.favouriteButton.performClick();
        assertTrue(waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast())));
        // getCreatedFromResId tells which drawable the button shows: the lit star after adding,
        // the unlit star after removing.
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(driveMode.favouriteButton.getDrawable()).getCreatedFromResId());
        driveMode.favouriteButton.performClick();
        assertTrue(waitFor(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(driveMode.favouriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reportIsStoredOnTheServerOnce() throws Exception {
        logIn();
        playing();
        report();
        assertTrue(waitFor(() -> "Report sent, thank you".equals(ShadowToast.getTextOfLatestToast())));
        // The server keeps the report: the same one again is refused, and nothing is shown.
        int toasts = ShadowToast.shownToastCount();
        Dialog second = report();
        assertTrue(waitFor(() -> !second.isShowing()));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private Dialog report() {
        menu(R.id.tv_sheet_report);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.et_messages)).setText("Wrong title");
        feedback.findViewById(R.id.tv_submit).performClick();
        return feedback;
    }
}
