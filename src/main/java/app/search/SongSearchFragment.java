/*
 * Lists songs matching the current search, fetched page by page. onCreateView builds the list and
 * an ApiClient, then calls loadSongs. loadSongs sends get_search_audio with the page, the search
 * text and the encrypted stored uid through ContentLoadTask, or falls back to showEmptyState when
 * offline. E registers with EventBus and F unregisters, and sticky Album events arriving in
 * between refresh the adapter. Public fields carry the state that callbacks built with this
 * fragment read and change.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import ui.ReportCallback;
import app.ui.ResultCallback;

import app.adapter.AudioAdapter;

import app.fetch.ContentLoadTask;

import app.state.AppState;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.listener.SongResultCallback;

import app.model.Album;

import app.api.ApiClient;

import app.ui.LayoutManagerScroller;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Song search results: shows the songs matching AppState.searchText in a single list, fetched one
 * page at a time. While started, it is registered with EventBus.getDefault() so it can redraw the
 * list on Album events.
 */
public class SongSearchFragment extends Fragment {

    public static final int defaultCode = 0;
    public RecyclerView recyclerView;
    public Boolean isOver = Boolean.FALSE;
    public Boolean isScroll = Boolean.FALSE;
    public Boolean isLoading = Boolean.FALSE;
    public String errorMessage;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public AudioAdapter adapter;
    public ArrayList items;
    public ApiClient apiHelper;
    /**
     * Page number sent with each get_search_audio request, starting at 1.
     */
    public int page = 1;

    /**
     * ResultCallback built with code 21 and attached to the SearchView in onCreateOptionsMenu.
     */
    public final ResultCallback queryListener = new ResultCallback(this, 21);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        SearchView searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_list_normal, container, false);
        FragmentActivity activity = g();
        // Unlike the album and artist searches, the ApiClient gets no item listener here, and no
        // item click listener is added to this list.
        apiHelper = new ApiClient(activity);
        ((MainActivity) O()).getSupportActionBar().s(getString(R.string.search_songs));
        ((MainActivity) O()).updateNavBadges(5);
        items = new ArrayList<>();
        emptyContainer = (FrameLayout) rootview.findViewById(R.id.fl_empty);
        progressBar = (ProgressBar) rootview.findViewById(R.id.pb);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.rv);
        g();
        LinearLayoutManager manager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(manager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        // The same layout manager goes to the LayoutManagerScroller built with code 15.
        recyclerView.k(new LayoutManagerScroller(this, manager, 15));
        // Runs only after apiHelper, items and the views above exist, since loadSongs and
        // showEmptyState read them.
        loadSongs();
        U();
        return rootview;
    }

    @Override
    public final void E() {
        F = true;
        // EventBus throws if this object is already registered, so each call must be matched by
        // F's unregister before the next. Any sticky Album posted earlier is delivered at once on
        // registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void x() {
        // The release is wrapped so a failure is only printed and teardown continues.
        try {
            if (adapter != null) {
                adapter.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        F = true;
    }

    @Override
    public final void F() {
        // Balances the register in E so the next E can register again.
        EventBus.getDefault().unregister(this);
        F = true;
    }

    /**
     * Delivered on the main thread, where notifyDataSetChanged must run. Being sticky, an Album
     * posted while this fragment was not registered still arrives on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops the same Album from being delivered again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Only valid after onCreateView, since it uses apiHelper and, when offline, the views and
     * items.
     */
    public final void loadSongs() {
        if (apiHelper.isNetworkAvailable()) {
            ReportCallback callback = new ReportCallback(this, 18);
            Context context = g();
            // The ResultCallback built from the context encrypts the uid stored in the private
            // setting_app preferences.
            ResultCallback encryptor = new ResultCallback(context);
            // A uid that was never stored is read as "".
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            // The request asks "get_search_audio" for the current page and search text, carries
            // the encrypted uid as the seventh argument and uses "search" as the method.
            ApiRequest request = apiHelper.buildRequest("get_search_audio", page, "", "", AppState.searchText, "",
                    encryptor.encrypt(sharedPreferences.getString("uid", "")),
                    "", "", "", "", "", "", "search", null);
            // The result goes to the ReportCallback built with code 18, cast to
            // SongResultCallback.
            ContentLoadTask task = new ContentLoadTask((SongResultCallback) callback, request);
            task.execute(new String[0]);
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * With items empty, errorMessage must be non-null, because equals is called on it.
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
            // Clearing first means repeated calls leave a single empty panel.
            emptyContainer.removeAllViews();
            View view = ((LayoutInflater) P().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            // The no-songs message gets refresh, and network or server errors get retry. Any other
            // message keeps the layout's own tv_empty text.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Codes 0, 1 and 2 select reload, downloads and offline library in
            // SongEmptyClickListener.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new SongEmptyClickListener(this, 0));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongEmptyClickListener(this, 1));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongEmptyClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
