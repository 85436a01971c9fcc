/*
 * Binds the names of local playlists into row_playlist rows and hands both tap targets of each row
 * to PlaylistMenuListener, with action 0 for the whole row and 1 for the option icon. The list,
 * callback and offline flag come from the caller. The theme flag and a CacheDbHelper are built
 * once per adapter and exposed as public fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.cursor.CursorFilter;
import app.data.CacheDbHelper;
import app.listener.OnSongSelectListener;
import app.model.PlaylistItem;

/**
 * The local playlists (offline ones, or "my playlists" of online songs): a row tap goes to
 * clickCallback, the option icon opens the delete popup (PlaylistMenuListener).
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * At construction, playlists, allPlaylists and items are the same list object. Only playlists
     * is non-final, so it alone can later point at another list, and getItemCount and binding
     * follow it.
     */
    public ArrayList playlists;
    public final ArrayList<PlaylistItem> allPlaylists;
    public final ArrayList items;
    public final OnSongSelectListener clickCallback;
    public final OnSongSelectListener emptyListener;
    public final Boolean isOffline;
    public final boolean darkTheme;
    public final CacheDbHelper dbHelper;
    public CursorFilter filter;

    public PlaylistAdapter(Context context, ArrayList playlists, OnSongSelectListener clickCallback, Boolean isOffline) {
        this.context = context;
        this.playlists = playlists;
        this.allPlaylists = playlists;
        this.items = playlists;
        this.clickCallback = clickCallback;
        this.emptyListener = clickCallback;
        this.isOffline = isOffline;
        // Boolean.TRUE.equals treats a null theme mode as light instead of throwing.
        this.darkTheme = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode());
        this.dbHelper = new CacheDbHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistHolder holder = (PlaylistHolder) viewHolder;
        // The raw list is cast per row, so every element must be a PlaylistItem.
        holder.title.setText(((PlaylistItem) playlists.get(position)).name);
        holder.itemView.setOnClickListener(new PlaylistMenuListener(this, holder, 0));
        holder.imageView.setOnClickListener(new PlaylistMenuListener(this, holder, 1));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}
