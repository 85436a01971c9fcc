/*
 * Shows either the plain album list or the albums of one collection in a two-column grid, fetched
 * through ApiClient and ContentLoadTask. w builds the view: it reads the optional "id" argument,
 * sets up the grid, scroll paging and the ad interval, and then starts the first load. loadAlbums
 * either starts a request or, with no network, sets errorMessage and falls back to
 * updateEmptyView. updateEmptyView swaps between the list and an inflated empty layout whose
 * buttons use AlbumEmptyStateListener. State is kept in public fields, and the listener and
 * callback classes read adapter, nativeAds, adLoader and dataLoader from them.
 */
package app.music.ui2;

import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.google.android.gms.ads.AdLoader;

import ui.ReportCallback;
import app.ui.LayoutManagerScroller;
import app.ui.ResultCallback;
import app.ui.SpanSizeLookupImpl;

import app.adapter.AlbumAdapter;

import app.fetch.ContentLoadTask;

import app.net.ApiRequest;

import app.state.AppState;

import app.util.ViewUtils;

import app.listener.AlbumResultCallback;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

import java.util.ArrayList;

public class AlbumListFragment extends androidx.fragment.app.Fragment {
    /**
     * Created once in the constructor and never replaced, so every ad added by AlbumListCallbacks
     * stays in it.
     */
    public final ArrayList nativeAds;
    public RecyclerView recyclerView;
    public AdLoader adLoader;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public AlbumAdapter adapter;
    /**
     * Replaced by a new empty list each time w builds the view. updateEmptyView picks between the
     * list and the empty state by whether this list is empty.
     */
    public ArrayList albums;
    /**
     * An empty value means the plain album list. A non-empty value is sent as the id in a
     * home_collections request.
     */
    public String collectionId = "";
    public String errorMessage;
    public int pageNumber = 1;
    public Boolean loadingMore = false;
    public Boolean refreshing = false;
    public Boolean hasMorePages = false;
    /**
     * Stays 0 unless native ads are enabled, in which case w sets it to an even count.
     */
    public int adInterval = 0;
    public Boolean isCollection = false;
    public ApiClient dataLoader;
    public final ResultCallback searchListener;
    public static final int INITIAL_VALUE = 0;
    public GridLayoutManager gridLayoutManager;

    public AlbumListFragment() {
        nativeAds = new ArrayList<>();
        searchListener = new ResultCallback(this, 11);
    }

    /**
     * Needs dataLoader, which is created in w, so it cannot run before the view has been built.
     * The result arrives later through a ReportCallback bound to this fragment.
     */
    public final void loadAlbums() {
        if (dataLoader.isNetworkAvailable()) {
            // Boolean.TRUE.equals treats a null flag as false. For example, a fragment opened with
            // id "x" asks for home_collections with "x"; without an id it asks for album_list with
            // an empty id.
            String action = Boolean.TRUE.equals(isCollection) ? "home_collections" : "album_list";
            ApiRequest request = dataLoader.buildRequest(action, pageNumber, collectionId, "", "", "", "", "", "",
                    "", "", "", "","", null);
            new ContentLoadTask((AlbumResultCallback) new ReportCallback(this, 8), request).execute(new String[0]);
        } else {
            // No request is made. The empty view then shows this message with the retry label.
            errorMessage = p(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    /**
     * Expects errorMessage to be non-null whenever albums is empty, because it is compared with
     * equals.
     */
    public final void updateEmptyView() {
        if (!albums.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Earlier empty content is removed first, so repeated calls leave only one inflated
            // layout in the container.
            emptyContainer.removeAllViews();
            LayoutInflater inf = (LayoutInflater) P().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View cv = inf.inflate(R.layout.layout_empty, null);
            TextView tvEmpty = cv.findViewById(R.id.tv_empty);
            // A message other than these three leaves tv_empty with the text the layout already
            // holds.
            if (errorMessage.equals(p(R.string.error_no_albums_found))) {
                tvEmpty.setText(p(R.string.refresh));
            } else if (errorMessage.equals(p(R.string.error_internet_not_connected))) {
                tvEmpty.setText(p(R.string.retry));
            } else if (errorMessage.equals(p(R.string.error_server))) {
                tvEmpty.setText(p(R.string.retry));
            }
            ((TextView) cv.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            cv.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumEmptyStateListener(this, 0));
            cv.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumEmptyStateListener(this, 1));
            cv.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumEmptyStateListener(this, 2));
            emptyContainer.addView(cv);
        }
    }

    @Override
    public final void v(Menu menu, MenuInflater inflater) {
        ((SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu,
                R.id.menu_search), 9, menu, R.id.menu_search))
                .setOnQueryTextListener(searchListener);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        // Each view build creates a new ApiClient bound to a fresh AlbumListCallbacks. A second
        // AlbumListCallbacks is made below for item taps.
        dataLoader = new ApiClient(g(), new AlbumListCallbacks(this));
        // No arguments, or no "id" in them, falls back to the plain album list with an empty query.
        try {
            collectionId = g.getString("id", "");
            // An "id" argument that is present but empty also counts as the plain album list.
            isCollection = !collectionId.isEmpty();
        } catch (Exception e) {
            collectionId = "";
            isCollection = false;
            e.printStackTrace();
        }
        albums = new ArrayList<>();
        progressBar = view.findViewById(R.id.pb);
        emptyContainer = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        g();
        // Two spans per row; the span lookup is given the same count.
        gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.K = new SpanSizeLookupImpl(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.j(new RecyclerItemClickListener(g(), new AlbumListCallbacks(this)));
        // Paging only applies to the plain album list, not to a collection
        if (Boolean.FALSE.equals(isCollection)) {
            recyclerView.k(new LayoutManagerScroller(this, gridLayoutManager, 5));
        }
        if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
            // Rounded up to an even value for the two-column grid
            adInterval = AppState.nativeAdInterval;
            // For example, an interval of 5 becomes 6 and 4 stays 4. A negative odd value such as
            // -3 has the remainder -1 and becomes -2.
            if (adInterval % 2 != 0) {
                adInterval += 1;
            }
        }
        // The first load starts only after the grid, paging and ad interval are in place.
        loadAlbums();
        U();
        return view;
    }
}
