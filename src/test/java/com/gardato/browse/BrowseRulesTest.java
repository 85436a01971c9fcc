/*
 * Checks what the song lists show when they have nothing to list: the recent list before and after
 * a login, the latest list while the network is down and after a retry, and the trending list when
 * requests go to a path the test server does not answer. Each test builds a new MainActivity,
 * changes screens through the bottom nav or the drawer, and waits for text to appear in the decor
 * view. shownText(root) is passed as the assert message, so a failing check prints what was on
 * screen.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsEditor;
import app.state.AppState;

/** The empty states of the song lists: no login, no recent songs, offline and retry, server error. */
public class BrowseRulesTest extends BrowseTest {

    /**
     * setup() runs the full create, start and resume lifecycle, so the nav badges and drawer can
     * be used as soon as this returns.
     */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Without a login the recent list asks for one and its button opens sign-in; with one but no history it has no songs. */
    @Test
    public void recentNeedsLoginAndHistory() throws Exception {
        MainActivity activity = main();
        View root = activity.getWindow().getDecorView();
        activity.navRecentlyBadge.performClick();
        View list = activity.findViewById(R.id.fragment);
        // The empty-state button is searched for inside the fragment container only, so a view
        // with the same id elsewhere in the window cannot satisfy the wait. The condition is a
        // lambda so it can be checked again while the list loads.
        assertTrue(shownText(root), waitFor(() -> list.findViewById(R.id.ll_empty_try) != null));
        View button = list.findViewById(R.id.ll_empty_try);
        assertEquals("Login", ((TextView) button.findViewById(R.id.tv_empty)).getText().toString());
        // Under Robolectric the click does not open a screen; it records the intent, which
        // getNextStartedActivity then returns.
        button.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The flag is set before a second activity is built, and the rest of the test checks that
        // new activity's views, not the first one's.
        new PrefsEditor(activity).setIsLogged(true);
        MainActivity again = main();
        View root2 = again.getWindow().getDecorView();
        again.navRecentlyBadge.performClick();
        assertTrue(shownText(root2), waitFor(() -> find(root2, "No songs found") != null && find(root2, "Refresh") != null));
    }

    /** Offline the list says so; online again, its retry button loads the songs. */
    @Test
    public void allSongsOfflineThenRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back later; setting null makes the
        // shadow report that there is no active network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = main();
        View root = activity.getWindow().getDecorView();
        // Calls the drawer's selection listener directly with the menu item, as a tap on that
        // drawer entry would.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_latest));
        assertTrue(shownText(root), waitFor(() -> find(root, "Internet not connected") != null));
        // The network must be restored before Retry is tapped, or the reload would find the device
        // still offline.
        shadowOf(cm).setActiveNetworkInfo(online);
        tap(root, "Retry");
        assertTrue(shownText(root), waitFor(() -> find(root, "Afterglow") != null));
    }

    /** A server that does not answer the API gives the server error with a retry. */
    @Test
    public void trendingServerError() throws Exception {
        MainActivity activity = main();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Trending Songs")));
        // serverUrl is shared app-wide state. It is changed only after the home screen has loaded,
        // so home loads normally and only the trending request goes to the "gone/" path.
        AppState.serverUrl = server.baseUrl + "gone/";
        tap(root, "Trending Songs");
        assertTrue(shownText(root), waitFor(() -> find(root, "Server error") != null && find(root, "Retry") != null));
    }
}
