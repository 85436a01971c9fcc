/*
 * Drives the offline-playlist screens under Robolectric against a CacheDbHelper on the test
 * application and three device songs held in the static AppState.songs. Each test builds
 * activities with Robolectric, clicks views found by id or by adapter position through Rows.row,
 * then checks both the database and the text on screen through shownText and waitFor. Where one
 * screen starts another, the test reads the started intent from the shadow and builds the next
 * activity with it, so extras pass just as they would on a device. Playlists are always written
 * and read with the boolean argument false, and reads must pass the same value to see them.
 */
package com.gardato.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.OfflineMusicActivity;
import com.gardato.activity.OfflinePlaylistAddActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.SelectSongActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.CacheDbHelper;
import app.model.PlaylistItem;
import app.model.Song;
import app.state.AppState;

/** Offline playlists made on the Playlists tab, filled from the device songs, listed on their own screen. */
public class OfflinePlaylistTest extends ServerTest {

    /**
     * A fresh helper per test over the application context; tests seed and check playlists through
     * it directly, beside the screens.
     */
    CacheDbHelper db;

    @Before
    public void deviceSongs() {
        db = new CacheDbHelper(RuntimeEnvironment.getApplication());
        // AppState.songs is static and outlives a test, so it is emptied first; leftovers would
        // shift the row positions the tests pick.
        AppState.songs.clear();
        // Insertion order gives the song list rows 0 Amber, 1 Blue Hour, 2 Cedar, which the
        // position-based picks below rely on.
        AppState.songs.add(song("11", "Amber"));
        AppState.songs.add(song("12", "Blue Hour"));
        AppState.songs.add(song("13", "Cedar"));
    }

    /**
     * Builds a device song whose three URL fields are all the same media content URI ending in the
     * id, with artist Nova and the other fields empty or "0"; for example song("12", "Blue Hour")
     * points at .../media/12. OfflineRulesTest reuses it.
     */
    static Song song(String id, String title) {
        String uri = "content://media/external/audio/media/" + id;
        return new Song(id, "Nova", uri, uri, uri, "", title, "", "", "0", "0", "0", Boolean.FALSE);
    }

    @Test
    public void playlistsTabMakesAPlaylistAndOpensIt() throws Exception {
        // The permission is granted before setup so the activity finds it already held when it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        // Tab 3 is clicked and page 3 is read from viewPager, so both indices must stay in step
        // with the tab order.
        activity.tabLayout.getChildAt(3).performClick();
        View page = activity.viewPager.getChildAt(3);
        View root = activity.getWindow().getDecorView();
        // With no playlist stored yet, the empty message must show; the full shown text is the
        // failure message, so a failure prints the screen.
        assertTrue(shownText(root), shownText(root).contains(activity.getString(R.string.error_no_playlist_found)));

        page.findViewById(R.id.fab_my_playlist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_addplay)).setText("Road trip");
        dialog.findViewById(R.id.tv_submit).performClick();
        // The row is checked at once in the database, while the list refresh is awaited with
        // waitFor because it may land later.
        assertEquals(1, db.getPlaylists(false).size());
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road trip")));

        // Row 0 is the only playlist; tapping it must start OfflinePlaylistBySongActivity carrying
        // the PlaylistItem as the serializable extra "item".
        Rows.row(page.findViewById(R.id.rv_myplaylist), 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflinePlaylistBySongActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Road trip", ((PlaylistItem) opened.getSerializableExtra("item")).name);
    }

    /** A playlist made while the tab and the add screen stood empty shows when each resumes. */
    @Test
    public void playlistsMadeElsewhereShowOnResume() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<OfflineMusicActivity> music = Robolectric.buildActivity(OfflineMusicActivity.class).setup();
        music.get().tabLayout.getChildAt(3).performClick();
        // Both screens are set up while the database is still empty, so each first shows the empty
        // state.
        ActivityController<OfflinePlaylistAddActivity> add = Robolectric.buildActivity(OfflinePlaylistAddActivity.class).setup();
        // The playlist is written straight to the database, so neither screen hears of it except
        // by reloading.
        db.addPlaylist("Road trip", false);

        // A pause and resume is the only trigger here; the check then needs the name shown and the
        // empty message gone.
        music.pause().resume();
        View tab = music.get().viewPager.getChildAt(3);
        assertTrue(shownText(tab), shownText(tab).contains("Road trip") && !shownText(tab).contains(music.get().getString(R.string.error_no_playlist_found)));
        add.pause().resume();
        View root = add.get().getWindow().getDecorView();
        assertTrue(shownText(root), shownText(root).contains("Road trip") && !shownText(root).contains(music.get().getString(R.string.error_no_playlist_found)));
    }

    @Test
    public void deviceSongsPickedForAPlaylistAreListedThere() throws Exception {
        db.addPlaylist("Road trip", false);
        PlaylistItem playlist = db.getPlaylists(false).get(0);
        // The playlist id travels as "pid"; the add screen hands it on to the selection screen it
        // starts.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), OfflinePlaylistAddActivity.class).putExtra("pid", playlist.id);
        OfflinePlaylistAddActivity addActivity = Robolectric.buildActivity(OfflinePlaylistAddActivity.class, add).setup().get();
        addActivity.findViewById(R.id.ll_local).performClick();

        Intent select = shadowOf(addActivity).getNextStartedActivity();
        SelectSongActivity selectActivity = Robolectric.buildActivity(SelectSongActivity.class, select).setup().get();
        RecyclerView list = selectActivity.findViewById(R.id.rv_select);
        // Rows are picked Cedar first, then Amber, so the later order check can tell pick order
        // from list order.
        Rows.row(list, 2).performClick();
        Rows.row(list, 0).performClick();
        String title = shownText(selectActivity.getWindow().getDecorView());
        // Two picks must show in the title as the count followed by the selected label, e.g. "2
        // Selected".
        assertTrue(title, title.contains("2 " + selectActivity.getString(R.string.selected)));
        selectActivity.findViewById(R.id.tv_select_add).performClick();
        assertTrue(selectActivity.isFinishing());

        Intent show = new Intent(RuntimeEnvironment.getApplication(), OfflinePlaylistBySongActivity.class).putExtra("item", playlist);
        OfflinePlaylistBySongActivity showActivity = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class, show).setup().get();
        View root = showActivity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Amber")));
        String text = shownText(root);
        // Cedar before Amber shows the songs are kept in pick order; Blue Hour was never picked
        // and must be absent.
        assertTrue(text, text.contains("Road trip") && text.indexOf("Cedar") < text.indexOf("Amber") && !text.contains("Blue Hour"));
    }

    @Test
    public void songsPickedFromAnotherPlaylistGoToTheOneBeingFilled() throws Exception {
        db.addPlaylist("Road trip", false);
        db.addPlaylist("Evening", false);
        // Index 0 is taken as the playlist being filled and index 1 as the source, which holds
        // only Blue Hour.
        String filled = db.getPlaylists(false).get(0).id;
        db.addToPlaylist(song("12", "Blue Hour"), db.getPlaylists(false).get(1).id, false);
        Intent add = new Intent(RuntimeEnvironment.getApplication(), OfflinePlaylistAddActivity.class).putExtra("pid", filled);
        OfflinePlaylistAddActivity addActivity = Robolectric.buildActivity(OfflinePlaylistAddActivity.class, add).setup().get();
        // Row 1 of the add screen's list opens a selection from another source while pid still
        // names the playlist being filled.
        Rows.row(addActivity.findViewById(R.id.rv_add_2_offplay), 1).performClick();

        Intent select = shadowOf(addActivity).getNextStartedActivity();
        SelectSongActivity selectActivity = Robolectric.buildActivity(SelectSongActivity.class, select).setup().get();
        Rows.row(selectActivity.findViewById(R.id.rv_select), 0).performClick();
        selectActivity.findViewById(R.id.tv_select_add).performClick();
        // Exactly one song in the filled playlist shows the pick went to pid and not back to the
        // source playlist.
        assertEquals(1, db.getPlaylistSongs(filled, false).size());
    }
}
