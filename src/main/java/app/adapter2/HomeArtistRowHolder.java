/*
 * Prepares the artist row: it finds the row views in row_home_section and sets up a horizontal
 * tile list with its own layout manager. HomeAdapter fills in the title, the view-all listener and
 * categoryAdapter when it binds an artist item.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

/**
 * Same row views as HomeAlbumRowHolder, but categoryAdapter is a HomeCategoryAdapterB. It is
 * null until assigned after construction.
 */
public final class HomeArtistRowHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;
    /**
     * HomeAdapter sets this on every artist bind and installs the same object on categoryList, so
     * the field and the list always share one adapter.
     */
    public HomeCategoryAdapterB categoryAdapter;
    public final TextView title;
    public final LinearLayout viewAll;

    public HomeArtistRowHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.categoryList = itemView.findViewById(R.id.rv_home_cat);
        this.title        = itemView.findViewById(R.id.tv_home_title);
        this.viewAll      = itemView.findViewById(R.id.ll_home_view_all);

        // The adapter is used only for its context, which the layout manager needs.
        Context context = adapter.context;
        // A new layout manager is created per holder, since a LayoutManager attached to one
        // RecyclerView cannot be attached to another.
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
