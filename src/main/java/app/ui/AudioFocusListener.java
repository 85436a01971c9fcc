/*
 * Pauses playback when the app loses audio focus, reading the static PlayerService.mediaEngine
 * rather than the service instance held in the field.
 */
package app.ui;

import android.media.AudioManager;

import com.gardato.activity.PlayerService;


public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerService service;

    public AudioFocusListener(PlayerService playerService) {
        this.service = playerService;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // -1 and -2 are AudioManager's permanent and transient focus loss. Focus gains and ducking
        // losses leave playback as it is, and errors are only logged.
        if (focusChange == -2 || focusChange == -1) {
            try {
                if (PlayerService.mediaEngine.isPlaying()) {
                    PlayerService.pausePlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
