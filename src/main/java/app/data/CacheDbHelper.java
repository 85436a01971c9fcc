/*
 * Opens music.db at schema version 1 and keeps one writable connection per helper instance for all
 * reads and writes. Songs are flattened into rows by values and rebuilt by song, so every table
 * made with SONG_COLUMNS round-trips a Song the same way. The online flag picks the table family
 * through suffix: true means the server tables, false or null the _off tables. Playlists link to
 * their songs only by the pid text column, so a deleted playlist's songs are removed explicitly.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.PlaylistItem;
import app.model.Song;
import app.ui.ResultCallback;

/**
 * The app's SQLite database: recently played songs (recent: from the server, recent_off: from the
 * device), downloads (download) and the local playlists of server songs (playlist, playlist_song)
 * and of device songs (playlist_off, playlist_song_off). Song rows keep the title with ' as %27
 * and url, url_high, url_low and image sealed by the value codec, as the screens that read these
 * tables directly expect.
 */
public class CacheDbHelper extends SQLiteOpenHelper {
    /**
     * Shared columns of every song table; values and song must name exactly these, and the
     * download table adds tempid.
     */
    static final String SONG_COLUMNS = "sid TEXT, title TEXT, description TEXT, lyrics TEXT, artist TEXT, url TEXT, "
            + "url_high TEXT, url_low TEXT, image TEXT, avg_rate TEXT, views TEXT, downloads TEXT";

    public final String[] columns = {"id", "sid", "title", "description", "lyrics", "artist", "url", "url_high",
            "url_low", "image", "avg_rate", "views", "downloads"};
    public final SQLiteDatabase db;
    public final ResultCallback decoder;

    public CacheDbHelper(Context context) {
        super(context, "music.db", null, 1);
        // Opening here runs onCreate on a fresh install before any other method is called.
        db = getWritableDatabase();
        decoder = new ResultCallback(context);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE recent (id INTEGER PRIMARY KEY AUTOINCREMENT, " + SONG_COLUMNS + ")");
        database.execSQL("CREATE TABLE recent_off (id INTEGER PRIMARY KEY AUTOINCREMENT, " + SONG_COLUMNS + ")");
        database.execSQL("CREATE TABLE download (id INTEGER PRIMARY KEY AUTOINCREMENT, " + SONG_COLUMNS + ", tempid TEXT)");
        // The loop builds two identical table pairs: playlist and playlist_song for server songs,
        // playlist_off and playlist_song_off for device songs.
        for (String suffix : new String[]{"", "_off"}) {
            database.execSQL("CREATE TABLE playlist" + suffix + " (pid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            database.execSQL("CREATE TABLE playlist_song" + suffix + " (id INTEGER PRIMARY KEY AUTOINCREMENT, pid TEXT, "
                    + SONG_COLUMNS + ")");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Null counts as offline, e.g. "playlist" + suffix(null) gives "playlist_off".
     */
    static String suffix(Boolean online) {
        return Boolean.TRUE.equals(online) ? "" : "_off";
    }

    // recently played

    public void addToRecent(Song song, Boolean online) {
        // A song already listed is deleted first, so playing it again moves it to the newest id
        // instead of adding a duplicate row.
        String table = Boolean.TRUE.equals(online) ? "recent" : "recent_off";
        db.delete(table, "sid = ?", new String[]{song.id});
        db.insert(table, null, values(song));
    }

    /** The ids of the latest songs of the server's recently played list, newest first, joined by commas. */
    public String getRecentIds(String limit) {
        StringBuilder ids = new StringBuilder();
        // This reads the server table only. limit is SQLite LIMIT text: with rows for sids 5, 7
        // and 9 inserted in that order, limit "2" yields "9,7".
        try (Cursor cursor = db.query("recent", new String[]{"sid"}, null, null, null, null, "id DESC", limit)) {
            while (cursor.moveToNext()) {
                // A comma goes before every id but the first; no rows give an empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
        }
        return ids.toString();
    }

    // downloads

    /** The downloaded songs; fileName is the tempid the audio file in temp/ is named after. */
    public ArrayList<Song> X() {
        ArrayList<Song> songs = new ArrayList<>();
        // The null projection fetches every column, which song() needs, plus tempid, which becomes
        // both tempId and fileName.
        try (Cursor cursor = db.query("download", null, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                Song song = song(cursor);
                song.tempId = cursor.getString(cursor.getColumnIndexOrThrow("tempid"));
                song.fileName = song.tempId;
                songs.add(song);
            }
        }
        return songs;
    }

    // playlists

    public void addPlaylist(String name, Boolean online) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert("playlist" + suffix(online), null, values);
    }

    /** The playlists, each with the image of its latest song. */
    public ArrayList<PlaylistItem> getPlaylists(Boolean online) {
        ArrayList<PlaylistItem> playlists = new ArrayList<>();
        // Playlists come oldest first by pid, and each one costs a further query for its songs.
        try (Cursor cursor = db.query("playlist" + suffix(online), null, null, null, null, null, "pid ASC")) {
            while (cursor.moveToNext()) {
                String pid = cursor.getString(cursor.getColumnIndexOrThrow("pid"));
                ArrayList<Song> songs = getPlaylistSongs(pid, online);
                // The last song by id ASC is the most recently added one; an empty playlist gets
                // an empty image string.
                String image = songs.isEmpty() ? "" : songs.get(songs.size() - 1).imageUrl;
                playlists.add(new PlaylistItem(pid, cursor.getString(cursor.getColumnIndexOrThrow("name")), image));
            }
        }
        return playlists;
    }

    public void deletePlaylist(String pid, Boolean online) {
        // Songs are keyed only by the playlist's pid text, so they are removed here along with the
        // playlist row.
        db.delete("playlist" + suffix(online), "pid = ?", new String[]{pid});
        db.delete("playlist_song" + suffix(online), "pid = ?", new String[]{pid});
    }

    public ArrayList<Song> getPlaylistSongs(String pid, Boolean online) {
        ArrayList<Song> songs = new ArrayList<>();
        try (Cursor cursor = db.query("playlist_song" + suffix(online), null, "pid = ?", new String[]{pid}, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                songs.add(song(cursor));
            }
        }
        return songs;
    }

    /** Adds the song to the playlist unless it is already there. */
    public void addToPlaylist(Song song, String pid, Boolean online) {
        String table = "playlist_song" + suffix(online);
        // Duplicates are checked on pid and sid together, so one song can sit in several playlists
        // but only once in each.
        try (Cursor cursor = db.query(table, new String[]{"id"}, "pid = ? AND sid = ?", new String[]{pid, song.id}, null, null, null)) {
            if (cursor.getCount() > 0) {
                return;
            }
        }
        ContentValues values = values(song);
        values.put("pid", pid);
        db.insert(table, null, values);
    }

    /**
     * This always writes to the device-song tables, because the online flag is fixed to false.
     */
    public void addAllSongsToPlaylist(List<Song> songs, String pid) {
        for (Song song : songs) {
            addToPlaylist(song, pid, false);
        }
    }

    /**
     * It deletes only from playlist_song_off, one delete per song; a song not in the playlist
     * matches no row and is skipped.
     */
    public void removeAllSongsFromPlaylist(List<Song> songs, String pid) {
        for (Song song : songs) {
            db.delete("playlist_song_off", "pid = ? AND sid = ?", new String[]{pid, song.id});
        }
    }

    /** Takes the song out of every playlist of that kind. */
    public void removeFromPlaylist(String songId, Boolean online) {
        db.delete("playlist_song" + suffix(online), "sid = ?", new String[]{songId});
    }

    /** The edit mode of song selection: the selected song leaves the playlists of that kind. */
    public void updateSong(String songId, Boolean online) {
        removeFromPlaylist(songId, online);
    }

    /**
     * Writes a Song as a row: apostrophes in the title become %27 (e.g. "It's" becomes "It%27s")
     * and the four link fields pass through decoder.decrypt; song() reverses both. title must not
     * be null. pid and tempid are left for callers to add.
     */
    ContentValues values(Song song) {
        ContentValues values = new ContentValues();
        values.put("sid", song.id);
        values.put("title", song.title.replace("'", "%27"));
        values.put("description", song.description);
        values.put("lyrics", song.lyrics);
        values.put("artist", song.artist);
        values.put("url", decoder.decrypt(song.url));
        values.put("url_high", decoder.decrypt(song.urlHigh));
        values.put("url_low", decoder.decrypt(song.urlLow));
        values.put("image", decoder.decrypt(song.imageUrl));
        values.put("avg_rate", song.averageRating);
        values.put("views", song.views);
        values.put("downloads", song.downloads);
        return values;
    }

    Song song(Cursor cursor) {
        // Reverses values: links pass through decoder.encrypt and %27 turns back into an
        // apostrophe. The last argument is always Boolean.FALSE. The cursor must carry every song
        // column, or getColumnIndexOrThrow throws IllegalArgumentException.
        return new Song(text(cursor, "sid"), text(cursor, "artist"), decoder.encrypt(text(cursor, "url")),
                decoder.encrypt(text(cursor, "url_high")), decoder.encrypt(text(cursor, "url_low")),
                decoder.encrypt(text(cursor, "image")), text(cursor, "title").replace("%27", "'"),
                text(cursor, "description"), text(cursor, "lyrics"), text(cursor, "avg_rate"), text(cursor, "views"),
                text(cursor, "downloads"), Boolean.FALSE);
    }

    static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
