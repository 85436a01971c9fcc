/*
 * Prepares the recently played row. The title, the view-all link and the horizontal song list are
 * found in row_home_section, and HomeAdapter later installs a HomeListAdapter whose song taps go
 * to HomeSongClickListener kind 0.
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
 * Row holder with a title, a view-all link and a horizontal list. It keeps no adapter field, so
 * the list's adapter is reached only through categoryList.
 */
public final class HomeRecentRowHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;
    public final TextView title;
    public final LinearLayout viewAll;

    public HomeRecentRowHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.categoryList = itemView.findViewById(R.id.rv_home_cat);
        this.title        = itemView.findViewById(R.id.tv_home_title);
        this.viewAll      = itemView.findViewById(R.id.ll_home_view_all);

        // The adapter is used here only to reach its context for the layout manager.
        Context context = adapter.context;
        // The list scrolls horizontally from the start edge. This holder's own layout manager is
        // not shared with any other RecyclerView.
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The animator is set once per holder and is kept when HomeAdapter swaps in a new list
        // adapter on each bind.
        categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
