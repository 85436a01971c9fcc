/*
 * Subtype of SongResultCallback that declares no members of its own.
 */
package listener;

import app.listener.SongResultCallback;

public interface SongListener extends SongResultCallback {
}
