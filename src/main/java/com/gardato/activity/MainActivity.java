/*
 * Runs the main screen: onCreate inflates content_main into the inherited content frame, wires the
 * navigation drawer and five navigation badges, requests in-app review info, shows the dashboard
 * fragment and, on API 33 and up, may prompt for notifications. Drawer selections go through
 * showFragment, which tags each fragment with a title string, paired with updateNavBadges to light
 * the matching badge. onBackPressed reads the top back-stack fragment's tag to restore the drawer
 * check and badge, and at the root launches the review flow or an exit dialog. AppState.isAppOpen
 * is set true in onCreate and false in onDestroy, which may also stop the player service and
 * cancel a sleep-timer alarm.
 */
package com.gardato.activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import ab.h_2;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.f_2;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.s_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.theme.ThemeEngine;

import com.gardato.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.ClickHandler;
import app.ui.DialogDismissClickListener;
import app.ui.MainNavClickListener;
import app.ui.NowPlayingActivity;
import app.ui.ResultCallback;
import app.ui.ReviewOrExitListener;

import app.music.ui.AudioFragment;
import app.music.ui.DashboardFragment;

import app.fetch.FetchTask;

import app.api.ApiClient;

import app.state.AppState;

import app.helper.BootstrapHelper;

import app.receiver.AlarmReceiver;

import e0.k_2;

import ea.c_2;

import i9.c7_2;

import java.util.Objects;

import xa.a_2;
import xa.b_2;
import xa.d_2;

public class MainActivity extends NowPlayingActivity
        implements c_2 {

    /**
     * Badge position of the home screen; onBackPressed passes it to updateNavBadges when the top
     * fragment's tag is the dashboard or home string.
     */
    public static final int initialNavIndex = 0;
    /**
     * Looked up from the drawer menu in onCreate; updateLoginMenu does nothing while loginMenuItem
     * is null, so it must run after that lookup.
     */
    public MenuItem loginMenuItem, profileMenuItem;
    public FragmentManager fragmentManager;
    public ThemeEngine themeEngine;

    public c7_2 reviewManager;
    /**
     * While null, the last back press shows the exit dialog; once set, it launches the review flow
     * instead.
     */
    public ReviewInfo reviewInfo = null;
    public BootstrapHelper bootstrapHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content inflation below needs the base layout set up by the superclass, so
        // super.onCreate must come first.
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.content_main, frameLayout);

        // Shared flag read outside this class; onDestroy resets it to false.
        AppState.isAppOpen = true;

        apiClient = new ApiClient(this);
        themeEngine = new ThemeEngine(this);

        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);

        // The menu icon follows the theme: white when getIsThemeMode() is TRUE, black otherwise,
        // including when it returns null, since Boolean.TRUE.equals(null) is false.
        if (getSupportActionBar() != null) {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_menu_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_menu_black);
            }
        }

        Menu navMenu = navigationView.getMenu();
        loginMenuItem = navMenu.findItem(R.id.nav_login);
        profileMenuItem = navMenu.findItem(R.id.nav_profile);

        bootstrapHelper = new BootstrapHelper(this, new com.applovin.exoplayer2.m.t_2(1));
        // Network availability is checked twice: offline shows a notice and skips the fetch;
        // online starts the FetchTask and shows no notice.
        if (!apiClient.isNetworkAvailable()) {
            apiClient.showOfflineNotice();
        }
        // Runs after the menu items are found above, so the login title, icon and profile
        // visibility match preferences.isLoggedIn() from the first frame.
        updateLoginMenu();

        if(apiClient.isNetworkAvailable()) {
            new FetchTask(MainActivity.this, new f_2(this, 26)).execute();
        }

        Context context = getApplicationContext();
        // Falls back to the activity itself if no application context is returned, so the review
        // service always gets a non-null context.
        if (context == null) {
            context = this;
        }

        // Request the in-app review flow
        reviewManager = new c7_2(new d_2(context));
        d_2 reviewService = (d_2) reviewManager.b;
        d_2.c.i("requestInAppReview (%s)", new Object[]{reviewService.b});
        s_2 reviewTask;
        // Both branches leave reviewTask holding a task, so the listener on the last line is
        // attached either way; with reviewService.a null the task comes from a new s_2 given an
        // ab.d_2 error built from -1 and 1, otherwise it comes from completionSource after the
        // request is queued on reviewService.a.
        if (reviewService.a == null) {
            d_2.c.g("Play Store app is either not installed or not the official version");
            ab.d_2 error = new ab.d_2(-1, 1);
            reviewTask = new s_2();
            reviewTask.o(error);
        } else {
            h_2 completionSource = new h_2();
            reviewService.a.b(new sa.e_2(reviewService, completionSource, completionSource, 3), completionSource);
            reviewTask = completionSource.a;
        }
        // Listener mode 0 serves this startup request; onBackPressed attaches mode 1 to the task
        // for the launched flow.
        reviewTask.e(new ReviewOrExitListener(this, 0));

        // Click listeners for the navigation badges
        navHomeBadge.setOnClickListener(new MainNavClickListener(this, 0));
        // Indices 1 to 4 match the positions updateNavBadges uses for categories, artist, albums
        // and recently.
        navCategoriesBadge.setOnClickListener(new MainNavClickListener(this, 1));
        navArtistBadge.setOnClickListener(new MainNavClickListener(this, 2));
        navAlbumsBadge.setOnClickListener(new MainNavClickListener(this, 3));
        navRecentlyBadge.setOnClickListener(new MainNavClickListener(this, 4));

        // The dashboard string as tag makes showFragment take its non-back-stack branch, so this
        // first screen becomes the root that the final back press acts on.
        showFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        // Below API 33 the ternary yields true, so FALSE.equals is false and no dialog shows; on
        // API 33 and up with POST_NOTIFICATIONS not granted it yields false and the dialog opens.
        // Example: API 34 with permission denied gives FALSE.equals(false), true.
        if (Boolean.FALSE.equals(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                (k_2.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) : true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionDialog();
        }
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside touches do not dismiss it; it
     * closes only through the close icon listener or the permission button's ClickHandler.
     */
    private void notificationPermissionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_permission);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.findViewById(R.id.btn_permission).setOnClickListener(new ClickHandler(0, this, dialog));
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        // setLayout comes after show() so the full-width, content-height size applies to the shown
        // window.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each badge is changed only when its state differs, so repeating a position is a no-op.
     * Activation sets badge text to an empty string; deactivation sets it to null. Any position
     * outside 0 to 4, such as 5 or -1, leaves every badge deactivated by the first five blocks.
     * Example: position 2 activates the artist badge and deactivates any other active one.
     */
    public final void updateNavBadges(int position) {

        // Activates the badge at the given position and deactivates the others; position 5 deactivates all.
        if (position == 0) {
            if (!navHomeBadge.isActive()) {
                navHomeBadge.activate();
                navHomeBadge.setBadgeText("");
            }
        } else if (navHomeBadge.isActive()) {
            navHomeBadge.deactivate();
            navHomeBadge.setBadgeText(null);
        }

        if (position == 1) {
            if (!navCategoriesBadge.isActive()) {
                navCategoriesBadge.activate();
                navCategoriesBadge.setBadgeText("");
            }
        } else if (navCategoriesBadge.isActive()) {
            navCategoriesBadge.deactivate();
            navCategoriesBadge.setBadgeText(null);
        }

        if (position == 2) {
            if (!navArtistBadge.isActive()) {
                navArtistBadge.activate();
                navArtistBadge.setBadgeText("");
            }
        } else if (navArtistBadge.isActive()) {
            navArtistBadge.deactivate();
            navArtistBadge.setBadgeText(null);
        }

        if (position == 3) {
            if (!navAlbumsBadge.isActive()) {
                navAlbumsBadge.activate();
                navAlbumsBadge.setBadgeText("");
            }
        } else if (navAlbumsBadge.isActive()) {
            navAlbumsBadge.deactivate();
            navAlbumsBadge.setBadgeText(null);
        }

        if (position == 4) {
            if (!navRecentlyBadge.isActive()) {
                navRecentlyBadge.activate();
                navRecentlyBadge.setBadgeText("");
            }
        } else if (navRecentlyBadge.isActive()) {
            navRecentlyBadge.deactivate();
            navRecentlyBadge.setBadgeText(null);
        }

        if (position == 5) {
            if (navHomeBadge.isActive()) {
                navHomeBadge.deactivate();
                navHomeBadge.setBadgeText(null);
            }

            if (navCategoriesBadge.isActive()) {
                navCategoriesBadge.deactivate();
                navCategoriesBadge.setBadgeText(null);
            }

            if (navArtistBadge.isActive()) {
                navArtistBadge.deactivate();
                navArtistBadge.setBadgeText(null);
            }

            if (navAlbumsBadge.isActive()) {
                navAlbumsBadge.deactivate();
                navAlbumsBadge.setBadgeText(null);
            }

            if (navRecentlyBadge.isActive()) {
                navRecentlyBadge.deactivate();
                navRecentlyBadge.setBadgeText(null);
            }
        }
    }

    /**
     * Called from onCreate, onResume and after the login item is handled, so the item toggles
     * between logout and login and the profile entry shows only when logged in.
     */
    public final void updateLoginMenu() {
        if (loginMenuItem != null) {
            if (preferences.isLoggedIn()) {
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(getResources().getDrawable(R.drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(getResources().getDrawable(R.drawable.ic_login));
            }
        }
    }

    @Override
    public final void onBackPressed() {

        // Back presses are handled in priority order: the start drawer, then an expanded player
        // panel, then a non-empty back stack, and only at the root the review or exit path.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View drawerView = drawer.f(GravityCompat.START);
        if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
            drawer.d();
        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fragmentManager.C() != 0) {
            // The tag of the fragment at index C() minus one is matched against the same resource
            // strings that onNavigationItemSelected passes to showFragment, restoring the drawer
            // check and badge. Example: the categories string checks nav_categories and lights
            // badge 1; screens without a badge use 5 to clear them all.
            String tag = ((Fragment) fragmentManager.F()
                    .get(fragmentManager.C() - 1))
                    .y;

            if (tag != null) {

                // Search has no drawer entry of its own, so it falls back to checking nav_home
                // while clearing all badges.
                if (tag.equals(getString(R.string.dashboard)) || tag.equals(getString(R.string.nav_home))) {
                    navigationView.setCheckedItem(R.id.nav_home);
                    updateNavBadges(initialNavIndex);
                } else if (tag.equals(getString(R.string.categories))) {
                    navigationView.setCheckedItem(R.id.nav_categories);
                    updateNavBadges(1);
                } else if (tag.equals(getString(R.string.artist))) {
                    navigationView.setCheckedItem(R.id.nav_artist);
                    updateNavBadges(2);
                } else if (tag.equals(getString(R.string.albums))) {
                    navigationView.setCheckedItem(R.id.nav_albums);
                    updateNavBadges(3);
                } else if (tag.equals(getString(R.string.recently))) {
                    navigationView.setCheckedItem(R.id.nav_recently);
                    updateNavBadges(4);
                } else if (tag.equals(getString(R.string.all_songs))) {
                    navigationView.setCheckedItem(R.id.nav_latest);
                    updateNavBadges(5);
                } else if (tag.equals(getString(R.string.playlist))) {
                    navigationView.setCheckedItem(R.id.nav_playlist);
                    updateNavBadges(5);
                } else if (tag.equals(getString(R.string.myplaylist))) {
                    navigationView.setCheckedItem(R.id.nav_myplaylist);
                    updateNavBadges(5);
                } else if (tag.equals(getString(R.string.downloads))) {
                    navigationView.setCheckedItem(R.id.nav_downloads);
                    updateNavBadges(5);
                } else if (tag.equals(getString(R.string.search))) {
                    navigationView.setCheckedItem(R.id.nav_home);
                    updateNavBadges(5);
                }
            }

            // set the toolbar title
            if (getSupportActionBar() != null) {
                // The title is set from the same tag, so a null tag is passed on unchanged;
                // super.onBackPressed then lets the base class handle the press.
                getSupportActionBar().s(tag);
            }
            super.onBackPressed();
        } else {
            if (reviewInfo != null) {
                // Launch the in-app review flow
                a_2 info = (a_2) reviewInfo;
                s_2 reviewTask;
                // When info.b is set no activity is started and a new s_2 is used; otherwise
                // PlayCoreDialogWrapperActivity is launched with the confirmation intent, the
                // current system UI visibility flags and a result receiver bound to
                // completionSource, whose task then gets the mode 1 listener.
                if (info.b) {
                    reviewTask = new s_2();
                    synchronized (reviewTask.b) {
                        if (reviewTask.a) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        reviewTask.a = true;
                        reviewTask.d = null;
                    }
                    ((g1.c_2) reviewTask.c).e0(reviewTask);
                } else {
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.a);
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    h_2 completionSource = new h_2();
                    // The receiver is built on reviewManager.c cast to Handler and is the only
                    // link from the launched activity back to completionSource.
                    intent.putExtra("result_receiver", new b_2((Handler) reviewManager.c, completionSource));
                    startActivity(intent);
                    reviewTask = completionSource.a;
                }
                reviewTask.e(new ReviewOrExitListener(this, 1));
            } else {
                // With no review info, back at the root opens an exit dialog: the close icon and
                // cancel text get DialogDismissClickListener modes 6 and 7, and the exit text gets
                // a ClickHandler holding the dialog and this activity.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_app_exit);
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(dialog, 6));
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 7));
                dialog.findViewById(R.id.tv_do_exit).setOnClickListener(new ClickHandler(dialog, this));
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared before any cleanup so other code sees the app as closed even while the service
        // is being stopped.
        AppState.isAppOpen = false;
        // Cleanup runs only when a player exists and its F() returns false; otherwise the service
        // and any timer are left as they are.
        if (PlayerService.player != null && !PlayerService.player.F()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            stopService(intent);

            new ResultCallback(this);
            SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("isTimerOn", false))) {
                Intent myIntent = new Intent(MainActivity.this, AlarmReceiver.class);
                // The request code is read from preferences.sharedPreferences under "sleepTimeID",
                // while the reset below writes to the "setting_app" file. FLAG_IMMUTABLE is
                // required from API 31.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, ((SharedPreferences) preferences.sharedPreferences).getInt("sleepTimeID", 0), myIntent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                pendingIntent.cancel();
                // getBroadcast finds an existing PendingIntent only when both the request code and
                // the intent match, so the sleepTimeID read above decides which alarm cancel()
                // reaches; cancelling the PendingIntent too keeps it from being fired later.
                alarmManager.cancel(pendingIntent);
                // Resets the timer flag, time and id together; apply() writes them asynchronously.
                editor.putBoolean("isTimerOn", false);
                editor.putLong("sleepTime", 0);
                editor.putInt("sleepTimeID", 0);
                editor.apply();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, counts as denied
            // and shows the toast.
            boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                showFragment(new AudioFragment(), getString(R.string.downloads), fragmentManager);
                updateNavBadges(5);
            }
            if (!permissionGranted) {
                Toast.makeText(this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public final void onResume() {
        // Refreshes before super.onResume so changes to preferences.isLoggedIn() made while
        // another screen was in front show on return.
        updateLoginMenu();
        super.onResume();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true below leaves the chosen item shown as selected; activity launches and
        // login or logout return false so the previous check stays.
        drawerLayout.d();
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showFragment(new DashboardFragment(), getString(R.string.dashboard), fragmentManager);
            updateNavBadges(0);
        } else if (id == R.id.nav_categories) {
            showFragment(new app.music.ui2.CategoryListFragment(), getString(R.string.categories), fragmentManager);
            updateNavBadges(1);
        } else if (id == R.id.nav_artist) {
            showFragment(new app.music.ui2.ArtistListFragment(), getString(R.string.artist), fragmentManager);
            updateNavBadges(2);
        } else if (id == R.id.nav_albums) {
            showFragment(new app.music.ui2.AlbumListFragment(), getString(R.string.albums), fragmentManager);
            updateNavBadges(3);
        } else if (id == R.id.nav_recently) {
            showFragment(new app.music.ui2.RecentSongsFragment(), getString(R.string.recently), fragmentManager);
            updateNavBadges(4);
        } else if (id == R.id.nav_latest) {
            showFragment(new app.music.ui2.SongListFragment(), getString(R.string.all_songs), fragmentManager);
            updateNavBadges(5);
        } else if (id == R.id.nav_playlist) {
            showFragment(new app.music.ui2.GridListFragment(), getString(R.string.playlist), fragmentManager);
            updateNavBadges(5);
        } else if (id == R.id.nav_myplaylist) {
            showFragment(new app.music.ui.PlaylistFragment(), getString(R.string.myplaylist), fragmentManager);
            updateNavBadges(5);
        } else if (id == R.id.nav_downloads) {
            // Shown at once when storage access is held; otherwise onRequestPermissionsResult
            // (request code 1) opens it once granted.
            if (Boolean.TRUE.equals(checkStoragePermission())) {
                showFragment(new AudioFragment(), getString(R.string.downloads), fragmentManager);
                updateNavBadges(5);
            }
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
            return false;
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return false;
        } else if (id == R.id.nav_news) {
            startActivity(new Intent(this, NewsActivity.class));
            return false;
        } else if (id == R.id.nav_suggestion) {
            startActivity(new Intent(this, SuggestionActivity.class));
            return false;
        } else if (id == R.id.nav_login) {
            if (Boolean.TRUE.equals(preferences.isLoggedIn())) {
                apiClient.logout();
            } else {
                apiClient.openLogin();
            }
            // The menu is refreshed right after logout() or openLogin() returns.
            updateLoginMenu();
            return false;
        }
        return true;
    }

    /**
     * The loop re-reads manager.C() on every pass and calls P() each time.
     */
    public final void showFragment(Fragment fragment, String tagName, FragmentManager manager) {

        for (int i = 0; i < manager.C(); i++) {
            manager.P();
        }

        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
        ft.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;

        // Only non-dashboard tags take the branch that passes tagName to c(), giving onBackPressed
        // entries to read; the dashboard uses k() and no back-stack name.
        if (!tagName.equals(getString(R.string.dashboard))) {
            ft.j((Fragment) manager.F().get(manager.C()));
            // operation 1 adds the fragment
            ft.f(R.id.fragment, fragment, tagName, 1);
            ft.c(tagName);
        } else {
            ft.k(R.id.fragment, fragment, tagName);
        }
        ft.e(false);

        // The toolbar title always becomes tagName, the same string onBackPressed later reads back
        // as the title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().s(tagName);
        }
        // A shown fragment collapses an expanded player panel, just as back does, so the new
        // screen is not hidden under it.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
