// Stand-in for AndroidX media-compat MediaControllerCompat's controller implementation: playback state c(), queue f().
package android.support.v4.media.session;

import java.util.List;

public interface g_2 {
    PlaybackStateCompat c();

    List f();
}
