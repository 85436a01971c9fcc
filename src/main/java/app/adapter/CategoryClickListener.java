/*
 * Handles an item click inside one section of the home list. Before calling the host's callback,
 * it records the section row's current adapter position in host.clickedPosition. The kind value
 * picks the title string passed along with the clicked item's position.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.listener.ClickCallback;

public final class CategoryClickListener implements ClickCallback {

    public final app.adapter2.HomeAdapter host;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public CategoryClickListener(app.adapter2.HomeAdapter host, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        switch (kind) {
            case 0:
                // Two positions are involved: the position argument of the clicked inner item, and
                // the host row's current adapter position, which is stored on the host. Every
                // branch stores the row position first.
                host.clickedPosition = holder.getAbsoluteAdapterPosition();
                String catTitle = host.context.getString(R.string.categories);
                host.callback.handleClick(position, catTitle);
                break;
            case 1:
                host.clickedPosition = holder.getAbsoluteAdapterPosition();
                String artistTitle = host.context.getString(R.string.artist);
                host.callback.handleClick(position, artistTitle);
                break;
            case 2:
                host.clickedPosition = holder.getAbsoluteAdapterPosition();
                String albumTitle = host.context.getString(R.string.albums);
                host.callback.handleClick(position, albumTitle);
                break;
            // Kind 3 and any unknown kind value fall through to the playlist title.
            default:
                host.clickedPosition = holder.getAbsoluteAdapterPosition();
                String title = host.context.getString(R.string.playlist);
                host.callback.handleClick(position, title);
                break;
        }
    }
}
