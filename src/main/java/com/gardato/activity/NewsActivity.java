/*
 * Builds a paged news list inside the parent activity's content frame. It hides the inherited
 * drawer, toolbar and navigation views, and shows its own toolbar and the banner ad area. onCreate
 * wires the views, a grid layout manager and the ad span count, then calls loadNews. loadNews
 * either starts a background ContentLoadTask for the current page, whose result goes to a
 * ResultCallback holding this activity, or records an offline message and calls updateEmptyView.
 * updateEmptyView shows the list when newsList has entries; otherwise it rebuilds an empty-state
 * panel from errorMessage.
 */
package com.gardato.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.SpanSizeLookupImpl;
import app.ui.NowPlayingActivity;
import ui.NewsClickListener;
import ui.ApiListener;
import app.ui.LayoutManagerScroller;
import app.ui.ResultCallback;

import adapter.NewsAdapter;

import app.fetch.ContentLoadTask;

import app.state.AppState;

import app.api.ApiClient;

import java.util.ArrayList;

public class NewsActivity extends NowPlayingActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate, so updateEmptyView must not run before onCreate has assigned it.
     */
    public ArrayList newsList;
    /**
     * Not set in onCreate; it must be non-null before updateEmptyView runs with an empty list,
     * because that method calls errorMessage.equals.
     */
    public String errorMessage;
    /**
     * Sent as the page argument of every request built by loadNews, starting at the first page.
     */
    public int page = 1;
    public int spanCount = 0;
    public Boolean loading = false, hasMore = false;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public NewsAdapter newsAdapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Final, so the same list instance lives for the whole activity and is never replaced.
     */
    public final ArrayList pendingItems = new ArrayList<>();
    public FloatingActionButton fab;
    public AdLoader adLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // The news layout must be inflated into content_frame first, or the findViewById calls
        // below for the news views would find nothing.
        getLayoutInflater().inflate(R.layout.activity_news, contentFrameLayout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        navigationLayout.setVisibility(View.GONE);

        // This local shadows the inherited toolbar field hidden just above, so from here on
        // toolbar means the news toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar_news);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new NewsClickListener(this, 0));
        // apiClient has to exist before showBannerAd and loadNews use it.
        apiClient = new ApiClient(this, new ApiListener(this));
        apiClient.showBannerAd(adLayout);

        newsList = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty_news);
        fab = findViewById(R.id.fab_news);
        progressBar = findViewById(R.id.pb_news);
        recyclerView = findViewById(R.id.rv_news);
        // DEFAULT_MODE + 1 is 1, and the same value is handed to SpanSizeLookupImpl so both agree.
        layoutManager = new GridLayoutManager(DEFAULT_MODE + 1);
        layoutManager.r1(1);
        layoutManager.K = new SpanSizeLookupImpl(this, DEFAULT_MODE + 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.k(new LayoutManagerScroller(this, layoutManager, 3));
        recyclerView.k(new DividerItemDecoration(this, 1));
        // The integer given to NewsClickListener tells the listener which view it serves: 0 the
        // toolbar navigation, 1 the fab, 2 to 4 the empty-state buttons.
        fab.setOnClickListener(new NewsClickListener(this, 1));

        // Round an odd column count up to an even span count
        if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
            // This is only reached when isNativeAdEnabled is TRUE, so a null flag counts as off and
            // spanCount stays 0. For example, 3 columns give 4 spans, while 4 stays 4.
            if (AppState.nativeAdInterval % 2 != 0) {
                spanCount = AppState.nativeAdInterval + 1;
            } else {
                spanCount = AppState.nativeAdInterval;
            }
        }
        // Loading comes last so every view and apiClient are already set.
        loadNews();
    }

    public final void loadNews() {
        if (apiClient.isNetworkAvailable()) {
            // Only the method name and the current page are filled in; every other request
            // argument is empty or null.
            ContentLoadTask news = new ContentLoadTask(new ResultCallback(this, 0), apiClient.buildRequest(
                    "news_list", page, "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", null));
            news.execute(new String[0]);
        } else {
            // No task runs on this path, and newsList is left as it is, so a list that already has
            // items stays visible.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // A non-empty list wins regardless of errorMessage, so errors only surface when there is
        // nothing to show.
        if (!newsList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress bar's layout space, unlike the GONE used for the list.
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first stops repeated calls from stacking several empty panels in the
            // container.
            emptyContainer.removeAllViews();
            LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = factory.inflate(R.layout.layout_empty, null);

            TextView tvTryAgain = view.findViewById(R.id.tv_empty);
            // A message matching none of the three strings leaves tv_empty with whatever text the
            // layout gives it.
            if (errorMessage.equals(getString(R.string.error_no_data_found))) {
                tvTryAgain.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvTryAgain.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvTryAgain.setText(getString(R.string.retry));
            }
            TextView tvErrorMsg = view.findViewById(R.id.tv_empty_msg);
            tvErrorMsg.setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(new NewsClickListener(this, 2));
            view.findViewById(R.id.btn_empty_downloads).setOnClickListener(new NewsClickListener(this, 3));
            view.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new NewsClickListener(this, 4));

            // The panel was inflated without a parent, so it only appears once it is added here.
            emptyContainer.addView(view);
        }
    }
}
