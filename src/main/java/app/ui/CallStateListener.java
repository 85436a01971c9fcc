/*
 * Pauses the mini player whenever the phone starts ringing or a call goes off-hook.
 */
package app.ui;

import android.telephony.PhoneStateListener;

import com.gardato.activity.MiniPlayer;

public final class CallStateListener extends PhoneStateListener {
    public final MiniPlayer player;

    public CallStateListener(MiniPlayer miniPlayer) {
        super();
        this.player = miniPlayer;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int state, String phoneNumber) {
        MiniPlayer miniPlayer = this.player;
        // In TelephonyManager, 1 is ringing and 2 is off-hook. Idle (0) leaves playback alone, and
        // the superclass is called in every case.
        if (state == 1) {
            miniPlayer.pausePlayback();
        } else if (state == 2) {
            miniPlayer.pausePlayback();
        }
        super.onCallStateChanged(state, phoneNumber);
    }
}
