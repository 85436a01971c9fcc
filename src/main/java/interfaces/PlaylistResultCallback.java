/*
 * Playlist load callback: onStart first, then status, code, message and a raw list.
 */
package interfaces;

import java.util.ArrayList;

public interface PlaylistResultCallback {
    void onStart();

    void onResult(String status, String code, String message, ArrayList list);
}
