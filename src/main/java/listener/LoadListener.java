/*
 * Subtype of CategoryResultCallback that declares no members of its own.
 */
package listener;

import interfaces.CategoryResultCallback;

public interface LoadListener extends CategoryResultCallback {
}
