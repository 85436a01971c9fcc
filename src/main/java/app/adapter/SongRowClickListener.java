/*
 * Handles taps on a song row's buttons. It reads the row's position from holder at the moment of
 * the tap and acts through the owning SongListAdapter. Action 0 reports the song's index in
 * allSongs to owner.listener, action 1 opens owner.showOptions, and any other action starts a
 * download through owner.downloadHelper, gated by DownloadService.downloadCount. Every branch
 * catches exceptions and only prints them, so a failure does not propagate out of the click.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.o1_2;

import com.gardato.R;
import com.gardato.activity.DownloadService;

import java.util.ArrayList;

import app.listener.OnSongSelectListener;
import app.model.Song;

/**
 * One listener class for three buttons: action 0 selects the song, 1 opens options, and any other
 * value downloads.
 */
public final class SongRowClickListener implements View.OnClickListener {

    public final int action;
    public final SongListAdapter owner;
    public final o1_2 holder;

    public SongRowClickListener(SongListAdapter owner, o1_2 holder, int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // action is fixed at construction, so one instance always runs the same branch.
        switch (action) {
            case 0: {
                try {
                    OnSongSelectListener listener = owner.listener;
                    // songs may be a filtered list, so its index is mapped back to the matching
                    // position in allSongs.
                    String id = ((Song) owner.songs.get(holder.getAdapterPosition())).id;
                    // Find the clicked song's position in the unfiltered list
                    int position = 0;
                    // The scan stops at the first equal id. For example, if allSongs holds [a, b,
                    // c] and the tapped song's id matches b, position 1 is passed to
                    // onSongClicked.
                    ArrayList allSongs = owner.allSongs;
                    for (int i = 0; i < allSongs.size(); i++) {
                        if (id.equals(((Song) allSongs.get(i)).id)) {
                            position = i;
                            break;
                        }
                    }
                    listener.onSongClicked(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    owner.showOptions(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // A negative count also leads to the wait message: -1 fails the first test just as
                // 5 fails the second.
                int downloadCount = DownloadService.downloadCount;
                // A download starts only while fewer than 5 are counted. For example, a count of 5
                // shows the wait message instead.
                if (downloadCount >= 0 && downloadCount < 5) {
                    try {
                        // The song is marked as downloaded and its icon changed only after
                        // download returns. If it throws, both stay unchanged.
                        owner.downloadHelper.download((Song) owner.songs.get(holder.getAbsoluteAdapterPosition()));
                        ((Song) owner.songs.get(holder.getAbsoluteAdapterPosition())).downloaded = Boolean.TRUE;
                        ((SongListViewHolder) holder).downloadButton.setImageResource(R.drawable.download_on);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Context context = owner.context;
                    Toast.makeText(context, context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
