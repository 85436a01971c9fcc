/*
 * Handles menu and toolbar taps on AlbumsByCatActivity, with one listener per button and the
 * action code fixed at construction. onClick either calls back into the activity or starts another
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * Action 0 opens all items through apiClient with type "all", 1 reloads albums, 2 opens
 * downloads, and any other value opens offline music.
 */
public final class AlbumsMenuClickListener implements View.OnClickListener {

    public final AlbumsByCatActivity activity;
    public final int action;

    public AlbumsMenuClickListener(AlbumsByCatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.apiClient.handleClick(0, "all");
                break;
            case 1:
                // Reloads the album list inside the current activity; no new screen is started.
                activity.loadAlbums();
                break;
            case 2:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }
}
