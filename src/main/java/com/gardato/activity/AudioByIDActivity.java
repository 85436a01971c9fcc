/*
 * Shows one list of songs from the server, chosen by the intent's type, id and name, with a banner
 * ad in the inherited ad layout. loadSongs checks the network first, then runs a ContentLoadTask
 * for the current page and forwards its start and result to a k_2 of this activity.
 * updateEmptyState switches between the list and an empty layout that shows errorMessage. A scroll
 * listener on the RecyclerView is given the activity and its layout manager.
 */
package com.gardato.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.support.v4.media.session.k_2;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter.AudioAdapter;
import app.api.ApiClient;
import app.fetch.ContentLoadTask;
import app.listener.SongResultCallback;
import app.ui.LayoutManagerScroller;
import app.ui.NowPlayingActivity;
import ui.AdMobNativeAdListener;

/**
 * The songs of an album, artist, category, playlist or banner (extras type, id, name), from the
 * server method audio_by_id a page at a time; the reply goes to k_2 kind 24, a tap to
 * CallbackHolder kind 26, the search box to f_2's default filter.
 */
public class AudioByIDActivity extends NowPlayingActivity {

    public String type = "";
    public String id = "";
    public String name = "";
    public ArrayList songs;
    public ArrayList audios;
    public String addedFrom;
    public String screen;
    public AudioAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public SearchView searchView;
    public ApiClient touchHelper;
    /**
     * The text of the empty layout; in this class it is only set when the network check fails.
     */
    public String errorMessage = "";
    public Boolean isLastPage = Boolean.FALSE;
    public Boolean isLoadMore = Boolean.FALSE;
    public Boolean isLoading = Boolean.FALSE;
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.fragment_audio, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // Type "album" with id "12" gives "album12", and addedFrom holds the same string.
        screen = type + id;
        addedFrom = screen;

        touchHelper = new ApiClient(this, new AdMobNativeAdListener(this));
        // The banner goes into adLayout, which was made visible above.
        touchHelper.showBannerAd(adLayout);

        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        songs = new ArrayList<>();
        // audios and songs name one list object, so a change made through either name is seen
        // through both.
        audios = songs;
        emptyView = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LayoutManagerScroller(this, layoutManager, 1));
        // Called last, after recyclerView, progressBar and emptyView exist, because
        // updateEmptyState uses them.
        loadSongs();
    }

    public void loadSongs() {
        // Without a network no task starts. The empty layout appears only if songs is still empty,
        // so a failed later page leaves the loaded list on screen.
        if (!touchHelper.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
            return;
        }
        isLoading = Boolean.TRUE;
        final k_2 result = new k_2(this, 24);
        // The anonymous callback forwards onStart and onResult unchanged to result, so k_2 kind 24
        // handles the reply. The request fills in only the method name, page, id and type; every
        // other argument is empty and the last is null.
        new ContentLoadTask(new SongResultCallback() {
            @Override
            public void onStart() {
                result.onStart();
            }

            @Override
            public void onResult(String status, String code, String message, ArrayList list) {
                result.onResult(status, code, message, list);
            }
        }, touchHelper.buildRequest("audio_by_id", page, id, "", "", "", "", "", "", "", "", "", "", type, null)).execute(new String[0]);
    }

    public void updateEmptyState() {
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Cleared so each call shows a single empty layout instead of a growing stack.
        emptyView.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        // Try again calls loadSongs again with the same page.
        empty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadSongs());
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(v -> startActivity(new android.content.Intent(this, DownloadActivity.class)));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(v -> startActivity(new android.content.Intent(this, OfflineMusicActivity.class)));
        emptyView.addView(empty);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new f_2(this, 0));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
