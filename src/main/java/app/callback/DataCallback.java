/*
 * Gives CategoryResultCallback a name in app.callback, adding no methods.
 */
package app.callback;

import interfaces.CategoryResultCallback;

public interface DataCallback extends CategoryResultCallback {
}
