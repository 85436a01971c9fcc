/*
 * Shows the playlists from CacheDbHelper.getPlaylists(false) in a two-column grid beside local and
 * recent rows. When there are none, it shows an empty view with a downloads button instead. The
 * list is shared with PlaylistAdapter, so onResume refills it in place and notifies the adapter,
 * while the resumed flag skips the first resume that follows onCreate's load. Clicks go to
 * OfflinePlaylistClickListener instances told apart by codes 0 to 3, and both database helpers are
 * closed in onDestroy.
 */
package com.gardato.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.k_2;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;

import app.adapter.PlaylistAdapter;
import app.helper.ActivityHelper;
import app.ui.OfflinePlaylistClickListener;
import app.data.CacheDbHelper;

import java.util.ArrayList;

public class OfflinePlaylistAddActivity extends AppCompatActivity {

    public CacheDbHelper database;
    public FrameLayout emptyView;
    public String playlistId = "";
    /**
     * Holds the entries from getPlaylists(false). The adapter is given this same list, so reloads
     * clear and refill it rather than replacing it.
     */
    public ArrayList songs;
    public PlaylistAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout localLayout, recentLayout;
    public Boolean resumed = false;

    public static final int DEFAULT_MODE = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_add_off_playlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyWindowStyle(this);
        ActivityHelper.applyInsets(this);

        // getStringExtra gives null when the intent has no "pid" extra, which replaces the empty
        // default.
        playlistId = getIntent().getStringExtra("pid");

        database = new CacheDbHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_add_2_offplay);
        toolbar.setTitle(getString(R.string.add_songs));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        // Code 0 goes to the navigation button. Codes 1, 2 and 3 below go to the local row, the
        // recent row and the empty view's downloads button.
        toolbar.setNavigationOnClickListener(new OfflinePlaylistClickListener(this, 0));

        songs = new ArrayList<>();
        songs.addAll(database.getPlaylists(false));

        emptyView = findViewById(R.id.fl_empty);
        localLayout = findViewById(R.id.ll_local);
        recentLayout = findViewById(R.id.ll_recent);
        recyclerView = findViewById(R.id.rv_add_2_offplay);
        recyclerView.setLayoutManager(new GridLayoutManager(2));
        c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        localLayout.setOnClickListener(new OfflinePlaylistClickListener(this, 1));
        recentLayout.setOnClickListener(new OfflinePlaylistClickListener(this, 2));

        // The adapter receives the songs list itself, which is what lets onResume update the grid
        // by changing that list and calling notifyDataSetChanged.
        adapter = new PlaylistAdapter(this, songs, new k_2(this, 29), false);
        recyclerView.setAdapter(adapter);
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Clears any earlier children so only the freshly inflated empty layout is shown.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // Inflated without a parent, then added to emptyView at the end of this branch.
            @SuppressLint("InflateParams") View itemView = inflater.inflate(R.layout.layout_empty, null);
            ((TextView)itemView.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
            ((TextView)itemView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
            // The retry row and the music library button are hidden; only the downloads button
            // gets a listener, with code 3.
            itemView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            itemView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new OfflinePlaylistClickListener(this, 3));
            itemView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyView.addView(itemView);
        }
    }

    @Override
    public void onDestroy() {
        // A failure closing database is printed and skips the adapter's helper. A failure closing
        // only the adapter's helper is printed on its own, and super.onDestroy runs either way.
        try {
            database.close();
            if (adapter != null) {
                try {
                    adapter.dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The first resume follows onCreate, which already loaded the playlists, so only later
        // resumes reload them, and show the list or the empty view for what they find.
        if (Boolean.TRUE.equals(resumed)) {
            songs.clear();
            songs.addAll(database.getPlaylists(false));
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(songs.isEmpty() ? View.GONE : View.VISIBLE);
            emptyView.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            resumed = true;
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item goes through onBackPressed, the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
