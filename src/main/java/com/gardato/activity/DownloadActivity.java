/*
 * Lists downloaded songs inside the shared now-playing layout of NowPlayingActivity. onCreate
 * inflates the audio list into the content frame, locks the drawer, shows a banner ad, and starts
 * BackgroundLoadTask if storage permission is already held. If permission is missing,
 * checkStoragePermission requests it, and onRequestPermissionsResult starts the same load once it
 * is granted. The toolbar search view sends queries to queryListener. A sticky Album event on the
 * bus refreshes the adapter. Back collapses an expanded player panel before leaving the screen.
 */
package com.gardato.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.k_2;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.recycler.RecyclerViewConfig;
import com.gardato.R;
import com.google.android.gms.internal.firebase_auth_api.PermissionRequester;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import androidx.core.content.ContextCompat;

import app.dispatch.ActionDispatcher;

import app.ui.NowPlayingActivity;
import app.ui.BackgroundLoadTask;

import app.adapter.OfflineSongsAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.model.Album;

import app.data.CacheDbHelper;
import app.api.ApiClient;

import org.greenrobot.eventbus.Subscribe;

public class DownloadActivity extends NowPlayingActivity {

    /**
     * Created once when the activity is constructed and attached to the search view each time the
     * options menu is built.
     */
    public final k_2 queryListener = new k_2(this, 26);
    public static final int DEFAULT_VALUE = 0;


    public ArrayList items;
    public OfflineSongsAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;

    /**
     * Starts empty and is set to the no-songs message in onCreate.
     */
    public String emptyMessage = "";

    public CacheDbHelper database;
    public ApiClient touchHelper;

    public SearchView searchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, frameLayout);

        // The drawer is locked closed and the navigation layout hidden, so this screen shows no
        // drawer navigation.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);  // disable drawer sliding
        navigationLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        toolbar.setTitle(getString(R.string.downloads));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Boolean.TRUE.equals treats a null theme flag as not set, which picks the black back
            // icon.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())){
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_backspace_black);
            }
        }

        database = new CacheDbHelper(this);

        // The ApiClient gets an ActionDispatcher with code 7, and its banner goes into adLayout,
        // which was made visible above.
        touchHelper = new ApiClient(this, new ActionDispatcher(this, 7));
        touchHelper.showBannerAd(adLayout);

        emptyMessage = getString(R.string.error_no_songs_found);

        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb_audio);
        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv_audio);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        RecyclerViewConfig.apply(recyclerView);
        // The items are assumed not to change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);

        // When permission is missing, the check has already sent a request and returns false, so
        // loading waits for onRequestPermissionsResult.
        if (Boolean.TRUE.equals(checkStoragePermission())){
            new BackgroundLoadTask(this, DEFAULT_VALUE).execute();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        // The two show-as-action flags are combined with a bitwise OR: show the search item when
        // there is room, and let its action view collapse.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through the same back handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Both closes share one try, so an exception is printed and super.onDestroy still runs. If
        // database.close throws, the adapter's database is not closed.
        try {
            database.close();
            if (adapter != null) {
                adapter.closeDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = false;
        // Only request code 1 is handled here; all results are still passed to super.
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is cancelled, counts as denied and
            // shows the toast. Only the first result is checked.
            if (grantResults.length > 0 && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                new BackgroundLoadTask(this, DEFAULT_VALUE).execute();
            }
            if (!granted) {
                Toast.makeText(this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final Boolean checkStoragePermission() {
        // Picks the permission by API level: READ_MEDIA_AUDIO from API 33 (Tiramisu),
        // READ_EXTERNAL_STORAGE from API 29 (Q) to 32, and WRITE_EXTERNAL_STORAGE below 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_AUDIO)!= PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.request(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.request(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                return false;
            } else {
                return true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                // Below API 23 (M) there are no runtime permissions, so a missing grant falls
                // through and returns true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionRequester.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Delivered on the main thread because it updates the adapter. As a sticky event, it can also
     * arrive for an event posted before subscribing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album albumItem) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops the same Album event from being delivered again on the
        // next registration.
        EventBus.getDefault().removeStickyEvent(albumItem);
    }

    @Override
    public final void onBackPressed() {
        // An expanded player panel is collapsed first, so Back leaves the screen only when the
        // panel is not expanded.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
