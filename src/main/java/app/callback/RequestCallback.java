/*
 * Gives PlaylistResultCallback a name in app.callback, adding no methods.
 */
package app.callback;

import interfaces.PlaylistResultCallback;

public interface RequestCallback extends PlaylistResultCallback {
}
