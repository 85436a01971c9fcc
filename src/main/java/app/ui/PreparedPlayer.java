/*
 * MediaPlayer that records when preparation finishes and passes the event on to a mini player it
 * holds through a weak reference.
 */
package app.ui;

import android.media.MediaPlayer;

import com.gardato.activity.MiniPlayer;

import java.lang.ref.WeakReference;

public final class PreparedPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener {
    public WeakReference activityRef;
    public boolean isPrepared = false;

    public PreparedPlayer() {
        setOnPreparedListener(this);
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The flag is set even when no screen is attached.
        this.isPrepared = true;
        WeakReference weakReference = this.activityRef;
        // activityRef is assigned outside this class. The event is not passed on when the
        // reference is unset, already collected, or points to an activity that is finishing.
        if (weakReference != null) {
            MiniPlayer miniPlayer = (MiniPlayer) weakReference.get();
            if (miniPlayer != null && !miniPlayer.isFinishing()) {
                miniPlayer.onPrepared(mediaPlayer);
            }
        }
    }
}
