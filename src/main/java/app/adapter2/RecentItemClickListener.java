/*
 * Routes a tap on a recent-song row to SongListAdapter, either to its action sheet or to its song
 * listener, chosen by mode.
 */
package app.adapter2;

import android.view.View;

/**
 * Click listener for a recent song row: mode 0 opens the action sheet, any other mode passes the
 * row's position to the adapter's listener.
 */
public final class RecentItemClickListener implements View.OnClickListener {

    public final SongListAdapter adapter;
    public final RecentAudioViewHolder holder;
    public final int mode;

    public RecentItemClickListener(SongListAdapter adapter, RecentAudioViewHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Positions are read from the holder at click time, not captured at bind time, so a row
        // that moved since binding reports its current index.
        if (mode == 0) {
            adapter.showBottomSheet(holder.getAbsoluteAdapterPosition());
        } else {
            adapter.listener.onSongClicked(holder.getAdapterPosition());
        }
    }
}
