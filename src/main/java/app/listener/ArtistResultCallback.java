/*
 * Two-step listener: onStart before the work, then onResult carrying the fetched list.
 */
package app.listener;

import java.util.ArrayList;

public interface ArtistResultCallback {
    void onStart();

    void onResult(String status, String code, String message, ArrayList list);
}
