/*
 * Builds the home feed from a list of HomeItem, turning each item's type string into a view type
 * and each view type into its own row holder. The slider row gets a banner adapter. Every other
 * row is a titled horizontal list whose adapter is created fresh on each bind from the item's
 * songs, artists, albums, categories or playlists. Tile and song taps go to listeners that hold
 * this adapter, a holder and a kind number, and they report through the shared ApiClient callback.
 * Each of the three song-row adapter fields holds whichever adapter was bound last for its row
 * type.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import com.gardato.R;
import com.gardato.app.adapter.HomeSliderAdapter;
import com.gardato.app.model.HomeItem;

import java.util.ArrayList;

import app.adapter.HomeListAdapter;
import app.adapter.SectionItemClickListener;
import app.api.ApiClient;

/**
 * The home feed: one row per HomeItem (banner slider, recently played, trending, artists, albums,
 * and the server's sections). Tile taps go through callback to SectionItemClickListener kind 1, with
 * clickedPosition naming the row; the song rows' adapters are kept to redraw the playing song.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these numbers. RecyclerView reuses a holder only for a row with the
     * same number, so all rows of one type share holders.
     */
    static final int SLIDER = 0, RECENT = 1, TRENDING = 2, ARTIST = 3, ALBUM = 4, CATEGORY = 5, PLAYLIST = 6, SONGS = 7;

    public final Context context;
    public final ArrayList<HomeItem> itemList;
    public final ApiClient callback;
    public int clickedPosition;
    public m0_2 firstSectionAdapter;
    public m0_2 secondSectionAdapter;
    public m0_2 thirdSectionAdapter;

    public HomeAdapter(Context context, ArrayList itemList) {
        this.context = context;
        this.itemList = itemList;
        // The callback is created once and shared by every row. SectionItemClickListener kind 1
        // holds a reference to this adapter.
        this.callback = new ApiClient(context, new SectionItemClickListener(this, 1));
    }

    @Override
    public int getItemViewType(int position) {
        // Any type string not listed here becomes SONGS.
        switch (itemList.get(position).type) {
            case "slider":
                return SLIDER;
            case "recent":
                return RECENT;
            case "trending":
                return TRENDING;
            case "artist":
                return ARTIST;
            case "album":
                return ALBUM;
            case "category":
                return CATEGORY;
            case "playlist":
                return PLAYLIST;
            default:
                return SONGS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SLIDER) {
            return new HomeSliderViewHolder(inflater.inflate(R.layout.row_home_slider, parent, false));
        }
        // Every non-slider row inflates the same row_home_section layout; only the holder class
        // and the binding differ.
        android.view.View row = inflater.inflate(R.layout.row_home_section, parent, false);
        switch (viewType) {
            case RECENT:
                return new HomeRecentRowHolder(this, row);
            case TRENDING:
                return new HomeTrendingRowHolder(this, row);
            case ARTIST:
                return new HomeArtistRowHolder(this, row);
            case ALBUM:
                return new HomeAlbumRowHolder(this, row);
            case CATEGORY:
                return new HomeCategoryRowHolder(this, row);
            case PLAYLIST:
                return new HomePlaylistRowHolder(this, row);
            default:
                return new HomeSongsRowHolder(this, row);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeItem item = itemList.get(position);
        switch (holder.getItemViewType()) {
            case SLIDER: {
                HomeSliderViewHolder h = (HomeSliderViewHolder) holder;
                // A new banner adapter is made on every bind, so a recycled slider holder never
                // shows the previous item's banners.
                h.sliderAdapter = new HomeSliderAdapter(context, item.banners);
                h.slider.setAdapter(h.sliderAdapter);
                return;
            }
            case RECENT: {
                HomeRecentRowHolder h = (HomeRecentRowHolder) holder;
                h.title.setText(item.title);
                // firstSectionAdapter is overwritten on every recent-row bind, so it always refers
                // to the adapter of the recent row bound last.
                firstSectionAdapter = new HomeListAdapter(item.songs, new HomeSongClickListener(this, h, 0));
                h.categoryList.setAdapter(firstSectionAdapter);
                // Only the recent and trending rows use HomeHeaderClickListener for view all, with
                // kinds 1 and 0. The other rows use HomeItemClickListener.
                h.viewAll.setOnClickListener(new HomeHeaderClickListener(this, 1));
                return;
            }
            case TRENDING: {
                HomeTrendingRowHolder h = (HomeTrendingRowHolder) holder;
                h.title.setText(item.title);
                secondSectionAdapter = new SongListAdapter(context, item.songs, new HomeSongClickListener(this, h, 1), 1);
                h.categoryList.setAdapter(secondSectionAdapter);
                h.viewAll.setOnClickListener(new HomeHeaderClickListener(this, 0));
                return;
            }
            case ARTIST: {
                HomeArtistRowHolder h = (HomeArtistRowHolder) holder;
                h.title.setText(item.title);
                // Artist rows pass 1 to both the tile and view-all listeners, albums 2, categories
                // 0 and playlists 3, matching HomeTileClickListener's type values.
                h.categoryAdapter = new HomeCategoryAdapterB(context, item.artists, new HomeTileClickListener(this, h, 1));
                h.categoryList.setAdapter(h.categoryAdapter);
                h.viewAll.setOnClickListener(new HomeItemClickListener(this, h, 1));
                return;
            }
            case ALBUM: {
                HomeAlbumRowHolder h = (HomeAlbumRowHolder) holder;
                h.title.setText(item.title);
                h.categoryAdapter = new HomeCategoryAdapter(context, item.albums, new HomeTileClickListener(this, h, 2));
                h.categoryList.setAdapter(h.categoryAdapter);
                h.viewAll.setOnClickListener(new HomeItemClickListener(this, h, 2));
                return;
            }
            case CATEGORY: {
                HomeCategoryRowHolder h = (HomeCategoryRowHolder) holder;
                h.title.setText(item.title);
                h.categoryAdapter = new HomeCategoryAdapterB(context, item.categories, new HomeTileClickListener(this, h, 0));
                h.categoryList.setAdapter(h.categoryAdapter);
                h.viewAll.setOnClickListener(new HomeItemClickListener(this, h, 0));
                return;
            }
            case PLAYLIST: {
                HomePlaylistRowHolder h = (HomePlaylistRowHolder) holder;
                h.title.setText(item.title);
                // The playlist adapter is set only on the list, so no holder field keeps it.
                h.categoryList.setAdapter(new HomeCategoryAdapter(context, item.playlists, new HomeTileClickListener(this, h, 3)));
                h.viewAll.setOnClickListener(new HomeItemClickListener(this, h, 3));
                return;
            }
            default: {
                HomeSongsRowHolder h = (HomeSongsRowHolder) holder;
                h.title.setText(item.title);
                // thirdSectionAdapter tracks the default row bound last. Every unlisted type
                // string lands here, and its view all uses HomeItemClickListener kind 4.
                thirdSectionAdapter = new HomeListAdapter(item.songs, new HomeSongClickListener(this, h, 2));
                h.categoryList.setAdapter(thirdSectionAdapter);
                h.viewAll.setOnClickListener(new HomeItemClickListener(this, h, 4));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
