/*
 * Shows albums matching AppState.searchText in a grid and loads them by page through
 * ContentLoadTask. onCreateView builds the views and the ApiClient, then starts the first fetch.
 * With no network, or when the item list is empty, showEmptyState swaps the grid for an inflated
 * empty panel whose buttons retry the fetch or open downloads or the offline library. The fields
 * are public so the listeners, span lookup and callbacks built with this fragment can read and
 * change them.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import app.adapter.AlbumAdapter;
import app.state.AppState;
import app.ui.ItemClickListener;
import ui.ReportCallback;
import app.ui.LayoutManagerScroller;
import app.fetch.ContentLoadTask;

import app.listener.AlbumResultCallback;

import app.api.ApiClient;

import app.util.ViewUtils;

import app.listener.RecyclerItemClickListener;

import java.util.ArrayList;

public class AlbumSearchFragment
extends Fragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Read by showEmptyState to choose between the grid and the empty panel. It is created in
     * onCreateView, so it is null until then.
     */
    public ArrayList items;
    /**
     * Page number sent with each album_list request, starting at 1.
     */
    public int page;
    public AlbumAdapter albumAdapter;
    public ApiClient searchApi;
    public Boolean hasError;
    public Boolean isLoadingMore;
    public Boolean isFirstLoad;
    public String errorMessage;
    public FrameLayout emptyContainer;
    public RecyclerView resultList;
    public ProgressBar progressBar;
    public final ReportCallback queryListener;

    public AlbumSearchFragment() {
        this.isFirstLoad = false;
        this.isLoadingMore = false;
        this.hasError = false;
        this.page = 1;
        this.queryListener = new ReportCallback(this, 15);
    }

    /**
     * Only valid after onCreateView, since it uses searchApi and, on the offline path, the views
     * and the items list.
     */
    public final void fetchAlbums() {
        if (this.searchApi.isNetworkAvailable()) {
            // Requests "album_list" for the current page and search text, with "search" as the
            // method. The result goes to the ItemClickListener built with this fragment and code
            // 17, cast to AlbumResultCallback.
            new ContentLoadTask((AlbumResultCallback)new ItemClickListener(this, 17), this.searchApi.buildRequest("album_list", this.page, "", "", AppState.searchText, "", "", "", "", "", "", "", "", "search", null)).execute(new String[0]);
        } else {
            this.errorMessage = this.getString(R.string.error_internet_not_connected);
            this.showEmptyState();
        }
    }

    /**
     * When items is empty, errorMessage must already be set, because equals is called on it below.
     */
    public final void showEmptyState() {
        if (!this.items.isEmpty()) {
            // 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
            this.resultList.setVisibility(0);
            this.emptyContainer.setVisibility(8);
            this.progressBar.setVisibility(8);
        } else {
            this.resultList.setVisibility(8);
            this.emptyContainer.setVisibility(0);
            this.progressBar.setVisibility(4);
            // Clearing first means repeated calls leave one empty panel rather than stacking them.
            this.emptyContainer.removeAllViews();
            View view = ((LayoutInflater)this.P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
            TextView textView = (TextView)view.findViewById(R.id.tv_empty);
            // The no-albums message gets a refresh label, and network or server errors get retry.
            // Any other message leaves tv_empty as the layout defines it.
            if (this.errorMessage.equals(this.getString(R.string.error_no_albums_found))) {
                textView.setText(this.getString(R.string.refresh));
            } else if (this.errorMessage.equals(this.getString(R.string.error_internet_not_connected))) {
                textView.setText(this.getString(R.string.retry));
            } else if (this.errorMessage.equals(this.getString(R.string.error_server))) {
                textView.setText(this.getString(R.string.retry));
            }
            ((TextView)view.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            // Codes 0, 1 and 2 map to refetch, downloads and offline library in
            // AlbumEmptyClickListener.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumEmptyClickListener(this, 0));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumEmptyClickListener(this, 1));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumEmptyClickListener(this, 2));
            this.emptyContainer.addView(view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SearchView searchView = (SearchView)ViewUtils.getActionView(ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(this.queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GridLayoutManager gridLayoutManager;
        View view = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        // Must be created before fetchAlbums runs below, because fetchAlbums needs it. The
        // ApiClient is built with an AlbumItemListener.
        this.searchApi = new ApiClient(this.g(), new AlbumItemListener(this));
        ((MainActivity)this.O()).getSupportActionBar().s(this.getString(R.string.search_albums));
        ((MainActivity)this.O()).updateNavBadges(5);
        // Must exist before the first fetch, since the offline path reads it in showEmptyState.
        this.items = new ArrayList();
        this.emptyContainer = (FrameLayout)view.findViewById(R.id.fl_empty);
        this.progressBar = (ProgressBar)view.findViewById(R.id.pb);
        this.resultList = (RecyclerView)view.findViewById(R.id.rv);
        this.g();
        gridLayoutManager = new GridLayoutManager(2);
        // Mode 0 makes AlbumSpanSizeLookup give items of view type -2, and the position just past
        // the last album, the manager's F span instead of 1.
        gridLayoutManager.K = new AlbumSpanSizeLookup(this, gridLayoutManager, 0);
        this.resultList.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(this.resultList);
        this.resultList.setHasFixedSize(true);
        this.resultList.k(new LayoutManagerScroller(this, gridLayoutManager, 11));
        RecyclerView recyclerView = this.resultList;
        FragmentActivity context = this.g();
        AlbumItemListener itemListener = new AlbumItemListener(this);
        // A second AlbumItemListener receives taps on grid items.
        recyclerView.j(new RecyclerItemClickListener(context, itemListener));
        // Starts the first page load once every view is in place.
        this.fetchAlbums();
        U();
        return view;
    }
}
