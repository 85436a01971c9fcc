/*
 * Two-step listener: onStart comes first, then onResult with status, code, message and a list.
 */
package app.listener;

import java.util.ArrayList;

public interface AlbumResultCallback {
    void onStart();

    void onResult(String status, String code, String message, ArrayList list);
}
