/*
 * Hosts the offline music library inside the parent now-playing screen. The library layout is
 * inflated into the parent's content frame, and the parent's drawer, navigation and toolbar give
 * way to this screen's own toolbar and a banner ad. The pager adapter is built at once, but
 * loadTabs wires it up only when checkStoragePermission returns true in onCreate, or later when
 * request code 1 comes back granted. Back collapses an expanded player panel before leaving.
 */
package com.gardato.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import com.gardato.R;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.NowPlayingActivity;
import app.ui.SwitcherPagerAdapter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import tabs.TabLayoutOnPageChangeListener;
import tabs.ViewPagerOnTabSelectedListener;

/** @noinspection deprecation*/
public class OfflineMusicActivity extends NowPlayingActivity {

    public ViewPager viewPager;
    public SwitcherPagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent's onCreate must run first, because the frame this layout goes into belongs to
        // the parent's layout.
        FrameLayout frame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_offline_music, frame);

        // The parent's toolbar is hidden because this screen shows its own toolbar_offline.
        // INVISIBLE keeps the navigation layout's space, where GONE would not.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationLayout.setVisibility(View.INVISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);

        // This local variable shadows the inherited toolbar field, which the line above has just
        // hidden.
        Toolbar toolbar = findViewById(R.id.toolbar_offline);
        toolbar.setTitle(getString(R.string.music_library));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // Boolean.TRUE.equals treats a null theme mode like false, so only an explicit TRUE
            // picks the white back icon.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        apiClient.showBannerAd(adLayout);

        pagerAdapter = new SwitcherPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.container);
        // Up to five pages on each side of the current one stay alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        tabLayout = findViewById(R.id.tabs);

        // If the permission is missing, checkStoragePermission returns false and the tabs wait for
        // onRequestPermissionsResult.
        if (Boolean.TRUE.equals(checkStoragePermission())) {
            loadTabs();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The pager gets a TabLayoutOnPageChangeListener built around tabLayout. The tab layout's
     * listener list gets a ViewPagerOnTabSelectedListener built around viewPager, so each side
     * holds a listener that refers to the other.
     */
    public final void loadTabs() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new TabLayoutOnPageChangeListener(tabLayout));
        ViewPagerOnTabSelectedListener tabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
        // register the tab selection listener only once
        ArrayList selectedListeners = tabLayout.L;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
    }

    /**
     * Picks the permission by API level: READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE from
     * 29 to 32, and WRITE_EXTERNAL_STORAGE below 29. It returns false only when that permission is
     * missing and a_2.q is called with it. For example, on API 30 without READ_EXTERNAL_STORAGE,
     * the second branch runs and returns false.
     */
    @Override
    public final Boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                a_2.q(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                a_2.q(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Below API 23, permissions are granted at install time, so a missing one makes no
                // call here and the method still returns true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    a_2.q(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allowed = true;
        // Only request code 1 is handled. An empty grantResults, as when the request is cancelled,
        // counts as refused and shows the same toast as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadTabs();
            } else {
                allowed = false;
            }
            if (!allowed) {
                Toast.makeText(this,
                        getResources().getString(R.string.error_cannot_use_features),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // super runs for every request code, so the parent's own handling is not skipped.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // While the player panel is expanded, back only collapses it, and the next back leaves.
        if(slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)){
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }else{
            super.onBackPressed();
        }
    }
}
