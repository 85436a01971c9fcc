/*
 * Click handler for the offline-playlist screen that maps actionId to navigation. Id 0 goes back,
 * ids 1 and 2 open the song picker for the current playlist with all songs or recent songs, and
 * any other id opens the download screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflinePlaylistAddActivity;
import com.gardato.activity.SelectSongActivity;

public final class OfflinePlaylistClickListener implements View.OnClickListener {

    public final int actionId;
    public final OfflinePlaylistAddActivity activity;

    public OfflinePlaylistClickListener(OfflinePlaylistAddActivity activity, int id){
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                Intent songs = new Intent(activity, SelectSongActivity.class);
                // The picker receives the playlist id as pid and a type read from a string
                // resource, so the type value follows the device language.
                songs.putExtra("pid", activity.playlistId);
                songs.putExtra("type", activity.getString(R.string.songs));
                activity.startActivity(songs);
                break;
            case 2:
                Intent recent = new Intent(activity, SelectSongActivity.class);
                recent.putExtra("pid", activity.playlistId);
                recent.putExtra("type", activity.getString(R.string.recent));
                activity.startActivity(recent);
                break;
            // Ids other than 0 to 2 open the download list, and no playlist id is passed.
            default:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
        }
    }
}
