/*
 * Works through "my playlists" from the drawer, with playlists and their songs kept in
 * CacheDbHelper. The first test creates a playlist through the add dialog, adds a song straight
 * into the database, opens the playlist's screen from the started intent, and removes the song
 * through its row sheet. The second test stores two playlists, narrows them with the SearchView,
 * and deletes one through the tile's popup menu. Each step is checked both in the database and in
 * the shown text.
 */
package com.gardato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.data.CacheDbHelper;
import app.model.PlaylistItem;
import app.model.Song;

/** "My playlists" from the drawer: the add dialog stores a playlist; its screen lists its songs and removes one. */
public class MyPlaylistsTest extends ServerTest {

    @Test
    public void createOpenAndRemoveFromPlaylist() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ((DrawerLayout) root.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        assertTrue(Views.tap(root, activity.getString(R.string.myplaylist)));
        // No playlist exists yet, so the empty-state text is expected.
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains(activity.getString(R.string.error_no_playlist_found))));

        root.findViewById(R.id.fab_my_playlist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_addplay)).setText("Road mix");
        // Submitting the dialog stores the typed name as a new playlist.
        dialog.findViewById(R.id.tv_submit).performClick();
        CacheDbHelper db = new CacheDbHelper(activity);
        // The only stored playlist is read back to check that the dialog's name was saved.
        PlaylistItem playlist = db.getPlaylists(true).get(0);
        assertEquals("Road mix", playlist.name);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road mix")));

        // The song goes straight into the database; the playlist screen opened below must list it.
        db.addToPlaylist(new Song("7", "Ivo Marsh", "u", "u", "u", "", "Late Train", "", "", "4", "1", "1", false), playlist.id, true);
        assertTrue(Views.tap(root, "Road mix"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByDBPlaylistActivity.class.getName(), opened.getComponent().getClassName());

        // getNextStartedActivity only records the intent, so the screen is built from it here and
        // gets the same extras.
        AudioByDBPlaylistActivity screen = Robolectric.buildActivity(AudioByDBPlaylistActivity.class, opened).setup().get();
        View list = screen.getWindow().getDecorView();
        assertTrue(shownText(list), waitFor(() -> shownText(list).contains("Late Train")));
        Views.rowWith(list, "Late Train", R.id.iv_list_option).findViewById(R.id.iv_list_option).performClick();
        // On this screen, the sheet's ll_sheet_add_song entry removes the song from the playlist.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_song).performClick();
        assertTrue(db.getPlaylistSongs(playlist.id, true).isEmpty());
        assertTrue(shownText(list), waitFor(() -> !shownText(list).contains("Late Train")));
    }

    @Test
    public void searchNarrowsThePlaylistsAndTheTileMenuDeletesOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CacheDbHelper db = new CacheDbHelper(activity);
        db.addPlaylist("Road mix", true);
        db.addPlaylist("Night run", true);
        View root = activity.getWindow().getDecorView();
        ((DrawerLayout) root.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        assertTrue(Views.tap(root, activity.getString(R.string.myplaylist)));
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road mix")));

        // "night" matches "Night run", so the match does not depend on letter case.
        Views.find(root, SearchView.class).setQuery("night", false);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Night run") && !shownText(root).contains("Road mix")));
        Views.find(root, SearchView.class).setQuery("", false);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road mix")));

        Views.rowWith(root, "Road mix", R.id.iv_list_option).findViewById(R.id.iv_list_option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the popup_option_playlist item, which
        // deletes the tile's playlist and leaves only "Night run".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.popup_option_playlist));
        assertEquals(1, db.getPlaylists(true).size());
        assertEquals("Night run", db.getPlaylists(true).get(0).name);
        assertTrue(shownText(root), waitFor(() -> !shownText(root).contains("Road mix")));
    }
}
