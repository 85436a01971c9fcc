/*
 * Writes a finished download to disk, then starts MediaStagingTask with the song, its tempid and
 * this writer. That gives the task access to the writer's context and database helper.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.fetch.MediaStagingTask;
import app.model.Song;
import app.data.CacheDbHelper;

/**
 * DownloadService's file writer: stores a downloaded body, then MediaStagingTask type 1 saves the
 * cover into tempim/ and adds the song to the "download" table.
 */
public final class DownloadWriter {
    public final CacheDbHelper dbHelper;
    public final Context context;

    public DownloadWriter(Context context) {
        this.context = context;
        this.dbHelper = new CacheDbHelper(context);
    }

    /**
     * The file's name without its extension is the song's tempid (and its cover's name).
     */
    public void write(String path, ol.r_2 source, Song song) throws IOException {
        File file = new File(path);
        // Parent folders are created first, so the path must have a parent directory.
        file.getParentFile().mkdirs();
        try (InputStream in = source.Y(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. Both streams
            // are closed before staging starts.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        String name = file.getName();
        // The tempid is the name up to its last dot, e.g. "abc12.mp3" gives "abc12"; a name
        // without a dot makes substring throw.
        new MediaStagingTask(this, song, name.substring(0, name.lastIndexOf('.'))).execute();
    }
}
