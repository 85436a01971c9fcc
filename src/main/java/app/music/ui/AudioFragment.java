/*
 * Shows a list of songs in a vertical RecyclerView and keeps it in step with playback through
 * EventBus. w() opens the cache database, builds an ApiClient with dispatcher code 15, starts with
 * an empty songs list and starts a BackgroundLoadTask with code 5. E() registers for events and
 * F() unregisters them, so sticky Album events are handled only between those calls. x() closes
 * the fragment's database and the adapter's database once the adapter exists. The search menu
 * item's query listener is an ItemClickListener with code 6.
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OfflineSongsAdapter;
import org.greenrobot.eventbus.Subscribe;
import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.dispatch.ActionDispatcher;
import org.greenrobot.eventbus.EventBus;
import app.model.Album;
import app.ui.ItemClickListener;
import app.ui.BackgroundLoadTask;
import app.util.ViewUtils;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class AudioFragment extends Fragment {
    public CacheDbHelper database;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public OfflineSongsAdapter adapter;
    public ProgressBar progressBar;
    public SearchView searchView;
    public ApiClient apiClient;
    public ArrayList songs;
    /**
     * Empty until w() sets it to the "no songs found" string.
     */
    public String emptyMessage = "";
    public static final int DEFAULT_VALUE = 0;
    public final String category = "download";
    /**
     * Built when the fragment object is created, so it is available before v() attaches it to the
     * search view.
     */
    public final ItemClickListener queryListener = new ItemClickListener(this, 6);

    @Override // androidx.fragment.app.Fragment
    public final void E() {
        this.F = true;
        // Because onPlayStateChange is a sticky subscriber, registering at once delivers the
        // latest Album sticky event if one was posted.
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void F() {
        // After this no further Album events reach the fragment until E() registers it again.
        EventBus.getDefault().unregister(this);
        this.F = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(album);
    }

    @Override // androidx.fragment.app.Fragment
    public final void v(Menu menu, MenuInflater inflater) {
        MenuItem searchItem = ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        // The SearchView is kept in a field as well as given the query listener.
        SearchView searchView = (SearchView) ViewUtils.getActionView(searchItem, 9, menu, R.id.menu_search);
        this.searchView = searchView;
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View audioView = inflater.inflate(R.layout.fragment_audio, container, false);
        database = new CacheDbHelper(g());
        // The dispatcher code 15 is bound to this fragment, so callbacks from the client are
        // routed back here.
        apiClient = new ApiClient(g(), new ActionDispatcher(this, 15));
        emptyMessage = p(R.string.error_no_songs_found);
        // songs starts empty, and adapter is not assigned in this method. Both onPlayStateChange
        // and x() check adapter for null.
        songs = new ArrayList();
        progressBar = audioView.findViewById(R.id.pb_audio);
        emptyContainer = audioView.findViewById(R.id.fl_empty);
        recyclerView = audioView.findViewById(R.id.rv_audio);
        g();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        c0_2.q(recyclerView);
        // Tells the RecyclerView that item changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        // Started with no arguments; the task gets this fragment and code 5.
        new BackgroundLoadTask(this, 5).execute(new String[0]);
        U();
        return audioView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void x() {
        // Any exception while closing is printed and swallowed, so the code after the try still
        // runs.
        try {
            // Both close calls run only once the adapter has been assigned.
            if (adapter != null) {
                database.close();
                adapter.closeDatabase();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.F = true;
    }
}
