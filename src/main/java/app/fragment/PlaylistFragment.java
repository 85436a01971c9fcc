/*
 * Lists saved playlists from a CacheDbHelper in a two-column grid, with a floating button for
 * adding a playlist and an empty view when there are none. The playlists field is filled in
 * onCreateView and later refilled in place by C and X. Each refill is followed by
 * notifyDataSetChanged and updateEmptyView, so the grid and the empty view match the new contents.
 * x closes the helper and the adapter's own database helper.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.PlaylistAdapter;
import app.dispatch.ActionDispatcher;
import app.ui.ItemClickListener;
import app.ui.ResultCallback;

import app.util.ViewUtils;

import app.api.ApiClient;
import app.data.CacheDbHelper;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {
    public static final int DEFAULT_SORT = 0;
    public CacheDbHelper dataStore;
    public ApiClient apiClient;
    public RecyclerView recyclerView;
    public PlaylistAdapter listAdapter;
    public ArrayList playlists;
    public FrameLayout emptyContainer;
    public SearchView searchView;
    public Boolean loaded;
    public final ResultCallback queryListener;

    public PlaylistFragment() {
        loaded = Boolean.valueOf(false);
        queryListener = new ResultCallback(this, 10);
    }

    @Override
    public final void C() {
        // The first C call only sets loaded to true, since onCreateView has just read the
        // playlists; later calls reload from the database once the adapter exists.
        if (Boolean.TRUE.equals(this.loaded) && this.listAdapter != null) {
            this.playlists.clear();
            this.playlists.addAll(this.dataStore.getPlaylists(Boolean.FALSE));
            listAdapter.notifyDataSetChanged();
            updateEmptyView();
        } else {
            loaded = Boolean.valueOf(true);
        }
        F = true;
    }

    @Override
    public final void X(boolean z) {
        // Unlike C, this reload does not depend on loaded; it needs only z true and an adapter,
        // which exists after onCreateView.
        if (z && listAdapter != null) {
            this.playlists.clear();
            this.playlists.addAll(this.dataStore.getPlaylists(Boolean.FALSE));
            listAdapter.notifyDataSetChanged();
            updateEmptyView();
        }
        super.X(z);
    }

    public final void updateEmptyView() {
        if (!this.playlists.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking several empty layouts in the
        // container.
        this.emptyContainer.removeAllViews();
        View inflate = ((LayoutInflater) P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
        ((TextView) inflate.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
        ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
        // Only the downloads button stays usable in this empty layout, and mode 1 makes its click
        // open DownloadActivity.
        inflate.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistFabClickListener(this, 1));
        this.emptyContainer.addView(inflate);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Object view = ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search);
        searchView = (SearchView) ViewUtils.getActionView(view, 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_playlist, viewGroup, false);
        dataStore = new CacheDbHelper(g());
        apiClient = new ApiClient(g(), new ActionDispatcher(this, 18));
        playlists = new ArrayList();
        // Playlists must be loaded before updateEmptyView below, which decides visibility from
        // this list.
        playlists.addAll(dataStore.getPlaylists(Boolean.valueOf(false)));
        emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_myplaylist);
        g();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // Mode 0 makes the floating button open the new-playlist dialog.
        inflate.findViewById(R.id.fab_my_playlist).setOnClickListener(new PlaylistFabClickListener(this, 0));
        this.listAdapter = new PlaylistAdapter(g(), this.playlists, new ItemClickListener(this, 8), Boolean.valueOf(false));
        recyclerView.setAdapter(listAdapter);
        updateEmptyView();
        U();
        return inflate;
    }

    @Override
    public final void x() {
        try {
            // If closing dataStore throws, the outer catch logs it and the adapter's helper is not
            // closed; a failure in the inner close is logged on its own, and either way F is set
            // to true.
            this.dataStore.close();
            PlaylistAdapter playlistAdapter = this.listAdapter;
            if (playlistAdapter != null) {
                try {
                    playlistAdapter.dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        F = true;
    }
}
