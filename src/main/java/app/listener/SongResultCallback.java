/*
 * Two-step listener: onStart first, then onResult with status, code, message and list.
 */
package app.listener;

import java.util.ArrayList;

public interface SongResultCallback {
    void onStart();

    void onResult(String status, String code, String message, ArrayList list);
}
