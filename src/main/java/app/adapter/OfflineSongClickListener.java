/*
 * Turns taps on an offline song row into play, share or delete. Action 0 hands the row's current
 * position to the adapter's callback. Any other action shows a two-entry popup: share reuses
 * PositionClickListener with kind 1, and delete runs delete. Deleting writes into the adapter's
 * shared state, namely selectedPosition, the songs list and its change notifications.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.gardato.R;

import java.io.File;

import app.model.Song;

/**
 * Clicks on an offline song row: action 0 plays the row, 1 opens the option menu (share, delete).
 * A delete the system must confirm goes back to the adapter's callback with the adapter's request
 * codes; onDeleteResult finishes it.
 */
public final class OfflineSongClickListener implements View.OnClickListener {

    public final OfflineSongsAdapter adapter;
    public final OfflineSongViewHolder holder;
    public final int action;

    public OfflineSongClickListener(OfflineSongsAdapter adapter, OfflineSongViewHolder holder, int action) {
        this.adapter = adapter;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not bind time, so rows removed earlier do not shift
        // which song is acted on.
        final int position = holder.getAdapterPosition();
        if (action == 0) {
            adapter.callback.onSongClicked(position);
            return;
        }
        PopupMenu popup = new PopupMenu(adapter.context, view);
        // Item ids 0 and 1 are what the listener below tests; the third argument only orders the
        // two entries.
        popup.getMenu().add(0, 0, 0, R.string.share);
        popup.getMenu().add(0, 1, 1, R.string.delete);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                new PositionClickListener(position, 1, adapter).onClick(view);
            } else {
                delete(position);
            }
            return true;
        });
        popup.show();
    }

    void delete(int position) {
        // Stored before the attempt, so the row is already recorded if a SecurityException hands
        // the delete to the callback.
        adapter.selectedPosition = position;
        Song song = (Song) adapter.songs.get(position);
        try {
            // Rows titled downloads remove local files. Any other list deletes through the content
            // resolver and counts as done only when exactly one row is affected.
            if ("downloads".equals(adapter.title) ? removeDownload(song)
                    : adapter.context.getContentResolver().delete(Uri.parse(song.url), null, null) == 1) {
                adapter.songs.remove(position);
                adapter.notifyItemRemoved(position);
                Toast.makeText(adapter.context, adapter.context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            adapter.callback.onRecoverableError(position, e, adapter.requestDeleteSong, adapter.requestDeleteFile);
        }
    }

    /** A download is its audio file in temp/ (url), its cover in tempim/ and its "download" row. */
    boolean removeDownload(Song song) {
        new File(adapter.context.getExternalFilesDir(""), "tempim/" + song.tempId + ".jpg").delete();
        adapter.database.db.delete("download", "tempid = ?", new String[]{song.tempId});
        // Only the audio file's delete decides the result; the cover and the table row are removed
        // first, whatever that outcome is.
        return new File(song.url).delete();
    }
}
