package app.adapter2;

import android.view.View;

/**
 * Click listener for a trending song row.
 * Mode {@code 0} shows the bottom-sheet action dialog ({@code showBottomSheet}); any other mode
 * passes the position to {@code OnSongSelectListener#onSongClicked(int)}.
 */
public final class SongMoreClickListener implements View.OnClickListener {

    public final int mode;
    public final SongListAdapter adapter;
    public final TrendingViewHolder holder;

    public SongMoreClickListener(SongListAdapter adapter, TrendingViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The position is read at click time rather than bind time, so it follows the row
                // if items have moved since binding.
                adapter.showBottomSheet(holder.getAbsoluteAdapterPosition());
                break;
            default:
                adapter.listener.onSongClicked(holder.getAdapterPosition());
                break;
        }
    }
}
