/*
 * Subtype of ClickCallback that declares no members of its own.
 */
package selection;

import app.listener.ClickCallback;

public interface SelectionListener extends ClickCallback {
}
