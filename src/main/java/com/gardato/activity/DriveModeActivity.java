/*
 * Fills a driving screen from sticky EventBus events. A Song event sets the title, artist,
 * favourite icon and artwork, and an Album event redraws the play button from PlayerService's
 * state. While the screen is started, a main-thread Handler posts progressUpdater again every
 * second to move the seek bar; onStop removes it and unregisters. The buttons send action intents
 * to PlayerService, and the favourite button runs a FavouriteTask whose reply goes to a k_2 of
 * this activity.
 */
package com.gardato.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.k_2;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiClient;
import app.model.Album;
import app.model.Song;
import app.prefs.PrefsEditor;
import app.state.AppState;
import app.ui.DriveModeArtworkCallback;
import app.ui.NowPlayingActivity;
import app.ui.SeekBarChangeListener;
import interfaces.FavouriteListener;
import util.ColorUtil;

/**
 * Large controls for driving: title, artist, seek bar, previous/play/next and the favourite
 * toggle, over the blurred artwork (settings: switch_color_drive, drive_screen, blur_amount_drive).
 */
public class DriveModeActivity extends AppCompatActivity {

    public ImageView imageBlur, playButton, favouriteButton;
    public TextView titleView, artistView;
    public SeekBar seekBar;
    public PrefsEditor preferences;
    public ApiClient apiClient;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so onStop can remove the exact Runnable that was posted.
     */
    public final Runnable progressUpdater = this::updateProgress;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PrefsEditor(this);
        apiClient = new ApiClient(this);
        // Defaults to true, so the screen stays on unless drive_screen is turned off.
        if (((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_screen", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        imageBlur = findViewById(R.id.iv_drive_blur);
        titleView = findViewById(R.id.tv_drive_title);
        artistView = findViewById(R.id.tv_drive_artist);
        seekBar = findViewById(R.id.sb_drive);
        playButton = findViewById(R.id.iv_drive_play);
        favouriteButton = findViewById(R.id.iv_drive_fav);

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));
        findViewById(R.id.iv_drive_close).setOnClickListener(v -> finish());
        // Each control starts PlayerService with one action string and changes nothing on this
        // screen directly.
        playButton.setOnClickListener(v -> sendAction("action.ACTION_TOGGLE"));
        findViewById(R.id.iv_drive_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        findViewById(R.id.iv_drive_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        favouriteButton.setOnClickListener(v -> toggleFavourite());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers the latest sticky Song and Album at once, so the screen fills
        // without waiting for the next change.
        EventBus.getDefault().register(this);
        // Starts the one-second loop; updateProgress keeps posting itself until onStop removes it.
        handler.post(progressUpdater);
    }

    @Override
    protected void onStop() {
        // The loop is stopped and the subscriber removed before super, the reverse of onStart, so
        // no update touches the views while the screen is stopped.
        handler.removeCallbacks(progressUpdater);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(Song song) {
        titleView.setText(song.title);
        artistView.setText(song.artist);
        updateFavouriteIcon(song.isFavourite);
        // Online songs load by URL string and others by a parsed Uri; the result goes to an
        // ArtworkTarget built around DriveModeArtworkCallback kind 0.
        si.b0_2 request = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(song.imageUrl) : si.v.d().f(Uri.parse(song.imageUrl));
        request.e(new NowPlayingActivity.ArtworkTarget(new DriveModeArtworkCallback(this, 0)));
        // A second load of the same image, for DriveModeArtworkCallback kind 1, runs only while
        // switch_color_drive is on; it defaults to true.
        if (((SharedPreferences) preferences.sharedPreferences).getBoolean("switch_color_drive", true)) {
            si.b0_2 palette = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(song.imageUrl) : si.v.d().f(Uri.parse(song.imageUrl));
            palette.e(new NowPlayingActivity.ArtworkTarget(new DriveModeArtworkCallback(this, 1)));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        // The Album is not read; only PlayerService.isPlaying decides between the pause and play
        // icons.
        playButton.setImageResource(PlayerService.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    public void updateFavouriteIcon(Boolean favourite) {
        // Any value but TRUE, null included, shows the empty star.
        favouriteButton.setImageResource(Boolean.TRUE.equals(favourite) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void updateProgress() {
        // Skipped when there is no player or the duration is zero, which also avoids a division by
        // zero; the loop still posts again.
        if (PlayerService.player != null && PlayerService.getDuration() > 0) {
            // The percent of the track played: 45000 ms of 180000 gives 25.
            seekBar.setProgress((int) (PlayerService.player.getCurrentPosition() * 100 / PlayerService.getDuration()));
        }
        handler.postDelayed(progressUpdater, 1000);
    }

    public void sendAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    /** Online songs only; the answer goes to k_2's favourite branch. */
    public void toggleFavourite() {
        // Offline songs and an empty queue are ignored without a message.
        if (!Boolean.TRUE.equals(AppState.isOnline) || AppState.playQueue.isEmpty()) {
            return;
        }
        if (!Boolean.TRUE.equals(preferences.isLoggedIn())) {
            // When not logged in, apiClient.openLogin runs instead of a request.
            apiClient.openLogin();
        } else if (apiClient.isNetworkAvailable()) {
            // Sends the id of the song at AppState.playPosition and the user id; the other fields
            // are empty and the last is null.
            new FavouriteTask(new k_2(this, 30), apiClient.buildRequest("favourite", 0,
                    AppState.playQueue.get(AppState.playPosition).id, "", "", "", preferences.getUserId(),
                    "", "", "", "", "", "", "", null)).execute();
        } else {
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /** favourite: success "1"/"0" for the exchange, then the reply's status and MSG. */
    public static final class FavouriteTask extends AsyncTask<Void, Void, String[]> {
        private final FavouriteListener listener;
        private final app.net.ApiRequest request;

        public FavouriteTask(FavouriteListener listener, app.net.ApiRequest request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        protected void onPreExecute() {
            listener.onStart();
        }

        @Override
        protected String[] doInBackground(Void... voids) {
            try {
                // Only the first object of the reply's top-level array is read; a missing array,
                // an empty array or a missing status throws into the catch.
                JSONArray array = new JSONObject(ColorUtil.fetchResponse(request)).getJSONArray("NEMOSOFTS_APP");
                JSONObject item = array.getJSONObject(0);
                // MSG is optional: optString gives an empty string when it is absent.
                return new String[]{"1", item.getString("status"), item.optString("MSG")};
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether network or parsing, reports "0" with an empty status and
                // message.
                return new String[]{"0", "", ""};
            }
        }

        @Override
        protected void onPostExecute(String[] result) {
            listener.onFavouriteResult(result[0], result[1], result[2]);
        }
    }
}
