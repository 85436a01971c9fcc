// Stand-in for AndroidX media-compat IMediaSession (the remote session binder): playback state c(), queue f().
package android.support.v4.media.session;

import android.os.RemoteException;

import java.util.List;

public interface e_2 {
    PlaybackStateCompat c() throws RemoteException;

    List f() throws RemoteException;
}
