/*
 * Subtype of SongResultCallback that declares no members of its own.
 */
package interfaces;

import app.listener.SongResultCallback;

public interface ListResultListener extends SongResultCallback {
}
