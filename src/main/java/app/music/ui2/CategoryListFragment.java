/*
 * Shows categories in a three-column grid: either the full paged category list or, when an "id"
 * argument is present, a home collection with no scroll paging. onCreateView builds the views,
 * reads the mode, sets the ad interval and calls loadCategories. loadCategories sends its request
 * through a ContentLoadTask whose result callback is bound to this fragment. With no network it
 * records the error and calls updateEmptyState. updateEmptyState reads the shared categories list
 * and errorMessage and, when the list is empty, inflates a panel whose buttons use
 * CategoryEmptyClickListener.
 */
package app.music.ui2;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapter.CategoryAdapter;
import app.fetch.ContentLoadTask;
import app.ui.ItemClickListener;
import ui.ReportCallback;
import app.ui.LayoutManagerScroller;
import app.ui.SpanSizeLookupImpl;

import app.state.AppState;

import app.util.ViewUtils;

import interfaces.CategoryResultCallback;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

import java.util.ArrayList;

public class CategoryListFragment extends Fragment {

    public ApiClient repository;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;

    /**
     * Empty unless the arguments carry an "id"; it is sent as the id parameter of each request.
     */
    public String collectionId = "";
    public int page = 1;
    /**
     * Starts as an empty string, so updateEmptyState can compare it before any error is recorded;
     * an empty message matches no case and keeps the default label.
     */
    public String errorMessage = "";
    /**
     * Positions between native ads; 0 unless ads are enabled, and then always an even number.
     */
    public int adInterval = 0;

    public Boolean loadingFirstPage = false;
    public Boolean loadingNextPage = false;
    public Boolean loadingAds = false;
    public Boolean isHomeCollection = false;

    public CategoryAdapter categoryAdapter;
    /**
     * Loaded entries; updateEmptyState shows the grid only when this list is not empty.
     */
    public ArrayList categories;
    /**
     * Ads buffered by CategoryListener while the loader is still busy, then copied into the
     * adapter in one batch.
     */
    public final ArrayList<NativeAd> adItems = new ArrayList<>();
    /**
     * CategoryListener reads its loading state to decide whether more ads are still on the way.
     */
    public AdLoader adLoader;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // CategoryListener takes both the repository's item clicks and its native ad loads for
        // this fragment.
        repository = new ApiClient(g(), new CategoryListener(this));

        // With no arguments, or no "id" in them, the fragment falls back to the full category list
        // with an empty collection id. An id switches it to home collection mode.
        try {
            collectionId = g.getString("id", "");
            isHomeCollection = !collectionId.isEmpty();
        } catch (Exception e) {
            collectionId = "";
            isHomeCollection = false;
            e.printStackTrace();
        }

        categories = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);

        recyclerView = rootView.findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(g(), 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookupImpl(this, 4));
        recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Taps are caught by a touch listener on the whole list and routed to a fresh
        // CategoryListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(g(), new CategoryListener(this)));

        // paging only applies to the full category list, not to a home collection
        if (Boolean.FALSE.equals(isHomeCollection)) {
            recyclerView.addOnScrollListener(new LayoutManagerScroller(this, gridLayoutManager,8));
        }

        // round odd values up to the next even one
        if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
            adInterval = AppState.nativeAdInterval;
            // Example: an interval of 5 becomes 6, while 4 stays 4.
            if ((adInterval % 2) != 0) {
                adInterval++;
            }
        }

        // The first load starts before the view is returned, and its results come back through the
        // callback.
        loadCategories();

        U();

        return rootView;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates the search menu, fetches its SearchView and sends typed queries to
        // refreshListener.
        SearchView searchView = (SearchView) ViewUtils.getActionView(
                ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search),
                9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(refreshListener);
    }

    public final ReportCallback refreshListener = new ReportCallback(this, 10);

    public final void loadCategories() {
        // Without a network the request is skipped and the no-connection message is shown with a
        // retry action.
        if (repository.isNetworkAvailable()) {
            String type;
            // Home collection mode asks for "home_collections" with collectionId; otherwise it
            // asks for "cat_list" with an empty id and the current page.
            if (Boolean.TRUE.equals(isHomeCollection)) {
                type = "home_collections";
            } else {
                type = "cat_list";
            }
            new ContentLoadTask((CategoryResultCallback) new ItemClickListener(this, 12),
                    repository.buildRequest(type, page, collectionId, "", "", "", "", "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        // The grid is shown whenever anything is loaded, whatever errorMessage holds.
        if (!categories.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Cleared first so repeated calls replace the empty panel rather than stacking panels.
            emptyContainer.removeAllViews();
            @SuppressLint("InflateParams") View rootView = ((LayoutInflater) P().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);

            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            // A no-category message gets the Refresh label, and network and server errors get
            // Retry; any other message keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_cat_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }

            TextView tvEmptyMsg = rootView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            // The codes 0, 1 and 2 select retry, downloads and music library in
            // CategoryEmptyClickListener.
            rootView.findViewById(R.id.ll_empty_try).setOnClickListener(new CategoryEmptyClickListener(this, 0));

            rootView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new CategoryEmptyClickListener(this, 1));

            rootView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new CategoryEmptyClickListener(this, 2));

            emptyContainer.addView(rootView);
        }
    }
}
