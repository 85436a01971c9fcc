/*
 * Reacts to a checked state change in one of two ways, chosen by mode. In mode 0 a select all
 * switch in SelectSongActivity selects or clears every song in the adapter and updates the action
 * bar count. In any other mode the context is a Chip, and the change is passed on to the listener
 * the Chip holds.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.gardato.R;
import com.gardato.activity.SelectSongActivity;
import com.google.android.material.chip.Chip;

import app.adapter.SelectionState;
import app.model.Song;

import java.util.ArrayList;

public final class SongCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Cast to SelectSongActivity in mode 0 and to Chip otherwise; a mismatch throws
     * ClassCastException on the first change.
     */
    public final KeyEvent.Callback context;

    public SongCheckListener(KeyEvent.Callback context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean check) {
        switch (mode) {
            case 0:
                SelectSongActivity selectSongActivity = (SelectSongActivity) context;
                SelectionState adapter = selectSongActivity.adapter;
                ArrayList selectedIds = adapter.selectedIds;
                if (check) {
                    // Select every song in the list
                    ArrayList songs = adapter.songs;
                    // The count is set from the list size, so with 12 songs both the count and the
                    // id list end at 12.
                    adapter.selectedCount = songs.size();
                    // Ids picked one by one before are dropped first, so each id is listed once.
                    selectedIds.clear();
                    for (int i = 0; i < songs.size(); i++) {
                        selectedIds.add(((Song) songs.get(i)).id);
                    }
                } else {
                    // Unchecking empties the selection, whatever was picked by hand.
                    selectedIds.clear();
                    adapter.selectedCount = 0;
                }
                // Redraws every row so each checkbox matches the new selection.
                adapter.notifyDataSetChanged();
                if (selectSongActivity.getSupportActionBar() != null) {
                    // With 12 songs selected, the text passed is "12 " followed by the selected
                    // string.
                    selectSongActivity.getSupportActionBar().s(selectSongActivity.adapter.selectedCount + " " + selectSongActivity.getString(R.string.selected));
                }
                break;
            default:
                Chip chip = (Chip) context;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    // The change is passed on unchanged; when the chip holds no listener, nothing
                    // happens.
                    onCheckedChangeListener.onCheckedChanged(b, check);
                }
                break;
        }
    }
}
