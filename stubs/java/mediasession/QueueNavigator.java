// Stand-in for the player library's media-session QueueNavigator: a subclass describes each queue item for the session.
package mediasession;

import android.support.v4.media.MediaDescriptionCompat;

public abstract class QueueNavigator {
    protected final Object mediaSession;

    protected QueueNavigator(Object mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(int index);
}
