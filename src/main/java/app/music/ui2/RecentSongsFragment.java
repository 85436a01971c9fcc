/*
 * Lists recently played songs for a logged-in user in a vertical list. onCreateView reads the
 * recent ids string from the local cache database. It loads songs only when the user is logged in
 * and that string is not empty; otherwise it goes straight to the empty panel with a login or
 * no-songs message. Loaded songs arrive through a callback bound to this fragment, and
 * updateEmptyState switches between the list and an empty panel with only a retry action. E
 * registers this fragment on the default EventBus so play-state events refresh the adapter, F
 * unregisters it, and x closes the database and releases the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.AudioAdapter;
import app.fetch.ContentLoadTask;
import ui.ReportCallback;
import app.ui.LayoutManagerScroller;
import app.ui.ResultCallback;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.listener.SongResultCallback;

import app.model.Album;

import app.prefs.PrefsEditor;

import app.api.ApiClient;
import app.data.CacheDbHelper;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class RecentSongsFragment extends Fragment {

    /**
     * Supplies the login state and the user id sent with each request.
     */
    public PrefsEditor sessionHelper;
    public CacheDbHelper database;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SearchView searchView;

    public final String pageType = "fav";
    public Boolean loadingFirstPage = false;
    public Boolean loadingNextPage = false;
    public Boolean loadingAds = false;
    /**
     * Recent song ids read from the cache database; an empty string means there is nothing to
     * load, and any other value is sent as the request's id parameter.
     */
    public String query = "";
    public int page = 1;

    public FrameLayout emptyContainer;
    public String errorMessage;
    public ApiClient repository;
    public AudioAdapter songAdapter;
    /**
     * Loaded entries; updateEmptyState shows the list only when this holds at least one entry.
     */
    public ArrayList songs;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        sessionHelper = new PrefsEditor(P());
        database = new CacheDbHelper(P());
        // AudioListener receives the repository's item clicks and native ads for this fragment.
        repository = new ApiClient(P(), new AudioListener(this));

        // Created before any load so updateEmptyState can test it on the early error paths below.
        songs = new ArrayList<>();

        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(P());
        recyclerView.setLayoutManager(linearLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        // With nested scrolling off, the list does not pass scroll distance to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        query = database.getRecentIds("200");

        // Logged-out users get the login message even when recent ids exist, and logged-in users
        // with no ids get the no-songs message without any network call.
        if (sessionHelper.isLoggedIn()) {
            if (!query.equals("")) {
                loadRecentSongs();
            } else {
                errorMessage = getString(R.string.error_no_songs_found);
                updateEmptyState();
            }
        } else {
            errorMessage = getString(R.string.login);
            updateEmptyState();
        }

        // The scroll listener is attached even when no load was started above.
        recyclerView.addOnScrollListener(new LayoutManagerScroller(this, linearLayoutManager,9));

        U();

        return rootView;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        searchView = (SearchView) ViewUtils.getActionView(
                ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search),
                9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(refreshListener);
    }

    public final ResultCallback refreshListener = new ResultCallback(this, 14);

    public final void loadRecentSongs() {
        if (repository.isNetworkAvailable()) {
            // The request carries the recent ids string and the signed-in user's id, and it runs
            // asynchronously with a callback bound to this fragment.
            new ContentLoadTask((SongResultCallback) new ReportCallback(this, 11),
                    repository.buildRequest("get_recent_songs", page, query, "", "", "", sessionHelper.getUserId(), "", "", "", "", "", "", "", null))
                    .execute(new String[0]);
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (!songs.isEmpty()) {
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

            // Configure the content for the emptyContainer
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            // Beside the usual Refresh and Retry cases, the login message gets a Login label; any
            // other message keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.login))) {
                tvEmpty.setText(getString(R.string.login));
            }

            TextView tvEmptyMsg = rootView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            View llEmptyTry = rootView.findViewById(R.id.ll_empty_try);
            llEmptyTry.setOnClickListener(new androidx.nemosofts.view.h_2(this, 16));

            View btnEmptyDownload = rootView.findViewById(R.id.btn_empty_downloads);
            // This panel hides the downloads and music library buttons, leaving only the retry
            // action.
            btnEmptyDownload.setVisibility(View.GONE);

            View btnEmptyMusic = rootView.findViewById(R.id.btn_empty_music_lib);
            btnEmptyMusic.setVisibility(View.GONE);

            emptyContainer.addView(rootView);
        }
    }

    /**
     * Sticky delivery means an Album event posted before registration still arrives once this
     * fragment registers; it is handled on the main thread, where adapter updates must run.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        // Nothing in this class assigns the adapter, so it may still be null here.
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops the same event from being delivered again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(album);
    }

    @Override
    public final void E() {
        super.E();
        // Registers after the superclass call, while F unregisters before its own, so the two
        // calls pair up.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        EventBus.getDefault().unregister(this);
        super.F();
    }

    @Override
    public final void x() {
        // Exceptions from closing the database or releasing the adapter are only logged, so the
        // superclass call below still runs.
        try {
            database.close();
            if (songAdapter != null) {
                songAdapter.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.x();
    }
}
