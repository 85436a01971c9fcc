/*
 * Receives taps from the album grid. The one-argument callback passes the position to the
 * fragment's ApiClient, and the two-argument callback opens AudioByIDActivity for the album at
 * that position.
 */
package app.search;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;

import app.listener.ItemClickListener;
import app.listener.ClickCallback;

public final class AlbumItemListener
implements ItemClickListener,
ClickCallback {
    public final AlbumSearchFragment owner;

    public AlbumItemListener(AlbumSearchFragment albumSearchFragment) {
        this.owner = albumSearchFragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        // The album is read from albumAdapter by position, so the position must index the
        // adapter's current data. The localized albums label is sent as the type extra.
        Intent intent = new Intent(this.owner.g(), AudioByIDActivity.class);
        intent.putExtra("type", this.owner.getString(R.string.albums));
        intent.putExtra("id", this.owner.albumAdapter.getItem(position).id);
        intent.putExtra("name", this.owner.albumAdapter.getItem(position).name);
        this.owner.startActivity(intent);
    }

    @Override
    public final void onItemClick(int position) {
        this.owner.searchApi.handleClick(position, "");
    }
}
