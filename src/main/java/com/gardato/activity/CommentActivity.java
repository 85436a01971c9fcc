/*
 * Shows the rating and comment list for one song, picked from AppState.playQueue by an index
 * passed in the launching intent. onCreate sets up the toolbar, list, progress bar and empty-state
 * frame, then calls loadRatings. Online, loadRatings starts a background "get_rating_list" request
 * for the current page; offline, it sets errorMessage and calls updateEmptyState. updateEmptyState
 * shows either the list or an empty panel with errorMessage and a retry button that calls
 * loadRatings again. The fields items, page and errorMessage are shared between these steps.
 */
package com.gardato.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.k_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.CommentAdapter;

import app.fetch.ContentLoadTask;

import ui.CommentClickListener;

import app.ui.LayoutManagerScroller;

import app.helper.ActivityHelper;

import app.state.AppState;

import app.model.Song;

import java.util.ArrayList;

import app.api.ApiClient;

public class CommentActivity extends AppCompatActivity {

    /**
     * Used as the fallback song index when the intent carries no "current_item" extra.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by updateEmptyState as the empty-panel text, so it must be set before that method runs
     * with an empty list.
     */
    public String errorMessage;
    public FrameLayout emptyLayout;
    public Boolean ratingsLoaded = false;
    public Boolean ratingsLoadedCopy = false;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CommentAdapter adapter;
    public ArrayList items;
    public ApiClient apiClient;
    /**
     * Sent as the page argument of every rating request. It starts at 1 and is not changed here,
     * so a retry asks for the same page.
     */
    public int page = 1;
    public int currentItem = DEFAULT_VALUE;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_comment;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Index into AppState.playQueue for the song whose ratings are shown. It falls back to 0
        // when the extra is missing, and loadRatings reads that list entry directly, so the index
        // must be valid for the current list.
        currentItem = getIntent().getIntExtra("current_item",DEFAULT_VALUE);

        apiClient = new ApiClient(this);
        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv_comment);
        progressBar = findViewById(R.id.pb);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // The scroll listener gets the same LinearLayoutManager the RecyclerView uses, so both see
        // the same scroll position.
        recyclerView.addOnScrollListener(new LayoutManagerScroller(this, llm,2));

        // The send-rating button hands this activity to CommentClickListener with code 1.
        findViewById(R.id.ll_btn_rating_send).setOnClickListener(new CommentClickListener(this, 1));

        // Runs last, after every view is found, because the offline branch goes straight to
        // updateEmptyState, which touches those views.
        loadRatings();
    }
    public final void loadRatings(){
        // The request is only built when a network is available, so no background task starts
        // while offline.
        if (apiClient.isNetworkAvailable()) {
            // load the rating list of the current song in the background
            new ContentLoadTask(new k_2(this, 25), apiClient.buildRequest("get_rating_list", page,
                    ((Song) AppState.playQueue.get(currentItem)).id, "", "", "", "", "", "", "", "", "", "", "",
                    null)).execute(new String[0]);
        } else {
            // Sets the message first, because updateEmptyState reads errorMessage when the list is
            // empty.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }
    /**
     * Chooses the view from items alone. With at least one item the list shows; with none, the
     * empty panel is rebuilt. The progress bar is hidden in both cases.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            // Clearing first stops repeated calls, such as several failed retries, from stacking
            // one empty panel on another.
            emptyLayout.removeAllViews();// remove all views
            LayoutInflater inflater = (LayoutInflater) CommentActivity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and then added by hand below, so the frame holds exactly one
            // panel.
            View rowView = inflater.inflate(R.layout.layout_empty, null);

            TextView textView = rowView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);

            // Retry goes back through loadRatings, so it checks the network again and may land
            // here again.
            rowView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadRatings());

            // The shared empty layout has download and music-library buttons that do not apply to
            // this screen, so both are hidden.
            rowView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            rowView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);

            emptyLayout.addView(rowView);
        }
    }
}
