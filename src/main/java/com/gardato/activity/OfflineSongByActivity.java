/*
 * Lists songs for the type, id and name passed in the intent, inside the parent now-playing
 * screen's content frame, titled with that name and with a banner ad. Loading runs in
 * BackgroundLoadTask once the views are found, and searching goes through a single
 * SearchQueryListener. Sticky Album events from EventBus refresh the list, and back collapses an
 * expanded player panel first.
 */
package com.gardato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.adapter.OfflineSongsAdapter;
import app.dispatch.ActionDispatcher;
import org.greenrobot.eventbus.EventBus;
import app.model.Album;
import app.ui.BackgroundLoadTask;
import app.ui.NowPlayingActivity;
import app.ui.SearchQueryListener;
import app.api.ApiClient;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class OfflineSongByActivity extends NowPlayingActivity {

    public static final int INITIAL_PAGE = 0;

    public SearchView searchView;
    public String queueId = "";

    /**
     * Set from intent extras in onCreate. Each becomes null if its extra is missing, and name
     * becomes the toolbar title.
     */
    public String type = "";
    public String id = "";
    public String name = "";

    public ArrayList songs;

    public OfflineSongsAdapter mediaAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    /**
     * A second ApiClient, built with ActionDispatcher code 12; in this file it only shows the
     * banner ad.
     */
    public ApiClient songsApiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, frame);

        // Unlike the music library screen, the navigation layout is GONE here, so it takes no
        // space.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");

        songsApiClient = new ApiClient(this, new ActionDispatcher(this, 12));

        songsApiClient.showBannerAd(adLayout);

        // Unlike the music library screen, this one reuses the parent's toolbar, titled with
        // the passed name.
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        songs = new ArrayList<>();

        emptyView = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Started last, after the list views are found and songs exists.
        new BackgroundLoadTask(this, 2).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the adapter's onDeleteResult.
        mediaAdapter.onDeleteResult(requestCode, resultCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search item shows in the bar when there is room, and its action view collapses back
        // to the item when closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // queryListener is a field initialiser, so it is set when the activity is constructed,
        // before this callback runs, even though it is declared below.
        searchView.setOnQueryTextListener(queryListener);

        return super.onCreateOptionsMenu(menu);
    }

    public final SearchQueryListener queryListener = new SearchQueryListener(this, 0);

    @Override
    public void onDestroy() {
        try {
            // One catch covers both closes, so a failure closing dbHelper skips the adapter's
            // database; super.onDestroy still runs.
            dbHelper.close();
            if (mediaAdapter != null) {
                mediaAdapter.closeDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Being sticky, it also receives an Album posted before registration,
     * and removing the sticky event afterwards stops that event from being delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPlayStateChange(Album event){
        if(mediaAdapter != null){
            mediaAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the music library screen, home does not return early here, so
        // super.onOptionsItemSelected also sees the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded player panel first; only a press with the panel not expanded
        // leaves.
        if(slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)){
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }else{
            super.onBackPressed();
        }
    }
}
