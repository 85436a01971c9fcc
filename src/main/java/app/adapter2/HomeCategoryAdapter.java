/*
 * Binds the tiles of one home row from a list that may hold Album, ArtistItem, CategoryItem or
 * PlaylistItem entries, reading each entry's name and image by its runtime type. Each tile reports
 * its current position to the ClickCallback the row supplies, which for home rows is a
 * HomeTileClickListener.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.listener.ClickCallback;
import app.model.Album;
import app.model.ArtistItem;
import app.model.CategoryItem;
import app.model.PlaylistItem;

/**
 * The tiles of one home row (albums, categories or playlists); a tap passes the tile's position
 * to the row's ClickCallback.
 */
public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * A raw list stored as given, not copied; its size is the tile count.
     */
    public final ArrayList items;
    public final ClickCallback callback;

    public HomeCategoryAdapter(Context context, ArrayList items, ClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        Object item = items.get(position);
        String name;
        String image;
        // Anything that is not an Album, ArtistItem or CategoryItem is cast to PlaylistItem, so
        // the list may hold only these four types.
        if (item instanceof Album) {
            name = ((Album) item).name;
            image = ((Album) item).image;
        } else if (item instanceof ArtistItem) {
            name = ((ArtistItem) item).name;
            image = ((ArtistItem) item).image;
        } else if (item instanceof CategoryItem) {
            name = ((CategoryItem) item).name;
            image = ((CategoryItem) item).image;
        } else {
            name = ((PlaylistItem) item).name;
            image = ((PlaylistItem) item).image;
        }
        holder.title.setText(name);
        ImageLoader.get().load(image).placeholder(R.drawable.placeholder_song_light).into(holder.image, null);
        // The position is read at tap time, so a tile that has moved since binding still reports
        // its current index.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
