/*
 * Span size lookup shared by the album and artist grids. Mode 0 reads the AlbumSearchFragment
 * adapter and any other mode reads the ArtistSearchFragment adapter, so the fragment must match
 * the mode or the cast fails.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.u_2;

public final class AlbumSpanSizeLookup
extends u_2 {
    public final Fragment fragment;
    public final GridLayoutManager manager;
    public final int mode;

    public AlbumSpanSizeLookup(Fragment fragment, GridLayoutManager gridLayoutManager, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.manager = gridLayoutManager;
    }

    @Override
    public final int c(int position) {
        switch (this.mode) {
            case 0: {
                AlbumSearchFragment albumSearchFragment = (AlbumSearchFragment)this.fragment;
                // An item of view type -2, or the position equal to the album count, gets the
                // manager's F span, and every other position gets 1. For example, with 10 albums,
                // position 10 returns F and positions 0 to 9 return 1.
                return albumSearchFragment.albumAdapter.getItemViewType(position) == -2 || position == albumSearchFragment.albumAdapter.albums.size() ? this.manager.F : 1;
            }
            default: {
                ArtistSearchFragment artistSearchFragment = (ArtistSearchFragment)this.fragment;
                return artistSearchFragment.artistAdapter.getItemViewType(position) == -2 || position == artistSearchFragment.artistAdapter.artists.size() ? this.manager.F : 1;
            }
        }
    }
}
