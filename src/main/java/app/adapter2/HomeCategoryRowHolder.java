/*
 * Holds the views of one home row: a title, a view-all area and a nested list of categories that
 * scrolls sideways. The constructor only finds these views and sets up the nested list, and it
 * attaches no adapter or click handler.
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
 * Same row views as HomeArtistRowHolder, with a HomeCategoryAdapterB field. That
 * field stays null until it is assigned after construction.
 */
public final class HomeCategoryRowHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;
    public HomeCategoryAdapterB categoryAdapter;
    public final TextView title;
    public final LinearLayout viewAll;

    public HomeCategoryRowHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.categoryList = itemView.findViewById(R.id.rv_home_cat);
        this.title        = itemView.findViewById(R.id.tv_home_title);
        this.viewAll      = itemView.findViewById(R.id.ll_home_view_all);

        Context context = adapter.context;
        // The outer adapter is read only for its context. The false argument keeps items in normal
        // order, so the first item sits at the start edge.
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
