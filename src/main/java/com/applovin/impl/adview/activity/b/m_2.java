/*
 * Handles clicks for three screens chosen by kind, and casts owner, input and holder to whatever
 * that kind needs. For a queue row it records the clicked position and plays it. Otherwise it
 * checks the typed name, stores a new playlist through the owner's store, reloads the owner's list
 * in place, updates its views and closes the dialog.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.QueueAdapter;
import app.state.AppState;
import app.ui.QueuePlayCallback;

/**
 * Merged click listener. Kind 3: a queue row (QueueAdapter, item, holder) plays that row. Kind 5:
 * the add-playlist dialog of "my playlists" (app.music.ui.PlaylistFragment). Kind 6: the same
 * dialog of the offline playlists (app.fragment.PlaylistFragment). Both dialogs save the typed
 * name as a new playlist and reload the grid.
 */
public final class m_2 implements View.OnClickListener {

    public final Object owner;
    public final Object input;
    public final Object holder;
    public final int kind;

    public m_2(Object owner, Object input, Object holder, int kind) {
        this.owner = owner;
        this.input = input;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            QueueAdapter adapter = (QueueAdapter) owner;
            // Read at click time, not at bind time, so the index follows rows that shifted after
            // the holder was bound.
            int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
            // Set before the callback, so AppState.playPosition already holds the clicked index
            // when onItemClick runs.
            AppState.playPosition = position;
            ((QueuePlayCallback) adapter.config).onItemClick(position, "");
            return;
        }
        EditText editText = (EditText) input;
        Dialog dialog = (Dialog) holder;
        // Trimmed, so "  Road  " is saved as "Road" and a name made only of spaces counts as
        // empty.
        String name = editText.getText().toString().trim();
        if (name.isEmpty()) {
            editText.setError(view.getContext().getString(R.string.error_cannot_empty));
            // Returning without dismiss keeps the dialog open, with the error shown on the field.
            return;
        }
        if (kind == 5) {
            app.music.ui.PlaylistFragment fragment = (app.music.ui.PlaylistFragment) owner;
            fragment.playlistDb.addPlaylist(name, Boolean.TRUE);
            // Cleared and refilled rather than replaced, so the same list object ends up holding
            // every stored playlist.
            fragment.playlists.clear();
            fragment.playlists.addAll(fragment.playlistDb.getPlaylists(Boolean.TRUE));
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.updatePlaylistView();
        } else {
            app.fragment.PlaylistFragment fragment = (app.fragment.PlaylistFragment) owner;
            fragment.dataStore.addPlaylist(name, Boolean.FALSE);
            fragment.playlists.clear();
            fragment.playlists.addAll(fragment.dataStore.getPlaylists(Boolean.FALSE));
            if (fragment.listAdapter != null) {
                fragment.listAdapter.notifyDataSetChanged();
            }
            fragment.updateEmptyView();
        }
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.add), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
