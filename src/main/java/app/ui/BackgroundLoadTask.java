/*
 * Runs one of nine loading or housekeeping jobs on an AsyncTask, chosen by kind, and writes each
 * job's output into fields of the object held in target or into the shared AppState lists instead
 * of returning it. AsyncTask calls onPreExecute on the main thread, doInBackground on a worker
 * thread, then onPostExecute on the main thread. Most kinds therefore clear a list and show a
 * progress bar first, fill the list in the background, then build an adapter and show either the
 * list or an empty-state view. Kinds 0 and 5 match files in a temp folder against database songs,
 * 1 and 2 load a playlist, album or artist, 6, 7 and the default case read albums, artists and all
 * songs from MediaStore, 3 reports and plays the current queue item, and 4 empties the cache
 * folders. Every branch of doInBackground that returns hands null to onPostExecute, so
 * onPostExecute reads only the target's fields.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.media.f_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.view.h_2;

import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.OfflineSongByActivity;
import com.gardato.activity.PlayerService;
import com.gardato.activity.SettingActivity;

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.OfflineSongsAdapter;
import kotlin.io.FilesKt;
import app.fragment.AlbumsFragment;
import app.fragment.ArtistsFragment;
import app.fragment.SongsFragment;
import libraries.CallbackHolder;
import action.CacheClickListener;
import app.model.Album;
import app.model.ArtistItem;
import app.model.Song;
import app.music.ui.AudioFragment;
import app.state.AppState;
import util.ColorUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds no state beyond its two final fields, and AsyncTask allows execute only once per instance,
 * so each run needs a new task.
 */
public final class BackgroundLoadTask extends AsyncTask {

    // Selects which screen or job this task works for.
    public final int kind;
    /**
     * Its runtime type must match kind: 0 DownloadActivity, 1 OfflinePlaylistBySongActivity, 2
     * OfflineSongByActivity, 3 PlayerService, 4 a CacheClickListener wrapping a SettingActivity, 5
     * AudioFragment, 6 AlbumsFragment, 7 ArtistsFragment, and any other value SongsFragment.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a target whose class does not fit kind fails with
     * ClassCastException only when a callback first casts it.
     */
    public BackgroundLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPostExecute(Object result) {
        // result is always null because every returning background branch returns null, so this
        // cast cannot fail and resultText only reaches the super calls.
        String resultText = (String) result;
        int taskKind = this.kind;
        Object target = this.target;
        switch (taskKind) {
            case 0:
                DownloadActivity downloadActivity = (DownloadActivity) target;
                // The bar is hidden before the adapter is built, but the empty branch below sets
                // it to INVISIBLE, so with no items the bar ends INVISIBLE rather than GONE.
                downloadActivity.progressBar.setVisibility(View.GONE);
                // A new adapter is made on every run over the same items list that onPreExecute
                // cleared and doInBackground refilled, with the tag downloads as its last
                // argument.
                downloadActivity.adapter = new OfflineSongsAdapter(downloadActivity, downloadActivity.items, new CallbackHolder(downloadActivity, 28), "downloads");
                downloadActivity.recyclerView.setAdapter(downloadActivity.adapter);

                // The size counts only the files matched on this run, since items started empty in
                // onPreExecute.
                if (downloadActivity.items.size() > 0) {
                    downloadActivity.recyclerView.setVisibility(View.VISIBLE);
                    downloadActivity.emptyLayout.setVisibility(View.GONE);
                    downloadActivity.progressBar.setVisibility(View.GONE);
                } else {
                    downloadActivity.recyclerView.setVisibility(View.GONE);
                    downloadActivity.emptyLayout.setVisibility(View.VISIBLE);
                    downloadActivity.progressBar.setVisibility(View.INVISIBLE);
                    // Removing the old children first stops a repeated run from stacking a second
                    // empty layout under the first.
                    downloadActivity.emptyLayout.removeAllViews();
                    LayoutInflater inflater = (LayoutInflater) downloadActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null root, so the root layout parameters in the XML are
                    // dropped and the view takes the container's defaults when it is added.
                    View inflateEmpty = inflater.inflate(R.layout.layout_empty, null);
                    TextView textView = inflateEmpty.findViewById(R.id.tv_empty);
                    // Picks the action label by matching emptyMessage against three error strings:
                    // the no-albums message gives the refresh label, the no-internet and server
                    // messages give retry, and any other text leaves the label from the layout
                    // unchanged.
                    if (downloadActivity.emptyMessage.equals(downloadActivity.getString(R.string.error_no_albums_found))) {
                        textView.setText(downloadActivity.getString(R.string.refresh));
                    } else if (downloadActivity.emptyMessage.equals(downloadActivity.getString(R.string.error_internet_not_connected))) {
                        textView.setText(downloadActivity.getString(R.string.retry));
                    } else if (downloadActivity.emptyMessage.equals(downloadActivity.getString(R.string.error_server))) {
                        textView.setText(downloadActivity.getString(R.string.retry));
                    }
                    ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(downloadActivity.emptyMessage);
                    // On this screen the try row and the downloads button are hidden, and only the
                    // music library button stays active, with its click going to h_2 with code 5.
                    inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    inflateEmpty.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
                    inflateEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new h_2(downloadActivity, 5));
                    downloadActivity.emptyLayout.addView(inflateEmpty);
                }
                return;
            case 1:
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) target;
                // Builds the adapter over the songs list that getPlaylistSongs returned in the
                // background and labels it with the playlist string; updateEmptyView then chooses
                // between the list and the empty view, and no progress bar is touched for this
                // screen.
                offlinePlaylistBySongActivity.adapter = new OfflineSongsAdapter(offlinePlaylistBySongActivity, offlinePlaylistBySongActivity.songs, new f_2(offlinePlaylistBySongActivity, 28), offlinePlaylistBySongActivity.getString(R.string.playlist));
                offlinePlaylistBySongActivity.recyclerView.setAdapter(offlinePlaylistBySongActivity.adapter);
                offlinePlaylistBySongActivity.updateEmptyView();
                return;
            case 2:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) target;
                // The adapter's last argument is the screen's type, the same localized string that
                // doInBackground compared to decide between playlist, album and artist loading.
                offlineSongByActivity.mediaAdapter = new OfflineSongsAdapter(offlineSongByActivity, offlineSongByActivity.songs, new ResultCallback(offlineSongByActivity, 2), offlineSongByActivity.type);
                offlineSongByActivity.recyclerView.setAdapter(offlineSongByActivity.mediaAdapter);
                // songs stays empty when type matched none of the three strings, when the query
                // found no rows, or when it failed before the first row, and all three cases show
                // the same no-songs message.
                if (!offlineSongByActivity.songs.isEmpty()) {
                    offlineSongByActivity.recyclerView.setVisibility(View.VISIBLE);
                    offlineSongByActivity.emptyView.setVisibility(View.GONE);
                } else {
                    offlineSongByActivity.recyclerView.setVisibility(View.GONE);
                    offlineSongByActivity.emptyView.setVisibility(View.VISIBLE);
                    offlineSongByActivity.emptyView.removeAllViews();
                    LayoutInflater inflater = (LayoutInflater) offlineSongByActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View inflateEmpty = inflater.inflate(R.layout.layout_empty, null);
                    ((TextView) inflateEmpty.findViewById(R.id.tv_empty)).setText(offlineSongByActivity.getString(R.string.refresh));
                    ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(offlineSongByActivity.getString(R.string.error_no_songs_found));
                    inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    // Unlike the downloads screen, here the downloads button is wired through h_2
                    // with code 8 and the music library button is hidden.
                    inflateEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new h_2(offlineSongByActivity, 8));
                    inflateEmpty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                    offlineSongByActivity.emptyView.addView(inflateEmpty);
                }
                // Runs for both outcomes and hides the bar that onPreExecute showed.
                offlineSongByActivity.progressBar.setVisibility(View.GONE);
                return;
            case 3:
                // Playback was already started in doInBackground, so only the superclass hook runs
                // here.
                super.onPostExecute(resultText);
                return;
            case 4:
                // The SettingActivity sits in the listener's own target field; the dialog shown in
                // onPreExecute is dismissed before the toast appears.
                CacheClickListener cacheClickListener = (CacheClickListener) target;
                ((SettingActivity) cacheClickListener.target).progressDialog.dismiss();
                Object host = cacheClickListener.target;
                Toast.makeText((SettingActivity) host, ((SettingActivity) host).getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                ((SettingActivity) cacheClickListener.target).cacheSizeView.setText("0 MB");
                super.onPostExecute(resultText);
                return;
            case 5:
                AudioFragment audioFragment = (AudioFragment) target;
                // When g() returns null nothing below runs, so the progress bar set VISIBLE in
                // onPreExecute stays as it was.
                if (audioFragment.g() != null) {
                    // The adapter is built on every run over the fragment's songs list, with g()
                    // as its first argument and the same downloads tag as the download screen.
                    audioFragment.adapter = new OfflineSongsAdapter(audioFragment.g(), audioFragment.songs, new ResultCallback(audioFragment, 8), "downloads");
                    audioFragment.recyclerView.setAdapter(audioFragment.adapter);
                    if (!audioFragment.songs.isEmpty()) {
                        audioFragment.recyclerView.setVisibility(View.VISIBLE);
                        audioFragment.emptyContainer.setVisibility(View.GONE);
                        audioFragment.progressBar.setVisibility(View.GONE);
                    } else {
                        audioFragment.recyclerView.setVisibility(View.GONE);
                        audioFragment.emptyContainer.setVisibility(View.VISIBLE);
                        // INVISIBLE is set here and then replaced by GONE after the branch, so the
                        // bar ends GONE in both outcomes.
                        audioFragment.progressBar.setVisibility(View.INVISIBLE);
                        audioFragment.emptyContainer.removeAllViews();
                        View inflateEmpty = ((LayoutInflater) audioFragment.P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
                        TextView textView = inflateEmpty.findViewById(R.id.tv_empty);
                        // Same label choice as the download screen, except the first comparison is
                        // against the no-songs message instead of the no-albums one.
                        if (audioFragment.emptyMessage.equals(audioFragment.p(R.string.error_no_songs_found))) {
                            textView.setText(audioFragment.p(R.string.refresh));
                        } else if (audioFragment.emptyMessage.equals(audioFragment.p(R.string.error_internet_not_connected))) {
                            textView.setText(audioFragment.p(R.string.retry));
                        } else if (audioFragment.emptyMessage.equals(audioFragment.p(R.string.error_server))) {
                            textView.setText(audioFragment.p(R.string.retry));
                        }
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(audioFragment.emptyMessage);
                        inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                        inflateEmpty.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
                        // The music library button gets h_2 with code 12, while the try row and
                        // the downloads button are hidden.
                        inflateEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new h_2(audioFragment, 12));
                        audioFragment.emptyContainer.addView(inflateEmpty);
                    }
                    audioFragment.progressBar.setVisibility(View.GONE);
                }
                return;
            case 6:
                AlbumsFragment albumsFragment = (AlbumsFragment) target;
                if (albumsFragment.g() != null) {
                    // The adapter is built only while albumList is null, so later runs reuse the
                    // existing adapter over the shared AppState.albums list and only redo the
                    // visibility below.
                    if (albumsFragment.albumList == null) {
                        albumsFragment.albumList = new AlbumAdapter(albumsFragment.g(), AppState.albums, Boolean.FALSE);
                        albumsFragment.recyclerView.setAdapter(albumsFragment.albumList);
                        albumsFragment.loaded = true;
                        // One second after the first build, DelayedRunnable runs with code 1; new
                        // Handler() binds to the current thread's looper, which is the main thread
                        // because onPostExecute runs there.
                        new Handler().postDelayed(new DelayedRunnable(albumsFragment, 1), 1000);
                    }
                    if (!AppState.albums.isEmpty()) {
                        albumsFragment.recyclerView.setVisibility(View.VISIBLE);
                        albumsFragment.emptyContainer.setVisibility(View.GONE);
                        albumsFragment.progressBar.setVisibility(View.GONE);
                    } else {
                        albumsFragment.recyclerView.setVisibility(View.GONE);
                        albumsFragment.emptyContainer.setVisibility(View.VISIBLE);
                        albumsFragment.progressBar.setVisibility(View.INVISIBLE);
                        albumsFragment.emptyContainer.removeAllViews();
                        View inflateEmpty = ((LayoutInflater) albumsFragment.P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty)).setText(albumsFragment.p(R.string.refresh));
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(albumsFragment.emptyText);
                        inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                        inflateEmpty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                        // The downloads button is wired with h_2 code 13 and the music library
                        // button is hidden, the reverse of the download and audio screens.
                        inflateEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new h_2(albumsFragment, 13));
                        albumsFragment.emptyContainer.addView(inflateEmpty);
                    }
                    albumsFragment.progressBar.setVisibility(View.GONE);
                }
                return;
            case 7:
                ArtistsFragment artistsFragment = (ArtistsFragment) target;
                if (artistsFragment.g() != null) {
                    // Follows the same once-only rule as albums: the adapter over AppState.artists
                    // is made only while artistAdapter is null, and DelayedRunnable code 2 is
                    // posted one second later.
                    if (artistsFragment.artistAdapter == null) {
                        artistsFragment.artistAdapter = new ArtistAdapter(artistsFragment.g(), AppState.artists);
                        artistsFragment.recyclerView.setAdapter(artistsFragment.artistAdapter);
                        artistsFragment.loaded = true;
                        new Handler().postDelayed(new DelayedRunnable(artistsFragment, 2), 1000);
                    }
                    if (!AppState.artists.isEmpty()) {
                        artistsFragment.recyclerView.setVisibility(View.VISIBLE);
                        artistsFragment.emptyContainer.setVisibility(View.GONE);
                        artistsFragment.progressBar.setVisibility(View.GONE);
                    } else {
                        artistsFragment.recyclerView.setVisibility(View.GONE);
                        artistsFragment.emptyContainer.setVisibility(View.VISIBLE);
                        artistsFragment.progressBar.setVisibility(View.INVISIBLE);
                        artistsFragment.emptyContainer.removeAllViews();
                        View inflateEmpty = ((LayoutInflater) artistsFragment.P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty)).setText(artistsFragment.p(R.string.refresh));
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(artistsFragment.emptyText);
                        inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                        inflateEmpty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                        // The downloads button gets h_2 code 14; the try row and music library
                        // button are hidden.
                        inflateEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new h_2(artistsFragment, 14));
                        artistsFragment.emptyContainer.addView(inflateEmpty);
                    }
                    artistsFragment.progressBar.setVisibility(View.GONE);
                }
                return;
            default:
                // Reached for kind 8 and for every other value outside 0 to 7, and each of these
                // must target a SongsFragment or this cast throws.
                SongsFragment songsFragment = (SongsFragment) target;
                if (songsFragment.g() != null) {
                    // Unlike albums and artists, the song adapter is rebuilt on every run over the
                    // shared AppState.songs list, with ItemClickListener code 9 and an empty tag
                    // string.
                    songsFragment.songAdapter = new OfflineSongsAdapter(songsFragment.g(), AppState.songs, new ItemClickListener(songsFragment, 9), "");
                    songsFragment.recyclerView.setAdapter(songsFragment.songAdapter);
                    if (!AppState.songs.isEmpty()) {
                        songsFragment.recyclerView.setVisibility(View.VISIBLE);
                        songsFragment.emptyContainer.setVisibility(View.GONE);
                        songsFragment.progressBar.setVisibility(View.GONE);
                    } else {
                        songsFragment.recyclerView.setVisibility(View.GONE);
                        songsFragment.emptyContainer.setVisibility(View.VISIBLE);
                        songsFragment.progressBar.setVisibility(View.INVISIBLE);
                        songsFragment.emptyContainer.removeAllViews();
                        View inflateEmpty = ((LayoutInflater) songsFragment.P().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty)).setText(songsFragment.p(R.string.refresh));
                        ((TextView) inflateEmpty.findViewById(R.id.tv_empty_msg)).setText(songsFragment.emptyText);
                        inflateEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                        inflateEmpty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                        // The downloads button gets h_2 code 15 while the music library button
                        // stays hidden.
                        inflateEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new h_2(songsFragment, 15));
                        songsFragment.emptyContainer.addView(inflateEmpty);
                    }
                    songsFragment.progressBar.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * Runs on a worker thread and touches no views; each branch fills a list owned by the target
     * or by AppState, or does file and network work, and returns null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0:
                int downloadDefault = DownloadActivity.DEFAULT_VALUE;
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                downloadActivity.getClass();
                try {
                    // The songs from database.X() are the candidates; a file matches the first
                    // song whose fileName occurs anywhere in the file's name, e.g. file
                    // track_17.mp3 matches a song with fileName track_17, and that Song object
                    // gets the file path as url before it joins items.
                    ArrayList<Song> songArrayList = downloadActivity.database.X();
                    // Files are read from the temp subfolder of the app's external files
                    // directory; listFiles returns null when that path is missing or not a folder,
                    // and the null check then leaves items empty.
                    File[] listFiles = new File(downloadActivity.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp").listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            // The break stops at the first matching song, so one file adds at most
                            // one song, though a song can still be added once for each file whose
                            // name contains its fileName.
                            for (int index = 0; index < songArrayList.size(); index++) {
                                if (new File(file.getAbsolutePath()).getName().contains(songArrayList.get(index).fileName)) {
                                    Song song = songArrayList.get(index);
                                    song.url = file.getAbsolutePath();
                                    downloadActivity.items.add(song);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, for example from a null external files directory, is printed,
                    // and items keeps the songs added before it.
                    e.printStackTrace();
                }
                return null;

            case 1:
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) this.target;
                // The list that onPreExecute cleared is dropped and replaced by the list
                // getPlaylistSongs returns for the playlist's id.
                offlinePlaylistBySongActivity.songs = offlinePlaylistBySongActivity.dbHelper.getPlaylistSongs(offlinePlaylistBySongActivity.playlist.id, false);
                return null;

            case 2:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) this.target;
                Cursor cursor = null;
                // type is compared against localized strings, so it must come from the same string
                // resources; the three branches load a saved playlist, an album's tracks or an
                // artist's tracks.
                if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.playlist))) {
                    // queueId is a fixed prefix plus name, e.g. offplay plus Road gives
                    // offplayRoad, and the three prefixes keep playlist, album and artist ids
                    // apart even when the names match.
                    offlineSongByActivity.queueId = "offplay" + offlineSongByActivity.name;
                    offlineSongByActivity.songs = offlineSongByActivity.dbHelper.getPlaylistSongs(offlineSongByActivity.id, false);
                    return null;
                } else if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.albums))) {
                    offlineSongByActivity.queueId = "offalbum" + offlineSongByActivity.name;
                    // id is placed directly into the MediaStore filter: with id 7 it reads
                    // is_music != 0 and album_id = 7, so only rows flagged as music from that
                    // album are returned.
                    String selection = "is_music != 0 and album_id = " + offlineSongByActivity.id;
                    String[] projection = {"_id", "title", "artist", "_data", "_display_name", "duration", "album", "album_id"};
                    try {
                        try {
                            // Rows come back ordered by album name; the loop reads five of the
                            // eight projected columns: _id, duration, title, artist and album_id.
                            cursor = offlineSongByActivity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "album ASC");
                            if (cursor != null) {
                                // moveToFirst returns false on an empty cursor, which is then
                                // already after its last row, so the while loop adds nothing.
                                cursor.moveToFirst();
                                while (!cursor.isAfterLast()) {
                                    String songId = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
                                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                                    String songUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId).toString();
                                    String albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(cursor.getColumnIndex("album_id"))).toString();
                                    String formattedDuration = ColorUtil.formatDuration(duration);
                                    String titleLabel = offlineSongByActivity.getString(R.string.title);
                                    // The description joins the title and artist labels with the
                                    // row values around an HTML line break, e.g. title label -
                                    // Intro</br>artist label - Band; the three zero strings and
                                    // FALSE are the same for every local row.
                                    offlineSongByActivity.songs.add(new Song(songId, artist, songUri, songUri, songUri, albumArtUri, title, formattedDuration, titleLabel + " - " + title + "</br>" + offlineSongByActivity.getString(R.string.artist) + " - " + artist, "0", "0", "0", Boolean.FALSE));
                                    cursor.moveToNext();
                                }
                            }
                            // A null cursor means the query returned nothing, so there is nothing
                            // to close.
                            if (cursor == null) {
                                return null;
                            }
                        } catch (Exception e) {
                            // Any failure while reading is logged under the Media tag; rows added
                            // before it stay in songs, and a non-null cursor is still closed
                            // below.
                            Log.e("Media", e.toString());
                            if (cursor == null) {
                                return null;
                            }
                        }
                        cursor.close();
                        return null;
                    } catch (Throwable throwable) {
                        // Reached only for throwables the inner catch lets through, such as Errors
                        // or a failure in the logging or closing calls; the cursor is closed
                        // before the throwable is rethrown, and then onPostExecute does not run.
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw throwable;
                    }
                } else if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.artist))) {
                    offlineSongByActivity.queueId = "offartist" + offlineSongByActivity.name;
                    // Same as the album branch, but filtered by artist_id and sorted by artist
                    // name; e.g. id 3 gives is_music != 0 and artist_id = 3.
                    String selection = "is_music != 0 and artist_id = " + offlineSongByActivity.id;
                    String[] projection = {"_id", "title", "artist", "_data", "_display_name", "duration", "album", "album_id"};
                    try {
                        try {
                            cursor = offlineSongByActivity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "artist  ASC");
                            if (cursor != null) {
                                cursor.moveToFirst();
                                while (!cursor.isAfterLast()) {
                                    String songId = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
                                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                                    String songUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId).toString();
                                    String albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(cursor.getColumnIndex("album_id"))).toString();
                                    String formattedDuration = ColorUtil.formatDuration(duration);
                                    String titleLabel = offlineSongByActivity.getString(R.string.title);
                                    offlineSongByActivity.songs.add(new Song(songId, artist, songUri, songUri, songUri, albumArtUri, title, formattedDuration, titleLabel + " - " + title + "</br>" + offlineSongByActivity.getString(R.string.artist) + " - " + artist, "0", "0", "0", Boolean.FALSE));
                                    cursor.moveToNext();
                                }
                            }
                            if (cursor == null) {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("Media", e.toString());
                            if (cursor == null) {
                                return null;
                            }
                        }
                        cursor.close();
                        return null;
                    } catch (Throwable throwable) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw throwable;
                    }
                } else {
                    // A type matching none of the three strings leaves songs empty, so
                    // onPostExecute shows the no-songs view.
                    return null;
                }

            case 3:
                try {
                    // Boolean.TRUE.equals treats a null isOnline as false.
                    if (Boolean.TRUE.equals(AppState.isOnline)) {
                        PlayerService playerService = (PlayerService) this.target;
                        // This request runs before playback inside the same try, so if building or
                        // sending the single_song request throws, the catch ends the task and
                        // playUrl is never reached.
                        ColorUtil.fetchResponse(playerService.eventLogger.buildRequest("single_song", 0, ((Song) AppState.playQueue.get(AppState.playPosition)).id, "", "", "", "", "", "", "", "", "", "", "", null));
                    }
                    // AppState.playPosition must be a valid index into AppState.playQueue, and the
                    // element must be a Song; otherwise the exception is printed and nothing
                    // plays.
                    PlayerService.playUrl((PlayerService) this.target, ((Song) AppState.playQueue.get(AppState.playPosition)).url);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

            case 4:
                File externalCacheDir;
                try {
                    // Clears the internal cache folder first: its contents go through
                    // FilesKt.deleteRecursively and the folder itself through delete, each in its
                    // own try so that a failure in one does not skip the other.
                    SettingActivity settingActivity = (SettingActivity) ((CacheClickListener) this.target).target;
                    File cacheDir = settingActivity.getCacheDir();
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                FilesKt.deleteRecursively(cacheDir);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            cacheDir.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    // An exception outside the inner tries, such as a failed cast, returns before
                    // the external cache folder is touched.
                    externalCacheDir = ((SettingActivity) ((CacheClickListener) this.target).target).getExternalCacheDir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // getExternalCacheDir returns null when shared storage is unavailable, and then
                // only the internal cache has been cleared.
                if (externalCacheDir == null) {
                    return null;
                }
                // Same two-step delete for the external cache; both steps swallow errors, and
                // onPostExecute shows the cleared toast whichever return path was taken.
                try {
                    if (externalCacheDir.isDirectory()) {
                        FilesKt.deleteRecursively(externalCacheDir);
                    }
                } catch (Exception ignored) {
                }
                try {
                    externalCacheDir.delete();
                    return null;
                } catch (Exception ignored) {
                    return null;
                }

            case 5:
                int audioDefault = AudioFragment.DEFAULT_VALUE;
                AudioFragment audioFragment = (AudioFragment) this.target;
                audioFragment.getClass();
                try {
                    // Same file matching as the download screen, except the external files
                    // directory comes from O() and matches go into the fragment's songs.
                    ArrayList<Song> songArrayList = audioFragment.database.X();
                    File[] listFiles = new File(audioFragment.O().getExternalFilesDir("").getAbsolutePath() + File.separator + "temp").listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            for (int index = 0; index < songArrayList.size(); index++) {
                                if (new File(file.getAbsolutePath()).getName().contains(songArrayList.get(index).fileName)) {
                                    Song song = songArrayList.get(index);
                                    song.url = file.getAbsolutePath();
                                    audioFragment.songs.add(song);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;

            case 6:
                // AppState.albums is loaded once and shared, so while it holds albums the query is
                // skipped and onPostExecute shows the cached list.
                if (!AppState.albums.isEmpty()) {
                    return null;
                }
                int albumSort = AlbumsFragment.DEFAULT_SORT;
                AlbumsFragment albumsFragment = (AlbumsFragment) this.target;
                albumsFragment.getClass();
                // When g() is null the query is skipped; onPostExecute makes the same check and
                // then changes nothing.
                if (albumsFragment.g() == null) {
                    return null;
                }
                // Asks MediaStore for five album columns with no filter and no sort order, so
                // albums arrive in the provider's default order.
                Cursor albumCursor = albumsFragment.g().getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{"_id", "album", "artist", "album_art", "numsongs"}, null, null, null);
                // A null or empty cursor ends the load with AppState.albums still empty, which
                // onPostExecute turns into the empty view.
                if (albumCursor == null || !albumCursor.moveToFirst()) {
                    if (albumCursor != null) {
                        albumCursor.close();
                    }
                    return null;
                }
                do {
                    String albumId = String.valueOf(albumCursor.getLong(albumCursor.getColumnIndex("_id")));
                    String albumName = albumCursor.getString(albumCursor.getColumnIndex("album"));
                    albumsFragment.apiClient.getClass();
                    String albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), Long.parseLong(albumId)).toString();
                    String artist = albumCursor.getString(albumCursor.getColumnIndex("artist"));
                    AppState.albums.add(new Album(albumId, albumName, albumArtUri, artist));
                } while (albumCursor.moveToNext());
                albumCursor.close();
                return null;

            case 7:
                // Artists follow the same load-once rule as albums, using the shared
                // AppState.artists list.
                if (!AppState.artists.isEmpty()) {
                    return null;
                }
                int artistSort = ArtistsFragment.DEFAULT_SORT;
                ArtistsFragment artistsFragment = (ArtistsFragment) this.target;
                artistsFragment.getClass();
                Cursor artistCursor = null;
                try {
                    if (artistsFragment.g() == null) {
                        return null;
                    }
                    // Only _id and artist are requested, with no filter and the provider's default
                    // order.
                    artistCursor = artistsFragment.g().getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[]{"_id", "artist"}, null, null, null);
                    if (artistCursor == null || !artistCursor.moveToFirst()) {
                        if (artistCursor != null) {
                            artistCursor.close();
                        }
                        return null;
                    }
                    do {
                        String artistId = String.valueOf(artistCursor.getLong(artistCursor.getColumnIndex("_id")));
                        String artistName = artistCursor.getString(artistCursor.getColumnIndex("artist"));
                        // Each ArtistItem gets the four-letter string null as its third value, not
                        // a null reference.
                        AppState.artists.add(new ArtistItem(artistId, artistName, "null"));
                    } while (artistCursor.moveToNext());
                    artistCursor.close();
                    return null;
                } catch (Exception e) {
                    // Any failure is printed and the cursor closed; artists added before it stay
                    // in AppState.artists, so the partial list is kept and the isEmpty check skips
                    // reloading it on the next run.
                    e.printStackTrace();
                    if (artistCursor != null) {
                        artistCursor.close();
                    }
                    return null;
                }

            default:
                ArrayList<Song> songList = AppState.songs;
                // Songs load into the shared AppState.songs only while it is empty, so every
                // SongsFragment run after a successful load reuses the cached list.
                if (!songList.isEmpty()) {
                    return null;
                }
                songList.clear();
                SongsFragment songsFragment = (SongsFragment) this.target;
                songsFragment.apiClient.getClass();
                // A null projection returns every column, sorted by title; the query and both
                // label strings go through apiClient.context, so this branch does not call g().
                Cursor songCursor = songsFragment.apiClient.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
                // A null or empty cursor leaves AppState.songs empty, which onPostExecute shows as
                // the empty view; a non-null cursor is closed below in both cases.
                if (songCursor != null && songCursor.moveToFirst()) {
                    do {
                        String songId = String.valueOf(songCursor.getLong(songCursor.getColumnIndex("_id")));
                        String title = songCursor.getString(songCursor.getColumnIndex("title"));
                        String artist = songCursor.getString(songCursor.getColumnIndex("artist"));
                        String songUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId).toString();
                        String albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), songCursor.getLong(songCursor.getColumnIndex("album_id"))).toString();
                        String titleLabel = songsFragment.apiClient.context.getString(R.string.title);
                        // The duration column is read as a long and turned into display text by
                        // ColorUtil.formatDuration, as in the album and artist branches.
                        String formattedDuration = ColorUtil.formatDuration(songCursor.getLong(songCursor.getColumnIndex("duration")));
                        AppState.songs.add(new Song(songId, artist, songUri, songUri, songUri, albumArtUri, title, formattedDuration, titleLabel + " - " + title + "</br>" + songsFragment.apiClient.context.getString(R.string.artist) + " - " + artist, "0", "0", "0", Boolean.FALSE));
                    } while (songCursor.moveToNext());
                }
                if (songCursor != null) {
                    songCursor.close();
                }
                System.currentTimeMillis();
                return null;
        }
    }

    @Override
    public final void onPreExecute() {
        int taskKind = this.kind;
        Object target = this.target;
        switch (taskKind) {
            case 0:
                DownloadActivity downloadActivity = (DownloadActivity) target;
                // Without this clear, a second run would append new matches after the ones from
                // the previous run.
                downloadActivity.items.clear();
                downloadActivity.emptyLayout.setVisibility(View.GONE);
                downloadActivity.recyclerView.setVisibility(View.GONE);
                downloadActivity.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 1:
                ((OfflinePlaylistBySongActivity) target).songs.clear();
                super.onPreExecute();
                return;
            case 2:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) target;
                offlineSongByActivity.songs.clear();
                offlineSongByActivity.emptyView.setVisibility(View.GONE);
                offlineSongByActivity.recyclerView.setVisibility(View.GONE);
                offlineSongByActivity.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 4:
                ((SettingActivity) ((CacheClickListener) target).target).progressDialog.show();
                super.onPreExecute();
                return;
            case 5:
                AudioFragment audioFragment = (AudioFragment) target;
                audioFragment.songs.clear();
                audioFragment.emptyContainer.setVisibility(View.GONE);
                audioFragment.recyclerView.setVisibility(View.GONE);
                audioFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 6:
                // The albums, artists and songs lists are not cleared here because they live in
                // AppState, and the background step reuses them while they hold data.
                AlbumsFragment albumsFragment = (AlbumsFragment) target;
                albumsFragment.emptyContainer.setVisibility(View.GONE);
                albumsFragment.recyclerView.setVisibility(View.GONE);
                albumsFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 7:
                ArtistsFragment artistsFragment = (ArtistsFragment) target;
                artistsFragment.emptyContainer.setVisibility(View.GONE);
                artistsFragment.recyclerView.setVisibility(View.GONE);
                artistsFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 8:
                // Only kind 8 shows the songs screen's progress bar; other kinds above 7 still
                // load songs and post to a SongsFragment but skip this step.
                SongsFragment songsFragment = (SongsFragment) target;
                songsFragment.emptyContainer.setVisibility(View.GONE);
                songsFragment.recyclerView.setVisibility(View.GONE);
                songsFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            // Kind 3 and any kind not listed do nothing before the background step.
            default:
                super.onPreExecute();
                return;
        }
    }
}
