/*
 * Lists offline songs with search, loading them through a BackgroundLoadTask started as soon as
 * onCreateView builds the views. While registered with EventBus, between E and F, it receives
 * sticky Album events on the main thread and redraws the song rows on each one. Activity results
 * go to the adapter's delete handling, and x closes the adapter's database.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.OfflineSongsAdapter;
import app.dispatch.ActionDispatcher;
import app.ui.BackgroundLoadTask;
import ui.ReportCallback;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.model.Album;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;

public class SongsFragment extends Fragment {
    public static final int DEFAULT_SORT = 0;
    public ApiClient apiClient;
    public RecyclerView recyclerView;
    public OfflineSongsAdapter songAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String emptyText;
    public SearchView searchView;
    public final String eventKey;
    public final ReportCallback queryListener;

    public SongsFragment() {
        emptyText = "";
        eventKey = "offSong";
        this.queryListener = new ReportCallback(this, 7);
    }

    @Override
    public final void E() {
        this.F = true;
        // As a sticky subscriber, it is handed the latest stored Album event at once on
        // registering, so a change posted while this fragment was not registered still refreshes
        // the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        // Must pair with the registration in E: EventBus throws if the same subscriber is
        // registered again while it is still registered.
        EventBus.getDefault().unregister(this);
        F = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album albumInfo) {
        // The whole list redraws, and nothing is redrawn if no adapter exists yet.
        if (songAdapter != null) {
            this.songAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops EventBus from delivering it again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(albumInfo);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the request and result codes are passed on; the returned Intent is not forwarded.
        this.songAdapter.onDeleteResult(i, i2);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Object view = ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search);
        this.searchView = (SearchView) ViewUtils.getActionView(view, 9, menu, R.id.menu_search);
        this.searchView.setOnQueryTextListener(this.queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_audio, viewGroup, false);
        this.apiClient = new ApiClient(g(), new ActionDispatcher(this, 19));
        this.emptyText = getString(R.string.error_no_songs_found);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb_audio);
        this.emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_audio);
        g();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        // The load starts on every view creation, with none of the visibility or loaded checks
        // that the album and artist screens apply.
        new BackgroundLoadTask(this, 8).execute(new String[0]);
        U();
        return inflate;
    }

    @Override
    public final void x() {
        try {
            OfflineSongsAdapter songsAdapter = this.songAdapter;
            if (songsAdapter != null) {
                songsAdapter.closeDatabase();
            }
        } catch (Exception e) {
            // Errors while closing are only logged, so F is still set.
            e.printStackTrace();
        }
        F = true;
    }
}
