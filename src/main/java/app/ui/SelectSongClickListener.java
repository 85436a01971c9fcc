/*
 * Handles the buttons of the song-selection screen by action code. Code 0 collects the songs whose
 * ids are in the adapter's selectedIds, then either adds them to the playlist or updates them in
 * the database, depending on selectType, and closes the screen. Code 1 opens downloads, and any
 * other code opens offline music.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;
import com.gardato.activity.SelectSongActivity;

import app.adapter.SelectionState;
import app.model.Song;

import java.util.ArrayList;
import java.util.List;

public final class SelectSongClickListener implements View.OnClickListener{

    public final SelectSongActivity activity;
    public final int action;

    public SelectSongClickListener(SelectSongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                SelectionState adapter = activity.adapter;
                List<Song> selectedItems = new ArrayList<>();
                // Songs are gathered in selectedIds order, not list order. An id that matches
                // several songs adds each of them, and an id with no match adds nothing. The cost
                // grows with the selected count times the list size.
                for (int i = 0; i < adapter.selectedIds.size(); i++) {
                    for (int l = 0; l < adapter.songs.size(); l++) {
                        if (adapter.selectedIds.get(i).equals(adapter.songs.get(l).id)) {
                            selectedItems.add(adapter.songs.get(l));
                        }
                    }
                }
                if (!selectedItems.isEmpty()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // When selectType equals the localized edit label, each song gets
                        // updateSong with FALSE. Any other value adds the song to playlistId.
                        if (!activity.selectType.equals(activity.getString(R.string.edit))) {
                            activity.database.addToPlaylist(selectedItems.get(i), activity.playlistId, Boolean.FALSE);
                        } else {
                            activity.database.updateSong(selectedItems.get(i).id, Boolean.FALSE);
                        }
                    }
                    activity.finish();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.select_song), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }
}
