/*
 * Binds a list of PlaylistItem tiles into the row_home_playlist layout, showing each item's name
 * and image through SongListAdapter's image loader. Each bound row gets a PositionClickListener
 * that carries kind 4 and this adapter, and that listener routes the tap on to itemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter2.PlaylistViewHolder;
import app.listener.ItemClickListener;
import app.model.PlaylistItem;

/**
 * Tiles of a result section; a tap hands the tile's position to itemClickListener
 * (PositionClickListener default branch).
 */
public final class SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<PlaylistItem> items;
    public final ItemClickListener itemClickListener;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list appear after
     * a notify call. Every entry must be a PlaylistItem, because binding reads its typed fields.
     */
    public SectionListAdapter(Context context, ArrayList items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        holder.title.setText(items.get(position).name);
        SongListAdapter.loadImage(items.get(position).image, holder.image);
        // The position is captured at bind time. If items move without a rebind, the tap reports
        // the old index.
        holder.itemView.setOnClickListener(new PositionClickListener(position, 4, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
