/*
 * Tests the device music screens over DeviceMedia. OfflineMusicActivity asks for READ_MEDIA_AUDIO
 * and builds its tabs only once the permission is granted. The song list reads the media rows, the
 * album and artist tabs open OfflineSongByActivity with type, id and name extras, and a song tap
 * queues device songs and starts PlayerService. Before each test the provider is reinstalled with
 * fresh rows, and the shared AppState lists and queue id are emptied, because they are static and
 * would carry over results from an earlier test.
 */
package com.gardato.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.OfflineMusicActivity;
import com.gardato.activity.OfflineSongByActivity;
import com.gardato.activity.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.state.AppState;

/** The music library tabs and the device songs, over a MediaStore fed by DeviceMedia. */
public class OfflineMusicTest extends ServerTest {

    @Before
    public void deviceMusic() {
        DeviceMedia.install();
        AppState.songs.clear();
        AppState.albums.clear();
        AppState.artists.clear();
        AppState.queueId = "";
    }

    static void grant() {
        // Called before an activity is built, so the activity finds the permission already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void libraryAsksForAudioThenShowsDeviceSongs() throws Exception {
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        // Before any answer, the request has code 1 for this permission and the pager has no
        // adapter, so no tabs are built yet.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.viewPager.getAdapter());

        grant();
        // Robolectric does not deliver a result on its own, so after granting the test calls the
        // callback by hand with the same request code 1.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Cedar")));
        String text = shownText(root);
        // Amber is shown above Blue Hour even though its row was inserted later.
        assertTrue(text, text.indexOf("Amber") < text.indexOf("Blue Hour") && text.contains("Nova"));
    }

    @Test
    public void deviceSongsCarryTheirLengthAndLeaveNoCursorOpen() throws Exception {
        grant();
        Robolectric.buildActivity(OfflineMusicActivity.class).setup();
        // All four rows are read, including the one with is_music 0. The wait also requires every
        // cursor DeviceMedia handed out to be closed.
        assertTrue(waitFor(() -> AppState.songs.size() == 4 && DeviceMedia.cursors.stream().allMatch(Cursor::isClosed)));
        // Index 1 is Blue Hour: its 180000 ms become 180 s, shown as "3:00". Its lyrics field
        // holds text built from the title and artist.
        assertEquals("3:00", AppState.songs.get(1).description);
        assertEquals("Title - Blue Hour</br>Artist - Nova", AppState.songs.get(1).lyrics);
    }

    @Test
    public void albumAndArtistTabsOpenTheirSongs() throws Exception {
        grant();
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // After the screen title, the tab labels come in order: Songs, Albums, Artist, Playlist.
        assertTrue(shownText(root), shownText(root).startsWith("Music library\nSongs\nAlbums\nArtist\nPlaylist\n"));

        activity.tabLayout.getChildAt(1).performClick();
        RecyclerView albums = (RecyclerView) activity.viewPager.getChildAt(1).findViewById(R.id.rv);
        // The wait also requires the row to have a width, so it has been laid out and has a point
        // to touch.
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Woods") && Rows.row(albums, 1).getWidth() > 0));
        Rows.tap(albums, 1);
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineSongByActivity.class.getName(), album.getComponent().getClassName());
        // The second album row is Woods, the album with id 2.
        assertEquals("Albums 2 Woods", album.getStringExtra("type") + " " + album.getStringExtra("id") + " " + album.getStringExtra("name"));

        activity.tabLayout.getChildAt(2).performClick();
        RecyclerView artists = (RecyclerView) activity.viewPager.getChildAt(2).findViewById(R.id.rv);
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Orin") && Rows.row(artists, 0).getWidth() > 0));
        Rows.tap(artists, 0);
        Intent artist = shadowOf(activity).getNextStartedActivity();
        // The first artist row is Nova, the artist with id 1.
        assertEquals("Artist 1 Nova", artist.getStringExtra("type") + " " + artist.getStringExtra("id") + " " + artist.getStringExtra("name"));
    }

    @Test
    public void albumScreenListsItsMusicAndPlaysFromIt() throws Exception {
        // Opens the album screen directly with the same extras the album tab sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineSongByActivity.class)
                .putExtra("type", "Albums").putExtra("id", "2").putExtra("name", "Woods");
        OfflineSongByActivity activity = Robolectric.buildActivity(OfflineSongByActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> Rows.row(activity.recyclerView, 0) != null));
        String text = shownText(activity.getWindow().getDecorView());
        // Only Woods' music is listed: Cedar appears, the is_music 0 row from the same album does
        // not, and a song from the other album does not.
        assertTrue(text, text.contains("Woods") && text.contains("Cedar") && !text.contains("Ringtone") && !text.contains("Amber"));

        Rows.row(activity.recyclerView, 0).performClick();
        // The queue id is "offalbum" followed by the album name.
        assertEquals("offalbumWoods", AppState.queueId);
        assertEquals("Cedar", AppState.playQueue.get(AppState.playPosition).title);
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void refusedPermissionLeavesTheTabsEmpty() {
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // After a refusal the pager still has no adapter, and the only feedback is the toast
        // checked below.
        assertNull(activity.viewPager.getAdapter());
        assertEquals(activity.getString(R.string.error_cannot_use_features), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingADeviceSongQueuesTheDeviceSongsAndPlays() throws Exception {
        grant();
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_audio);
        // Waiting for a row at index 3 means all four rows are bound before the tap.
        assertTrue(waitFor(() -> Rows.row(list, 3) != null));
        Rows.row(list, 1).performClick();

        // The queue holds all 4 device songs, and the tapped row 1 becomes the current song.
        assertEquals("offSong", AppState.queueId);
        assertEquals(4, AppState.playQueue.size());
        assertEquals("Blue Hour", AppState.playQueue.get(AppState.playPosition).title);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", started.getAction());
    }
}
