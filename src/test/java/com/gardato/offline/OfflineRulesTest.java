/*
 * Checks the rules of offline playlists and of DownloadService against one seeded playlist. Before
 * each test, "Road trip" holds Amber, Blue Hour and Cedar, and DownloadService's static lists are
 * emptied, since they would otherwise carry entries from earlier tests. select() builds
 * SelectSongActivity straight from intent extras, and the "type" extra picks its mode: the
 * playlist string for adding songs, the edit string for removing them. The remove and delete test
 * runs the selection screen and then the playlist screen in sequence over the same stored rows.
 */
package com.gardato.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.DownloadService;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.SelectSongActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.CacheDbHelper;
import app.model.PlaylistItem;
import app.model.Song;

/** The rules of offline playlists and downloads: download quality, song selection, removing songs and deleting a playlist. */
public class OfflineRulesTest extends ServerTest {

    Context context;
    CacheDbHelper db;
    /**
     * The seeded playlist as read back from the database, so its id is the stored one that all
     * intents carry.
     */
    PlaylistItem playlist;

    @Before
    public void onePlaylist() {
        context = RuntimeEnvironment.getApplication();
        db = new CacheDbHelper(context);
        db.addPlaylist("Road trip", false);
        playlist = db.getPlaylists(false).get(0);
        ArrayList<Song> songs = new ArrayList<>();
        for (String title : new String[]{"Amber", "Blue Hour", "Cedar"}) {
            // The id is the list size plus 11 at each step, giving Amber 11, Blue Hour 12 and
            // Cedar 13.
            songs.add(OfflinePlaylistTest.song(String.valueOf(songs.size() + 11), title));
        }
        db.addAllSongsToPlaylist(songs, playlist.id);
        DownloadService.downloadQueue.clear();
        DownloadService.songs.clear();
        DownloadService.fileNames.clear();
        DownloadService.folderPaths.clear();
    }

    @Test
    public void downloadQualityPicksTheUrl() {
        // Each quality field holds a distinct URL, so the queued entry shows which field the
        // service picked.
        Song song = new Song("1", "Nova", "normal.mp3", "high.mp3", "low.mp3", "", "Amber", "", "", "0", "0", "0", Boolean.FALSE);
        // With no preference stored, the first start queues normal.mp3; after download_quality is
        // set to 2, the second queues high.mp3.
        DownloadService.start(context, song);
        // commit rather than apply, so the value is written before the second start reads it.
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit().putInt("download_quality", 2).commit();
        DownloadService.start(context, song);
        assertEquals("[normal.mp3, high.mp3]", DownloadService.downloadQueue.toString());
        assertEquals(2, DownloadService.downloadCount);
        assertTrue(((String) DownloadService.folderPaths.get(0)).endsWith("/temp"));
    }

    SelectSongActivity select(String type) {
        // pid and play_id both carry the playlist id, and "array" carries its current songs.
        Intent intent = new Intent(context, SelectSongActivity.class).putExtra("type", type).putExtra("pid", playlist.id)
                .putExtra("play_id", playlist.id).putExtra("array", db.getPlaylistSongs(playlist.id, false));
        return Robolectric.buildActivity(SelectSongActivity.class, intent).setup().get();
    }

    @Test
    public void selectionNeedsASongAndCheckboxSelectsAll() {
        SelectSongActivity activity = select(context.getString(R.string.playlist));
        RecyclerView list = activity.findViewById(R.id.rv_select);
        Rows.row(list, 1).performClick();
        // A second tap on the same row clears its selection, leaving nothing picked, so the add
        // button must only toast an error and keep the screen open.
        Rows.row(list, 1).performClick();
        activity.findViewById(R.id.tv_select_add).performClick();
        assertEquals(context.getString(R.string.error_select_songs), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A RoboMenu filled by onCreateOptionsMenu gives the checkbox action view that the toolbar
        // would hold; checking it selects every row.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((CheckBox) menu.findItem(R.id.menu_cb).getActionView()).setChecked(true);
        activity.findViewById(R.id.tv_select_add).performClick();
        assertTrue(activity.isFinishing());
        // The playlist already held these three songs, and after adding all of them it still holds
        // three.
        assertEquals(3, db.getPlaylistSongs(playlist.id, false).size());
    }

    @Test
    public void removedSongsLeaveAndDeleteDropsThePlaylist() throws Exception {
        SelectSongActivity edit = select(context.getString(R.string.edit));
        // In edit mode the action button reads Remove instead of adding.
        assertEquals(context.getString(R.string.remove), ((android.widget.TextView) edit.findViewById(R.id.tv_select_add)).getText().toString());
        Rows.row(edit.findViewById(R.id.rv_select), 1).performClick();
        edit.findViewById(R.id.tv_select_add).performClick();
        ArrayList<Song> left = db.getPlaylistSongs(playlist.id, false);
        // Removing row 1 takes out Blue Hour; the two left keep their order.
        assertEquals("Amber Cedar", left.get(0).title + " " + left.get(1).title);

        Intent show = new Intent(context, OfflinePlaylistBySongActivity.class).putExtra("item", playlist);
        OfflinePlaylistBySongActivity activity = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class, show).setup().get();
        // Menu item 1 opens a confirmation; only its positive button deletes, after which the
        // screen finishes and both the playlist and its songs are gone.
        shadowOf(activity).clickMenuItem(1);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertTrue(db.getPlaylists(false).isEmpty());
        assertTrue(db.getPlaylistSongs(playlist.id, false).isEmpty());
    }
}
