/*
 * Builds one horizontal section per search result, choosing a holder class from the item's type
 * string and giving each section an inner adapter over the matching sub-list. All five holders
 * inflate row_home_section and differ only in holder class, inner adapter, label and see-all
 * index. A tile tap records the section's row in the inherited position field. It then passes the
 * tile index and label to songActions, an ApiClient built around a kind 0 SectionItemClickListener
 * that casts this adapter back to SongListAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.app.model.HomeItem;

import java.util.ArrayList;

import adapter2.SectionAdapter;
import adapter2.SectionListAdapter;
import adapter2.SectionRowAdapter;
import app.api.ApiClient;
import app.listener.ClickCallback;
import app.ui.TypedHolder;

/**
 * The global search's result sections (SearchFragment): one row per HomeItem of type song,
 * artist, album, category or playlist, each with its title ("see all": SearchViewAllClickListener) and
 * its tiles. Tile taps go through songActions to SectionItemClickListener kind 0, with position naming
 * the row; a song tap goes through TypedHolder.onSongClicked.
 */
public final class SearchResultsAdapter extends SongListAdapter {

    /**
     * getItemViewType returns these codes and onBindViewHolder tests them again through
     * holder.getItemViewType(), so both switches must stay in step.
     */
    static final int SONG = 0, ARTIST = 1, ALBUM = 2, CATEGORY = 3, PLAYLIST = 4;

    public SearchResultsAdapter(Context context, ArrayList<HomeItem> items) {
        // The superclass gets an empty song list, a null callback and the search title; sections
        // are read from items, which is set next.
        super(context, new ArrayList(), null, "search");
        this.items = items;
        this.songActions = new ApiClient(context, new SectionItemClickListener(this, 0));
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than the four named values becomes a playlist section; a null type makes
        // the string switch throw NullPointerException.
        switch (items.get(position).type) {
            case "song":
                return SONG;
            case "artist":
                return ARTIST;
            case "album":
                return ALBUM;
            case "category":
                return CATEGORY;
            default:
                return PLAYLIST;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_section, parent, false);
        switch (viewType) {
            case SONG:
                return new HomeSectionSongsHolder(this, row);
            case ARTIST:
                return new HomeSectionArtistHolder(this, row);
            case ALBUM:
                return new HomeSectionAlbumHolder(this, row);
            case CATEGORY:
                return new HomeSectionCategoryHolder(this, row);
            default:
                return new HomeSectionPlaylistHolder(this, row);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeItem item = items.get(position);
        switch (holder.getItemViewType()) {
            case SONG: {
                HomeSectionSongsHolder h = (HomeSectionSongsHolder) holder;
                h.titleView.setText(item.title);
                h.recyclerView.setAdapter(new app.adapter2.SongListAdapter(context, item.songs, new TypedHolder(0, this, h), 0));
                // Index 4 has no case of its own in SearchViewAllClickListener and falls to its
                // default, which opens the song search.
                h.viewAllLayout.setOnClickListener(new SearchViewAllClickListener(this, 4));
                return;
            }
            case ARTIST: {
                HomeSectionArtistHolder h = (HomeSectionArtistHolder) holder;
                h.titleView.setText(item.title);
                // Only the artist section uses SectionAdapter; albums and categories share
                // SectionListAdapter, and playlists use SectionRowAdapter. Each inner adapter is
                // stored on its holder as well as set on the list.
                h.adapter = new SectionAdapter(context, item.artists, tiles(h, R.string.artist));
                h.recyclerView.setAdapter(h.adapter);
                h.viewAllLayout.setOnClickListener(new SearchViewAllClickListener(this, 1));
                return;
            }
            case ALBUM: {
                HomeSectionAlbumHolder h = (HomeSectionAlbumHolder) holder;
                h.titleView.setText(item.title);
                h.adapter = new SectionListAdapter(context, item.albums, tiles(h, R.string.albums));
                h.recyclerView.setAdapter(h.adapter);
                h.viewAllLayout.setOnClickListener(new SearchViewAllClickListener(this, 2));
                return;
            }
            case CATEGORY: {
                HomeSectionCategoryHolder h = (HomeSectionCategoryHolder) holder;
                h.titleView.setText(item.title);
                h.adapter = new SectionListAdapter(context, item.categories, tiles(h, R.string.categories));
                h.recyclerView.setAdapter(h.adapter);
                h.viewAllLayout.setOnClickListener(new SearchViewAllClickListener(this, 0));
                return;
            }
            default: {
                HomeSectionPlaylistHolder h = (HomeSectionPlaylistHolder) holder;
                h.titleView.setText(item.title);
                h.adapter = new SectionRowAdapter(context, item.playlists, tiles(h, R.string.playlist));
                h.recyclerView.setAdapter(h.adapter);
                h.viewAllLayout.setOnClickListener(new SearchViewAllClickListener(this, 3));
            }
        }
    }

    /** A tile tap: the row's position is kept, then the tile's index goes on with the section's label. */
    ClickCallback tiles(RecyclerView.ViewHolder holder, int label) {
        return i -> {
            // Read at tap time, so the row index stays right after sections move;
            // SectionItemClickListener later uses it as items.get(position). Example: tapping the
            // third tile of the section at row 1 sets position to 1 and passes i = 2.
            position = holder.getAbsoluteAdapterPosition();
            // The label must be the exact text of one of the string resources
            // SectionItemClickListener compares against, or the tap does nothing.
            songActions.handleClick(i, context.getString(label));
        };
    }
}
