/*
 * Shows the home feed. w() creates the ApiClient, an empty albums list and the cache database,
 * sets up a vertical RecyclerView and calls loadHome. loadHome sends a "get_home" request when a
 * network is available and passes the result to a ReportCallback; with no network it sets an error
 * message and calls showEmptyState. showEmptyState shows either the list or an empty panel,
 * depending only on albums, and the panel's buttons lead back to loadHome or to other screens.
 * Between E() and F() the fragment receives sticky Album events, which refresh the three section
 * adapters of contentAdapters.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import app.adapter2.HomeAdapter;
import org.greenrobot.eventbus.Subscribe;
import app.api.ApiClient;
import app.data.CacheDbHelper;
import org.greenrobot.eventbus.EventBus;
import app.fetch.ContentLoadTask;
import app.model.Album;
import app.ui.ItemClickListener;
import ui.ReportCallback;
import app.util.ViewUtils;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public CacheDbHelper database;
    public ApiClient apiClient;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public HomeAdapter contentAdapters;
    /**
     * Created empty in w(); showEmptyState reads it, so it must be set before loadHome runs.
     */
    public ArrayList albums;
    /**
     * Null until something assigns it; showEmptyState calls message.equals on the empty path, so
     * message must be set before that path runs.
     */
    public String message;
    public static final int DEFAULT_VALUE = 0;
    public final ItemClickListener queryListener = new ItemClickListener(this, 7);

    @Override // androidx.fragment.app.Fragment
    public final void E() {
        this.F = true;
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void F() {
        EventBus.getDefault().unregister(this);
        this.F = true;
    }

    /** The view's cache database is opened again with the next view, so it is closed with this one. */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        database.close();
        super.onDestroyView();
    }

    /**
     * The offline path sets message and shows the panel at once without sending a request. The
     * online path hands the result to the ReportCallback with code 5.
     */
    public final void loadHome() {
        if (apiClient.isNetworkAvailable()) {
            // The string from getRecentIds("10") goes in as the third argument of the request.
            String defaultHeaders = database.getRecentIds("10");
            // The request carries the action "get_home" and 0, then the recent IDs, and empty
            // strings and a null for the rest.
            ContentLoadTask task = new ContentLoadTask(new ReportCallback(this, 5), apiClient.buildRequest("get_home", 0, defaultHeaders, "", "", "", "", "", "", "", "", "", "", "", null));
            task.execute(new String[0]);
        } else {
            // The offline message sets the empty panel's action label to "retry" in
            // showEmptyState.
            message = p(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        // The choice rests only on whether albums is empty; the message is used only on the empty
        // path.
        if (!albums.isEmpty()) {
            recyclerView.setVisibility(0);
            emptyContainer.setVisibility(8);
            // 0 is VISIBLE and 8 is GONE: the list shows and the empty panel and spinner take no
            // space.
            progressBar.setVisibility(8);
        } else {
            recyclerView.setVisibility(8);
            emptyContainer.setVisibility(0);
            // 4 is INVISIBLE, so the progress bar is hidden but keeps its place in the layout.
            progressBar.setVisibility(4);
            // Clears any earlier panel, so that repeated calls, such as each retry, leave only
            // one.
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
            // Example: the offline path sets error_internet_not_connected, so the label reads
            // "retry"; "no albums" gives "refresh"; any other message leaves the label as the
            // layout sets it.
            if (message.equals(p(R.string.error_no_albums_found))) {
                emptyTextView.setText(p(R.string.refresh));
            } else if (message.equals(p(R.string.error_internet_not_connected))) {
                emptyTextView.setText(p(R.string.retry));
            } else if (message.equals(p(R.string.error_server))) {
                emptyTextView.setText(p(R.string.retry));
            }
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(message);
            // Retry runs loadHome again, which can come back here if the device is still offline.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new HomeClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new HomeClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new HomeClickListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        try {
            // If contentAdapters is still null, the NullPointerException is caught below, so the
            // sticky event is still removed.
            m0_2 firstAdapter = contentAdapters.firstSectionAdapter;
            if (firstAdapter != null) {
                firstAdapter.notifyDataSetChanged();
            }
            m0_2 secondAdapter = contentAdapters.secondSectionAdapter;
            if (secondAdapter != null) {
                secondAdapter.notifyDataSetChanged();
            }
            m0_2 thirdAdapter = contentAdapters.thirdSectionAdapter;
            if (thirdAdapter != null) {
                thirdAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Removed so the same Album is not delivered again when E() registers the fragment next
        // time.
        EventBus.getDefault().removeStickyEvent(album);
    }

    @Override // androidx.fragment.app.Fragment
    public final void v(Menu menu, MenuInflater inflater) {
        MenuItem searchItem = ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        SearchView searchView = (SearchView) ViewUtils.getActionView(searchItem, 9, menu, R.id.menu_search);
        // Unlike the list fragments, this SearchView is not kept in a field, only given the code-7
        // ItemClickListener.
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.fragment_home, container, false);
        U();
        apiClient = new ApiClient(g());
        albums = new ArrayList();
        database = new CacheDbHelper(g());
        progressBar = homeView.findViewById(R.id.pb_home);
        emptyContainer = homeView.findViewById(R.id.fl_empty);
        recyclerView = homeView.findViewById(R.id.rv_home);
        g();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Runs last, because loadHome needs apiClient and database, and its offline path also
        // needs albums and the three views found above.
        loadHome();
        return homeView;
    }
}
