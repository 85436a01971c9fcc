/*
 * Subtype of ResultListener that declares no members of its own.
 */
package interfaces;

import listener.ResultListener;

public interface SuccessListener extends ResultListener {
}
