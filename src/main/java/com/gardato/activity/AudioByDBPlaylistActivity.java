/*
 * Builds the screen inside the inherited content frame, locks the drawer closed and hides the
 * navigation bar, then reads the playlist from the intent and lists its songs. refreshList is the
 * one place that reads the songs through dbHelper, builds a new AudioAdapter and switches between
 * the list and an empty layout, so it can be called again after the stored songs change. The
 * options menu adds a search box whose listener is given this activity.
 */
package com.gardato.activity;

import android.content.Context;
import android.os.Bundle;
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
import app.model.PlaylistItem;
import app.ui.NavigationClickListener;
import app.ui.NowPlayingActivity;
import app.ui.PlaybackAdListener;
import libraries.CallbackHolder;

/**
 * The online songs saved in one of "my playlists" (extra item), read from the database; a tap
 * goes to CallbackHolder kind 25, removing the last song refreshes, the search box filters (k_2
 * kind 23).
 */
public class AudioByDBPlaylistActivity extends NowPlayingActivity {

    public PlaylistItem playlist;
    public ArrayList audios;
    public String screen;
    public AudioAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public SearchView searchView;
    public ApiClient touchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.fragment_audio, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationLayout.setVisibility(View.GONE);

        playlist = (PlaylistItem) getIntent().getSerializableExtra("item");
        // Key for this screen: playlist id "7" gives "myplay7".
        screen = "myplay" + playlist.id;
        touchHelper = new ApiClient(this, new PlaybackAdListener(this));

        toolbar.setTitle(playlist.name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        emptyView = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        // The songs come straight from the database call in refreshList, so the progress bar stays
        // hidden.
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after recyclerView and emptyView are found, because refreshList uses both.
        refreshList();
    }

    public void refreshList() {
        audios = dbHelper.getPlaylistSongs(playlist.id, true);
        // A new adapter is made on every call, so the list shows exactly what the database
        // returned at that moment.
        adapter = new AudioAdapter(this, audios, new CallbackHolder(this, 25), "playlist");
        recyclerView.setAdapter(adapter);
        if (!audios.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Cleared first, so repeated refreshes of an empty playlist never stack several empty
        // layouts.
        emptyView.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
        // The try-again row stays hidden; only the two buttons get listeners,
        // NavigationClickListener kinds 0 and 1.
        empty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new NavigationClickListener(this, 0));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new NavigationClickListener(this, 1));
        emptyView.addView(empty);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Only valid after the inflate above has put menu_search into menu.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new k_2(this, 23));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home item goes back, and the item is still passed on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
