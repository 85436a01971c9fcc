/*
 * Looks up the nested list, the title and the view-all layout once, when the holder is created. It
 * also sets the nested list to scroll horizontally with a DefaultItemAnimator. Code using this
 * holder reaches the nested adapter only through recyclerView itself.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

/**
 * Same layout ids and nested list setup as the other section holders, but this one keeps no nested
 * adapter reference.
 */
public final class HomeSectionSongsHolder extends RecyclerView.ViewHolder {

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final LinearLayout viewAllLayout;

    public HomeSectionSongsHolder(SongListAdapter adapter, View view) {
        super(view);
        // The same ids as the other section holders, so one layout can serve every section type.
        RecyclerView recyclerView2 = view.findViewById(R.id.rv_home_cat);
        this.recyclerView = recyclerView2;
        titleView = view.findViewById(R.id.tv_home_title);
        this.viewAllLayout = view.findViewById(R.id.ll_home_view_all);
        // Configured once when the holder is created, so binding only attaches data.
        recyclerView2.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
    }
}
