/*
 * Shows the songs of one offline playlist, passed in the intent extra "item", inside the
 * NowPlayingActivity frame with the drawer locked closed and the navigation bar hidden.
 * BackgroundLoadTask kind 1 runs the load on every onResume. updateEmptyView and checkEmpty then
 * switch between the list and an empty placeholder. The search box, the four added menu items and
 * the placeholder's buttons hand work on to ResultCallback, OfflinePlaylistBySongClickListener and
 * OfflineMusicActivity.
 */
package com.gardato.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter.OfflineSongsAdapter;
import app.api.ApiClient;
import app.dispatch.ActionDispatcher;
import app.model.PlaylistItem;
import app.ui.BackgroundLoadTask;
import app.ui.NowPlayingActivity;
import app.ui.OfflinePlaylistBySongClickListener;
import app.ui.ResultCallback;

/**
 * The songs of an offline playlist (extra item), loaded by BackgroundLoadTask kind 1; taps go to
 * f_2 tag 28, the menu to OfflinePlaylistBySongClickListener (delete, add songs, remove songs, add to
 * queue), the search box to ResultCallback kind 1.
 */
public class OfflinePlaylistBySongActivity extends NowPlayingActivity {

    public static final int DEFAULT_VALUE = 0;
    public static int initMarker = 0;

    public PlaylistItem playlist;
    public String playlistId;
    public String sourceTag;
    /**
     * songList and songAdapter start as aliases of songs and adapter, and updateEmptyView points
     * them back at those two.
     */
    public ArrayList songs = new ArrayList<>();
    public ArrayList songList = songs;
    public OfflineSongsAdapter adapter;
    public OfflineSongsAdapter songAdapter;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public SearchView searchView;
    public ApiClient playHelper;
    public ApiClient itemClickHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.fragment_audio, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationLayout.setVisibility(View.GONE);

        playlist = (PlaylistItem) getIntent().getSerializableExtra("item");
        // The id is the playlist name prefixed with offplay; for example, a playlist named Road
        // gives offplayRoad. sourceTag holds the same string.
        playlistId = "offplay" + playlist.name;
        sourceTag = playlistId;
        // One ApiClient built with ActionDispatcher kind 11 serves as both playHelper and
        // itemClickHandler.
        playHelper = new ApiClient(this, new ActionDispatcher(this, 11));
        itemClickHandler = playHelper;

        toolbar.setTitle(playlist.name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        emptyView = findViewById(R.id.fl_empty);
        // The layout's progress bar is hidden from the start, so only the list or the empty
        // placeholder shows.
        findViewById(R.id.pb_audio).setVisibility(View.GONE);
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the list is rebuilt each time the
        // screen returns to the front.
        new BackgroundLoadTask(this, 1).execute();
    }

    public void updateEmptyView() {
        songList = songs;
        songAdapter = adapter;
        checkEmpty();
    }

    public void checkEmpty() {
        // A non-empty list shows the recycler and hides the placeholder. Only the empty case
        // rebuilds the placeholder view.
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Cleared first, so repeated empty checks do not stack several placeholder views in the
        // frame.
        emptyView.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
        // The retry row is hidden, leaving only the downloads and music-library buttons.
        empty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 0));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(v -> startActivity(new Intent(this, OfflineMusicActivity.class)));
        emptyView.addView(empty);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new ResultCallback(this, 1));
        // Item ids 1 to 4 are the codes OfflinePlaylistBySongClickListener receives in
        // onOptionsItemSelected. The order arguments list add to queue first and delete last.
        menu.add(0, 4, 0, R.string.add_to_queue);
        menu.add(0, 2, 1, R.string.add_songs);
        menu.add(0, 3, 2, R.string.remove);
        menu.add(0, 1, 3, R.string.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId >= 1 && itemId <= 4) {
            new OfflinePlaylistBySongClickListener(this, itemId).onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
