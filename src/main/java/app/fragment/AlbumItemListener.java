/*
 * Sends album list interactions from an AlbumsFragment onward: a tap on a row opens
 * OfflineSongByActivity for that album, and a typed click is passed on to the fragment's ApiClient
 * with an empty string.
 */
package app.fragment;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.OfflineSongByActivity;

import app.listener.ItemClickListener;

import app.listener.ClickCallback;

public final class AlbumItemListener implements ItemClickListener, ClickCallback {
    public final AlbumsFragment owner;

    public AlbumItemListener(AlbumsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position, String v) {
        // Reads the album at position from the fragment's albumList adapter, so position must be
        // valid for that adapter.
        Intent k = new Intent(owner.g(), OfflineSongByActivity.class);
        k.putExtra("id", owner.albumList.getItem(position).id);
        k.putExtra("name", owner.albumList.getItem(position).name);
        k.putExtra("type", owner.getString(R.string.albums));
        owner.startActivity(k);
    }

    @Override
    public final void onItemClick(int type) {
        // Needs the owner's apiClient, which exists only after onCreateView has run.
        owner.apiClient.handleClick(type, "");
    }
}
