/*
 * Plays the shared AppState.playQueue in a started service whose instance, player and engine sit
 * in static fields for other screens to reach. onStartCommand turns intent actions into calls.
 * play reloads the whole queue into the player only when AppState.isNewQueue is set or the sizes
 * differ; otherwise it seeks to AppState.playPosition. It then takes audio focus, posts the song
 * as a sticky event and goes foreground with the notification. The loaded list mirrors the
 * player's items, so onQueueChange can append or drop items as the queue changes.
 */
package com.gardato.activity;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.gardato.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.model.Album;
import app.model.PlayerEvent;
import app.model.Song;
import app.state.AppState;
import app.ui.AudioFocusListener;
import app.ui.BackgroundLoadTask;
import app.ui.ItemClickListener;
import app.ui.PlaybackActionReceiver;
import engine.MediaEngine;
import i6.a2_2;
import i6.e0_2;
import i6.f1_2;
import z7.PlayerNotificationManager;

/**
 * Plays AppState.playQueue from AppState.playPosition. Actions: action.ACTION_PLAY (play the song at
 * playPosition; the queue is loaded into the player when it changed), ACTION_SEEKTO (long "seekto",
 * ms), ACTION_TOGGLE, ACTION_NEXT, ACTION_PREVIOUS and ACTION_STOP. The media notification's
 * prev/next/stop, phone calls and noisy audio reach it through PlaybackActionReceiver.
 */
public class PlayerService extends Service implements a2_2, si.f0_2 {

    /**
     * Static, so callers without a reference to the service can query or pause it. It is null
     * before onCreate and after onDestroy.
     */
    public static e0_2 player;
    public static MediaEngine mediaEngine;
    private static PlayerService instance;

    /**
     * TRUE while a play has been requested but not yet performed. play resets it to FALSE, and
     * playUrl acts only while it is TRUE.
     */
    public Boolean isNewTrack = Boolean.FALSE;
    public ApiClient eventLogger;
    public CacheDbHelper dbHelper;
    public PlayerNotificationManager notificationManager;
    public l0.h_2 bitmapCallback;
    public Bitmap albumArt;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private PlaybackActionReceiver actionReceiver;
    private AudioManager audioManager;
    private AudioFocusListener focusListener;
    /** The songs of AppState.playQueue in the order they were handed to the player. */
    private final List<Song> loaded = new ArrayList<>();

    public static PlayerService getInstance() {
        return instance;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public static void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Plays AppState.playPosition afresh (a list tap, next/previous). Posted, so that a position
     * change made right after the call (next/previous) is the one that plays; at the front of the
     * queue, so that the player has moved before any other message (a pause, a notification
     * rebuild that copies the player's index back). The task then only counts the play.
     */
    public static void changeTrack(Boolean newTrack) {
        PlayerService service = instance;
        if (service != null) {
            service.handler.postAtFrontOfQueue(() -> {
                // The bounds check skips the play when the position is out of range; for example,
                // position 5 in a 5-song queue, or -1.
                if (AppState.playPosition >= 0 && AppState.playPosition < AppState.playQueue.size()) {
                    service.play(AppState.playQueue.get(AppState.playPosition).url);
                }
                new BackgroundLoadTask(service, 3).execute(new String[0]);
            });
        }
    }

    /**
     * Called from BackgroundLoadTask's worker thread; the player is driven on the main thread.
     * Only a play still pending (isNewTrack) starts: a track change has played already.
     */
    public static void playUrl(PlayerService service, String url) {
        service.handler.post(() -> {
            // For example, ACTION_TOGGLE on an empty player sets isNewTrack and the song plays
            // here. If changeTrack already played, isNewTrack is FALSE and this post does nothing.
            if (Boolean.TRUE.equals(service.isNewTrack)) {
                service.play(url);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        player = new e0_2(this);
        // mediaEngine is the same object as player, held under its MediaEngine type.
        mediaEngine = player;
        player.addListener(this);
        eventLogger = new ApiClient(this);
        dbHelper = new CacheDbHelper(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        focusListener = new AudioFocusListener(this);
        // Notification id 1 matches the id passed to startForeground in play.
        notificationManager = new PlayerNotificationManager(this, "player_channel", R.string.app_name, 1,
                new ItemClickListener(this, 3), android.R.drawable.ic_media_play);
        notificationManager.setPlayer(player);

        actionReceiver = new PlaybackActionReceiver(this);
        IntentFilter actions = new IntentFilter(PlayerNotificationManager.ACTION_NEXT);
        actions.addAction(PlayerNotificationManager.ACTION_PREVIOUS);
        actions.addAction(PlayerNotificationManager.ACTION_STOP);
        // Every receiver goes through register, so onDestroy can unregister all of them from the
        // receivers list.
        register(actionReceiver, actions);
        register(new PlaybackActionReceiver(this, 0), new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        register(new PlaybackActionReceiver(this, 1), new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        EventBus.getDefault().register(this);
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        // On API 33 and up, the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        receivers.add(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing action becomes the empty string, which falls to the default
        // branch and does nothing.
        String action = intent != null && intent.getAction() != null ? intent.getAction() : "";
        switch (action) {
            case "action.ACTION_PLAY":
                // The assignment sets the field to TRUE and passes that same value to changeTrack.
                changeTrack(isNewTrack = Boolean.TRUE);
                break;
            case "action.ACTION_SEEKTO":
                // The seekto extra is a position in milliseconds; when it is absent, playback
                // seeks to 0.
                player.seekTo(intent.getLongExtra("seekto", 0));
                break;
            case "action.ACTION_TOGGLE":
                if (player.isPlaying()) {
                    pausePlayback();
                } else if (player.getMediaItemCount() == 0) {
                    isNewTrack = Boolean.TRUE;
                    new BackgroundLoadTask(this, 3).execute(new String[0]);
                } else {
                    player.play();
                }
                break;
            case "action.ACTION_NEXT":
                // Next and previous reuse the notification receiver's handling by handing it a
                // matching intent directly.
                actionReceiver.onReceive(this, new Intent(PlayerNotificationManager.ACTION_NEXT));
                break;
            case "action.ACTION_PREVIOUS":
                actionReceiver.onReceive(this, new Intent(PlayerNotificationManager.ACTION_PREVIOUS));
                break;
            case "action.ACTION_STOP":
                handleStop(intent);
                break;
            default:
                break;
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Loads the queue into the player when it changed since the last load, then plays the song at
     * AppState.playPosition (whose address is url).
     */
    public void play(String url) {
        if (AppState.playQueue.isEmpty()) {
            return;
        }
        // For example, with a 10-song queue, isNewQueue FALSE and 10 items in the player, play
        // only seeks. A queue of 11 songs forces a full reload.
        if (Boolean.TRUE.equals(AppState.isNewQueue) || player.getMediaItemCount() != AppState.playQueue.size()) {
            List<f1_2> items = new ArrayList<>();
            for (int i = 0; i < AppState.playQueue.size(); i++) {
                // The current slot takes url exactly as passed, while every other slot uses its
                // queue entry's own url.
                items.add(f1_2.fromUri(i == AppState.playPosition ? url : AppState.playQueue.get(i).url));
            }
            // Replaces all items and starts at playPosition at 0 ms.
            player.setMediaItems(items, AppState.playPosition, 0);
            // loaded is reset to the queue's order, so later onQueueChange comparisons match what
            // the player now holds.
            loaded.clear();
            loaded.addAll(AppState.playQueue);
            AppState.isNewQueue = Boolean.FALSE;
        } else {
            player.seekTo(AppState.playPosition, 0);
        }
        // Focus is requested on every play, with the same listener instance that onDestroy gives
        // up.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        player.prepare();
        player.play();
        AppState.isPlayed = Boolean.TRUE;
        isNewTrack = Boolean.FALSE;

        Song song = AppState.playQueue.get(AppState.playPosition);
        // Sticky, so screens that register later still receive the current song.
        EventBus.getDefault().postSticky(song);
        // Only songs that are not downloaded go into the recent list, tagged with the online flag.
        if (Boolean.FALSE.equals(AppState.isDownloaded)) {
            dbHelper.addToRecent(song, AppState.isOnline);
        }
        updateNotification();
        // Keeps the service in the foreground under notification id 1 while it plays.
        startForeground(1, notificationManager.build());
    }

    /**
     * Makes song (an entry of AppState.playQueue, e.g. after the home screen filled an empty
     * queue) the current one: shown in the player, started by the play button, as the server
     * song it is (online). Static: it needs no running service, and the home screen calls it
     * before the service has started.
     */
    public static void playSong(Song song) {
        // indexOf gives -1 when song is not in the queue, and the bounds check in changeTrack then
        // skips the play.
        AppState.playPosition = AppState.playQueue.indexOf(song);
        // Forces the next play to reload every item into the player.
        AppState.isNewQueue = Boolean.TRUE;
        AppState.isOnline = Boolean.TRUE;
        EventBus.getDefault().postSticky(song);
    }

    /** Adds the next song appended to AppState.playQueue to the player's queue. */
    public void addMediaItem(Uri uri) {
        player.addMediaItem(f1_2.fromUri(uri));
        // Pairs the new item with the queue entry at the same index, so loaded and the player grow
        // in step. The song must already be appended to the queue.
        loaded.add(AppState.playQueue.get(loaded.size()));
    }

    /**
     * Songs left AppState.playQueue (the queue screen's remove) or were appended to it (add to
     * queue): the player drops or appends them too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueueChange(PlayerEvent event) {
        // First appends every queue entry past the end of loaded; for example, loaded at 8 and
        // queue at 10 adds entries 8 and 9.
        while (loaded.size() < AppState.playQueue.size()) {
            addMediaItem(Uri.parse(AppState.playQueue.get(loaded.size()).url));
        }
        // While loaded is still longer, this removes each item whose song differs by identity from
        // the queue entry at the same index. i-- rechecks the slot that moved up. For example,
        // removing the third of five songs removes index 2 once, after which both lists match.
        for (int i = 0; i < loaded.size() && loaded.size() > AppState.playQueue.size(); i++) {
            if (i >= AppState.playQueue.size() || loaded.get(i) != AppState.playQueue.get(i)) {
                loaded.remove(i);
                player.removeMediaItem(i);
                // playPosition is copied from the player after each removal.
                AppState.playPosition = player.x();
                i--;
            }
        }
    }

    /** Loads the playing song's art for the notification. */
    public void updateNotification() {
        // Cleared first, so an old cover is not kept while the new one loads.
        albumArt = null;
        String image = AppState.playQueue.get(AppState.playPosition).imageUrl;
        // Online songs load the image string as given, while others parse it to a Uri first. This
        // service is passed as the load's target.
        si.b0_2 request = Boolean.TRUE.equals(AppState.isOnline) ? si.v.d().g(image) : si.v.d().f(Uri.parse(image));
        request.e(this);
    }

    @Override
    public void b(Bitmap bitmap) {
        // Stores the bitmap and forwards it to bitmapCallback when one is set.
        albumArt = bitmap;
        if (bitmapCallback != null) {
            bitmapCallback.onBitmap(bitmap);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    /** Stop from the notification or ACTION_STOP: playback ends and the service goes. */
    public void handleStop(Intent intent) {
        // Pauses, leaves the foreground while removing the notification, then stops the service;
        // onDestroy releases the rest.
        pausePlayback();
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // The lists' playing marks and the player controls follow this event.
        EventBus.getDefault().postSticky(new Album("", "", "", ""));
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate in turn: EventBus, the receivers, audio focus, the notification's player
        // link, the player and the static references.
        EventBus.getDefault().unregister(this);
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        audioManager.abandonAudioFocus(focusListener);
        notificationManager.setPlayer(null);
        player.release();
        // Clearing the statics makes isPlaying false, getDuration 0, pausePlayback a no-op and
        // changeTrack find no instance.
        player = null;
        mediaEngine = null;
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A started service only; binding returns no binder.
        return null;
    }
}
