/*
 * Runs a search for AppState.searchText each time its view is created and shows either a sectioned
 * result list or an empty state. fetchResults checks the network through ApiClient, builds a
 * get_search request with the stored user id and starts SongSearchTask. The task's onPostExecute
 * fills items, sets errorMessage, and then calls showEmptyState or attaches songAdapter. These
 * fields are public because the task and the click listeners read and write them directly.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import app.adapter.SongListAdapter;
import app.fetch.SongSearchTask;
import app.ui.ItemClickListener;
import app.ui.ResultCallback;

import app.state.AppState;

import app.util.ViewUtils;

import app.api.ApiClient;

import java.util.ArrayList;

/**
 * Search of songs, artists, albums, categories and playlists for the shared AppState.searchText,
 * one section per kind. When nothing can be listed, it shows an
 * empty-state view with retry and shortcut buttons.
 */
public class SearchFragment
extends Fragment {
    public static final int DEFAULT_TAB = 0;
    public SongListAdapter songAdapter;
    /**
     * Raw list of HomeItem sections. SongSearchTask appends to it, and showEmptyState decides what
     * to show by whether it is empty.
     */
    public ArrayList items;
    public ApiClient searchApi;
    /**
     * Must be non-null whenever showEmptyState runs, because it is compared with three resource
     * strings to pick the button label.
     */
    public String errorMessage;
    public final ItemClickListener queryListener = new ItemClickListener(this, 16);
    public FrameLayout emptyContainer;
    public RecyclerView resultList;
    public ProgressBar progressBar;

    public SearchFragment() {
    }

    /**
     * Starts an async search. When offline, no request is sent and the not-connected message
     * is shown instead.
     */
    public final void fetchResults() {
        if (this.searchApi.isNetworkAvailable()) {
            ResultCallback resultCallback = new ResultCallback(this, 18);
            Context context = this.g();
            // The stored uid goes through ResultCallback.encrypt before it is added to the
            // request.
            ResultCallback myCrypt = new ResultCallback(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            // Page 0 and a null file. The search text and the uid passed through encrypt are the
            // only arguments not given as fixed literals.
            ApiRequest apiRequest = this.searchApi.buildRequest("get_search", 0, "", "", AppState.searchText, "", myCrypt.encrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
            // execute uses AsyncTask's serial executor, so repeated retries queue one request
            // each, and each completed task appends its sections to items.
            new SongSearchTask(resultCallback, apiRequest).execute(new String[0]);
        } else {
            this.errorMessage = this.getString(R.string.error_internet_not_connected);
            this.showEmptyState();
        }
    }

    /**
     * Shows the result list when items holds results. Otherwise it shows the empty container,
     * rebuilt each time, and sets the progress bar INVISIBLE (4), so the bar keeps its layout space.
     */
    public final void showEmptyState() {
        if (!this.items.isEmpty()) {
            // 0 is VISIBLE and 8 is GONE, so the empty container and the progress bar take no
            // space while results are shown.
            this.resultList.setVisibility(0);
            this.emptyContainer.setVisibility(8);
            this.progressBar.setVisibility(8);
        } else {
            this.emptyContainer.setVisibility(0);
            this.progressBar.setVisibility(4);
            // Clearing first keeps repeated calls from stacking empty layouts.
            this.emptyContainer.removeAllViews();
            // Inflating with a null parent means the XML root's layout attributes are ignored, and
            // FrameLayout's default layout parameters apply once the view is added.
            View view = ((LayoutInflater)this.O().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
            TextView textView = (TextView)view.findViewById(R.id.tv_empty);
            // The button label depends on the exact error text: refresh for no data, retry for
            // network or server errors. Any other message keeps the layout's own label.
            if (this.errorMessage.equals(this.getString(R.string.error_no_data_found))) {
                textView.setText(this.getString(R.string.refresh));
            } else if (this.errorMessage.equals(this.getString(R.string.error_internet_not_connected))) {
                textView.setText(this.getString(R.string.retry));
            } else if (this.errorMessage.equals(this.getString(R.string.error_server))) {
                textView.setText(this.getString(R.string.retry));
            }
            ((TextView)view.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            // These action codes match SearchEmptyClickListener: 0 retries, 1 downloads, 2 offline
            // library.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new SearchEmptyClickListener(this, 0));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SearchEmptyClickListener(this, 1));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SearchEmptyClickListener(this, 2));
            this.emptyContainer.addView(view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SearchView searchView = (SearchView)ViewUtils.getActionView(ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(this.queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayoutManager layoutManager;
        View view = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        this.searchApi = new ApiClient(this.O(), new com.applovin.exoplayer2.m.t_2(2));
        ((MainActivity)this.O()).getSupportActionBar().s(this.getString(R.string.search));
        ((MainActivity)this.O()).updateNavBadges(5);
        // items must exist before fetchResults, because an offline call goes straight to
        // showEmptyState, which reads it.
        this.items = new ArrayList();
        this.emptyContainer = (FrameLayout)view.findViewById(R.id.fl_empty);
        this.progressBar = (ProgressBar)view.findViewById(R.id.pb_search);
        this.resultList = (RecyclerView)view.findViewById(R.id.rv_search);
        this.g();
        layoutManager = new LinearLayoutManager(1);
        this.resultList.setLayoutManager(layoutManager);
        com.applovin.exoplayer2.e.c0_2.q(this.resultList);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a full relayout.
        this.resultList.setHasFixedSize(true);
        // The search runs on every view creation against a freshly created items list, so coming
        // back to this screen searches again with the current AppState.searchText.
        this.fetchResults();
        U();
        return view;
    }
}
