/*
 * Receives taps from the artist grid. The one-argument callback passes the position to the
 * fragment's ApiClient, and the two-argument callback opens AudioByIDActivity for that artist.
 */
package app.search;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;

import app.listener.ItemClickListener;
import app.model.ArtistItem;
import app.listener.ClickCallback;

public final class ArtistItemListener
implements ItemClickListener,
ClickCallback {
    public final ArtistSearchFragment owner;

    public ArtistItemListener(ArtistSearchFragment artistSearchFragment) {
        this.owner = artistSearchFragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        Intent intent = new Intent(this.owner.g(), AudioByIDActivity.class);
        intent.putExtra("type", this.owner.getString(R.string.artist));
        // The artist is read from the fragment's items list rather than the adapter, so items must
        // hold ArtistItem objects in the grid's order.
        intent.putExtra("id", ((ArtistItem)this.owner.items.get(position)).id);
        intent.putExtra("name", ((ArtistItem)this.owner.items.get(position)).name);
        this.owner.startActivity(intent);
    }

    @Override
    public final void onItemClick(int position) {
        this.owner.searchApi.handleClick(position, "");
    }
}
