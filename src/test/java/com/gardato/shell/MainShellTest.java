/*
 * Exercises MainActivity's navigation against the test server. start() waits until the dashboard
 * shows "Fresh picks", so every test begins with home content loaded. top() treats the last
 * fragment in the manager's list as the one on screen, and tapDrawerRow walks the view tree to
 * click drawer rows by their text. The tests check screen changes through fragment types, shown
 * text and intents started on the shadow activity. Back is checked in its order: drawer, then
 * panel, then back stack, then the exit dialog.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.MainActivity;
import com.gardato.activity.NewsActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SettingActivity;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SuggestionActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.music.ui.AudioFragment;
import app.music.ui.DashboardFragment;
import app.music.ui2.AlbumListFragment;
import app.music.ui2.CategoryListFragment;
import app.prefs.PrefsEditor;

/** The main shell: bottom bar and drawer open their screens, back unwinds them, at the root the exit dialog. */
public class MainShellTest extends ServerTest {

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));
        return activity;
    }

    /**
     * The last entry is taken as the visible fragment; with an empty list get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.fragmentManager.F();
        return fragments.get(fragments.size() - 1);
    }

    /** Taps the drawer row with the given text. */
    private static void tapDrawerRow(View view, String title) {
        // Only a TextView that has a click listener and exactly matching text is tapped, so a bare
        // label is passed over. The walk does not stop at a match, so every matching clickable
        // view is tapped.
        if (view instanceof TextView && view.hasOnClickListeners() && title.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapDrawerRow(((ViewGroup) view).getChildAt(i), title);
            }
        }
    }

    @Test
    public void navigatesAndExits() throws Exception {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();

        // The categories badge shows the category list and its items.
        activity.navCategoriesBadge.performClick();
        assertTrue(waitFor(() -> top(activity) instanceof CategoryListFragment));
        assertTrue(waitFor(() -> shownText(root).contains("Ambient")));

        // Choosing Albums from the drawer replaces the home content: the albums appear and "Fresh
        // picks" is no longer shown.
        activity.drawerLayout.openDrawer(GravityCompat.START);
        tapDrawerRow(activity.navigationView, activity.getString(R.string.albums));
        assertTrue(waitFor(() -> top(activity) instanceof AlbumListFragment));
        assertEquals(1, activity.fragmentManager.C());
        assertTrue(waitFor(() -> shownText(root).contains("Low Tide")));
        assertFalse(shownText(root).contains("Fresh picks"));

        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_albums).isChecked());
        // Back returns to the dashboard and moves both the checked drawer item and the active
        // bottom badge back to home.
        activity.onBackPressed();
        assertTrue(waitFor(() -> activity.fragmentManager.C() == 0));
        assertTrue(top(activity) instanceof DashboardFragment);
        assertTrue(shownText(root).contains("Fresh picks"));
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        assertFalse(activity.navigationView.getMenu().findItem(R.id.nav_albums).isChecked());
        assertTrue(activity.navHomeBadge.isActive());

        assertNull(activity.reviewInfo);
        // At the root, back opens the exit dialog. Cancel dismisses it and keeps the activity; a
        // second back shows it again, and exit finishes the activity.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tv_do_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesDrawerThenPanel() throws Exception {
        MainActivity activity = start();
        // With both the drawer and the panel open, the first back closes only the drawer and the
        // second collapses the panel; neither finishes the activity.
        activity.drawerLayout.openDrawer(GravityCompat.START);
        activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        activity.onBackPressed();
        assertFalse(DrawerLayout.o(activity.drawerLayout.f(GravityCompat.START)));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());

        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginMenuFollowsLoginState() throws Exception {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.login), activity.loginMenuItem.getTitle().toString());
        assertFalse(activity.profileMenuItem.isVisible());

        activity.drawerLayout.openDrawer(GravityCompat.START);
        tapDrawerRow(activity.navigationView, activity.getString(R.string.login));
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is told it was opened from the app.
        assertEquals("app", signIn.getStringExtra("from"));

        // The login flag is stored through PrefsEditor, and onResume is called by hand so the menu
        // reads it again and shows logout and profile.
        new PrefsEditor(activity).setIsLogged(true);
        activity.onResume();
        assertEquals(activity.getString(R.string.logout), activity.loginMenuItem.getTitle().toString());
        assertTrue(activity.profileMenuItem.isVisible());
        activity.navigationView.measure(0, 0);
        tapDrawerRow(activity.navigationView, activity.getString(R.string.profile));
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logout clears the stored login flag and finishes the activity.
        tapDrawerRow(activity.navigationView, activity.getString(R.string.logout));
        assertFalse(new PrefsEditor(activity).isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerOpensSettingsNewsAndSuggestion() throws Exception {
        MainActivity activity = start();
        activity.drawerLayout.openDrawer(GravityCompat.START);
        tapDrawerRow(activity.navigationView, activity.getString(R.string.settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapDrawerRow(activity.navigationView, activity.getString(R.string.news));
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapDrawerRow(activity.navigationView, activity.getString(R.string.suggestion));
        assertEquals(SuggestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationGrantStaysHome() throws Exception {
        MainActivity activity = start();
        Dialog ask = null;
        // The permission prompt is found by its button among all shown dialogs, since other
        // dialogs may be shown after it; the last match is used.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.btn_permission) != null) {
                ask = d;
            }
        }
        ask.findViewById(R.id.btn_permission).performClick();
        assertFalse(ask.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // The grant is passed back by hand; idling the looper for 500 ms runs posted work, after
        // which home must still be shown with no toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(top(activity) instanceof DashboardFragment);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void downloadsWaitForStorageGrant() throws Exception {
        MainActivity activity = start();
        activity.drawerLayout.openDrawer(GravityCompat.START);
        tapDrawerRow(activity.navigationView, activity.getString(R.string.downloads));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Downloads asks for storage with request code 1 and does not switch screens until the
        // answer comes.
        assertEquals(1, request.requestCode);
        assertTrue(top(activity) instanceof DashboardFragment);

        // A denial only shows the cannot-use toast; a later grant for the same code opens the
        // audio screen.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.error_cannot_use_features), ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(waitFor(() -> top(activity) instanceof AudioFragment));
    }
}
