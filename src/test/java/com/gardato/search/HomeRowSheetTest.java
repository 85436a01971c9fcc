/*
 * Opens the sheet of the first "Trending Songs" row on the home screen and uses two of its
 * actions. A playlist "Favs" is created in CacheDbHelper before the sheet opens, because the add
 * action offers a choice of existing playlists; picking item 0 must store the title shown on the
 * sheet. A second sheet shares the song: the started activity is a chooser whose EXTRA_INTENT is
 * an ACTION_SEND carrying the title in its text.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.data.CacheDbHelper;
import app.model.PlaylistItem;

/** A home trending row's sheet (bottom_sheet_audio) saves the song to a "my playlist" and shares it. */
public class HomeRowSheetTest extends ServerTest {

    @Test
    public void trendingSheetAddsToPlaylistAndShares() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String trending = "Trending Songs";
        assertTrue(shownText(root), waitFor(() -> Views.findText(root, trending) != null));
        CacheDbHelper db = new CacheDbHelper(activity);
        db.addPlaylist("Favs", true);
        // Favs is the first stored playlist; item 0 of the chooser below is expected to be it.
        PlaylistItem favs = db.getPlaylists(true).get(0);

        // rowWith climbs from the heading's text to the first ancestor that holds an
        // iv_recent_more view, and that view is tapped.
        Views.rowWith(root, trending, R.id.iv_recent_more).findViewById(R.id.iv_recent_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The title shown on the sheet is kept, to compare with what lands in the playlist and in
        // the share text.
        String song = ((TextView) sheet.findViewById(R.id.tv_sheet_text)).getText().toString();
        // The download entry is shown for a song from the server.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_sheet_download).getVisibility());
        sheet.findViewById(R.id.ll_sheet_add_song).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(0);
        assertEquals(song, db.getPlaylistSongs(favs.id, true).get(0).title);

        // A new sheet is opened for the share action.
        Views.rowWith(root, trending, R.id.iv_recent_more).findViewById(R.id.iv_recent_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains(song));
    }
}
