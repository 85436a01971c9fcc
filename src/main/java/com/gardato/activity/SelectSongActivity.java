/*
 * Lets the user pick songs from a list and then either add them to a playlist or remove them from
 * one, depending on the "type" extra. onCreate reads the intent extras and fills songs from one of
 * four sources: the offline recent table of the cache database, a playlist's songs, a list passed
 * in the intent, or the shared AppState.songs. It then binds that list to a SelectionState
 * adapter. Items are chosen by tapping them or through the select-all checkbox in the menu. The
 * action text then calls addPlaylist or removePlaylist, which map the adapter's selected positions
 * back into songs and write them to the playlist named by the "pid" extra, using the database
 * helper opened in onCreate and closed in onDestroy.
 */
package com.gardato.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;
import com.gardato.utils.Utils;

import app.adapter.SelectionState;

import app.helper.ActivityHelper;
import app.ui.ItemClickListener;
import app.state.AppState;

import java.util.ArrayList;

import app.model.Song;

import app.data.CacheDbHelper;

public class SelectSongActivity extends AppCompatActivity {

    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public TextView actionText;
    public ArrayList<Song> songs;
    public Toolbar myToolBar;
    public CacheDbHelper database;
    public SelectionState adapter;
    /**
     * All three start empty and are replaced by intent extras in onCreate. playId is only read for
     * the playlist type, so it keeps its empty value for every other type.
     */
    public String playlistId = "", selectType = "", playId = "";

    /**
     * Sent as the Utils.SongsType extra when the empty view's downloads button opens MainActivity.
     */
    public static final int defaultType = 0;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_select_song;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this);
        ActivityHelper.applyLanguage(this);

        // pid is the playlist that addPlaylist and removePlaylist write to. type decides both
        // where the songs come from and which of those two methods the action text runs.
        playlistId = getIntent().getStringExtra("pid");
        selectType = getIntent().getStringExtra("type");
        if (selectType != null) {
            if (selectType.equals(getString(R.string.playlist))) {
                playId = getIntent().getStringExtra("play_id");
            }
        }

        database = new CacheDbHelper(this);

        new CacheDbHelper(this).close();

        // set toolbar
        myToolBar = findViewById(R.id.toolbar_select);
        myToolBar.setTitle("0 " + getString(R.string.selected));
        setSupportActionBar(myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        // Add / Remove Action Text
        actionText = findViewById(R.id.tv_select_add);
        actionText.setTypeface(actionText.getTypeface(), Typeface.BOLD);

        // No Data Layout
        emptyContainer = findViewById(R.id.fl_empty);

        //Initialization
        songs = new ArrayList<>();

        if (selectType.equals(getString(R.string.recent))) {
            // read the offline recent songs straight from the cache database
            Boolean isOnline = Boolean.FALSE;
            ArrayList<Song> recentSongs = new ArrayList<>();
            // isOnline is fixed to FALSE, so table resolves to "recent_off" and the else branch
            // below runs. That query returns every row, newest id first; the 30-row limit belongs
            // only to the online path.
            String table = Boolean.FALSE.equals(isOnline) ? "recent_off" : "recent";
            Cursor cursor;
            if (Boolean.TRUE.equals(isOnline)) {
                cursor = database.db.query(table, database.columns, null, null, null, null, "id DESC", "30");
            } else {
                cursor = database.db.query(table, database.columns, null, null, null, null, "id DESC");
            }
            // Reads each row once, in query order. A null or empty cursor leaves recentSongs
            // empty, which later leads to the empty view.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String id = cursor.getString(cursor.getColumnIndex("sid"));
                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                    // %27 is the percent-encoded apostrophe, turned back into a quote character
                    // for the title.
                    String title = cursor.getString(cursor.getColumnIndex("title")).replace("%27", "'");
                    String description = cursor.getString(cursor.getColumnIndex("description"));
                    String lyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
                    String rawUrl = cursor.getString(cursor.getColumnIndex("url"));
                    // The three URL columns and the image column pass through
                    // database.decoder.encrypt before they go into the Song; the text and count
                    // columns are used as read.
                    String url = database.decoder.encrypt(rawUrl);
                    String urlHigh = database.decoder.encrypt(cursor.getString(cursor.getColumnIndex("url_high")));
                    String urlLow = database.decoder.encrypt(cursor.getString(cursor.getColumnIndex("url_low")));
                    String image = database.decoder.encrypt(cursor.getString(cursor.getColumnIndex("image")));
                    String avgRate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                    String views = cursor.getString(cursor.getColumnIndex("views"));
                    String downloads = cursor.getString(cursor.getColumnIndex("downloads"));
                    recentSongs.add(new Song(id, artist, url, urlHigh, urlLow, image, title, description, lyrics,
                            avgRate, views, downloads, Boolean.FALSE));
                    cursor.moveToNext();
                }
            }
            // The cursor is closed whether or not it held rows.
            if (cursor != null) {
                cursor.close();
            }
            songs.addAll(recentSongs);
        } else if (selectType.equals(getString(R.string.playlist))) {
            songs.addAll(database.getPlaylistSongs(playId, false));
        } else if (selectType.equals(getString(R.string.edit))) {
            // The edit type receives its songs ready-made in the "array" extra and relabels the
            // action text, so a tap on it runs removePlaylist.
            songs.addAll((ArrayList) getIntent().getSerializableExtra("array"));
            actionText.setText(getString(R.string.remove));
        } else {
            // This copies the shared list's entries into this activity's own list, so later
            // selection work does not resize AppState.songs.
            songs.addAll(AppState.songs);
        }

        //Initialization RecyclerView
        recyclerView = findViewById(R.id.rv_select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The lambda reads the adapter field only when an item is tapped, after this assignment
        // has finished. Each tap toggles that position in the multi-selection and then passes the
        // position to an ItemClickListener.
        adapter = new SelectionState(songs, (objArray, position)
                -> { adapter.multiSelect(position); new ItemClickListener(this, 3).onSongClicked(position); });
        // Both the playlist type and the default type add the picked songs to the "pid" playlist.
        actionText.setOnClickListener(view -> {
            if (selectType.equals(getString(R.string.playlist))) {
                addPlaylist();
            } else if (selectType.equals(getString(R.string.edit))) {
                removePlaylist();
            } else {
                addPlaylist();
            }
        });

        // set data and list adapter
        recyclerView.setAdapter(adapter);
        // An empty list hides the RecyclerView and builds a replacement view inside emptyContainer
        // instead.
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and attached to emptyContainer at the end. The try-again
            // row is hidden, leaving the downloads and music library buttons.
            View viewError = inflater.inflate(R.layout.layout_empty, null);
            ((TextView) viewError.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
            ((TextView) viewError.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
            viewError.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            // Opens MainActivity titled with my_downloads, search off and SongsType set to
            // defaultType. The music library button below sends the same extras except SongsType.
            viewError.findViewById(R.id.btn_empty_downloads).setOnClickListener(view -> startActivity(new Intent(SelectSongActivity.this, MainActivity.class)
                    .putExtra(Utils.ActivityTitle, getString(R.string.my_downloads))
                    .putExtra(Utils.ActivitySearch, false)
                    .putExtra(Utils.SongsType, defaultType)));
            viewError.findViewById(R.id.btn_empty_music_lib).setOnClickListener(view -> startActivity(new Intent(SelectSongActivity.this, MainActivity.class)
                    .putExtra(Utils.ActivityTitle, getString(R.string.app_name))
                    .putExtra(Utils.ActivitySearch, false)));
            emptyContainer.addView(viewError);
        }
    }

    /**
     * Turns the adapter's selected positions into songs. For example, with positions 4 and 1
     * selected, songMusic holds songs.get(4) then songs.get(1), in the order the adapter reports
     * them. The positions index straight into songs, so that list must not change while a
     * selection is held. With nothing selected it only shows a toast and the screen stays open.
     * Otherwise it writes the songs, returns RESULT_OK to the caller and finishes.
     */
    private void addPlaylist() {
        ArrayList<Song> songMusic = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.selectedItemsCount(); i++) {
                int selectedData = adapter.getSelectedItem(i);
                songMusic.add(songs.get(selectedData));
            }
        }
        if (songMusic.isEmpty()) {
            Toast.makeText(SelectSongActivity.this, getString(R.string.error_select_songs), Toast.LENGTH_SHORT).show();
        } else {
            adapter.animationStart(actionText);
            // Every type writes to the "pid" extra, the playlist being filled; the playlist
            // type only reads its songs from the "play_id" one.
            if (selectType.equals(getString(R.string.playlist))) {
                database.addAllSongsToPlaylist(songMusic, playlistId);
            } else {
                database.addAllSongsToPlaylist(songMusic, playlistId);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Uses the same selection-to-songs mapping and empty-selection toast as addPlaylist, but
     * removes the chosen songs from the pid playlist. It is reached only from the edit type.
     */
    private void removePlaylist() {
        ArrayList<Song> songMusic = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.selectedItemsCount(); i++) {
                int selectedData = adapter.getSelectedItem(i);
                songMusic.add(songs.get(selectedData));
            }
        }
        if (songMusic.isEmpty()) {
            Toast.makeText(SelectSongActivity.this, getString(R.string.error_select_songs), Toast.LENGTH_SHORT).show();
        } else {
            adapter.animationStart(actionText);
            database.removeAllSongsFromPlaylist(songMusic, playlistId);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_checkbox, menu);
        // The menu's checkbox acts as select-all over the whole songs list.
        final CheckBox mCheckbox = (CheckBox) (menu.findItem(R.id.menu_cb)).getActionView();
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ArrayList<Integer> list = new ArrayList<>();
            // Checked builds every index; for example, 3 songs give [0, 1, 2]. Unchecked leaves
            // the list empty, so after the reset the selection ends up cleared.
            if (isChecked) {
                for (int k = 0; k < songs.size(); k++) {
                    list.add(k);
                }
            }
            adapter.resetSelectData();
            adapter.setSelectedList(list);
            adapter.animationStart(actionText);
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // A failing close is printed and swallowed, so super.onDestroy still runs.
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back, and the item is still passed on to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
