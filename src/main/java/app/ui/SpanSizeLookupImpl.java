/*
 * Supplies per-position span sizes for grid lists on six screens, chosen by the integer given to
 * the constructor. 0 is albums by category, 1 news, 2 albums, 3 artists, 4 categories, and any
 * other value the generic grid fragment. target is cast to the matching screen type, so the value
 * must agree with the object passed in, or a ClassCastException results. Ordinary items return 1,
 * and special rows return the F value of that screen's layout manager.
 */
package app.ui;

import androidx.recyclerview.widget.u_2;

import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.NewsActivity;

import app.music.ui2.AlbumListFragment;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.GridListFragment;

public final class SpanSizeLookupImpl extends u_2 {

    /**
     * Screen selector, separate from the adapter view types tested in c.
     */
    public final int type;
    public final Object target;

    public SpanSizeLookupImpl(Object target, int value) {
        super();
        this.type = value;
        this.target = target;
    }

    // Special view types and the footer row span all columns
    @Override
    public int c(int position) {
        boolean header = false;
        int type;
        switch (this.type) {
            case 0:
                AlbumsByCatActivity albums = (AlbumsByCatActivity) target;
                // A view type of -2, or the position one past the last album, marks a special row.
                // For 20 albums, position 20 qualifies.
                if (albums.adapter.getItemViewType(position) == -2 || position == albums.adapter.albums.size()) {
                    header = true;
                }

                if (header) {
                    type = albums.gridLayoutManager.F;
                } else {
                    type = 1;
                }

                return type;
            case 1:
                NewsActivity news = (NewsActivity) target;
                // News uses a different rule: any view type of 1000 or more counts, not just -2,
                // and the extra row sits at items.size().
                if (news.newsAdapter.getItemViewType(position) >= 1000 || position == news.newsAdapter.items.size()) {
                    header = true;
                }

                if (header) {
                    type = news.layoutManager.F;
                } else {
                    type = 1;
                }

                return type;
            case 2:
                AlbumListFragment album = (AlbumListFragment) target;
                if (album.adapter.getItemViewType(position) == -2 || position == album.adapter.albums.size()) {
                    header = true;
                }

                if (header) {
                    type = album.gridLayoutManager.F;
                } else {
                    type = 1;
                }
                return type;
            case 3:
                ArtistListFragment artist = (ArtistListFragment) target;
                // Artists follow the -2 rule, with artistAdapter.artists giving the count.
                if (artist.artistAdapter.getItemViewType(position) == -2 || position == artist.artistAdapter.artists.size()) {
                    header = true;
                }
                if (header) {
                    type = artist.gridLayoutManager.F;
                } else {
                    type = 1;
                }
                return type;
            case 4:
                CategoryListFragment categories = (CategoryListFragment) target;
                if (categories.categoryAdapter.getItemViewType(position) == -2 || position == categories.categoryAdapter.categories.size()) {
                    header = true;
                }

                if (header) {
                    type = categories.gridLayoutManager.F;
                } else {
                    type = 1;
                }
                return type;
            default:
                GridListFragment grid = (GridListFragment) target;
                if (grid.adapter.getItemViewType(position) == -2 || position == grid.adapter.items.size()) {
                    header = true;
                }

                if (header) {
                    type = grid.gridLayoutManager.F;
                } else {
                    type = 1;
                }
                return type;
        }
    }
}
