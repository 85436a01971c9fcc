/*
 * Opens the song lists reached from the home screen, the drawer and the bottom nav, waits until
 * they replace home, and taps a song. Each tap must set the shared queue id, make the tapped song
 * current and start the service with ACTION_PLAY. The latest list is also scrolled to its end to
 * load its second page. The recent test writes a login and two recent rows first, because that
 * list shows songs only for a logged-in user.
 */
package com.gardato.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardato.R;
import com.gardato.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.CacheDbHelper;
import app.model.Song;
import app.music.ui2.SongListFragment;
import app.prefs.PrefsEditor;
import app.state.AppState;

/** The song lists opened from home and the drawer, and a tap that plays from them. */
public class SongListsTest extends BrowseTest {

    static MainActivity home() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));
        return activity;
    }

    static void assertPlays(MainActivity activity, String queueId, String title) {
        // queueId tells which list the queue came from, such as "homesec1" or "songs_all"; a tap
        // in another list must change it.
        assertEquals(queueId, AppState.queueId);
        assertEquals(title, AppState.playQueue.get(AppState.playPosition).title);
        // Takes the next recorded service start from the application shadow, so each check uses
        // the start caused by its own tap.
        Intent play = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
    }

    static Fragment shownFragment(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Takes the last fragment in the support manager's list as the one on screen, which
        // assumes the newly opened list was added last.
        return fragments.get(fragments.size() - 1);
    }

    /** "view all" of the home song section lists all its songs (more than a page); a tap plays the section. */
    @Test
    public void homeSectionSongs() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        tap(root, "Fresh picks");
        // The absence of "Trending Songs" shows that home has been replaced and the match is not a
        // home tile with the same title.
        assertTrue(shownText(root), waitFor(() -> find(root, "Still Water") != null && find(root, "Trending Songs") == null));
        tap(root, "Still Water");
        assertPlays(activity, "homesec1", "Still Water");
        // The section has 12 songs, more than one page of 10, and all of them are queued, not only
        // those on the first page.
        assertEquals(12, AppState.playQueue.size());
    }

    /** Drawer "latest" lists all songs, newest first; a tap plays them; the list end loads page 2. */
    @Test
    public void allSongsPlayAndPage() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_latest));
        assertTrue(shownText(root), waitFor(() -> find(root, "Afterglow") != null && find(root, "Fresh picks") == null));
        // "Paper Sun" is on the second page, so before scrolling it must be absent.
        assertTrue(find(root, "Paper Sun") == null);
        tap(root, "Glass Orbit");
        assertPlays(activity, "songs_all", "Glass Orbit");
        // The first page is 10 songs, so only those are queued before scrolling.
        assertEquals(10, AppState.playQueue.size());

        SongListFragment list = (SongListFragment) shownFragment(activity);
        // Position 9 is the last item of the first page. Reaching it loads page 2, whose 2 songs
        // are added to the playing queue as well, giving 10 + 2 = 12.
        list.recyclerView.scrollToPosition(9);
        assertTrue(shownText(root), waitFor(() -> find(root, "Paper Sun") != null));
        assertEquals(12, AppState.playQueue.size());
    }

    /** The home header "Trending Songs" lists trending_songs; a tap plays them. */
    @Test
    public void trendingSongs() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        tap(root, "Trending Songs");
        assertTrue(shownText(root), waitFor(() -> find(root, "Fresh picks") == null && find(root, "Small Hours") != null));
        tap(root, "Small Hours");
        assertPlays(activity, "trend_all", "Small Hours");
    }

    /** With a login, the bottom nav "recent" lists the songs of the recent table from get_recent_songs. */
    @Test
    public void recentSongsOfUser() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        PrefsEditor prefs = new PrefsEditor(activity);
        // Both the details and the logged-in flag are set; without a login the recent list shows
        // its login prompt and no songs.
        prefs.setLoginDetails("1", "Demo User", "5550100", "demo@music-app.example", "Male", "", "", false, "", "Normal");
        prefs.setIsLogged(true);
        CacheDbHelper db = new CacheDbHelper(activity);
        // Two songs go into the recent table. The check below expects both titles and no song that
        // was never added.
        db.addToRecent(new Song("8", "Ivo Marsh", "", "", "", "", "Brass Rain", "", "", "0", "0", "0", false), true);
        db.addToRecent(new Song("4", "The Quiet Rooms", "", "", "", "", "Harbour", "", "", "0", "0", "0", false), true);
        activity.navRecentlyBadge.performClick();
        assertTrue(shownText(root), waitFor(() -> find(root, "Fresh picks") == null && find(root, "Brass Rain") != null));
        assertTrue(shownText(root), find(root, "Harbour") != null && find(root, "Paper Sun") == null);
    }
}
