/*
 * Plays one audio URI handed over in the launching intent, with a title line, a play/pause button
 * and a seek bar. onCreate resolves the title, starts an asynchronous prepare on a PreparedPlayer
 * that holds a weak reference back to this activity, and registers a call-state listener.
 * onPrepared sizes the seek bar from the duration, starts playback and begins a once-a-second
 * progress poll on the main-thread handler. onDestroy stops the poll, the call listener and the
 * player.
 */
package com.gardato.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import java.lang.ref.WeakReference;

import app.ui.CallStateListener;
import app.ui.PreparedPlayer;
import app.ui.QueryHandler;

/**
 * Plays an audio file opened from another app (VIEW intent): its title, play/pause and a seek bar;
 * a phone call pauses it.
 */
public class MiniPlayer extends AppCompatActivity {

    /**
     * The only column asked of media-database URIs when looking up the title.
     */
    public static final String[] PROJECTION = {"title"};

    public Uri uri;
    public String title;
    public TextView titleView;
    public ImageView playButton;
    public SeekBar seekBar;
    public PreparedPlayer player;
    public TelephonyManager telephonyManager;
    public CallStateListener callStateListener;
    /**
     * A main-looper handler, so progress updates touch the views on the UI thread. progressUpdater
     * is one fixed instance, so removeCallbacks in onDestroy can find the posted task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressUpdater = this::updateProgress;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_mini_player;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        // Without a URI there is nothing to play. Returning here also skips creating the player
        // and the call listener, which onDestroy allows for with its null check on player.
        if (uri == null) {
            finish();
            return;
        }
        titleView = findViewById(R.id.tv_mini_title);
        playButton = findViewById(R.id.iv_mini_play);
        seekBar = findViewById(R.id.sb_mini);

        // The title comes from the media database for its own URIs, else from the file name.
        if ("content".equals(uri.getScheme())) {
            QueryHandler queryHandler = new QueryHandler(this, getContentResolver());
            if (MediaStore.AUTHORITY.equals(uri.getAuthority())) {
                // The two queries differ by token and columns: 1000 asks the title column of a
                // media-store URI, and 1001 asks _display_name of any other content provider.
                queryHandler.startQuery(1000, null, uri, PROJECTION, null, null, null);
            } else {
                queryHandler.startQuery(1001, null, uri, new String[]{"_display_name"}, null, null, null);
            }
        } else {
            // For file and other non-content URIs, the last path segment stands as the title; for
            // example, .../Music/song.mp3 shows song.mp3.
            title = uri.getLastPathSegment();
            titleView.setText(title);
        }

        player = new PreparedPlayer();
        player.activityRef = new WeakReference<>(this);
        // A failing setDataSource or prepareAsync is only logged, and the screen stays open.
        try {
            player.setDataSource(this, uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playButton.setOnClickListener(v -> {
            // A tap pauses while playing. When paused, it starts only once the player reports
            // isPrepared; before that, a tap does nothing.
            if (player.isPlaying()) {
                pausePlayback();
            } else if (player.isPrepared) {
                player.start();
                playButton.setImageResource(R.drawable.ic_pause);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek the player. The setProgress calls in updateProgress also
                // fire this listener, but with fromUser false, so they are ignored.
                if (fromUser && player.isPrepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar's max is the duration in milliseconds, and updateProgress feeds it
        // positions in the same unit; for example, a 3-minute track gives max 180000.
        seekBar.setMax(mediaPlayer.getDuration());
        mediaPlayer.start();
        playButton.setImageResource(R.drawable.ic_pause);
        handler.post(progressUpdater);
    }

    public void pausePlayback() {
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageResource(R.drawable.ic_play);
        }
    }

    public void updateProgress() {
        seekBar.setProgress(player.getCurrentPosition());
        // Reposts itself every 1000 ms. The loop runs, paused or not, until onDestroy removes it.
        handler.postDelayed(progressUpdater, 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressUpdater);
        // player is null only when onCreate returned early for a missing URI. In that case
        // telephonyManager was never set either, so both are handled under this check.
        if (player != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            player.release();
        }
        super.onDestroy();
    }
}
