/*
 * Plays a song from the "quiet" search results and then uses another row's sheet. Robolectric only
 * records a started service, so the test builds PlayerService from the recorded intent and starts
 * it, which fills the queue. The sheet's add-to-queue entry must append the song at the end of
 * AppState.playQueue. Its download entry must start DownloadService with the song at the end of
 * DownloadService.songs.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.DownloadService;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.model.Song;
import app.search.SongSearchFragment;
import app.state.AppState;

/** An online song row's sheet queues the song behind the playing one and downloads it. */
public class SongActionsTest extends ServerTest {

    @Test
    public void rowSheetAddsToQueueAndDownloads() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppState.searchText = "quiet";
        Views.open(activity, new SongSearchFragment());
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Fog Line")));

        assertTrue(Views.tap(root, "Harbour"));
        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        // Builds the service from the recorded intent and runs its start command, so the play
        // actually happens and the queue exists.
        Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        // The queue size before adding is also the index where the new song must land, at the end.
        int queued = AppState.playQueue.size();

        Views.rowWith(root, "Fog Line", R.id.iv_list_option).findViewById(R.id.iv_list_option).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.ll_sheet_add_queue).performClick());
        assertEquals(queued + 1, AppState.playQueue.size());
        // The song added from the sheet is the one found at the old size's index.
        assertEquals("Fog Line", AppState.playQueue.get(queued).title);

        Views.rowWith(root, "Fog Line", R.id.iv_list_option).findViewById(R.id.iv_list_option).performClick();
        View download = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertTrue(download.performClick());
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // The last entry of DownloadService.songs is the one just asked for.
        assertEquals("Fog Line", ((Song) DownloadService.songs.get(DownloadService.songs.size() - 1)).title);
    }
}
