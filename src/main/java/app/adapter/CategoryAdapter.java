/*
 * Binds CategoryItem tiles with a name and an image, and turns null entries into ad rows from
 * SongListAdapter.adRow. categories is the shown list and allCategories the one given at
 * construction; both start as the same object. Non-ad rows use type 0, and taps are handled
 * outside the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.cursor.CursorFilter;
import app.model.CategoryItem;

/**
 * Category tiles; null slots are native-ad rows. Taps are caught by the list's touch listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<CategoryItem> categories;
    public final ArrayList<CategoryItem> allCategories;
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public Boolean adsLoaded = Boolean.FALSE;
    public CursorFilter filter;

    public CategoryAdapter(Context context, ArrayList categories) {
        this.context = context;
        this.categories = categories;
        // Final, unlike categories, so it keeps the list from construction even if categories is
        // reassigned.
        this.allCategories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot, and every other entry is a normal tile.
        return categories.get(position) == null ? SongListAdapter.TYPE_AD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SongListAdapter.TYPE_AD) {
            return SongListAdapter.adRow(parent);
        }
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad holders skip binding and stay as built.
        if (viewHolder instanceof CategoryHolder) {
            CategoryHolder holder = (CategoryHolder) viewHolder;
            holder.titleView.setText(categories.get(position).name);
            SongListAdapter.loadImage(categories.get(position).image, holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes ad slots, since they are null entries in the same list.
        return categories.size();
    }
}
