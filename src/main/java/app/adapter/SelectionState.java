/*
 * Backs a song list in which taps go to an OnRowClick listener, while the selection changes only
 * through multiSelect, setSelectedList and resetSelectData. The selection is held in two parallel
 * lists, positions in tap order and song ids, and a row is drawn highlighted when either list
 * matches it. Each change updates selectedCount and asks RecyclerView to rebind the affected rows.
 * resetSelectData is the exception: it notifies nothing and leaves redrawing to the caller.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.model.Song;

/**
 * Song list with multi-selection: a tap toggles the row. Selection is kept both as positions
 * (in tap order) and as song ids, and selectedCount is the number shown in the title.
 */
public class SelectionState extends RecyclerView.Adapter<SelectionState.Holder> {

    public interface OnRowClick {
        void onClick(Object item, int position);
    }

    public final ArrayList<Song> songs;
    public final OnRowClick listener;
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public int selectedCount;

    public SelectionState(ArrayList<Song> songs, OnRowClick listener) {
        this.songs = songs;
        this.listener = listener;
    }

    /**
     * Boxing to Integer makes remove(Object) drop the matching value, where remove(int) would drop
     * by index. For example, with positions [7, 2], toggling row 2 removes the value 2 and leaves
     * [7], instead of removing the element at index 2. Only the toggled row is redrawn.
     */
    public void multiSelect(int position) {
        Integer boxed = position;
        if (selectedPositions.contains(boxed)) {
            selectedPositions.remove(boxed);
            selectedIds.remove(songs.get(position).id);
        } else {
            selectedPositions.add(boxed);
            selectedIds.add(songs.get(position).id);
        }
        selectedCount = selectedPositions.size();
        notifyItemChanged(position);
    }

    public int selectedItemsCount() {
        return selectedPositions.size();
    }

    /**
     * index counts in tap order, so getSelectedItem(0) is the first row selected, not the lowest
     * position.
     */
    public int getSelectedItem(int index) {
        return selectedPositions.get(index);
    }

    public void resetSelectData() {
        selectedPositions.clear();
        selectedIds.clear();
        selectedCount = 0;
    }

    /**
     * Appends every given position together with its song id, then rebinds all rows, because the
     * positions may lie anywhere in the list.
     */
    public void setSelectedList(ArrayList<Integer> list) {
        for (Integer position : list) {
            selectedPositions.add(position);
            selectedIds.add(songs.get(position).id);
        }
        selectedCount = selectedPositions.size();
        notifyDataSetChanged();
    }

    /** Fades the action button in while songs are selected and dims it otherwise. */
    public void animationStart(View view) {
        view.animate().alpha(selectedPositions.isEmpty() ? 0.5f : 1f).setDuration(200).start();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_songs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Song song = songs.get(position);
        holder.title.setText(song.title);
        holder.artist.setText(song.artist);
        ImageLoader.get().load(song.imageUrl).placeholder(R.drawable.placeholder_song_light).into(holder.image, null);
        // Checking ids as well keeps a song highlighted when its id is in selectedIds even though
        // its position is not recorded.
        boolean selected = selectedPositions.contains(position) || selectedIds.contains(song.id);
        holder.itemView.setBackgroundColor(selected ? 0x33808080 : 0);
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after rows move. The adapter does not toggle the selection itself here.
        holder.itemView.setOnClickListener(v -> listener.onClick(song, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView artist;
        public final android.widget.ImageView image;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_audio_list_name);
            artist = view.findViewById(R.id.tv_audio_list_cat);
            image = view.findViewById(R.id.iv_audio_list);
        }
    }
}
