/*
 * Shows server playlists as tiles: a null element in items becomes an ad row, and any other
 * element becomes a row_home_playlist tile with name and image. The ad row's layout and type code,
 * and the image loading, come from SongListAdapter's static helpers. items and allItems start as
 * the same list, and getItemCount follows items.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter2.PlaylistViewHolder;
import app.cursor.CursorFilter;
import app.model.PlaylistItem;

/**
 * Server playlist tiles (the grid and playlist search); null slots are native-ad rows, filled
 * from nativeAds once isAdLoaded. Taps are caught by the list's touch listener.
 */
public final class PlaylistItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<PlaylistItem> items;
    public final ArrayList<PlaylistItem> allItems;
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public Boolean isAdLoaded = Boolean.FALSE;
    public CursorFilter filter;

    public PlaylistItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.allItems = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for items [A, null, B], positions 0 and 2 give type 0 and position 1 gives
        // SongListAdapter.TYPE_AD.
        return items.get(position) == null ? SongListAdapter.TYPE_AD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SongListAdapter.TYPE_AD) {
            return SongListAdapter.adRow(parent);
        }
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows fail this instanceof test, so binding here only touches playlist tiles.
        if (viewHolder instanceof PlaylistViewHolder) {
            PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
            holder.title.setText(items.get(position).name);
            SongListAdapter.loadImage(items.get(position).image, holder.image);
        }
    }


    /** The list's end, as the paging callbacks name it (the same step as hideLoadMore): the shown items stay. */
    public void clear() {
        hideLoadMore();
    }

    /** There is no load-more footer row, so there is nothing to hide. */
    public void hideLoadMore() {
    }

    @Override
    public int getItemCount() {
        // Null ad slots are counted, so the count is tiles plus ads.
        return items.size();
    }
}
