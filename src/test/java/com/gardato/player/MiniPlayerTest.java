/*
 * Plays an audio URI in MiniPlayer, launched with ACTION_VIEW through PlayerHost.launch. open
 * first registers a 120000 ms MediaInfo for the URI with ShadowMediaPlayer, because the shadow
 * player accepts only data sources it already knows. For a content URI the title comes from the
 * _display_name column of the resolver query, which FilesProvider always answers with Holiday.mp3.
 * For a file URI it is the decoded last path segment, and a ringing call must pause playback.
 */
package com.gardato.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.gardato.activity.MiniPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** An audio file opened from another app plays in the mini player, titled from the resolver or file name. */
public class MiniPlayerTest extends PlayerHost {

    /** Another app's file provider. */
    public static class FilesProvider extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever the URI, projection or selection, gets one row in a single
            // _display_name column.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"Holiday.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MiniPlayer open(Uri uri) {
        Context context = RuntimeEnvironment.getApplication();
        // Duration 120000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(120000, 0));
        return launch(MiniPlayer.class, new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/*"));
    }

    @Test
    public void playsASharedFileWithItsDisplayName() throws Exception {
        // The authority matches the URI opened below, so the resolver routes its query here.
        Robolectric.setupContentProvider(FilesProvider.class, "other.files");
        MiniPlayer player = open(Uri.parse("content://other.files/shared/7"));
        // Both the title and playback are awaited together; the play button then toggles to paused
        // at once.
        assertTrue(waitFor(() -> player.titleView.getText().toString().equals("Holiday.mp3") && player.player.isPlaying()));
        player.playButton.performClick();
        assertFalse(player.player.isPlaying());
    }

    @Test
    public void fileTitleIsItsNameAndACallPauses() throws Exception {
        MiniPlayer player = open(Uri.parse("file:///sdcard/Music/Night%20Drive.wav"));
        // The %20 is decoded into a space, and the title is set before playback starts.
        assertEquals("Night Drive.wav", player.titleView.getText().toString());
        assertTrue(waitFor(() -> player.player.isPlaying()));
        // Setting the call state on the shadow TelephonyManager notifies its listeners, and
        // playback must stop.
        shadowOf((TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(waitFor(() -> !player.player.isPlaying()));
    }
}
