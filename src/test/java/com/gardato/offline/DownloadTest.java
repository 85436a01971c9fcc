/*
 * Runs the download path against the test server. ApiClient.download is given a song, a
 * DownloadService built by Robolectric processes it, and the test checks the audio file under
 * temp/, the cover under tempim/ and the saved database row. A third test writes rows and files
 * directly, opens DownloadActivity, and checks which rows are listed, that a tap plays them from
 * local files, and that the row menu's second item deletes the file, cover and row. The service
 * keeps its queue in static fields, so each test empties them first.
 */
package com.gardato.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.PopupMenu;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.DownloadService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPopupMenu;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.model.Song;
import app.state.AppState;

/** A song downloaded into temp/ with its cover and its row; the downloads list. */
public class DownloadTest extends ServerTest {

    Context context;

    @Before
    public void emptyQueue() {
        context = RuntimeEnvironment.getApplication();
        // These fields and the count are static and shared by every test in the run, so they are
        // reset before each test.
        DownloadService.songs.clear();
        DownloadService.fileNames.clear();
        DownloadService.folderPaths.clear();
        DownloadService.downloadQueue.clear();
        DownloadService.downloadCount = 0;
        // Granted on the application shadow so checks for this permission pass in every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    Song serverSong() {
        // Every media argument points at a file served under the test server's files/ path, so the
        // download reaches the test server.
        String files = server.baseUrl + "files/";
        return new Song("1", "Nora Vale", files + "silence.wav", files + "cover2.png", files + "silence_low.wav",
                files + "cover1.png", "Paper Sun", "", "", "4", "120", "10", Boolean.FALSE);
    }

    @Test
    public void downloadWritesTheLowQualityFileCoverAndRow() throws Exception {
        // With download_quality set to 3 the test expects the low-quality file; the length check
        // below compares against silence_low.wav to show which file was fetched.
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit().putInt("download_quality", 3).commit();
        new ApiClient(context).download(serverSong());
        // download() is called first so the service has the song when started; create() runs
        // onCreate, and startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        CacheDbHelper db = new CacheDbHelper(context);
        assertTrue(waitFor(() -> db.X().size() == 1));

        // The app's external files root, which holds the temp and tempim folders checked below.
        File dir = context.getExternalFilesDir("");
        File[] audio = new File(dir, "temp").listFiles();
        assertEquals(1, audio.length);
        assertEquals(new File("stubs/server/files/silence_low.wav").length(), audio[0].length());
        Song row = db.X().get(0);
        assertEquals("Paper Sun", row.title);
        // The audio file name starts with the row's tempId, which links the file on disk to its
        // row.
        assertTrue(audio[0].getName().startsWith(row.tempId));
        assertTrue(new File(dir, "tempim/" + row.tempId + ".jpg").length() > 0);
        // Waits until the service has emptied its queue before destroying it, so the service is
        // not stopped while still working.
        assertTrue(waitFor(() -> DownloadService.downloadQueue.isEmpty()));
        service.destroy();
    }

    @Test
    public void aCoverThatIsNoImageStillSavesTheSong() throws Exception {
        // With invalid image data disallowed, Robolectric's BitmapFactory does not decode bytes
        // that are not an image, so an audio file given as the cover fails to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Song song = serverSong();
        song.imageUrl = song.url;
        new ApiClient(context).download(song);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        CacheDbHelper db = new CacheDbHelper(context);
        assertTrue(waitFor(() -> db.X().size() == 1));
        // The row is still saved; its image value is the string "null".
        assertEquals("null", db.X().get(0).imageUrl);
        service.destroy();
    }

    @Test
    public void downloadsListShowsTheSavedSongsAndPlaysThem() throws Exception {
        CacheDbHelper db = new CacheDbHelper(context);
        // Each triple is id, title and tempid. No file is created for tempid 300, so that row
        // should not be listed.
        for (String[] saved : new String[][]{{"1", "Paper Sun", "100"}, {"2", "Afterglow", "200"}, {"3", "Gone File", "300"}}) {
            Song song = serverSong();
            song.id = saved[0];
            song.title = saved[1];
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("sid", song.id);
            values.put("title", song.title);
            values.put("artist", song.artist);
            // url columns are stored sealed, as the download step writes them
            values.put("url", db.decoder.decrypt(song.url));
            values.put("url_high", db.decoder.decrypt(song.urlHigh));
            values.put("url_low", db.decoder.decrypt(song.urlLow));
            values.put("image", db.decoder.decrypt(song.imageUrl));
            values.put("tempid", saved[2]);
            // The rows are inserted through the helper's database, bypassing the download step.
            db.db.insert("download", null, values);
        }
        File temp = new File(context.getExternalFilesDir(""), "temp");
        temp.mkdirs();
        // Empty files are enough for the list, which must show the two titles with files and leave
        // out the row whose 300.mp3 was never made.
        new FileOutputStream(new File(temp, "100.mp3")).close();
        new FileOutputStream(new File(temp, "200.mp3")).close();

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Afterglow")));
        String text = shownText(root);
        assertTrue(text, text.contains("Paper Sun") && !text.contains("Gone File"));

        Rows.row(activity.recyclerView, 0).performClick();
        assertEquals("download", AppState.queueId);
        // Only the two listed songs are queued, under the id "download".
        assertEquals(2, AppState.playQueue.size());
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
        Song played = AppState.playQueue.get(AppState.playPosition);
        File file = new File(temp, played.tempId + ".mp3");
        // The played song's url is the absolute path of temp/<tempId>.mp3, so playback reads the
        // local file.
        assertEquals(file.getAbsolutePath(), played.url);

        File cover = new File(context.getExternalFilesDir(""), "tempim/" + played.tempId + ".jpg");
        // A cover file is created first so the check below can see the delete remove it.
        cover.getParentFile().mkdirs();
        new FileOutputStream(cover).close();
        Rows.row(activity.recyclerView, 0).findViewById(R.id.iv_list_option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly through the shadow with the second item;
        // the test then checks that the audio file, the cover and the row are gone.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertTrue(!file.exists() && !cover.exists());
        assertTrue(db.X().stream().noneMatch(song -> song.tempId.equals(played.tempId)));
    }
}
