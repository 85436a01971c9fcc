/*
 * Wires every player view in onCreate and then keeps them in step with PlayerService through two
 * channels. The first is EventBus events for song change, queue change and play state, registered
 * only between onStart and onStop. The second is a one-second handler loop that polls the player's
 * position for the seek bar and time labels. Because the song and state events are sticky, a
 * screen that registers is filled at once from the last posted values. Controls never touch the
 * player directly; they send action intents to PlayerService.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import com.gardato.R;
import com.gardato.activity.PlayerService;
import com.gardato.activity.QueueActivity;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.model.Album;
import app.model.PlayerEvent;
import app.model.Song;
import app.prefs.PrefsEditor;
import app.state.AppState;
import s9.f_2;

/**
 * Base of the screens that carry the drawer, the toolbar, the bottom navigation and the sliding
 * now-playing panel (mini player on top, the song pager, seek and volume bars and the controls
 * below). Subclasses inflate their own content into content_frame after super.onCreate.
 */
public class NowPlayingActivity extends AppCompatActivity {


    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public SlidingUpPanelLayout slidingPanel;
    public LinearLayout miniPlayer, navigationLayout, adLayout;
    public NavBadge navHomeBadge, navCategoriesBadge, navArtistBadge, navAlbumsBadge, navRecentlyBadge;
    public ViewPager viewPager;
    public PlayerPagerAdapter pagerAdapter;
    public SeekBar seekBar, volumeSeekBar;
    public RatingBar ratingBar;
    public Button primaryButton, secondaryButton;
    public ImageView miniImage, miniPlay, playButton;
    public TextView miniTitle, miniArtist, playerTitle, playerArtist, timeView, totalView;
    public AudioManager audioManager;
    public PrefsEditor preferences;
    public ApiClient apiClient;
    public CacheDbHelper dbHelper;
    /**
     * Read once in onCreate; it picks the night or light placeholder artwork.
     */
    public Boolean isDarkMode;
    public Boolean animationFinished = Boolean.TRUE;
    /**
     * Bound to the main looper, so the progress loop updates views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in onStop cancels exactly what onStart and
     * updateProgress posted.
     */
    public final Runnable progressUpdater = this::updateProgress;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_base;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created before the views because preferences is read below to decide the
        // volume bar's visibility.
        preferences = new PrefsEditor(this);
        apiClient = new ApiClient(this);
        dbHelper = new CacheDbHelper(this);
        isDarkMode = new ThemeEngine(this).getIsThemeMode();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        slidingPanel = findViewById(R.id.sliding_layout);
        miniPlayer = findViewById(R.id.ll_mini_player);
        navigationLayout = findViewById(R.id.ll_bottom_nav);
        adLayout = findViewById(R.id.ll_adView);
        navHomeBadge = findViewById(R.id.nav_badge_home);
        navCategoriesBadge = findViewById(R.id.nav_badge_categories);
        navArtistBadge = findViewById(R.id.nav_badge_artist);
        navAlbumsBadge = findViewById(R.id.nav_badge_albums);
        navRecentlyBadge = findViewById(R.id.nav_badge_recently);
        miniImage = findViewById(R.id.iv_min_image);
        miniTitle = findViewById(R.id.tv_min_title);
        miniArtist = findViewById(R.id.tv_min_artist);
        miniPlay = findViewById(R.id.iv_min_play);
        viewPager = findViewById(R.id.viewPager_player);
        playerTitle = findViewById(R.id.tv_player_title);
        playerArtist = findViewById(R.id.tv_player_artist);
        ratingBar = findViewById(R.id.rb_player);
        seekBar = findViewById(R.id.sb_player);
        timeView = findViewById(R.id.tv_player_time);
        totalView = findViewById(R.id.tv_player_total);
        playButton = findViewById(R.id.iv_player_play);
        volumeSeekBar = findViewById(R.id.sb_player_volume);
        primaryButton = findViewById(R.id.btn_player_queue);
        secondaryButton = findViewById(R.id.btn_player_options);

        // The adapter is built here but not attached to viewPager in this class. onSongChange and
        // onQueueChange both check getAdapter() for null before using the pager.
        pagerAdapter = new PlayerPagerAdapter(this);
        slidingPanel.addPanelSlideListener(new NowPlayingPanelListener(this));
        // Only the mini player drags the panel, so touches on the expanded controls do not move
        // it.
        slidingPanel.setDragView(miniPlayer);
        miniPlayer.setOnClickListener(new PanelClickListener(this, 1));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));
        // The bar's range is the music stream's own step count, so each progress step is one
        // volume level. The starting level is read only once, here.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));
        // Shown only when isVolumeEnabled() returns TRUE; FALSE or null hides it with GONE.
        volumeSeekBar.setVisibility(Boolean.TRUE.equals(preferences.isVolumeEnabled()) ? View.VISIBLE : View.GONE);

        // The mini and full players share the same three actions, and all of them are routed
        // through sendAction.
        miniPlay.setOnClickListener(v -> sendAction("action.ACTION_TOGGLE"));
        playButton.setOnClickListener(v -> sendAction("action.ACTION_TOGGLE"));
        findViewById(R.id.iv_min_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        findViewById(R.id.iv_player_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        findViewById(R.id.iv_min_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        findViewById(R.id.iv_player_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        primaryButton.setOnClickListener(v -> startActivity(new Intent(this, QueueActivity.class)));
        secondaryButton.setOnClickListener(v -> showSongOptions());

        // With nothing queued the panel starts hidden, and the first onSongChange reveals it
        // collapsed.
        if (AppState.playQueue.isEmpty()) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Starts the progress loop, which reposts itself every second until onStop removes it.
        handler.post(progressUpdater);
    }

    @Override
    protected void onStop() {
        // Mirrors onStart: the loop is cancelled and event delivery stops while the screen is not
        // visible.
        handler.removeCallbacks(progressUpdater);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer from the start edge rather than navigating
        // up.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The playing song changed (posted sticky by the player service): mini player, titles and
     * rating follow it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(Song song) {
        // A hidden panel, left over from an empty queue at start-up, is revealed in its collapsed
        // mini-player form.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        miniTitle.setText(song.title);
        miniArtist.setText(song.artist);
        playerTitle.setText(song.title);
        playerArtist.setText(song.artist);
        try {
            // averageRating is text. A null, empty or non-numeric value, such as "n/a", falls back
            // to zero stars.
            ratingBar.setRating(Float.parseFloat(song.averageRating));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }
        int placeholder = Boolean.TRUE.equals(isDarkMode) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light;
        // Three separate requests for the same imageUrl feed the mini image, the blurred
        // background and the drive-mode artwork callback. When isOnline is TRUE the string is
        // passed as is; otherwise it is parsed into a Uri first.
        si.b0_2 request = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(song.imageUrl) : si.v.d().f(android.net.Uri.parse(song.imageUrl));
        request.f(placeholder);
        request.d(miniImage, null);
        si.b0_2 blurRequest = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(song.imageUrl) : si.v.d().f(android.net.Uri.parse(song.imageUrl));
        blurRequest.e(new BackgroundImageCallback(2, findViewById(R.id.iv_bg_blur), this));
        si.b0_2 paletteRequest = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(song.imageUrl) : si.v.d().f(android.net.Uri.parse(song.imageUrl));
        paletteRequest.e(new ArtworkTarget(new DriveModeArtworkCallback(this, 2)));
        // The pager moves only when it has an adapter and its page differs from playPosition,
        // which avoids redundant page changes.
        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() != AppState.playPosition) {
            viewPager.setCurrentItem(AppState.playPosition);
        }
        updatePlayState();
    }

    /** The queue changed (added or removed songs): the pages are rebuilt. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueueChange(PlayerEvent event) {
        // Queue events that arrive before the pager has an adapter are ignored.
        if (viewPager.getAdapter() != null) {
            pagerAdapter.h();
        }
    }

    /** Playing state changed. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        // The Album payload is unused; the event's arrival alone triggers the refresh, and
        // PlayerService.isPlaying() decides the icon.
        updatePlayState();
    }

    public void updatePlayState() {
        // Both play buttons show the same icon: pause while playing, play otherwise.
        int icon = PlayerService.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play;
        miniPlay.setImageResource(icon);
        playButton.setImageResource(icon);
    }

    public void updateProgress() {
        // Skips the update while there is no player or the duration is zero, which would divide by
        // zero below. The loop still reposts.
        if (PlayerService.player != null && PlayerService.getDuration() > 0) {
            long position = PlayerService.player.getCurrentPosition();
            long duration = PlayerService.getDuration();
            // Progress is a percentage. For example, 45,000 ms into 180,000 ms gives
            // 45,000*100/180,000 = 25. The multiplication runs in long before the int cast.
            seekBar.setProgress((int) (position * 100 / duration));
            // formatElapsedTime takes seconds, so 45,000 ms becomes 45 and shows as 00:45.
            timeView.setText(DateUtils.formatElapsedTime(position / 1000));
            totalView.setText(DateUtils.formatElapsedTime(duration / 1000));
        }
        // Reposts unconditionally, so updates continue once a second until onStop removes the
        // callback.
        handler.postDelayed(progressUpdater, 1000);
    }

    public void sendAction(String action) {
        // With an empty queue no intent is sent, so a button tap never starts the service just to
        // do nothing.
        if (AppState.playQueue.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    /** The song options sheet of the expanded player (SongMenuClickListener 0..6). */
    public void showSongOptions() {
        f_2 dialog = new f_2(this);
        dialog.setContentView(R.layout.bottom_sheet_player);
        // Each row's index in this array becomes its listener code, so reordering the array
        // changes which action a row runs.
        int[] rows = {R.id.tv_sheet_drive, R.id.tv_sheet_sleep, R.id.tv_sheet_equalizer, R.id.tv_sheet_report,
                R.id.tv_sheet_youtube, R.id.tv_sheet_share, R.id.tv_sheet_comments};
        for (int i = 0; i < rows.length; i++) {
            dialog.findViewById(rows[i]).setOnClickListener(new SongMenuClickListener(this, dialog, i));
        }
        dialog.show();
    }

    public Boolean checkStoragePermission() {
        // From API 33, audio files need READ_MEDIA_AUDIO instead of the older storage permission.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        // Returns FALSE right after asking. The user's answer arrives later, asynchronously, under
        // request code 1, so callers have to retry then.
        requestPermissions(new String[]{permission}, 1);
        return Boolean.FALSE;
    }

    /** Hands the image loader's bitmap to an artwork callback. */
    public static final class ArtworkTarget implements si.f0_2 {
        /**
         * Receives either the bitmap through applyBlurredArt or a request to showPlaceholder.
         */
        public final image.ImageLoadCallback callback;

        public ArtworkTarget(image.ImageLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void b(android.graphics.Bitmap bitmap) {
            callback.applyBlurredArt(bitmap);
        }

        @Override
        public void a() {
            callback.showPlaceholder();
        }

        @Override
        public void c() {
        }
    }
}
