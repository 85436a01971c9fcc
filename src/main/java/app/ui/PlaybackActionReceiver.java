/*
 * Broadcast receiver that turns system and notification broadcasts into actions on the shared
 * player state. receiverType picks the role: 0 handles phone state changes, 1 pauses on any
 * broadcast it gets, and any other value handles the next, previous and stop actions. A track
 * change goes through the static PlayerService.changeTrack and then moves AppState.playPosition
 * around AppState.playQueue, wrapping at either end.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.gardato.activity.PlayerService;

import java.util.Objects;

import app.state.AppState;

public final class PlaybackActionReceiver extends BroadcastReceiver {
    public int receiverType;
    public final PlayerService service;

    public PlaybackActionReceiver(PlayerService playerService) {
        // Defaults to type 2, which uses the media action branch.
        this(playerService, 2);
    }

    public PlaybackActionReceiver(PlayerService playerService, int receiverType) {
        this.receiverType = receiverType;
        this.service = playerService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        PlayerService playerService = this.service;
        switch (receiverType) {
            case 0:
                // This is the "state" extra of a phone state broadcast. A null extra while playing
                // throws inside the try and is only logged.
                String stringExtra = intent.getStringExtra("state");
                try {
                    if (PlayerService.mediaEngine.isPlaying() && (stringExtra.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || stringExtra.equals(TelephonyManager.EXTRA_STATE_RINGING))) {
                        // Stops output without releasing the player, so playback can resume from
                        // the same point.
                        PlayerService.mediaEngine.setPlayWhenReady(false);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    // Pauses whenever the player is playing, whatever the broadcast's action is.
                    if (PlayerService.mediaEngine.isPlaying()) {
                        PlayerService.pausePlayback();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String action = intent.getAction();
                // Throws NullPointerException if the intent has no action.
                Objects.requireNonNull(action);
                int actionIndex = -1;
                // The hash picks a candidate action and equals confirms it. Unknown actions keep
                // -1 and are ignored.
                switch (action.hashCode()) {
                    case 1258858586:
                        if (action.equals("com.google.android.exoplayer.stop")) {
                            actionIndex = 2;
                            break;
                        }
                        break;
                    case 1258766987:
                        if (action.equals("com.google.android.exoplayer.prev")) {
                            actionIndex = 1;
                            break;
                        }
                        break;
                    case 1258695499:
                        if (action.equals("com.google.android.exoplayer.next")) {
                            actionIndex = 0;
                            break;
                        }
                        break;
                }
                if (actionIndex != 0) {
                    if (actionIndex != 1) {
                        if (actionIndex == 2) {
                            playerService.handleStop(intent);
                            return;
                        }
                        return;
                    } else {
                        // changeTrack runs before AppState.playPosition is decremented.
                        PlayerService.changeTrack(playerService.isNewTrack = Boolean.TRUE);
                        // Steps back and wraps from the first item to the last: with 5 queued
                        // songs, position 0 becomes 4.
                        if (AppState.playPosition > 0) {
                            AppState.playPosition--;
                            return;
                        } else {
                            AppState.playPosition = AppState.playQueue.size() - 1;
                            return;
                        }
                    }
                } else {
                    PlayerService.changeTrack(playerService.isNewTrack = Boolean.TRUE);
                    // Steps forward and wraps to the start: with 5 queued songs, position 4
                    // becomes 0.
                    if (AppState.playPosition < AppState.playQueue.size() - 1) {
                        AppState.playPosition++;
                        return;
                    } else {
                        AppState.playPosition = 0;
                        return;
                    }
                }
        }
    }
}
