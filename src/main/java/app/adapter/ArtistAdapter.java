/*
 * Binds ArtistItem tiles with a name and an image, and turns null entries into ad rows from
 * SongListAdapter.adRow. artists is the shown list and allArtists the one given at construction;
 * both start as the same object. clear and hideLoader are the paging end step and change nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.cursor.CursorFilter;
import app.model.ArtistItem;

/**
 * Artist tiles; null slots are native-ad rows. Taps are caught by the list's touch listener.
 */
public final class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<ArtistItem> artists;
    public final ArrayList<ArtistItem> allArtists;
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public Boolean isAdLoaded = Boolean.FALSE;
    public CursorFilter filter;

    public ArtistAdapter(Context context, ArrayList artists) {
        this.context = context;
        this.artists = artists;
        // Final, unlike artists, so it keeps the list from construction even if artists is
        // reassigned.
        this.allArtists = artists;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot. All others use type 0.
        return artists.get(position) == null ? SongListAdapter.TYPE_AD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SongListAdapter.TYPE_AD) {
            return SongListAdapter.adRow(parent);
        }
        return new ArtistHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_artist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows fail this check and get no binding.
        if (viewHolder instanceof ArtistHolder) {
            ArtistHolder holder = (ArtistHolder) viewHolder;
            holder.titleView.setText(artists.get(position).name);
            SongListAdapter.loadImage(artists.get(position).image, holder.imageView);
        }
    }


    /** The list's end, as the paging callbacks name it (the same step as hideLoader): the shown items stay. */
    public void clear() {
        hideLoader();
    }

    /** There is no load-more footer row, so there is nothing to hide. */
    public void hideLoader() {
    }

    @Override
    public int getItemCount() {
        // Ad slots count as rows, since they sit in the same list as null entries.
        return artists.size();
    }
}
