/*
 * Holds two untyped slots, first and second, whose contents depend on which constructor built the
 * instance, with kind recording that choice. Methods cast the slots to the types their role
 * expects, so calling a method on an instance built for another role throws. Media source
 * callbacks map a period through createEventPair and post runnables to the EventDispatcher's
 * handler. searchForTimestamp scans a peeked window of a program stream for timestamps, while
 * parseSection and createCaptionTracks set up transport stream readers and caption tracks. Other
 * roles serve sign-in results, song clicks, an upgrade dialog, a lazily built backend registry, an
 * availability cache, messenger binding and a parameter-listing toString.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.DialogActivity;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SignInActivity;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.adapter.SongListAdapter;
import audio.DispatchRunnable;
import availability.AvailabilityChecker;
import binary.Utils;
import androidx.nemosofts.view.ViewClickListener;
import checks.Preconditions;
import config.Settings;
import continuation.Continuations;
import extractor.BitReader;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import measurement.ServiceHolder;
import measurement.ServiceLogger;
import measurement.EventSink;
import measurement.EventProcessor;
import com.gardato.app.model.HomeItem;
import player.Format;
import player.FormatBuilder;
import rpc.Rpc;
import rpc.RpcExecutors;
import runnable.DrmRunnable;
import seeker.SeekResult;
import app.state.AppState;
import ts.PayloadReaderWrapper;
import ts.PesPayloadReader;
import ts.ScrTimestamp;
import ts.TrackIdGenerator;
import ts.TsState;
import util.ParsableByteArray;
import util.SystemHandlerWrapper;
import util.TimestampAdjuster;
import util.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * One class serves many interfaces; which methods are meaningful for an instance depends on what
 * its constructor put into first and second.
 */
@SuppressWarnings("unused")
public final class TypedHolder implements callback.LoginCallback, app.listener.OnSongSelectListener,
        source.MediaSourceListener, drm.DrmEventListener, extractor.TimestampSeeker, ts.SectionPayloadReader,
        Continuation, EventSink {

    /**
     * Role tag set by every constructor; among the methods shown, only toString reads it, to pick
     * the kind 26 format.
     */
    public int kind;
    /**
     * Meaning and type depend on the constructor; methods cast it without checking kind.
     */
    public Object first;
    public Object second;

    /**
     * Kind 8 starts with an empty string and an empty list; kind 9 gets an empty map in second;
     * kind 21 wraps a 512-byte buffer in a DataOutputStream, so bytes written through second
     * accumulate in first; kind 22 sets second to FALSE. Any other kind leaves both slots null.
     */
    public TypedHolder(int i) {
        kind = i;
        if (i == 8) {
            first = "";
            second = new ArrayList<>();
        } else if (i == 9) {
            second = new HashMap<>();
        } else if (i == 21) {
            first = new ByteArrayOutputStream(512);
            second = new DataOutputStream((ByteArrayOutputStream) first);
        } else if (i == 22) {
            second = Boolean.FALSE;
        }
    }

    /**
     * Every media period callback follows one pattern: map the period with createEventPair, drop
     * the event if that returns null, otherwise post a runnable to the handler of the
     * EventDispatcher in second. The trailing integer distinguishes the callbacks that share a
     * runnable class (2 here, 0 on release, 1 on upstream discard, 3 on DRM release).
     */
    @Override
    public final void onMediaPeriodCreated(int windowIndex, source.MediaPeriodId mediaPeriodId) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        // Null means the period's window sequence number is not in the holder's list, so the event
        // is not forwarded.
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.PeriodEventRunnable(this, createEventPair, 2));
        }
    }

    /**
     * The session state is passed through unchanged to the posted runnable.
     */
    @Override
    public final void onDrmSessionAcquired(int windowIndex, source.MediaPeriodId mediaPeriodId, int state) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new DrmRunnable(this, createEventPair, state, 7));
        }
    }

    /**
     * The exception itself travels with the posted event, so the listener receives the original
     * error object.
     */
    @Override
    public final void onDrmSessionManagerError(int windowIndex, source.MediaPeriodId mediaPeriodId, Exception exc) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new androidx.emoji2.text.n_2(this, createEventPair, exc, 21));
        }
    }

    /**
     * Key-restored events are not forwarded; nothing is posted.
     */
    @Override
    public final void onDrmKeysRestored() {

    }

    /**
     * Scans at most 20000 bytes ahead of the current input position for marker 442, reads the
     * timestamp after each one and adjusts it with the TimestampAdjuster in first. Example with
     * target 500000: adjusted timestamps 300000 and then 450000 are found. The first is
     * remembered; for the second, 450000 + 100000 exceeds the target, so the result is the input
     * position plus the buffer offset just after that timestamp. The buffer in second is reused
     * across calls.
     */
    @Override
    public final SeekResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp)
            throws upstream.ParserException, upstream.UnsupportedFormatException, upstream.UnknownException,
            upstream.MalformedException, upstream.ProtocolException, upstream.ResourceException, EOFException,
            InterruptedIOException, helper.IOExceptionWrapper {
        // Base offset: every position returned below is a buffer index plus this value, because
        // the bytes are only peeked, not consumed.
        long position = extractorInput.getPosition();
        // Near the end of the input fewer bytes remain, so the window shrinks to what is left.
        int bytesToSearch = (int) Math.min(20000L, extractorInput.getLength() - position);
        ((ParsableByteArray) second).reserve(bytesToSearch);
        extractorInput.peekFully(0, ((ParsableByteArray) second).data, bytesToSearch);
        ParsableByteArray parsableByteArray = (ParsableByteArray) second;
        int lastPackEndPosition = -1;
        // Sentinel meaning no usable timestamp has been seen in this window yet.
        long lastScrTimestamp = -9223372036854775807L;
        int lastScrPosition = -1;
        while (true) {
            int limit = parsableByteArray.limit;
            int startPosition = parsableByteArray.position;
            // Fewer than 4 bytes cannot hold another marker, so the scan ends here.
            if (limit - startPosition < 4) {
                if (lastScrTimestamp == -9223372036854775807L) {
                    // No timestamp anywhere in the window: the caller gets the unset result.
                    return SeekResult.UNSET;
                }
                // Every timestamp seen was more than 100000 below the target, so the result
                // carries the last timestamp and the end of the last pack, telling the caller to
                // search further on.
                return new SeekResult(-2, lastScrTimestamp, lastPackEndPosition + position);
            }
            // Not a marker: move one byte and retry, so the scan resynchronises byte by byte after
            // garbage.
            if (Utils.peekInt(startPosition, parsableByteArray.data) != 442) {
                parsableByteArray.skip(1);
            } else {
                parsableByteArray.skip(4);
                long scrValue = ScrTimestamp.readScrValue(parsableByteArray);
                // When no timestamp can be read the comparisons are skipped, but the pack is still
                // skipped below.
                if (scrValue != -9223372036854775807L) {
                    long adjustTsTimestamp = ((TimestampAdjuster) first).adjustTsTimestamp(scrValue);
                    if (adjustTsTimestamp > targetTimestamp) {
                        // The target lies before the first timestamp in the window, so -1 is
                        // returned with that timestamp and the window start; otherwise the earlier
                        // timestamp's offset is the seek point.
                        return lastScrTimestamp == -9223372036854775807L ? new SeekResult(-1, adjustTsTimestamp, position) : SeekResult.forTargetPosition(position + lastScrPosition);
                    }
                    // Within 100000 of the target counts as close enough, and the offset after
                    // this timestamp is returned.
                    if (100000 + adjustTsTimestamp > targetTimestamp) {
                        return SeekResult.forTargetPosition(position + parsableByteArray.position);
                    }
                    lastScrTimestamp = adjustTsTimestamp;
                    // Offset just after the timestamp was read, used if the next timestamp
                    // overshoots the target.
                    lastScrPosition = parsableByteArray.position;
                }
                // Each length check that fails jumps to this limit, abandoning the rest of the
                // window.
                int packEnd = parsableByteArray.limit;
                // Skips the pack header, an optional system header and the PES packets that follow.
                skipPack:
                {
                    // Nine bytes are skipped and a tenth is read, so at least 10 must remain.
                    if (packEnd - parsableByteArray.position < 10) {
                        parsableByteArray.setPosition(packEnd);
                    } else {
                        parsableByteArray.skip(9);
                        // Only the low three bits count; they give the number of extra bytes to
                        // skip, 0 to 7.
                        int unsignedByte = parsableByteArray.readUnsignedByte() & 7;
                        if (parsableByteArray.limit - parsableByteArray.position < unsignedByte) {
                            parsableByteArray.setPosition(packEnd);
                        } else {
                            parsableByteArray.skip(unsignedByte);
                            int headerLimit = parsableByteArray.limit;
                            int headerPosition = parsableByteArray.position;
                            if (headerLimit - headerPosition < 4) {
                                parsableByteArray.setPosition(packEnd);
                            } else {
                                // A 443 header carries its own 2-byte length, which is skipped as
                                // a whole.
                                if (Utils.peekInt(headerPosition, parsableByteArray.data) == 443) {
                                    parsableByteArray.skip(4);
                                    int unsignedShort = parsableByteArray.readUnsignedShort();
                                    if (parsableByteArray.limit - parsableByteArray.position < unsignedShort) {
                                        parsableByteArray.setPosition(packEnd);
                                        break skipPack;
                                    }
                                    parsableByteArray.skip(unsignedShort);
                                }
                                // Steps over packets whose first three bytes are 0, 0, 1; a 442 or
                                // 441 code, or any other value, stops the loop so the outer scan
                                // handles it.
                                while (true) {
                                    int packetLimit = parsableByteArray.limit;
                                    int packetPosition = parsableByteArray.position;
                                    if (packetLimit - packetPosition < 4) {
                                        break;
                                    }
                                    int peekInt = Utils.peekInt(packetPosition, parsableByteArray.data);
                                    if (peekInt != 442) {
                                        if (peekInt != 441) {
                                            if ((peekInt >>> 8) != 1) {
                                                break;
                                            }
                                            parsableByteArray.skip(4);
                                            if (parsableByteArray.limit - parsableByteArray.position < 2) {
                                                parsableByteArray.setPosition(packEnd);
                                                break;
                                            } else {
                                                int pesPacketLength = parsableByteArray.readUnsignedShort();
                                                // The position is clamped to the limit, so a packet
                                                // whose length runs past the window ends the scan at
                                                // the buffer end.
                                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + pesPacketLength));
                                            }
                                        } else {
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Recorded after every pack, even one without a timestamp; used for the -2 result.
                lastPackEndPosition = parsableByteArray.position;
            }
        }
    }

    /**
     * Nothing is stored here; the state this reader needs comes from the constructor.
     */
    @Override
    public final void initPayloadReader(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // No additional init required.
    }

    /**
     * Resets the buffer in second to Util.EMPTY, using that array's own length as the limit.
     */
    @Override
    public final void resetBuffer() {
        ((ParsableByteArray) second).reset(Util.EMPTY.length, Util.EMPTY);
    }

    /**
     * Accepts a section only when its first byte is 0 and the next byte has its high bit set, then
     * skips 6 bytes and reads 4-byte entries: a 16-bit number, 3 ignored bits and a 13-bit value.
     * Example entry 00 01 E1 00: number 1, then after the bits 111 the value is 256, so a PES
     * reader is registered under 256. Trailing bytes short of a full entry are ignored.
     */
    @Override
    public final void parseSection(ParsableByteArray parsableByteArray) {
        if (parsableByteArray.readUnsignedByte() != 0) {
            return;
        }
        if ((parsableByteArray.readUnsignedByte() & 128) == 0) {
            return;
        }
        parsableByteArray.skip(6);
        int remaining = parsableByteArray.limit - parsableByteArray.position;
        for (int i = 0; i < remaining / 4; i++) {
            parsableByteArray.readBytes(0, ((BitReader) first).data, 4);
            ((BitReader) first).setPosition(0);
            int bits = ((BitReader) first).readBits(16);
            ((BitReader) first).skipBits(3);
            // Entries with number 0 register nothing; their 13 bits are just skipped.
            if (bits == 0) {
                ((BitReader) first).skipBits(13);
            } else {
                int bits2 = ((BitReader) first).readBits(13);

                // An existing reader under the same value is kept, and trackCount only grows when
                // a new one is added.
                if (((TsState) second).payloadReaders.get(bits2) == null) {
                    ((TsState) second).payloadReaders.put(
                            bits2, new PayloadReaderWrapper(new PesPayloadReader(((TsState) second), bits2)));
                    ((TsState) second).trackCount++;
                }
            }
        }
        ((TsState) second).payloadReaders.remove(0);
    }

    /**
     * Needs the Format list in first and a TrackOutput array of the same length in second, which
     * the List constructor guarantees. For each index it creates a track of type 3, checks that
     * the format is CEA-608 or CEA-708 (anything else fails checkArgument), and builds a new
     * format copying only the id, MIME type, selection flags, language, accessibility channel and
     * initialization data. The created track is stored back into the array at the same index.
     */
    public final void createCaptionTracks(ExtractorOutput output, TrackIdGenerator trackIdGenerator) {
        for (int i = 0; i < ((TrackOutput[]) second).length; i++) {
            // A fresh id is generated per caption track before the id is read.
            trackIdGenerator.generateNewId();
            trackIdGenerator.checkInitialized();

            TrackOutput track = output.track(trackIdGenerator.trackId, 3);
            Format format = (Format) ((List) first).get(i);
            String mimeType = format.sampleMimeType;
            Preconditions.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: " + mimeType);
            String formatId = format.id;
            // Formats without an id take the generator's current format id instead.
            if (formatId == null) {
                trackIdGenerator.checkInitialized();

                formatId = trackIdGenerator.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.format(new Format(builder));
            ((TrackOutput[]) second)[i] = track;
        }
    }

    @Override
    public final void onMediaPeriodReleased(int windowIndex, source.MediaPeriodId mediaPeriodId) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.PeriodEventRunnable(this, createEventPair, 0));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, source.MediaPeriodId mediaPeriodId, source.LoadEventInfo loadEventInfo, source.MediaLoadData mediaLoadData) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.LoadEventRunnable(this, createEventPair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, source.MediaPeriodId mediaPeriodId, source.LoadEventInfo loadEventInfo, source.MediaLoadData mediaLoadData) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.LoadEventRunnable(this, createEventPair, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, source.MediaPeriodId mediaPeriodId, source.LoadEventInfo loadEventInfo, source.MediaLoadData mediaLoadData) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.LoadEventRunnable(this, createEventPair, loadEventInfo, mediaLoadData, 2));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, source.MediaPeriodId mediaPeriodId, source.LoadEventInfo loadEventInfo, source.MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new com.applovin.exoplayer2.h.e0_2(
                            this, createEventPair, loadEventInfo, mediaLoadData, iOException, wasCanceled, 1));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, source.MediaPeriodId mediaPeriodId) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.PeriodEventRunnable(this, createEventPair, 1));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, source.MediaPeriodId mediaPeriodId, source.MediaLoadData mediaLoadData) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new androidx.emoji2.text.n_2(this, createEventPair, mediaLoadData, 20));
        }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, source.MediaPeriodId mediaPeriodId) {
        Pair<Integer, source.MediaPeriodId> createEventPair = this.createEventPair(windowIndex, mediaPeriodId);
        if (createEventPair != null) {
            ((SystemHandlerWrapper) ((player.EventDispatcher) second).eventHandler)
                    .post(new player.PeriodEventRunnable(this, createEventPair, 3));
        }
    }

    /**
     * Works as a Task continuation with the Rpc in first and the request Bundle in second. When
     * the task succeeded and its result bundle contains the google.messenger key, the same bundle
     * is sent again through the Rpc and the chained task is returned; in all other cases, failures
     * included, the original task is returned unchanged.
     */
    @Override
    public final Object then(Task task) {
        Rpc rpc = (Rpc) first;
        Bundle bundle = (Bundle) second;
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpc.send(bundle).onSuccessTask(RpcExecutors.DIRECT, Continuations.PASS_THROUGH);
            }
        }
        return task;
    }

    /**
     * A status other than "1" shows only a not-connected error. A success of "1" stores the login,
     * with first as one of the stored details; "-1" opens the unauthorized dialog; any other value is
     * treated as a failure.
     */
    @Override
    public final void onResult(String status, String success, String message, String userId, String userName, String email) {
        ((SignInActivity) second).progressDialog.dismiss();
        // The progress dialog was opened by onStart and is dismissed above before any branch runs.
        if (!status.equals("1")) {
            ((SignInActivity) second).showError(((SignInActivity) second).getString(R.string.error_server_not_connected));
        } else if (success.equals("1")) {
            ((SignInActivity) second).sharedPref.setLoginDetails(userId, userName, "", email, "", "",
                    (String) first, ((SignInActivity) second).rememberCheckBox.isChecked(), "", "Google");
            ((SignInActivity) second).sharedPref.setIsFirst(Boolean.FALSE);
            ((SignInActivity) second).sharedPref.setIsLogged(Boolean.TRUE);
            ((SignInActivity) second).sharedPref.setIsAutoLogin(Boolean.TRUE);
            Toast.makeText(((SignInActivity) second), message, Toast.LENGTH_SHORT).show();
            // When the screen was opened from the app it simply finishes; otherwise the main
            // screen is opened.
            if (((SignInActivity) second).from.equals("app")) {
                ((SignInActivity) second).finish();
            } else {
                ((SignInActivity) second).openMainActivity();
            }
        } else if (success.equals("-1")) {
            new ItemClickListener(((SignInActivity) second), ((SignInActivity) second).getString(R.string.error_unauthorized_access), message);
        } else {
            // Messages containing these texts are attached to the email field, which takes focus;
            // other failure messages are only shown as a toast.
            if (message.contains("already") || message.contains("Invalid email format")) {
                ((SignInActivity) second).emailEdit.setError(message);
                ((SignInActivity) second).emailEdit.requestFocus();
            } else {
                Toast.makeText(((SignInActivity) second), message, Toast.LENGTH_SHORT).show();
            }
            try {
                // Any exception from this call is printed and swallowed, so the failure path
                // always completes.
                FirebaseAuth.getInstance().d();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No action is taken when a seek finishes.
     */
    @Override
    public final void onSeekFinished() {

    }

    /**
     * Kind 7: second starts null so getBackendFactory builds its map on first use.
     */
    public TypedHolder(Context context) {
        kind = 7;
        this.second = null;
        this.first = context;
    }

    /**
     * Needs the clicked row's ViewHolder in first and the SongListAdapter in second. Without
     * network only a toast is shown and the queue is untouched. The queue key is "home" plus the
     * id of the home section at the holder's adapter position, so clicking another song in the
     * same section keeps the queue and updates only the play position.
     */
    @Override
    public final void onSongClicked(int position) {
        if (((SongListAdapter) second).songActions.isNetworkAvailable()) {
            // The same TRUE value marks the app online and, below, flags the queue as new.
            Boolean selected = AppState.isOnline = Boolean.TRUE;
            String key = "home".concat(((HomeItem) ((SongListAdapter) second).items.get(
                    ((RecyclerView.ViewHolder) first).getAbsoluteAdapterPosition())).id);
            // The playlist is replaced only when the clicked section's key differs from
            // AppState.queueId. Clicking within the same section keeps the list and only moves
            // playPosition.
            if (!AppState.queueId.equals(key)) {
                AppState.playQueue.clear();
                AppState.playQueue.addAll(((HomeItem) ((SongListAdapter) second).items.get(
                        ((RecyclerView.ViewHolder) first).getAbsoluteAdapterPosition())).songs);
                AppState.queueId = key;
                AppState.isNewQueue = selected;
            }
            // Set on every online click, whether or not the queue was replaced, before handleClick
            // runs.
            AppState.playPosition = position;
            ((SongListAdapter) second).songActions.handleClick(position, ((SongListAdapter) second)
                    .context.getString(R.string.songs));
        } else {
            Toast.makeText(((SongListAdapter) second).context, ((SongListAdapter) second)
                            .context.getString(R.string.error_internet_not_connected),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a DispatchRunnable to the Handler in first with the counters object.
     */
    public final void dispatchCallback(decoder.Callback counters) {
        synchronized (counters) {
            // Acquires the lock so that pending updates become visible.
        }
        // Without a handler the callback is skipped entirely, not run inline.
        if (((Handler) first) != null) {
            ((Handler) first).post(new DispatchRunnable(this, counters, 0));
        }
    }

    /**
     * Paired with onResult, which dismisses this dialog first.
     */
    @Override
    public final void onStart() {
        ((SignInActivity) second).progressDialog.show();
    }

    /**
     * Offsets the window index by the holder's firstWindowIndex: windowIndex 2 with
     * firstWindowIndex 5 gives 7. A null period id passes through as null. Otherwise the first
     * entry with the same window sequence number yields a copy whose period uid becomes the pair
     * of the holder uid and the original uid; with no match the method returns null.
     */
    public final Pair<Integer, source.MediaPeriodId> createEventPair(int windowIndex,
                                                                     source.MediaPeriodId mediaPeriodId) {
        source.MediaPeriodId adMediaPeriodId = null;
        if (mediaPeriodId != null) {
            player.WindowHolder holder = (player.WindowHolder) first;
            for (int i = 0; i < holder.mediaPeriodIds.size(); i++) {
                if (((source.MediaPeriodId) holder.mediaPeriodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    adMediaPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            if (adMediaPeriodId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + ((player.WindowHolder) first).firstWindowIndex, adMediaPeriodId);
    }

    /**
     * Works with the dialog built by the Activity constructor. A null or FALSE result counts as a
     * refusal: the DialogActivity held by second starts MainActivity with CLEAR_TOP and finishes
     * itself. TRUE only closes the dialog.
     */
    public final void onUpgradeDialogResult(Boolean result) {
        if (first != null && ((Dialog) first).isShowing()) {
            ((Dialog) first).dismiss();
        }
        if (!Boolean.TRUE.equals(result)) {
            DialogActivity activity = (DialogActivity) ((android.support.v4.media.f_2) second).target;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * On first call builds a map from backend name to class name out of the meta-data of the
     * TransportBackendDiscovery service and caches it in second; later calls reuse it, even when
     * it is empty. It then instantiates the named class through its no-argument constructor,
     * returning null when the name is unknown or creation fails.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        if ((Map) second == null) {
            Context context = (Context) first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // 128 is the value of PackageManager.GET_META_DATA, so the returned info
                    // includes the meta-data bundle.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            // The empty map is cached too, so metadata is not read again after a failure.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. A key
                    // "backend:a.B" with value "one, two" maps both one and two to a.B; blank
                    // names from extra commas are skipped. Substring(8) strips the eight-character
                    // prefix.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                backends.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            second = map;
        }
        // Names not listed return null without trying any reflection.
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The listed reflection failures are logged and end in the null return below.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        }
        return null;
    }

    @Override
    public final String toString() {
        // Kind 26 prints the simple class name of second followed by the parameters from
        // addParameter, for example Foo{size=5, id=a}; every other kind uses Object's format.
        switch (kind) {
            case 26:
                final StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(second.getClass().getSimpleName()).append('{');
                int size = ((List) first).size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append((String) ((List) first).get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }

                return stringBuilder.append('}').toString();

            default:
                return super.toString();
        }
    }

    /**
     * Clears both slots but keeps kind unchanged.
     */
    public final void releaseReferences() {
        first = null;
        second = null;
    }

    /**
     * Kind 14: first is the Handler that dispatchCallback posts to.
     */
    public TypedHolder(Handler first, player.PlayerEventListener second) {
        kind = 14;
        this.first = first;
        this.second = second;
    }

    /**
     * Clears isRegistering before processTriggers runs, so that call sees no registration in
     * progress; the error is logged last.
     */
    public final void onTriggerRegisterFailed(Throwable throwable) {
        ((EventProcessor) second).checkOnWorkerThread();
        ((EventProcessor) second).isRegistering = false;
        ((EventProcessor) second).processTriggers();
        ((EventProcessor) second).getLogger().error.log("registerTriggerAsync failed with throwable", throwable);
    }

    /**
     * Forwards the event to the interceptor in first. A RemoteException is logged as a warning
     * only when the service in second has services available; otherwise it is dropped.
     */
    public final void interceptEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzda) first).zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            ServiceHolder servicesOrNull = ((AppMeasurementDynamiteService) second).a;
            if (servicesOrNull != null) {
                ServiceLogger logger = servicesOrNull.logger;
                ServiceHolder.checkInitialized(logger);
                logger.warning.log("Event interceptor threw exception", e);
            }
        }
    }

    /**
     * Caches availability per minimum version in the SparseIntArray in first, with -1 meaning not
     * cached. Clients not requiring Play services get 0 without touching the cache. On a miss, any
     * larger cached version with value 0 yields 0 without calling the checker. Example: with
     * {12000: 0} cached, 11000 gives 0 and is cached, while 13000 calls the checker. The computed
     * value is always cached.
     */
    public final int getClientAvailability(Context context, com.google.android.gms.common.api.g_2 client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int availability = 0;
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int result = ((SparseIntArray) first).get(minApkVersion, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) first).size()) {
                    availability = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) first).keyAt(index);
                // A newer version that is already known to be available also covers this one.
                if (keyAt > minApkVersion && ((SparseIntArray) first).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (availability == -1) {
                result = ((AvailabilityChecker) second).checkAvailability(context, minApkVersion);
            } else {
                result = availability;
            }
            ((SparseIntArray) first).put(minApkVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Only kind is set; extra is ignored and both slots stay null.
     */
    public TypedHolder(int i, int extra) {
        kind = i;
    }

    /**
     * Note the parameter order: second comes before first.
     */
    public TypedHolder(int i, Object second, Object first) {
        kind = i;
        this.second = second;
        this.first = first;
    }

    /**
     * Same as the previous constructor but with first given first and second typed Cloneable.
     */
    public TypedHolder(Object first, Cloneable second, int i) {
        kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 builds and shows the upgrade dialog at once. It cannot be cancelled by back, so only
     * its buttons close it. Cancel and close use ViewClickListener with codes 0 and 1, and the
     * action button uses ClickHandler 9 with the activity.
     */
    public TypedHolder(final Activity activity, android.support.v4.media.f_2 owner) {
        kind = 2;
        second = owner;
        first = new Dialog(activity);
        ((Dialog) first).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog) first).setContentView(R.layout.dialog_app_upgrade);
        ((Dialog) first).setCancelable(false);
        ((TextView) ((Dialog) first).findViewById(R.id.tv_upgrade_desc)).setText(AppState.upgradeDescription);
        ((Dialog) first).findViewById(R.id.tv_cancel).setOnClickListener(new ViewClickListener(this, 0));
        ((Dialog) first).findViewById(R.id.iv_close).setOnClickListener(new ViewClickListener(this, 1));
        ((Dialog) first).findViewById(R.id.tv_do).setOnClickListener(new ClickHandler(9, this, activity));
        // Throws NullPointerException when the dialog has no window; the background and animation
        // are set before show, and the layout size after it.
        Objects.requireNonNull(((Dialog) first).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        ((Dialog) first).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ((Dialog) first).show();
        ((Dialog) first).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Kind 26: parameters collected by addParameter are printed by toString using the class name
     * of holder.
     */
    public TypedHolder(Object holder) {
        kind = 26;
        Preconditions.checkNotNull(holder);
        this.second = holder;
        this.first = new ArrayList<>();
    }

    /**
     * Stored as "name=value": addParameter(5, "size") adds "size=5".
     */
    public final void addParameter(Object obj, String str) {
        ((List) first).add(str + "=" + obj);
    }

    /**
     * Kind 22: second ends up as settings.enabled, since the FALSE assignment is immediately
     * overwritten.
     */
    public TypedHolder(Settings settings) {
        kind = 22;
        second = Boolean.FALSE;
        second = settings.enabled;
        first = settings.value;
    }

    /**
     * Kind 3: second is a latch with count 1; a FutureTask wrapping y_2 built from this and the
     * callback is handed to execute on the object c() returns.
     */
    public TypedHolder(com.facebook.u_2 callback) {
        kind = 3;
        second = new CountDownLatch(1);
        com.facebook.w_2.c().execute(new FutureTask<>(new com.facebook.internal.y_2(0, this, callback)));
    }

    /**
     * Kind 11: only first is set.
     */
    public TypedHolder(Uri uri) {
        kind = 11;
        first = uri;
    }

    /**
     * Kind 27: starts with an empty cache for getClientAvailability.
     */
    public TypedHolder(AvailabilityChecker checker) {
        kind = 27;
        this.first = new SparseIntArray();
        Preconditions.checkNotNull(checker);
        this.second = checker;
    }

    /**
     * Kind 19: the array matches the list length so createCaptionTracks can index both with one
     * counter.
     */
    public TypedHolder(List list) {
        this.first = list;
        second = new TrackOutput[list.size()];
        kind = 19;
    }

    /**
     * Kind 23: exactly one slot is filled, depending on the binder's interface descriptor. A plain
     * Messenger goes into first and a MessengerCompat into second; any other descriptor is logged
     * and throws RemoteException.
     */
    public TypedHolder(IBinder iBinder) throws RemoteException {
        kind = 23;
        String descriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            first = new Messenger(iBinder);
            second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            second = new rpc.MessengerCompat(iBinder);
            first = null;
        } else {
            String valueOf = String.valueOf(descriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    /**
     * Kind 18: the buffer in second is allocated once and reused by every searchForTimestamp call.
     */
    public TypedHolder(TimestampAdjuster timestampAdjuster) {
        first = timestampAdjuster;
        second = new ParsableByteArray();
        kind = 18;
    }

    /**
     * Same as the one-argument constructor; the int is ignored.
     */
    public TypedHolder(TimestampAdjuster ts, int i) {
        this(ts);
        kind = 18;
    }

    /**
     * Kind 20: the 4-byte BitReader is refilled for each entry in parseSection.
     */
    public TypedHolder(TsState tsState) {
        kind = 20;
        second = tsState;
        first = new BitReader(new byte[4], 2, null);
    }

    /**
     * Kind 15: second holds v and first starts as an empty string.
     */
    public TypedHolder(final android.support.v4.media.session.l_2 v) {
        kind = 15;
        second = v;
        first = "";
    }
}
