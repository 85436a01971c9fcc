// Stand-in for the player library's ExoPlayer implementation: keeps the media items, the index, playing or paused,
// the position (advancing with the clock while playing) and the duration (the host's MediaMetadataRetriever's answer,
// else a WAV file's header, else unknown = TIME_UNSET), and tells its listeners of every change. No audio is decoded.
package i6;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e0_2 implements c2_2, engine.MediaEngine {
    public static final int d0 = 0;
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    private final Context context;
    private final Handler handler;
    private final CopyOnWriteArrayList<a2_2> listeners = new CopyOnWriteArrayList<>();
    private final List<f1_2> items = new ArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long basePositionMs;
    private long baseClockMs;
    private long durationMs = TIME_UNSET;
    private int loadToken;
    private q_2 error;

    public e0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(a2_2 listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(a2_2 listener) {
        listeners.remove(listener);
    }

    public void setMediaItems(List<f1_2> newItems, int startIndex, long startPositionMs) {
        items.clear();
        items.addAll(newItems);
        index = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        basePositionMs = Math.max(0, startPositionMs);
        baseClockMs = SystemClock.elapsedRealtime();
        durationMs = TIME_UNSET;
        loadToken++;
        if (state != STATE_IDLE) {
            load();
        }
        if (!items.isEmpty()) {
            f1_2 item = items.get(index);
            for (a2_2 l : listeners) {
                l.onMediaItemTransition(item, 3);
            }
        }
        updatePlaying();
    }

    public void addMediaItem(f1_2 item) {
        items.add(item);
        if (items.size() == 1 && state != STATE_IDLE) {
            load();
        }
    }

    public void removeMediaItem(int i) {
        boolean current = i == index;
        items.remove(i);
        if (i < index || index >= items.size()) {
            index = Math.max(0, index - 1);
        }
        if (current && !items.isEmpty()) {
            seekTo(index, 0);
        }
    }

    public int getMediaItemCount() {
        return items.size();
    }

    public f1_2 getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    public int x() {
        return index;
    }

    public void prepare() {
        error = null;
        load();
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public boolean F() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public int getPlaybackState() {
        return state;
    }

    public long getCurrentPosition() {
        // For example, a base of 5000 ms and 2000 ms of clock since playing began give 7000 ms,
        // capped at the duration once it is known.
        long position = basePositionMs + (playing ? SystemClock.elapsedRealtime() - baseClockMs : 0);
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    public long getDuration() {
        return durationMs;
    }

    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    public void seekTo(int itemIndex, long positionMs) {
        boolean changed = itemIndex != index;
        basePositionMs = Math.max(0, positionMs);
        baseClockMs = SystemClock.elapsedRealtime();
        if (changed && itemIndex >= 0 && itemIndex < items.size()) {
            index = itemIndex;
            durationMs = TIME_UNSET;
            for (a2_2 l : listeners) {
                l.onMediaItemTransition(items.get(index), 2);
            }
            if (state != STATE_IDLE) {
                load();
            }
        } else if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        for (a2_2 l : listeners) {
            l.onPositionDiscontinuity(1);
        }
        updatePlaying();
    }

    /**
     * Ignores repeat and shuffle modes, which this stub lacks and the library takes into account.
     */
    public boolean hasNextMediaItem() {
        return index < items.size() - 1;
    }

    public void stop() {
        basePositionMs = getCurrentPosition();
        loadToken++;
        setState(STATE_IDLE);
        updatePlaying();
    }

    public void release() {
        stop();
        handler.removeCallbacks(endCheck);
        listeners.clear();
    }

    private void load() {
        if (items.isEmpty()) {
            setState(STATE_ENDED);
            updatePlaying();
            return;
        }
        final int token = ++loadToken;
        final a1_2 local = items.get(index).b;
        final Uri uri = local == null ? null : local.a;
        setState(STATE_BUFFERING);
        updatePlaying();
        new Thread(() -> {
            long duration = TIME_UNSET;
            Exception failure = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                String scheme = uri == null ? null : uri.getScheme();
                if (uri == null) {
                    throw new IllegalArgumentException("no URI");
                } else if (scheme == null || "file".equals(scheme)) {
                    File file = new File(scheme == null ? uri.toString() : uri.getPath());
                    if (!file.exists()) {
                        throw new java.io.FileNotFoundException(file.getPath());
                    }
                    retriever.setDataSource(file.getPath());
                } else if ("http".equals(scheme) || "https".equals(scheme)) {
                    retriever.setDataSource(uri.toString(), new HashMap<String, String>());
                } else {
                    retriever.setDataSource(context, uri);
                }
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value != null ? Long.parseLong(value) : wavDuration(uri);
            } catch (java.io.FileNotFoundException | IllegalArgumentException e) {
                failure = e;
            } catch (Exception e) {
                duration = TIME_UNSET;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final long loaded = duration;
            final Exception loadFailure = failure;
            handler.post(() -> onLoaded(token, loaded, loadFailure));
        }).start();
    }

    /**
     * The length of a WAV file from its header, as the library reads it from the media: the fmt chunk's byte rate
     * and the data chunk's size. TIME_UNSET for anything else.
     */
    private long wavDuration(Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream stream = scheme == null || "file".equals(scheme) ? new FileInputStream(scheme == null ? uri.toString() : uri.getPath())
                : "http".equals(scheme) || "https".equals(scheme) ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, StandardCharsets.US_ASCII)) || in.skipBytes(8) != 8) {
                return TIME_UNSET;
            }
            long byteRate = 0;
            while (true) {
                in.readFully(id);
                // RIFF sizes are little-endian, so the big-endian readInt is byte-reversed and
                // then widened as unsigned.
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                String chunk = new String(id, StandardCharsets.US_ASCII);
                if ("data".equals(chunk)) {
                    // For example, a byte rate of 176400 and a data size of 1764000 give 10000 ms.
                    return byteRate > 0 ? size * 1000 / byteRate : TIME_UNSET;
                }
                if ("fmt ".equals(chunk)) {
                    in.skipBytes(8);
                    byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                    // The 12 bytes just read come off the size, so the skip below passes the rest
                    // of the chunk plus the pad byte that an odd size carries.
                    size -= 12;
                }
                in.skipBytes((int) (size + (size & 1)));
            }
        } catch (Exception e) {
            return TIME_UNSET;
        }
    }

    private void onLoaded(int token, long duration, Exception failure) {
        if (token != loadToken) {
            return;
        }
        if (failure != null) {
            error = new q_2(0, failure, failure instanceof java.io.FileNotFoundException ? 2005 : 2000);
            setState(STATE_IDLE);
            updatePlaying();
            for (a2_2 l : listeners) {
                l.u(error);
            }
            return;
        }
        durationMs = duration;
        setState(STATE_READY);
        updatePlaying();
    }

    private void checkEnded() {
        // With an unknown duration no check is ever posted, so the item never ends and the
        // position grows without bound, unlike the library, which ends when the media runs out.
        if (!playing || durationMs == TIME_UNSET || getCurrentPosition() < durationMs) {
            scheduleEndCheck();
            return;
        }
        if (hasNextMediaItem()) {
            index = (index + 1) % items.size();
            basePositionMs = 0;
            baseClockMs = SystemClock.elapsedRealtime();
            durationMs = TIME_UNSET;
            for (a2_2 l : listeners) {
                l.onMediaItemTransition(items.get(index), 0);
            }
            load();
        } else {
            basePositionMs = durationMs;
            setState(STATE_ENDED);
            updatePlaying();
        }
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (playing && durationMs != TIME_UNSET) {
            // Fires when the clock should reach the duration, at least 10 ms ahead; checkEnded
            // reschedules itself if it runs early.
            handler.postDelayed(endCheck, Math.max(10, durationMs - getCurrentPosition()));
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (a2_2 l : listeners) {
                l.onPlaybackStateChanged(newState);
            }
        }
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && state == STATE_READY;
        if (nowPlaying != playing) {
            if (nowPlaying) {
                baseClockMs = SystemClock.elapsedRealtime();
            } else {
                basePositionMs = getCurrentPosition();
            }
            playing = nowPlaying;
            for (a2_2 l : listeners) {
                l.onIsPlayingChanged(nowPlaying);
            }
        }
        scheduleEndCheck();
    }
}
