/*
 * Prepares the row that HomeAdapter uses for every type string it does not list. It finds the row
 * views in row_home_section and sets up a horizontal song list, which HomeAdapter fills with a
 * HomeListAdapter on bind.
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
 * Row holder with a title, a view-all link and a horizontal list. HomeItemClickListener's default
 * branch casts its holder to this type and shows title's text in the action bar.
 */
public final class HomeSongsRowHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;
    public final TextView title;
    public final LinearLayout viewAll;

    public HomeSongsRowHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.categoryList = itemView.findViewById(R.id.rv_home_cat);
        this.title        = itemView.findViewById(R.id.tv_home_title);
        // viewAll receives HomeItemClickListener kind 4 when HomeAdapter binds this row.
        this.viewAll      = itemView.findViewById(R.id.ll_home_view_all);

        // Only the adapter's context is needed, for the layout manager.
        Context context = adapter.context;
        // The list scrolls horizontally from the start edge and uses a layout manager owned by
        // this holder.
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
