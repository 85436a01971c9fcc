/*
 * Drives playback from seek bars on two screens, and the action code picks the role. Code 0 sets
 * the music stream volume while the bar moves. Code 1 seeks the track in NowPlayingActivity when
 * the finger lifts, and any other code does the same seek for DriveModeActivity. The activity is
 * cast to the type each role needs, so the code must match the screen that owns the bar.
 */
package app.ui;

import android.content.Intent;
import android.media.AudioManager;
import android.widget.SeekBar;

import androidx.nemosofts.AppCompatActivity;

import com.gardato.activity.DriveModeActivity;
import com.gardato.activity.PlayerService;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener{

    public final AppCompatActivity activity;
    public final int action;

    public SeekBarChangeListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (action == 0) {
            NowPlayingActivity player = (NowPlayingActivity) activity;
            // Volume changes are dropped while animationFinished is FALSE, which
            // AnimatorStateListener sets while a panel animation runs.
            if (Boolean.TRUE.equals(player.animationFinished)) {
                // progress is used directly as the volume index, with no scaling to the stream's
                // range.
                player.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                // Volume bars act on every change, so nothing happens when tracking stops.
                break;
            case 1:
                NowPlayingActivity mainPlayer = (NowPlayingActivity) activity;
                int progress = seekBar.getProgress();
                try {
                    Intent in = new Intent(mainPlayer, PlayerService.class);
                    in.setAction("action.ACTION_SEEKTO");
                    // progress is a percentage of the track duration
                    int total_duration = (int) (PlayerService.getDuration() / 1000);
                    // The duration is truncated to whole seconds first. For 245,600 ms and
                    // progress 50, the total is 245, and 50 * 245 / 100 = 122 by integer division,
                    // so 122,000 ms is sent as seekto.
                    int seek_value = progress * total_duration / 100;
                    in.putExtra("seekto", (long) seek_value * 1000);
                    mainPlayer.startService(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                DriveModeActivity player = (DriveModeActivity) activity;
                int driveProgress = seekBar.getProgress();
                try {
                    Intent intent = new Intent(player, PlayerService.class);
                    intent.setAction("action.ACTION_SEEKTO");
                    // Same percentage-to-milliseconds conversion as the action 1 branch.
                    int totalDuration = (int) (PlayerService.getDuration() / 1000);
                    int seekValue = driveProgress * totalDuration / 100;
                    intent.putExtra("seekto", (long) seekValue * 1000);
                    player.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
