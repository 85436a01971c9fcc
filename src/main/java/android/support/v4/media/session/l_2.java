/*
 * Holds up to three untyped payloads in b, c and d, whose meaning depends on the kind in a, and
 * each constructor fills them for one group of kinds. As a RatingResultCallback it shows the
 * rating form's progress dialog on start; on a result it closes the form and forwards the result.
 * F builds and shows the dialog for kinds 27 to 29 and keeps it in d, which q later dismisses, so
 * q only works after F. The sleep timer helpers keep the alarm and the preference keys isTimerOn,
 * sleepTime and sleepTimeID in step.
 */
package android.support.v4.media.session;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.gardato.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.receiver.AlarmReceiver;
import app.ui.ClickHandler;
import app.ui.PlayerHolder;
import callback.RatingResultCallback;
import listeners.RatingListener;

/**
 * One class for several callers; a is the kind. 8: content info (b uri, c description, d link).
 * 26: result of a rating sent from the now-playing rating form (b the form, c the rate, d the
 * text). 27: text-size dialog (b the PrefsEditor, c the activity). 28: the running sleep timer
 * (time left, stop); 29: set a sleep timer (b the PlayerHolder, c the activity).
 */
public final class l_2 implements RatingResultCallback {

    /**
     * Choices for the sleep timer list. A tapped index picks the matching minute count, so index 3
     * sets 45 minutes.
     */
    private static final int[] SLEEP_MINUTES = {10, 20, 30, 45, 60, 90, 120};

    public final int a;
    public Object b;
    public Object c;
    public Object d;

    public l_2(Uri uri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.a = kind;
        this.b = uri;
        this.c = description;
        this.d = linkUri;
    }

    public l_2(androidx.appcompat.widget.v ratingForm, String rate, String text, int kind) {
        this.a = kind;
        this.b = ratingForm;
        this.c = rate;
        this.d = text;
    }

    /**
     * The extra goes to b and the activity to c. d stays null until F stores the shown dialog in
     * it.
     */
    public l_2(int kind, Activity activity, Object extra) {
        this.a = kind;
        this.b = extra;
        this.c = activity;
    }

    @Override
    public void onStart() {
        ((ProgressDialog) ((androidx.appcompat.widget.v) b).f).show();
    }

    /** Kind 26: closes the form and hands the result, with the rate and text sent, on. */
    @Override
    public void onRatingResult(String status, String success, String message, int rating) {
        androidx.appcompat.widget.v form = (androidx.appcompat.widget.v) b;
        ((ProgressDialog) form.f).dismiss();
        // The form's dialog may be absent, so it is dismissed only when set, while the progress
        // dialog is always dismissed.
        if (form.d != null) {
            ((Dialog) form.d).dismiss();
        }
        ((RatingListener) form.g).onRatingResult(status, success, message, rating, (String) c, (String) d);
    }

    /** Shows the dialog of kinds 27, 28 and 29. */
    public void F() {
        Activity activity = (Activity) c;
        // All three dialogs read and write the same private setting_app preferences.
        SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialogTheme);
        switch (a) {
            case 27: {
                String[] sizes = {"Small", "Normal", "Large"};
                // Sizes are stored as 1 to 3, with 2 as the default, and the list index is one
                // less: a stored 2 checks Normal, and picking Large sets 3. A pick only changes
                // this local value; OK hands it to ClickHandler kind 8 and Cancel drops it. The
                // AtomicInteger gives the lambdas a value they can change.
                AtomicInteger size = new AtomicInteger(prefs.getInt("text_size", 2));
                builder.setTitle(R.string.text_size)
                        .setSingleChoiceItems(sizes, size.get() - 1, (dialog, which) -> size.set(which + 1))
                        .setPositiveButton(R.string.ok, (dialog, which) -> new ClickHandler(8, this, size).onClick(null))
                        .setNegativeButton(R.string.cancel, null);
                break;
            }
            case 28: {
                // Time left is the stored end time minus now, never below zero, and the shown
                // minutes round up. For example, 90,001 ms left shows 2, and an unset or passed
                // timer shows 0.
                long left = Math.max(0, prefs.getLong("sleepTime", 0) - System.currentTimeMillis());
                builder.setTitle(R.string.sleep_timer)
                        .setMessage(activity.getString(R.string.sleep_time_left, (int) Math.ceil(left / 60000.0)))
                        .setPositiveButton(R.string.stop_timer, (dialog, which) -> cancelTimer(activity, prefs))
                        .setNegativeButton(R.string.cancel, null);
                break;
            }
            // Kind 29 and every other kind not listed above land here.
            default: {
                String[] labels = new String[SLEEP_MINUTES.length];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = activity.getString(R.string.minutes, SLEEP_MINUTES[i]);
                }
                builder.setTitle(R.string.sleep_timer)
                        .setItems(labels, (dialog, which) -> setTimer(((PlayerHolder) b).player, prefs, SLEEP_MINUTES[which]))
                        .setNegativeButton(R.string.cancel, null);
                break;
            }
        }
        // The shown dialog is kept in d so that q can dismiss it. It replaces whatever d held
        // before.
        d = builder.show();
    }

    /** Kind 27, after the size is saved: the dialog closes. */
    public void q() {
        ((Dialog) d).dismiss();
    }

    private static void setTimer(Activity activity, SharedPreferences prefs, int minutes) {
        // The alarm time is in wall-clock milliseconds. The minutes are multiplied as a long, so
        // 120 minutes adds 7,200,000 ms with no int overflow.
        long time = System.currentTimeMillis() + minutes * 60000L;
        // The request code is derived from the end time. Taking it modulo Integer.MAX_VALUE keeps
        // it within int range and non-negative. It is saved so that cancelTimer can rebuild a
        // matching PendingIntent.
        int id = (int) (time % Integer.MAX_VALUE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        // Records the timer as on, with its end time and id. Kind 28 reads sleepTime and
        // cancelTimer reads sleepTimeID.
        prefs.edit().putBoolean("isTimerOn", true).putLong("sleepTime", time).putInt("sleepTimeID", id).apply();
        Toast.makeText(activity, activity.getString(R.string.sleep_timer_set), Toast.LENGTH_SHORT).show();
    }

    private static void cancelTimer(Activity activity, SharedPreferences prefs) {
        // To reach the alarm, this PendingIntent must match the one that was set: the same
        // receiver intent and the saved request code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, prefs.getInt("sleepTimeID", 0), new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
        // Besides removing the alarm, this also invalidates the PendingIntent itself.
        pendingIntent.cancel();
        // Resets all three keys, so kind 28 then shows 0 minutes left.
        prefs.edit().putBoolean("isTimerOn", false).putLong("sleepTime", 0).putInt("sleepTimeID", 0).apply();
    }
}
