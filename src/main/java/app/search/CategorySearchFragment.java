/*
 * Searches categories for the current AppState.searchText and shows the results in a grid, or an
 * empty-state panel with a message and buttons when there are none. onCreateView finds the views,
 * builds the ApiClient, grid, click and scroll listeners, then calls loadCategories. That method
 * either starts a ContentLoadTask for a "cat_list" request, or records a no-internet message and
 * calls showEmptyState. The result callback, scroll listener and query listener are handed this
 * fragment itself, so its public fields are the state they can reach.
 */
package app.search;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import app.ui.ItemClickListener;
import app.ui.ResultCallback;

import app.adapter.CategoryAdapter;

import app.state.AppState;

import app.util.ViewUtils;

import interfaces.CategoryResultCallback;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

import app.ui.LayoutManagerScroller;

import app.fetch.ContentLoadTask;

import java.util.ArrayList;

public class CategorySearchFragment extends Fragment {

    public static final int defaultCode = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public CategoryAdapter adapter;
    public GridLayoutManager gridManager;
    public Boolean isOver = Boolean.FALSE;
    public ArrayList items;
    public ApiClient apiHelper;
    /**
     * Text for the empty panel. It also picks the button label there, and starts empty, which
     * matches none of the messages showEmptyState compares against.
     */
    public String errorMessage = "";
    /**
     * Page number sent with every request; it starts at 1 and this class never changes it.
     */
    public int page = 1;
    public Boolean isScroll = Boolean.FALSE;
    public Boolean isLoading = Boolean.FALSE;
    public SearchView searchView;
    /**
     * Registered on the search view in onCreateOptionsMenu, so it receives that view's query-text
     * events for this fragment.
     */
    public final ItemClickListener queryListener = new ItemClickListener(this, 18);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cast fails unless the action view returned for the search item is an androidx
        // SearchView.
        this.searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        this.searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_list_normal, container, false);
        FragmentActivity activity = g();
        CategoryItemListener listener = new CategoryItemListener(this);
        // Built before loadCategories runs, because that method calls isNetworkAvailable and
        // buildRequest on it.
        apiHelper = new ApiClient(activity, listener);
        ((MainActivity) O()).getSupportActionBar().s(getString(R.string.search_categories));
        ((MainActivity) O()).updateNavBadges(5);
        items = new ArrayList<>();
        // Views are found before loading starts: offline, loadCategories calls showEmptyState at
        // once, and that changes all three of them.
        progressBar = (ProgressBar) rootview.findViewById(R.id.pb);
        emptyContainer = (FrameLayout) rootview.findViewById(R.id.fl_empty);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.rv);
        g();
        gridManager = new GridLayoutManager(3);
        gridManager.K = new CategorySpanSizeLookup(this, 0);
        gridManager.K = new CategorySpanSizeLookup(this, 1);
        recyclerView.setLayoutManager(gridManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of its parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.j(new RecyclerItemClickListener(g(), new CategoryItemListener(this)));
        recyclerView.k(new LayoutManagerScroller(this, gridManager, 13));
        loadCategories();
        U();
        return rootview;
    }

    public final void loadCategories() {
        // Offline, no request is made; the panel shows the no-internet message with a "retry"
        // label.
        if (apiHelper.isNetworkAvailable()) {
            // AppState.searchText is read when this runs, so a retry sends whatever text is
            // current then, not the text of the first load.
            ContentLoadTask task = new ContentLoadTask(
                    (CategoryResultCallback) new ResultCallback(this, 20),
                    apiHelper.buildRequest("cat_list", page, "", "", AppState.searchText, "", "",
                            "", "", "", "", "", "", "search", null));
            // No string arguments are passed, since the built request already holds everything the
            // task needs.
            task.execute(new String[0]);
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * Chooses what to show from items alone, not errorMessage: any item makes the list visible
     * even after an error.
     */
    public final void showEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
            progressBar.setVisibility(View.INVISIBLE);
            // Cleared first so a second call replaces the panel instead of adding another copy on
            // top.
            emptyContainer.removeAllViews();
            View view = ((LayoutInflater) O().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            // No categories found gives "refresh"; no internet or a server error gives "retry";
            // any other message, including the initial empty one, keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_cat_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // All three buttons use one listener class; the code 0, 1 or 2 picks each one's
            // action.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new CategoryEmptyClickListener(this, 0));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new CategoryEmptyClickListener(this, 1));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new CategoryEmptyClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
