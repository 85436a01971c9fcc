/*
 * Sends the list end event to the right host, for 15 host types across activities, music lists and
 * search fragments. Each case casts the host to the type its mode names and tests one host flag.
 * If that flag allows it, the case sets a second flag and then calls the host's loader. The host
 * has to match its mode: any other type throws ClassCastException on the first list end event.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.CommentActivity;
import com.gardato.activity.NewsActivity;

import app.music.ui2.AlbumListFragment;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.GridListFragment;
import app.music.ui2.RecentSongsFragment;
import app.music.ui2.SongListFragment;
import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SongSearchFragment;
import scroll.RecyclerScrollListener;

/**
 * Stores mode and host; RecyclerScrollListener tells when the list end shows. Unless the host's
 * last page came back empty, the host loads its next page as a scroll load (its results are added
 * to the shown adapter).
 */
public final class LayoutManagerScroller extends RecyclerScrollListener {

    /**
     * 0 to 3 select activities, 5 to 10 music list fragments and 11 to 15 search fragments; 4 and
     * any value outside 0 to 15 do nothing.
     */
    public final int mode;
    public final Object host;

    public LayoutManagerScroller(Object object, LinearLayoutManager linearLayoutManager, int i) {
        // The layout manager goes to RecyclerScrollListener, which works out when the end of the
        // list is reached.
        super(linearLayoutManager);
        mode = i;
        host = object;
    }

    @Override
    public void onLoadMore() {
        // In every branch, the second flag is set before the loader runs, so the loader already
        // sees the call as a scroll load.
        switch (mode) {
            case 0: {
                AlbumsByCatActivity h = (AlbumsByCatActivity) host;
                if (!h.isLoadingMore) {
                    h.isRefreshing = true;
                    h.loadAlbums();
                }
                break;
            }
            case 1: {
                AudioByIDActivity h = (AudioByIDActivity) host;
                // For mode 1, while isLastPage is false each list end event sets isLoadMore and
                // calls loadSongs; once isLastPage is true, further events are ignored.
                if (!h.isLastPage) {
                    h.isLoadMore = true;
                    h.loadSongs();
                }
                break;
            }
            case 2: {
                CommentActivity h = (CommentActivity) host;
                // The flag tested and the flag set have different names in each host, for example
                // ratingsLoaded and ratingsLoadedCopy here, so follow the flags each host's loader
                // reads.
                if (!h.ratingsLoaded) {
                    h.ratingsLoadedCopy = true;
                    h.loadRatings();
                }
                break;
            }
            case 3: {
                NewsActivity h = (NewsActivity) host;
                if (!h.loading) {
                    h.hasMore = true;
                    h.loadNews();
                }
                break;
            }
            case 5: {
                AlbumListFragment h = (AlbumListFragment) host;
                if (!h.loadingMore) {
                    h.refreshing = true;
                    h.loadAlbums();
                }
                break;
            }
            case 6: {
                SongListFragment h = (SongListFragment) host;
                if (!h.allowLoadMore) {
                    h.loadingMore = true;
                    h.loadSongs();
                }
                break;
            }
            case 7: {
                ArtistListFragment h = (ArtistListFragment) host;
                if (!h.loadingFirstPage) {
                    h.loadingNextPage = true;
                    h.loadArtists();
                }
                break;
            }
            case 8: {
                CategoryListFragment h = (CategoryListFragment) host;
                // Here the gate is loadingNextPage and the flag set is loadingAds, unlike the
                // other fragment cases.
                if (!h.loadingNextPage) {
                    h.loadingAds = true;
                    h.loadCategories();
                }
                break;
            }
            case 9: {
                RecentSongsFragment h = (RecentSongsFragment) host;
                if (!h.loadingFirstPage) {
                    h.loadingNextPage = true;
                    h.loadRecentSongs();
                }
                break;
            }
            case 10: {
                GridListFragment h = (GridListFragment) host;
                if (!h.isLoadingMore) {
                    h.isRefreshing = true;
                    h.loadItems();
                }
                break;
            }
            case 11: {
                AlbumSearchFragment h = (AlbumSearchFragment) host;
                if (!h.isFirstLoad) {
                    h.isLoadingMore = true;
                    h.fetchAlbums();
                }
                break;
            }
            case 12: {
                ArtistSearchFragment h = (ArtistSearchFragment) host;
                if (!h.isFirstLoad) {
                    h.isLoadingMore = true;
                    h.fetchArtists();
                }
                break;
            }
            case 13: {
                CategorySearchFragment h = (CategorySearchFragment) host;
                // Modes 13 to 15 share one shape: isOver blocks more loads and isScroll marks the
                // call as a scroll load.
                if (!h.isOver) {
                    h.isScroll = true;
                    h.loadCategories();
                }
                break;
            }
            case 14: {
                PlaylistSearchFragment h = (PlaylistSearchFragment) host;
                if (!h.isOver) {
                    h.isScroll = true;
                    h.loadPlaylists();
                }
                break;
            }
            case 15: {
                SongSearchFragment h = (SongSearchFragment) host;
                if (!h.isOver) {
                    h.isScroll = true;
                    h.loadSongs();
                }
                break;
            }
            default:
                // 4 (notifications): its result task keeps no page count, so a next page would
                // repeat the first.
                break;
        }
    }
}
