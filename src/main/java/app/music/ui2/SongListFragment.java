/*
 * Shows all songs in a scrolling list, fetched a page at a time through ApiClient and
 * ContentLoadTask, with each request carrying the stored uid after ResultCallback.encrypt. w
 * builds the view, creates the ApiClient with a SongItemClickListener, adds scroll paging and
 * starts the first load. loadSongs either starts a request or, with no network, sets errorMessage
 * and shows the empty state built by updateEmptyView. The fragment registers with EventBus in E,
 * unregisters in F and refreshes the list on sticky Album events. x releases the adapter.
 */
package app.music.ui2;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.net.ApiRequest;

import app.adapter.AudioAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.fetch.ContentLoadTask;

import app.listener.SongResultCallback;

import app.ui.ItemClickListener;
import app.ui.LayoutManagerScroller;
import app.ui.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import app.util.ViewUtils;

import app.model.Album;

import app.api.ApiClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SongListFragment extends androidx.fragment.app.Fragment {
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AudioAdapter adapter;
    /**
     * Replaced with a new empty list in w. SongItemClickListener copies it into the play queue,
     * and updateEmptyView checks whether it is empty.
     */
    public ArrayList songs;
    public Boolean allowLoadMore = false;
    /**
     * Starts at 1 and is sent with every all_songs request.
     */
    public int pageNumber = 1;
    public String errorMessage;
    public Boolean loadingMore = false;
    public Boolean refreshing = false;
    public ApiClient dataLoader;
    /**
     * Created once in the constructor and attached to the search box in v each time the menu is
     * built.
     */
    public final ItemClickListener searchListener;
    public static final int INITIAL_VALUE = 0;

    public SongListFragment() {
        searchListener = new ItemClickListener(this, 10);
    }

    @Override
    public final void E() {
        F = true;
        // Paired with the unregister in F, so onPlayStateChange receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        EventBus.getDefault().unregister(this);
        F = true;
    }

    /**
     * Needs dataLoader, which is created in w, so it cannot run before the view has been built.
     */
    public final void loadSongs() {
        if (dataLoader.isNetworkAvailable()) {
            ResultCallback listener = new ResultCallback(this, 12);
            Context context = g();
            ResultCallback valueConverter = new ResultCallback(context);
            // The uid comes from the private setting_app preferences and, after encrypt, goes in
            // the seventh argument of buildRequest.
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            ApiRequest request = dataLoader.buildRequest("all_songs", pageNumber, "", "", "", "",
                    valueConverter.encrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "",
                    null);
            new ContentLoadTask((SongResultCallback) listener, request).execute(new String[0]);
        } else {
            // No request is made. The empty view then shows this message with the retry label.
            errorMessage = p(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

   
    /**
     * Expects errorMessage to be non-null whenever songs is empty, because it is compared with
     * equals.
     */
    public final void updateEmptyView() {
        if (!songs.isEmpty()) {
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
            LayoutInflater inflater = (LayoutInflater) P()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.layout_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            // A message other than these three leaves tv_empty with the text the layout already
            // holds.
            if (errorMessage.equals(p(R.string.error_no_songs_found))) {
                tvEmpty.setText(p(R.string.refresh));
            } else if (errorMessage.equals(p(R.string.error_internet_not_connected))) {
                tvEmpty.setText(p(R.string.retry));
            } else if (errorMessage.equals(p(R.string.error_server))) {
                tvEmpty.setText(p(R.string.retry));
            }
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new SongEmptyStateListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongEmptyStateListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongEmptyStateListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }

    /**
     * Because the event is sticky, an Album posted before registration is still delivered once E
     * registers, and it is handled on the main thread. Removing it afterwards stops it from being
     * delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        // An event can arrive before any adapter is set, and then the refresh is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(album);
    }



    @Override
    public final void v(Menu menu, MenuInflater inflater) {
        ((SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, inflater, R.menu.menu_search, menu,
                R.id.menu_search), 9, menu, R.id.menu_search))
                .setOnQueryTextListener(searchListener);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        // Each view build creates a new ApiClient bound to a new SongItemClickListener for this
        // fragment.
        dataLoader = new ApiClient(P(),
                new SongItemClickListener(this));
        songs = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb_audio);
        recyclerView = view.findViewById(R.id.rv_audio);
        g();
        LinearLayoutManager llm = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(llm);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Paging is added every time here, unlike the album grid, where collections skip it.
        recyclerView.k(new LayoutManagerScroller(this, llm, 6));
        // The first load starts only after the list and paging are in place.
        loadSongs();
        U();
        return view;
    }

    @Override
    public final void x() {
        try {
            // The null check covers a view that never got an adapter. An exception from release is
            // logged, and F is still set afterwards.
            if (adapter != null) {
                adapter.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        F = true;
    }
}
