/*
 * Looks up the nested list, the title and the view-all layout once, when the holder is created. It
 * also gives the nested list a horizontal LinearLayoutManager and a DefaultItemAnimator. After
 * that, binding code only needs to fill the title and attach a SectionAdapter, stored in the
 * public adapter field.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter2.SectionAdapter;

import com.gardato.R;

/**
 * Holder for a home section row: a title, a "view all" layout and a nested list that is configured
 * once here.
 */
public final class HomeSectionArtistHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor does not set this. It stays null until assigned, so it must be set before
     * any use.
     */
    public SectionAdapter adapter;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final LinearLayout viewAllLayout;

    public HomeSectionArtistHolder(SongListAdapter adapter, View view) {
        super(view);
        // The same ids as the other section holders, so the inflated layout must contain
        // rv_home_cat, tv_home_title and ll_home_view_all.
        RecyclerView recyclerView2 = view.findViewById(R.id.rv_home_cat);
        this.recyclerView = recyclerView2;
        titleView = view.findViewById(R.id.tv_home_title);
        this.viewAllLayout = view.findViewById(R.id.ll_home_view_all);
        // Done once per holder. Setting it on every bind would swap in a new layout manager each
        // time.
        recyclerView2.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
    }
}
