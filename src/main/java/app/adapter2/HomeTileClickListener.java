/*
 * Turns a tile tap in a home row into a call on the home adapter's shared callback. It first
 * records the row's feed position in clickedPosition, then passes the tile index together with a
 * section title string chosen by type.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import app.listener.ClickCallback;

/**
 * Forwards a tile tap inside a home row to the adapter callback. The title string it passes is how
 * the receiver tells categories, artists, albums and playlists apart.
 */
public final class HomeTileClickListener implements ClickCallback {
    // selects the home section: 0 categories, 1 artists, 2 albums, otherwise playlists
    public final int type;
    public final HomeAdapter adapter;
    /**
     * This is the row's holder, not the tile's, so getAdapterPosition gives the row's index in the
     * home feed.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * HomeAdapter creates a new instance on each bind, so holder is the holder that row was bound
     * with.
     */
    public HomeTileClickListener(HomeAdapter homeAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = homeAdapter;
        this.holder = viewHolder;
    }

    @Override // app.listener.ClickCallback
    public final void onItemClick(int position) {
        // For example, tapping the third tile of an artist row at feed position 4 sets
        // clickedPosition to 4 and calls handleClick(2, the artist string).
        RecyclerView.ViewHolder viewHolder = this.holder;
        HomeAdapter homeAdapter = this.adapter;
        // Each branch stores the row's adapter position before calling back, so clickedPosition is
        // already current if the callback reads it. The position argument is the tile index inside
        // the row.
        switch (type) {
            case 0:
                homeAdapter.clickedPosition = viewHolder.getAdapterPosition();
                String categoriesTitle = homeAdapter.context.getString(R.string.categories);
                homeAdapter.callback.handleClick(position, categoriesTitle);
                return;
            case 1:
                homeAdapter.clickedPosition = viewHolder.getAdapterPosition();
                String artistTitle = homeAdapter.context.getString(R.string.artist);
                homeAdapter.callback.handleClick(position, artistTitle);
                return;
            case 2:
                homeAdapter.clickedPosition = viewHolder.getAdapterPosition();
                String albumsTitle = homeAdapter.context.getString(R.string.albums);
                homeAdapter.callback.handleClick(position, albumsTitle);
                return;
            // HomeAdapter passes 3 for playlist rows; any value above 2 or below 0 also lands
            // here.
            default:
                homeAdapter.clickedPosition = viewHolder.getAdapterPosition();
                String playlistTitle = homeAdapter.context.getString(R.string.playlist);
                homeAdapter.callback.handleClick(position, playlistTitle);
                return;
        }
    }
}
