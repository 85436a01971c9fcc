// Stand-in for AndroidX media-compat PlaybackStateCompat: wraps the framework's android.media.session.PlaybackState.
package android.support.v4.media.session;

import android.media.session.PlaybackState;

public final class PlaybackStateCompat {
    public final PlaybackState state;

    public PlaybackStateCompat(PlaybackState state) {
        this.state = state;
    }
}
