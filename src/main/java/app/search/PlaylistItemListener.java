/*
 * Turns taps on playlist results into actions: one overload opens AudioByIDActivity for the tapped
 * playlist, the other hands the position to the fragment's ApiClient.
 */
package app.search;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;

import app.listener.ItemClickListener;

import app.model.PlaylistItem;

import app.listener.ClickCallback;

public final class PlaylistItemListener implements ItemClickListener, ClickCallback {
    public final PlaylistSearchFragment fragment;

    public PlaylistItemListener(PlaylistSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position must index the adapter's list, whose entries are cast to PlaylistItem; its id
     * and name go into the intent.
     */
    @Override
    public final void onItemClick(int position, String view) {
        Intent intent = new Intent(fragment.g(), AudioByIDActivity.class);
        intent.putExtra("type", fragment.getString(R.string.playlist));
        intent.putExtra("id", ((PlaylistItem) fragment.adapter.items.get(position)).id);
        intent.putExtra("name", ((PlaylistItem) fragment.adapter.items.get(position)).name);
        fragment.startActivity(intent);
    }

    /**
     * Delegates to ApiClient with an empty string as the second argument.
     */
    @Override
    public final void onItemClick(int position) {
        fragment.apiHelper.handleClick(position, "");
    }
}
