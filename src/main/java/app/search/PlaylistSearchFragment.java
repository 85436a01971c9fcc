/*
 * Searches playlists for the current AppState.searchText and shows them in a grid, or an empty
 * panel with retry and shortcut buttons when there are none. onCreateView wires views, ApiClient,
 * grid, click and scroll listeners, then calls loadPlaylists. That method either starts a
 * ContentLoadTask for a "playlist" request, or sets a no-internet message and calls
 * showEmptyState. The panel's code-0 button calls loadPlaylists again, so a retry reruns the same
 * path. PlaylistItemListener and PlaylistSpanSizeLookup read adapter and gridManager directly, so
 * both must be set before clicks or layout happen.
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
import ui.ReportCallback;
import app.ui.LayoutManagerScroller;

import app.adapter.PlaylistItemAdapter;

import app.fetch.ContentLoadTask;

import app.state.AppState;

import app.util.ViewUtils;

import interfaces.PlaylistResultCallback;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

import java.util.ArrayList;

public class PlaylistSearchFragment extends Fragment {

    public static final int defaultCode = 0;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public PlaylistItemAdapter adapter;
    public GridLayoutManager gridManager;
    public Boolean isOver = Boolean.FALSE;
    public ArrayList items;
    public ApiClient apiHelper;
    /**
     * Message for the empty panel; showEmptyState also compares it with string resources to pick
     * the button label.
     */
    public String errorMessage;
    public Boolean isScroll = Boolean.FALSE;
    /**
     * Page number passed to buildRequest on each load; it starts at 1 and nothing here changes it.
     */
    public int page = 1;
    public SearchView searchView;
    /**
     * Created with this fragment and the code 17, and set as the search view's query-text listener
     * in onCreateOptionsMenu.
     */
    public final ReportCallback queryListener = new ReportCallback(this, 17);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cast requires the search item's action view to be an androidx SearchView.
        this.searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        this.searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_list_normal, container, false);
        FragmentActivity activity = g();
        PlaylistItemListener listener = new PlaylistItemListener(this);
        // This PlaylistItemListener goes to ApiClient; the RecyclerItemClickListener below gets a
        // separate instance, and both act on this fragment.
        apiHelper = new ApiClient(activity, listener);
        ((MainActivity) O()).getSupportActionBar().s(getString(R.string.search_playlist));
        ((MainActivity) O()).updateNavBadges(5);
        items = new ArrayList<>();
        // Found before loadPlaylists, since its offline branch calls showEmptyState immediately
        // and touches these views.
        emptyContainer = (FrameLayout) rootview.findViewById(R.id.fl_empty);
        progressBar = (ProgressBar) rootview.findViewById(R.id.pb);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.rv);
        g();
        gridManager = new GridLayoutManager(2);
        gridManager.K = new PlaylistSpanSizeLookup(this, 0);
        gridManager.K = new PlaylistSpanSizeLookup(this, 1);
        recyclerView.setLayoutManager(this.gridManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        // Lets RecyclerView skip resizing itself when the adapter's content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.j(new RecyclerItemClickListener(g(), new PlaylistItemListener(this)));
        recyclerView.k(new LayoutManagerScroller(this, gridManager, 14));
        loadPlaylists();
        U();
        return rootview;
    }

    public final void loadPlaylists() {
        if (apiHelper.isNetworkAvailable()) {
            ContentLoadTask task = new ContentLoadTask(
                    (PlaylistResultCallback) new ItemClickListener(this, 19),
                    apiHelper.buildRequest("playlist", page, "", "", AppState.searchText, "", "",
                            "", "", "", "", "", "", "search", null));
            // The request already holds all parameters, so the task is started with an empty
            // argument array.
            task.execute(new String[0]);
        } else {
            // Offline, no task is created and the panel shows the no-internet message.
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * With items present it only flips visibility and leaves the panel's old children in place;
     * with none it rebuilds the panel each time.
     */
    public final void showEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Removing old children keeps repeated calls from stacking panels.
            emptyContainer.removeAllViews();
            View view = ((LayoutInflater) O().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            // No playlists found gives "refresh", no internet or a server error gives "retry", and
            // any other message keeps the layout's default label.
            if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Codes map to PlaylistEmptyClickListener actions: 0 reloads, 1 opens downloads, 2
            // opens offline music.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new PlaylistEmptyClickListener(this, 0));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistEmptyClickListener(this, 1));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistEmptyClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
