/*
 * Lists albums for a category, an artist, or all albums in a grid inside the now-playing layout,
 * driven by the type, id and name extras of the launching intent. onCreate inflates content into
 * the inherited frame and sets up the toolbar, banner ad, grid and listeners. It then computes the
 * native ad interval and starts the first load. loadAlbums picks the request kind from the type
 * and hands it to ContentLoadTask; with no network it records an error and calls updateEmptyState,
 * which either shows the list or rebuilds an empty panel with retry actions. Back presses collapse
 * an expanded player panel before leaving.
 */
package com.gardato.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NowPlayingActivity;

import app.net.ApiRequest;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;
import com.google.android.gms.ads.AdLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.AlbumsCallback;
import app.ui.AlbumsMenuClickListener;
import app.ui.LayoutManagerScroller;
import app.ui.SpanSizeLookupImpl;

import app.adapter.AlbumAdapter;

import app.fetch.ContentLoadTask;

import app.state.AppState;

import java.util.ArrayList;

import libraries.CallbackHolder;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

public class AlbumsByCatActivity extends NowPlayingActivity {
    public static final int DEFAULT_VALUE = 0;

    public AdLoader adLoader;
    public ThemeEngine themeEngine;

    public ApiClient apiClient;

    public ProgressBar progressBar;

    public String errorMessage;

    public SearchView searchView;
    public final ArrayList searchResults = new ArrayList<>();

    public AlbumAdapter adapter;
    /**
     * page starts at 1 and is sent with every request from loadAlbums. adInterval stays 0 until
     * onCreate reads the ad settings.
     */
    public int page = 1, adInterval = 0;
    public Boolean isRefreshing = false;
    public Boolean isSearching = false;
    public Boolean isLoadingMore = false;
    public GridLayoutManager gridLayoutManager;
    public ArrayList albums;

    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;

    /**
     * These empty defaults are replaced in onCreate by the intent's type, id and name extras.
     */
    public String itemId = "", itemName = "", itemType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // Inflating into the inherited content frame makes views such as pb and rv reachable
        // through findViewById afterwards.
        getLayoutInflater().inflate(R.layout.fragment_albums_by, contentFrameLayout);

        // keep the drawer locked closed
        drawerLayout.setDrawerLockMode(1);
        // On this screen the mini player is hidden and the ad container is shown.
        miniPlayer.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        itemType = getIntent().getStringExtra("type");
        itemId = getIntent().getStringExtra("id");
        itemName = getIntent().getStringExtra("name");
        themeEngine = new ThemeEngine(this);
        // Two separate AlbumsCallback instances wrap this activity, one for the client and one for
        // the item click listener.
        apiClient = new ApiClient(this, new AlbumsCallback(this));
        apiClient.showBannerAd(adLayout);

        toolbar.setTitle(itemName);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().m(true);
            getSupportActionBar().n();

            // Boolean.TRUE.equals stops a null theme flag from throwing, and in that case the
            // black back icon is chosen.
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        // albums has to exist before loadAlbums or updateEmptyState reads it.
        albums = new ArrayList<>();

        progressBar = findViewById(R.id.pb);

        emptyLayout  = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.K = new SpanSizeLookupImpl(this, 0);
        recyclerView.setLayoutManager(gridLayoutManager);
        c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.j(new RecyclerItemClickListener(this, new AlbumsCallback(this)));

        // The scroll listener gets the same grid manager instance that the RecyclerView uses.
        recyclerView.k(new LayoutManagerScroller(this, gridLayoutManager, 0));

        // adInterval stays 0 when native ads are off. When they are on, an interval of 3 becomes 4
        // and 4 stays 4.
        if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
            // round the interval up to an even number
            adInterval = AppState.nativeAdInterval % 2 != 0
                    ? AppState.nativeAdInterval + 1 : AppState.nativeAdInterval;
        }

        // The first request is issued only after adInterval has been set.
        loadAlbums();

        findViewById(R.id.ll_view_all_songs).setOnClickListener(new AlbumsMenuClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // An expanded player panel takes the back press and collapses. Only otherwise does the
        // activity handle it.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    public final void loadAlbums() {
        if (apiClient.isNetworkAvailable()) {
            ApiRequest apiRequest;
            // For categories the id is the fourth buildRequest argument and for artists the third.
            // Any other type ignores the id and asks for the full album list at the current page.
            if(itemType.equals(getString(R.string.categories))) {
                apiRequest = apiClient.buildRequest("album_cat_id", page, "", itemId, "", "", "", "", "", "", "", "", "", "", null);
            } else if(itemType.equals(getString(R.string.artist))) {
                apiRequest = apiClient.buildRequest("album_artist_id", page, itemId, "", "", "", "", "", "", "", "", "", "", "", null);
            } else {
                apiRequest = apiClient.buildRequest("album_list", page, "", "", "", "", "", "", "", "", "", "", "", "", null);
            }
            // Nothing is returned here; the task receives the request and a callback holder
            // wrapping this activity with tag 24.
            new ContentLoadTask(new CallbackHolder(this, 24), apiRequest).execute(new String[0]);
        } else {
            // With no network no request is made, and this message drives the empty panel's text.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        // If any album is loaded, the list is shown and both the empty panel and the progress bar
        // are hidden.
        if (!albums.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress bar's layout space, unlike GONE in the branch above.
            progressBar.setVisibility(View.INVISIBLE);

            // Old empty views are removed first, so repeated calls show one panel and not a stack.
            emptyLayout.removeAllViews();
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View emptyView = mInflater.inflate(R.layout.layout_empty, null);
            TextView textViewEmpty = emptyView.findViewById(R.id.tv_empty);

            // The no-albums message gets a refresh label, and network and server errors get a
            // retry label. Any other message leaves the label the layout file defines.
            if(errorMessage.equals(getString(R.string.error_no_albums_found))){
                textViewEmpty.setText(getString(R.string.refresh));
            } else if(errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                textViewEmpty.setText(getString(R.string.retry));
            } else if(errorMessage.equals(getString(R.string.error_server))) {
                textViewEmpty.setText(getString(R.string.retry));
            }

            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Indices 1 to 3 tell these three listeners apart, and index 0 is used by the view-all
            // button in onCreate.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumsMenuClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumsMenuClickListener(this, 2));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumsMenuClickListener(this, 3));

            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        // The search action shows when there is room and collapses into an expandable action view.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryTextListener);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * As a field initializer this listener exists before onCreateOptionsMenu attaches it to the
     * search view.
     */
    public final f_2 queryTextListener = new f_2(this, 21);

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so it also collapses an expanded
        // panel first. The super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
