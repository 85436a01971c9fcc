/*
 * Binds a list of Album items. Null entries become ad rows built by SongListAdapter.adRow; real
 * entries fill an AlbumViewHolder with the name, the artist and an image loaded through
 * SongListAdapter.loadImage. albums is the shown list and allAlbums the list given at
 * construction, and both start as the same object. The paging methods clear and hideLoadMore leave
 * the rows as they are.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.o1_2;

import com.gardato.R;

import java.util.ArrayList;

import app.cursor.CursorFilter;
import app.model.Album;

/**
 * Album tiles (server albums when isOnline, device albums otherwise); null slots are native-ad
 * rows. Taps are caught by the list's touch listener.
 */
public final class AlbumAdapter extends m0_2 {

    public final Context context;
    public ArrayList<Album> albums;
    public final ArrayList<Album> allAlbums;
    public final Boolean isOnline;
    public CursorFilter filter;

    public AlbumAdapter(Context context, ArrayList albums, Boolean isOnline) {
        this.context = context;
        this.albums = albums;
        // Starts as the same object as albums. It is final while albums can be reassigned, so it
        // keeps the list from construction.
        this.allAlbums = albums;
        this.isOnline = isOnline;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot, and every other entry is a normal tile (type 0).
        return albums.get(position) == null ? SongListAdapter.TYPE_AD : 0;
    }

    @Override
    public o1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SongListAdapter.TYPE_AD) {
            return SongListAdapter.adRow(parent);
        }
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album, parent, false));
    }

    @Override
    public void onBindViewHolder(o1_2 viewHolder, int position) {
        // Ad holders are left as built, with no data bound.
        if (viewHolder instanceof AlbumViewHolder) {
            AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
            Album album = albums.get(position);
            holder.albumName.setText(album.name);
            holder.albumSubtitle.setText(album.artist);
            SongListAdapter.loadImage(album.image, holder.albumImage);
        }
    }

    public Album getItem(int position) {
        return albums.get(position);
    }

    public void addNativeAds(ArrayList ads) {
        notifyDataSetChanged();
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
        // Counts ad slots too, since they are null entries in the same list.
        return albums.size();
    }
}
