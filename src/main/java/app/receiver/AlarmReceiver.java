/*
 * Broadcast receiver that resets the timer keys in "setting_app" and then stops the player service
 * if an instance exists.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.gardato.activity.PlayerService;

/**
 * The sleep timer went off: playback stops and the timer state in "setting_app" is cleared.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences.Editor editor = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isTimerOn", false);
        editor.putLong("sleepTime", 0);
        editor.putInt("sleepTimeID", 0);
        // The timer keys are reset even when no player is running, so a later read of the
        // preferences finds no active timer.
        editor.apply();
        if (PlayerService.getInstance() != null) {
            Intent stop = new Intent(context, PlayerService.class);
            stop.setAction("action.ACTION_STOP");
            context.stopService(stop);
        }
    }
}
