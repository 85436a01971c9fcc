/*
 * Checks the rules behind the song sheet of SongSearchFragment's results for "quiet". openSheet
 * builds the screen once and opens the sheet of the row holding a given title. Downloads depend on
 * the static DownloadService.downloadCount. Adding to a playlist needs an existing playlist, and
 * the same song is stored only once. The YouTube entry is hidden when no YouTube app is installed.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.DownloadService;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.CacheDbHelper;
import app.model.PlaylistItem;
import app.search.SongSearchFragment;
import app.state.AppState;

/** Rules: at most 5 downloads at once; "add to playlist" needs a playlist and adds a song once; YouTube only when installed. */
public class SongActionRulesTest extends ServerTest {

    private MainActivity activity;
    private View root;

    /**
     * The first call builds MainActivity and opens the song search. Every call then taps the
     * iv_list_option of the row holding the title, so each call opens a new sheet.
     */
    private void openSheet(String title) throws Exception {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            root = activity.getWindow().getDecorView();
            AppState.searchText = "quiet";
            Views.open(activity, new SongSearchFragment());
            assertTrue(shownText(root), waitFor(() -> shownText(root).contains(title)));
        }
        Views.rowWith(root, title, R.id.iv_list_option).findViewById(R.id.iv_list_option).performClick();
    }

    @Test
    public void downloadWaitsWhileFiveRun() throws Exception {
        openSheet("Harbour");
        // The static counter is set to 5, the limit, so the tap only shows a toast and starts no
        // service.
        DownloadService.downloadCount = 5;
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download).performClick();
        assertEquals(activity.getString(R.string.please_wait_a_minutes), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());

        // At 4 a slot is free, so the same tap starts DownloadService.
        DownloadService.downloadCount = 4;
        openSheet("Harbour");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download).performClick();
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void addToPlaylistNeedsOneAndAddsOnce() throws Exception {
        openSheet("Still Water");
        // No YouTube app is installed under Robolectric, so the sheet's YouTube entry is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_youtube).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_song).performClick();
        // No playlist exists yet, so adding shows the no-data toast instead of a chooser.
        assertEquals(activity.getString(R.string.error_no_data_found), ShadowToast.getTextOfLatestToast());

        CacheDbHelper db = new CacheDbHelper(activity);
        db.addPlaylist("Quiet ones", true);
        PlaylistItem playlist = db.getPlaylists(true).get(0);
        // The same song is added to the same playlist twice, each time through a new sheet and
        // chooser; only one entry may result.
        for (int i = 0; i < 2; i++) {
            openSheet("Still Water");
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_song).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals(1, db.getPlaylistSongs(playlist.id, true).size());
        assertEquals("Still Water", db.getPlaylistSongs(playlist.id, true).get(0).title);
    }
}
