/*
 * Prepares a titled home row with a horizontal tile list. It looks up the row views from
 * row_home_section and gives the list its own layout manager and item animator. HomeAdapter binds
 * the title, the view-all link and categoryAdapter later.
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
 * View holder for a home row with a title, a view-all link and a horizontally scrolling list.
 * categoryAdapter stays null until it is assigned outside this constructor.
 */
public final class HomeAlbumRowHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;
    /**
     * Replaced on every bind of an album row, so it refers to the adapter currently shown in
     * categoryList.
     */
    public HomeCategoryAdapter categoryAdapter;
    public final TextView title;
    public final LinearLayout viewAll;

    public HomeAlbumRowHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.categoryList = itemView.findViewById(R.id.rv_home_cat);
        this.title        = itemView.findViewById(R.id.tv_home_title);
        this.viewAll      = itemView.findViewById(R.id.ll_home_view_all);

        Context context = adapter.context;
        // With reverseLayout false, the first item sits at the start edge. Each holder needs its
        // own layout manager, because one LayoutManager cannot serve two RecyclerViews.
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // DefaultItemAnimator animates tile changes within this row's list.
        categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
