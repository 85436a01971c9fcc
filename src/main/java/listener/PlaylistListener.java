/*
 * Subtype of PlaylistResultCallback that declares no members of its own.
 */
package listener;

import interfaces.PlaylistResultCallback;

public interface PlaylistListener extends PlaylistResultCallback {
}
