/*
 * Serves MediaStore-style queries for the tests from an in-memory SQLite database. install()
 * registers the provider under the "media" authority: onCreate creates three empty tables and
 * install then fills them. query maps the third path segment of the uri to a table. Every cursor
 * it returns is kept in a static list so tests can check that the code under test closes them.
 * insert, delete and update change nothing.
 */
package com.gardato.offline;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's MediaStore for the tests: the "media" authority over an in-memory database of two albums. */
public class DeviceMedia extends ContentProvider {

    /**
     * Created in onCreate. A null path gives an in-memory database, so each install starts with
     * empty tables.
     */
    private SQLiteDatabase db;
    /** The cursors handed out, to see that each is closed. */
    static final List<Cursor> cursors = new ArrayList<>();

    /** Registers the provider with songs Blue Hour, Amber (album 1, artist 1) and Cedar (album 2, artist 2), and a ringtone that is no music. */
    public static DeviceMedia install() {
        cursors.clear();
        DeviceMedia media = Robolectric.buildContentProvider(DeviceMedia.class).create("media").get();
        // Values follow the column order of the media table; duration is in ms, so 180000 is 3:00.
        // The fourth row has is_music 0, so a query that filters on that column leaves it out.
        media.db.execSQL("INSERT INTO media VALUES (11, 'Blue Hour', 'Nova', 'First Light', 1, 1, 180000, 1, '/m/a.mp3', 'a.mp3'),"
                + " (12, 'Amber', 'Nova', 'First Light', 1, 1, 200000, 1, '/m/b.mp3', 'b.mp3'),"
                + " (13, 'Cedar', 'Orin', 'Woods', 2, 2, 150000, 1, '/m/c.mp3', 'c.mp3'),"
                + " (14, 'Ringtone', 'Orin', 'Woods', 2, 2, 3000, 0, '/m/r.mp3', 'r.mp3')");
        // numsongs counts only music rows: the second album has one, because its other row is the
        // is_music 0 row.
        media.db.execSQL("INSERT INTO albums VALUES (1, 'First Light', 'Nova', '', 2), (2, 'Woods', 'Orin', '', 1)");
        media.db.execSQL("INSERT INTO artists VALUES (1, 'Nova'), (2, 'Orin')");
        return media;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                + " artist_id INTEGER, duration INTEGER, is_music INTEGER, _data TEXT, _display_name TEXT)");
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, artist TEXT, album_art TEXT, numsongs INTEGER)");
        db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // content://media/external/audio/<media|albums|artists>
        Cursor cursor = db.query(uri.getPathSegments().get(2), projection, selection, args, null, null, sort);
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any uri.
        return null;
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
