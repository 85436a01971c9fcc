/*
 * Shows the saved playlists from the cache database in a grid, or an empty panel when there are
 * none. w() loads the playlists at once, builds a PlaylistAdapter with a code-7 ResultCallback,
 * and sets the floating button to open the add-playlist dialog through ActionClickListener with
 * code 0. updatePlaylistView switches between the list and the panel. x() closes both the
 * fragment's database and the adapter's database.
 */
package app.music.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaylistAdapter;
import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.dispatch.ActionDispatcher;
import ui.ReportCallback;
import app.ui.ResultCallback;
import app.util.ViewUtils;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {
    public CacheDbHelper playlistDb;
    public PlaylistAdapter adapter;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public ApiClient apiClient;
    public ArrayList playlists;
    public static final int DEFAULT_VALUE = 0;
    /**
     * A ReportCallback with code 4, bound to this fragment, serves as the search view's query text
     * listener.
     */
    public final ReportCallback queryListener = new ReportCallback(this, 4);

    public final void updatePlaylistView() {
        // Only the size of playlists decides which view shows, so callers must update the list
        // before calling this.
        if (!playlists.isEmpty()) {
            recyclerView.setVisibility(0);
            emptyContainer.setVisibility(8);
        } else {
            recyclerView.setVisibility(8);
            emptyContainer.setVisibility(0);
            // Clears any earlier panel, so repeated calls leave only one.
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) O().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(p(R.string.error_no_playlist_found));
            // The retry row is GONE (8), so only the downloads and music library buttons are
            // offered.
            emptyView.findViewById(R.id.ll_empty_try).setVisibility(8);
            // Codes 1 and 2 start DownloadActivity and, through ActionClickListener's default
            // branch, OfflineMusicActivity.
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ActionClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ActionClickListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void v(Menu menu, MenuInflater inflater) {
        MenuItem searchItem = ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        SearchView searchView = (SearchView) ViewUtils.getActionView(searchItem, 9, menu, R.id.menu_search);
        this.searchView = searchView;
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View playlistView = inflater.inflate(R.layout.fragment_my_playlist, container, false);
        playlistDb = new CacheDbHelper(g());
        apiClient = new ApiClient(g(), new ActionDispatcher(this, 14));
        ArrayList arrayList = new ArrayList();
        playlists = arrayList;
        // Filled at once from getPlaylists(true), before the adapter is built and before
        // updatePlaylistView reads it.
        arrayList.addAll(playlistDb.getPlaylists(true));
        emptyContainer = playlistView.findViewById(R.id.fl_empty);
        recyclerView = playlistView.findViewById(R.id.rv_myplaylist);
        g();
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(layoutManager);
        c0_2.q(recyclerView);
        // Turns off nested scrolling for the grid.
        recyclerView.setNestedScrollingEnabled(false);
        playlistView.findViewById(R.id.fab_my_playlist).setOnClickListener(new ActionClickListener(this, 0));
        PlaylistAdapter adapter = new PlaylistAdapter(g(), playlists, new ResultCallback(this, 7), true);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Must follow the findViewById calls, because it uses recyclerView and emptyContainer.
        updatePlaylistView();
        U();
        return playlistView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void x() {
        try {
            // If this close throws, the outer catch prints it and the adapter's helper is not
            // closed.
            playlistDb.close();
            PlaylistAdapter adapter = this.adapter;
            if (adapter != null) {
                // A failure here is caught separately, so it does not reach the outer handler.
                try {
                    adapter.dbHelper.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.F = true;
    }
}
