/*
 * Handles query text, list results, sign-up and profile replies, ad and consent events, session
 * tracking, audio tag parsing and bottom-sheet insets through one class. The int type picks which
 * branch runs, and the Object target is cast to the class that branch expects. Some constructors
 * create the target themselves: type 24 gets a ByteScanner that parseMetadata reads headers into,
 * and type 25 gets a CopyOnWriteArrayList that removeListener edits. Loading is split across
 * calls: onStart shows a progress state for a type, and a later onResult for the same type hides
 * it and fills or clears the target's list. Session code expects startSessionFlag to be set by
 * checkForeground or onSessionTick before startSession clears it.
 */
package ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.e3_2;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.ProfileEditActivity;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SignUpActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import measurement.MeasurementApp;
import measurement.SessionTracker;
import measurement.TrackerFlags;
import measurement.TrackerHost;
import measurement.TrackerPreferences;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import compat.ViewCallback;
import compat.WindowInsetsHolder;

import app.chart.Holder;
import checks.Preconditions;
import common.Utils;
import connection.ConnectionStatus;
import app.dispatch.ActionDispatcher;
import events.PlayerListener;
import extractor.PeekableInput;
import app.cursor.CursorFilter;
import app.fragment.ArtistsFragment;
import app.fragment.SongsFragment;
import frames.FrameFilter;
import app.music.ui.HomeFragment;
import app.music.ui.PlaylistFragment;
import id3.Id3Parser;
import bytes.ByteScanner;
import media.PlaybackComponent;
import mediation.FacebookNativeAdMapper;
import metadata.TagMetadata;
import parser.ParserException;
import player.DataException;
import player.FormatException;
import player.ListenerHolder;
import player.LoadException;
import player.ReadException;
import player.SourceException;
import player.StallException;
import app.music.ui2.AlbumListCallbacks;
import app.music.ui2.AlbumListFragment;
import app.music.ui2.SongListFragment;
import app.music.ui2.AudioListener;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.GridListFragment;
import app.music.ui2.HomeSectionFragment;
import app.music.ui2.PlaylistCallbacks;
import app.music.ui2.HomeSectionItemListener;
import app.music.ui2.RecentSongsFragment;
import app.music.ui2.TrendingSongsFragment;
import app.ui.ItemClickListener;
import app.ui.DialogDismissClickListener;
import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SongSearchFragment;
import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.AudioAdapter;
import app.adapter.OfflineSongsAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.PlaylistItemAdapter;
import app.state.AppState;
import time.TimeSource;
import org.greenrobot.eventbus.EventBus;
import app.model.Album;
import app.model.PlayerEvent;
import app.model.PlaylistItem;
import consent.ConsentFormListener;
import consent.ConsentManager;
import app.dialog.ActionDialogHolder;
import sheet.InsetsListener;
import app.listener.AlbumResultCallback;
import app.listener.ArtistResultCallback;
import listener.ListListener;
import callback.LoginCallback;
import app.listener.OnSongSelectListener;
import listener.ResultListener;
import listener.SignUpListener;

/**
 * Every branch casts target to one fixed class, so an instance must be built with the target class
 * its type's branches expect. A mismatch shows up as a ClassCastException at the first cast, not
 * at construction. Methods with no switch, such as dump, onComplete or removeListener, cast target
 * whatever type holds.
 */
public final class ReportCallback
        implements SignUpListener, LoginCallback, e3_2, AlbumResultCallback, OnSongSelectListener, ResultListener, ListListener, ArtistResultCallback,
        ConsentInfoUpdateListener, AudienceNetworkActivityApi, MediaViewListener, com.google.android.gms.common.internal.c_2,
        ViewCallback {
    /**
     * Selects the branch in q, o, both list and plain onResult, onStart and onSongClicked. Values
     * used here are 0 to 13, 15, 16 and 18 for UI targets, 23 for a PlaybackComponent, 24 and 25
     * for targets made by the int constructor, and 27 for a TrackerHost. The field is public and
     * not final, so changing it later reroutes every following call.
     */
    public int type;
    /**
     * The object every cast works on; its class has to match type. The int constructor leaves it
     * null for types other than 24 and 25, so a method that casts and then dereferences it fails
     * on such an instance.
     */
    public Object target;

    /**
     * Stores the pair as given. Nothing checks that target's class fits type, and a null target is
     * accepted.
     */
    public ReportCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Starts a session at once when the stored session has timed out and the process is in the
     * foreground. startSessionFlag is set first. If the process is not in the foreground, the flag
     * stays set and the next onSessionTick call starts the session instead.
     */
    public final void checkForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        // All preference reads and writes below come after this worker-thread check.
        tracker.checkOnWorkerThread();
        TrackerPreferences preferences = ((SessionTracker) this.target).getPreferences();
        ((TimeSource) ((SessionTracker) this.target).zzb()).getClass();
        // The timeout test uses wall-clock milliseconds, the same clock whose value is passed to
        // startSession below, so lastActivityTime and sessionId come from one time base.
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            ((SessionTracker) this.target).getPreferences().startSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // ActivityManager.getMyMemoryState filled a fresh RunningAppProcessInfo for this
            // process, and importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                ((SessionTracker) this.target).zzj().verbose.log("Detected application was in foreground");
                ((TimeSource) ((SessionTracker) this.target).zzb()).getClass();
                // inBackground is false because the foreground state was just confirmed, so the _s
                // event gets no _aib entry.
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Reads each ID3 tag found in a row at the current peek position, decoding only the first and
     * skipping the bodies of later ones. Each 10-byte header is peeked into the target scanner's
     * data array, which must hold at least 10 bytes; the int constructor with type 24 creates a
     * ByteScanner(10) as target. Only the peek position of input moves. It ends just past the last
     * tag, so the bytes that follow are next to peek. Returns null when the first header peek
     * fails or does not start with the marker.
     */
    public final TagMetadata parseMetadata(PeekableInput input, FrameFilter trackMr) throws ReadException, SourceException, DataException, LoadException, StallException, FormatException, EOFException, InterruptedIOException, ParserException {
        // Stays null until the first tag is decoded; every later tag sees it non-null and takes
        // the skip branch.
        TagMetadata metadata = null;
        // Running total of header plus body bytes of every tag found, used at the end to place the
        // peek position.
        int peekedBytes = 0;
        while (true) {
            try {
                // Peeks the header into the start of the scanner's data array. An EOFException
                // here ends the scan as if no further tag existed, and the tags already counted
                // keep their bytes.
                input.peekFully(0, ((ByteScanner) this.target).data, 10);
            } catch (EOFException e) {
                break;
            }
            ((ByteScanner) this.target).setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag marker
            if (((ByteScanner) this.target).readUnsignedInt24() != 4801587) {
                // Any other three leading bytes end the run of tags, and that header adds nothing
                // to peekedBytes.
                break;
            }
            ((ByteScanner) this.target).skipBytes(3);
            // After the 3 marker bytes and the 3 skipped bytes, the body size comes from header
            // bytes 6 to 9 as a synchsafe integer with 7 bits per byte. For example 00 00 02 01
            // gives 2 * 128 + 1 = 257 body bytes, so tagSize becomes 267.
            int frameSize = ((ByteScanner) this.target).readSynchSafeInt();
            int tagSize = frameSize + 10;
            if (metadata == null) {
                // The whole tag, header included, goes to Id3Parser: the first 10 bytes are copied
                // from the scanner, and the frameSize body bytes are peeked straight after them at
                // offset 10. An EOFException from this body peek is not caught and leaves the
                // method.
                byte[] tagBytes = new byte[tagSize];
                System.arraycopy(((ByteScanner) this.target).data, 0, tagBytes, 0, 10);
                input.peekFully(10, tagBytes, frameSize);
                metadata = new Id3Parser(trackMr).decode(tagSize, tagBytes);
            } else {
                // Later tags are passed over by body length only, since their headers were already
                // peeked.
                input.advancePeekPosition(frameSize);
            }
            // Two tags with bodies of 257 and 50 bytes give 267 + 60 = 327.
            peekedBytes += tagSize;
        }
        // Resetting and then advancing by peekedBytes undoes the extra header peek that ended the
        // loop and leaves the peek position right after the last tag. With no tag found,
        // peekedBytes is 0 and the peek position goes back to its reset point.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    @Override
    public final boolean q(String query) {
        switch (this.type) {
            case 10: {
                // Only spaces are encoded; every other character reaches
                // AppState.searchText unchanged.
                AppState.searchText = query.replace(" ", "%20");
                // Type 10 shows a CategorySearchFragment in R.id.fragment. No query is passed to
                // its constructor; the text set in AppState.searchText just above is the only copy
                // kept. The search_albums string is used both when the fragment is added and as
                // the argument to c.
                CategorySearchFragment categorySearchFragment = new CategorySearchFragment();
                androidx.fragment.app.q0_2 fragmentManager = ((CategoryListFragment) this.target).s;
                androidx.fragment.app.a_2 transaction = Utils.newTransaction(fragmentManager, fragmentManager);
                transaction.f = 4097;
                transaction.j((androidx.fragment.app.Fragment) ((CategoryListFragment) this.target).s.F().get(((CategoryListFragment) this.target).s.C()));
                transaction.f(R.id.fragment, categorySearchFragment, ((CategoryListFragment) this.target).p(R.string.search_albums), 1);
                transaction.c(((CategoryListFragment) this.target).p(R.string.search_albums));
                transaction.e(false);
                return true;
            }
            case 15:
                // Type 15 restarts the album search from page 1. Paging state is reset and old
                // items cleared before fetchAlbums, so results for the new query are not appended
                // to the old list. Without a network only a toast is shown, and
                // AppState.searchText keeps its earlier value.
                if (((AlbumSearchFragment) this.target).searchApi.isNetworkAvailable()) {
                    ((AlbumSearchFragment) this.target).page = 1;
                    ((AlbumSearchFragment) this.target).isLoadingMore = Boolean.FALSE;
                    AppState.searchText = query.replace(" ", "%20");
                    ((AlbumSearchFragment) this.target).items.clear();
                    androidx.recyclerview.widget.m0_2 albumAdapter = ((AlbumSearchFragment) this.target).albumAdapter;
                    // The adapter can still be null before any results were shown; the cleared
                    // items are then simply not announced.
                    if (albumAdapter != null) {
                        albumAdapter.notifyDataSetChanged();
                    }
                    ((AlbumSearchFragment) this.target).fetchAlbums();
                } else {
                    Toast.makeText(((AlbumSearchFragment) this.target).g(), ((AlbumSearchFragment) this.target).m().getString(R.string.error_internet_not_connected), 0).show();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean o(String str) {
        switch (this.type) {
            case 4: {
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                PlaylistAdapter playlistAdapter = playlistFragment.adapter;
                if (playlistAdapter != null && !playlistFragment.searchView.O) {
                    // The CursorFilter is built on first use and kept on the adapter, so later
                    // calls reuse the same filter object.
                    if (playlistAdapter.filter == null) {
                        playlistAdapter.filter = new CursorFilter(playlistAdapter);
                    }
                    playlistAdapter.filter.filter(str);
                    ((PlaylistFragment) this.target).adapter.notifyDataSetChanged();
                }
                return true;
            }
            case 6: {
                ArtistsFragment artistsFragment = (ArtistsFragment) this.target;
                ArtistAdapter artistAdapter = artistsFragment.artistAdapter;
                if (artistAdapter != null && !artistsFragment.searchView.O) {
                    if (artistAdapter.filter == null) {
                        artistAdapter.filter = new CursorFilter(artistAdapter);
                    }
                    artistAdapter.filter.filter(str);
                    ((ArtistsFragment) this.target).artistAdapter.notifyDataSetChanged();
                }
                return true;
            }
            case 7: {
                SongsFragment songsFragment = (SongsFragment) this.target;
                OfflineSongsAdapter songAdapter = songsFragment.songAdapter;
                if (songAdapter != null && !songsFragment.searchView.O) {
                    // OfflineSongsAdapter hands out its filter through getFilter instead of a
                    // CursorFilter built here.
                    songAdapter.getFilter().filter(str);
                    ((SongsFragment) this.target).songAdapter.notifyDataSetChanged();
                }
                return true;
            }
            // These two types react only in q.
            case 10:
            case 15:
                return false;
            // Every type without its own case lands here and is treated as a
            // PlaylistSearchFragment target.
            default: {
                PlaylistSearchFragment playlistSearchFragment = (PlaylistSearchFragment) this.target;
                PlaylistItemAdapter searchAdapter = playlistSearchFragment.adapter;
                if (searchAdapter != null && !playlistSearchFragment.searchView.O) {
                    if (searchAdapter.filter == null) {
                        searchAdapter.filter = new CursorFilter(searchAdapter);
                    }
                    searchAdapter.filter.filter(str);
                    ((PlaylistSearchFragment) this.target).adapter.notifyDataSetChanged();
                }
                return true;
            }
        }
    }

    /**
     * Passes host to Preconditions.checkNotNull before storing it, and fixes type at 27 for
     * session tracking.
     */
    public ReportCallback(TrackerHost host) {
        this.type = 27;
        Preconditions.checkNotNull(host);
        this.target = host;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter pw, String[] args) {
        // Passes every argument through to the target AudienceNetworkActivity. Like the other
        // activity forwarders here, it ignores type, so target must be that activity.
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fd, pw, args);
    }

    /**
     * Records a new session at time, in milliseconds. It stores time as lastActivityTime, derives
     * the session id, saves the id as a user property and in preferences, clears startSessionFlag
     * and logs an _s event. When the app is not enabled it returns before any of this, leaving the
     * flag as it was, so a later onSessionTick tries again.
     */
    public final void startSession(long time, boolean inBackground) {
        ((SessionTracker) this.target).checkOnWorkerThread();
        if (!((MeasurementApp) ((SessionTracker) this.target).app).isEnabled()) {
            return;
        }
        ((SessionTracker) this.target).getPreferences().lastActivityTime.set(time);
        ((TimeSource) ((SessionTracker) this.target).zzb()).getClass();
        // elapsedRealtime only goes to the verbose log; every stored and logged value uses time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((SessionTracker) this.target).zzj().verbose.log("Session started, time", Long.valueOf(elapsedRealtime));
        // The id is whole seconds, and integer division drops the milliseconds: time 123456 gives
        // 123. Two sessions started within the same second get the same id.
        Long sessionId = Long.valueOf(time / 1000);
        ((SessionTracker) this.target).getEventRecorder().setUserProperty("auto", "_sid", sessionId, time);
        ((SessionTracker) this.target).getPreferences().sessionId.set(sessionId.longValue());
        ((SessionTracker) this.target).getPreferences().startSessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        // _aib is set to 1 only when the appInBackground feature is on and the caller passed
        // inBackground true; checkForeground always passes false.
        if (((SessionTracker) this.target).getConfig().isFeatureEnabled(null, TrackerFlags.appInBackground) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        ((SessionTracker) this.target).getEventRecorder().logEvent("auto", "_s", bundle, time);
        // A non-empty stored sessionReason is logged as a separate _ssr event after _s, carrying
        // the reason under _ffr. TextUtils.isEmpty is true for null as well as for an empty
        // string, so neither case logs anything more.
        if (zznv.zza() && ((SessionTracker) this.target).getConfig().isFeatureEnabled(null, TrackerFlags.sessionReason)) {
            String reason = ((SessionTracker) this.target).getPreferences().sessionReason.get();
            if (!TextUtils.isEmpty(reason)) {
                Bundle reasonBundle = Utils.bundleOf("_ffr", reason);
                ((SessionTracker) this.target).getEventRecorder().logEvent("auto", "_ssr", reasonBundle, time);
            }
        }
    }

    @Override
    public final void finish(int requestCode) {
        // Forwards to the target activity, like the other AudienceNetworkActivityApi methods.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, intent);
    }

    @Override
    public final void onResult(String status, String code, String message, ArrayList albumDetails) {
        switch (this.type) {
            case 8:
                // When g() returns null nothing runs, so the progress bar and paging flags are
                // left as they were too.
                if (((AlbumListFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1")) {
                            // An empty page sets loadingMore TRUE, sets the no-albums message and
                            // clears the adapter before the empty view is refreshed.
                            if (albumDetails.isEmpty()) {
                                ((AlbumListFragment) this.target).loadingMore = Boolean.TRUE;
                                ((AlbumListFragment) this.target).errorMessage = ((AlbumListFragment) this.target).p(R.string.error_no_albums_found);
                                // The catch also absorbs the NullPointerException thrown when no
                                // adapter exists yet, so updateEmptyView still runs.
                                try {
                                    ((AlbumListFragment) this.target).adapter.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((AlbumListFragment) this.target).updateEmptyView();
                            } else {
                                // Entries are cast to Album one at a time; a non-Album entry
                                // throws ClassCastException after the earlier ones were already
                                // added.
                                for (int i = 0; i < albumDetails.size(); i++) {
                                    ((AlbumListFragment) this.target).albums.add((Album) albumDetails.get(i));
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
                                        // With native ads on, a null entry is appended after every
                                        // adInterval albums, counted from the last null in the
                                        // whole list. With adInterval 3, the 3rd, 6th and 9th
                                        // albums are each followed by a null. The count carries
                                        // across pages. An adInterval of zero makes the remainder
                                        // throw ArithmeticException.
                                        int lastIndexOf = ((AlbumListFragment) this.target).albums.lastIndexOf(null);
                                        // lastIndexOf is -1 when the list has no null, so the
                                        // count then starts from index 0. For [a, b, null, c, d]
                                        // with adInterval 3, 5 minus 3 gives 2, so no null is
                                        // added yet; the next album makes it 3 and gets one.
                                        if ((((AlbumListFragment) this.target).albums.size() - (lastIndexOf + 1)) % ((AlbumListFragment) this.target).adInterval == 0) {
                                            ((AlbumListFragment) this.target).albums.add(null);
                                        }
                                    }
                                }
                                ((AlbumListFragment) this.target).pageNumber++;
                                // With refreshing FALSE, a new AlbumAdapter is built over the same
                                // albums list and attached, and native ads may be requested.
                                // Otherwise the existing adapter is only notified.
                                if (Boolean.FALSE.equals(((AlbumListFragment) this.target).refreshing)) {
                                    ((AlbumListFragment) this.target).adapter = new AlbumAdapter(((AlbumListFragment) this.target).g(), ((AlbumListFragment) this.target).albums, Boolean.TRUE);
                                    ((AlbumListFragment) this.target).recyclerView.setAdapter(((AlbumListFragment) this.target).adapter);
                                    ((AlbumListFragment) this.target).updateEmptyView();
                                    // Native ads are requested only for networks other than
                                    // applovins, startapp and iron, and only once the list, null
                                    // slots included, holds at least 10 entries.
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled && !AppState.adNetwork.equals("applovins") && !AppState.adNetwork.equals("startapp") && !AppState.adNetwork.equals("iron"))
                                            && ((AlbumListFragment) this.target).albums.size() >= 10) {
                                        final AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                                        final AdLoader.Builder builder = new AdLoader.Builder(albumListFragment.P(), AppState.adUnitId);
                                        Bundle bundle = new Bundle();
                                        // npa is set to "1" whenever the status read through b()
                                        // is anything but PERSONALIZED.
                                        if (ConsentInformation.e(albumListFragment.g()).b() != ConsentStatus.PERSONALIZED) {
                                            bundle.putString("npa", "1");
                                        }
                                        // For admob the bundle goes to AdMobAdapter. For any other
                                        // network, AdMobAdapter gets an empty bundle and the
                                        // bundle with npa goes to FacebookMediationAdapter.
                                        // loadAds then asks for at most 5 ads, and the loader is
                                        // kept on the fragment.
                                        final AdRequest build = AppState.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        (albumListFragment.adLoader = builder.forNativeAd(new AlbumListCallbacks(albumListFragment)).build()).loadAds(build, 5);
                                    }
                                } else {
                                    ((AlbumListFragment) this.target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Code "-1" leaves the list and its flags alone; the progress bar and
                            // hasMorePages are still reset below.
                            new ItemClickListener(((AlbumListFragment) this.target).g(), ((AlbumListFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((AlbumListFragment) this.target).loadingMore = Boolean.TRUE;
                        // A failed request clears the list the same way an empty page does, but
                        // sets the server error text.
                        try {
                            ((AlbumListFragment) this.target).adapter.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((AlbumListFragment) this.target).errorMessage = ((AlbumListFragment) this.target).p(R.string.error_server);
                        ((AlbumListFragment) this.target).updateEmptyView();
                    }
                    ((AlbumListFragment) this.target).progressBar.setVisibility(8);
                    ((AlbumListFragment) this.target).hasMorePages = Boolean.FALSE;
                    // Every handled response, success or failure, ends with the progress bar set
                    // to 8, View.GONE, and hasMorePages set FALSE.
                    return;
                }
                return;
            // Recent songs follow the album flow with three differences: code "-2" opens the
            // invalid-user dialog, no null ad slots are added, and the play queue may be
            // refreshed.
            case 11:
                if (((RecentSongsFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1") && !code.equals("-2")) {
                            // Here an empty page sets loadingFirstPage TRUE and the no-songs
                            // message, and the adapter is not cleared.
                            if (albumDetails.isEmpty()) {
                                ((RecentSongsFragment) this.target).loadingFirstPage = Boolean.TRUE;
                                ((RecentSongsFragment) this.target).errorMessage = ((RecentSongsFragment) this.target).p(R.string.error_no_songs_found);
                                ((RecentSongsFragment) this.target).updateEmptyState();
                            } else {
                                ((RecentSongsFragment) this.target).songs.addAll(albumDetails);
                                // When this was a follow-up page and queueId equals pageType, the
                                // play queue is replaced with every loaded song and an empty
                                // PlayerEvent is posted on the default EventBus. Exceptions from
                                // post are printed and otherwise ignored.
                                if (Boolean.TRUE.equals(((RecentSongsFragment) this.target).loadingNextPage) && AppState.queueId.equals(((RecentSongsFragment) this.target).pageType)) {
                                    AppState.playQueue.clear();
                                    AppState.playQueue.addAll(((RecentSongsFragment) this.target).songs);
                                    try {
                                        EventBus.getDefault().post(new PlayerEvent("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((RecentSongsFragment) this.target).page++;
                                // Only a first load builds the AudioAdapter and may start native
                                // ads; later pages just notify the adapter.
                                if (Boolean.FALSE.equals(((RecentSongsFragment) this.target).loadingNextPage)) {
                                    RecentSongsFragment recentSongsFragment = (RecentSongsFragment) this.target;
                                    recentSongsFragment.songAdapter = new AudioAdapter(recentSongsFragment.g(), recentSongsFragment.songs, new ItemClickListener(recentSongsFragment, 13), "online");
                                    recentSongsFragment.recyclerView.setAdapter(recentSongsFragment.songAdapter);
                                    recentSongsFragment.updateEmptyState();
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled) && recentSongsFragment.songs.size() >= 10) {
                                        // With ads on and at least 10 songs, adNetwork picks the
                                        // path. admob loads up to 5 native ads through
                                        // AudioListener, applovins and iron only set adsEnabled on
                                        // the adapter, and startapp asks StartAppNativeAd for 3
                                        // ads. Any other value adds no ads.
                                        switch (AppState.adNetwork) {
                                            case "admob":
                                                new AdLoader.Builder(recentSongsFragment.P(), AppState.adUnitId).forNativeAd(new AudioListener(recentSongsFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                                break;
                                            case "applovins":
                                            case "iron":
                                                recentSongsFragment.songAdapter.adsEnabled = Boolean.TRUE;
                                                break;
                                            case "startapp":
                                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(recentSongsFragment.P());
                                                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.ui.NativeAdReceiveListener(recentSongsFragment, startAppNativeAd, 3));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    ((RecentSongsFragment) this.target).songAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (code.equals("-2")) {
                            // Code "-2" shows a dialog that cannot be cancelled, with the
                            // invalid_user title and message as its text. Both the close icon and
                            // the done text get a DialogDismissClickListener, with codes 8 and 9.
                            Context context = ((RecentSongsFragment) this.target).g();
                            Dialog dialog2 = new Dialog(context);
                            dialog2.requestWindowFeature(1);
                            dialog2.setContentView(R.layout.dialog_verify);
                            dialog2.setCancelable(false);
                            final TextView textView = (TextView) dialog2.findViewById(R.id.tv_dialog_title);
                            final TextView textView2 = (TextView) dialog2.findViewById(R.id.tv_dialog_message);
                            textView.setText(context.getString(R.string.invalid_user));
                            textView2.setText(message);
                            dialog2.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog2, 8));
                            dialog2.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog2, 9));
                            Window window = dialog2.getWindow();
                            // requireNonNull throws at once when the dialog has no window, before
                            // any window styling is attempted.
                            Objects.requireNonNull(window);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog2.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                            dialog2.show();
                            // After show, the window is sized to full width (-1, MATCH_PARENT) and
                            // content height (-2, WRAP_CONTENT).
                            dialog2.getWindow().setLayout(-1, -2);
                        } else {
                            new ItemClickListener(((RecentSongsFragment) this.target).g(), ((RecentSongsFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((RecentSongsFragment) this.target).errorMessage = ((RecentSongsFragment) this.target).p(R.string.error_server);
                        ((RecentSongsFragment) this.target).updateEmptyState();
                    }
                    ((RecentSongsFragment) this.target).progressBar.setVisibility(8);
                    ((RecentSongsFragment) this.target).loadingAds = Boolean.FALSE;
                    // loadingAds is cleared for every handled response, whatever its status.
                    return;
                }
                return;
            // Home section results are a single load without paging. Each non-empty result builds
            // a fresh AudioAdapter, and there is no page counter or loading flag to update.
            case 12:
                if (((HomeSectionFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1")) {
                            // An empty result only sets the no-songs message; items and adapter
                            // stay as they were.
                            if (albumDetails.isEmpty()) {
                                ((HomeSectionFragment) this.target).errorMessage = ((HomeSectionFragment) this.target).p(R.string.error_no_songs_found);
                                ((HomeSectionFragment) this.target).updateEmptyState();
                            } else {
                                ((HomeSectionFragment) this.target).items.addAll(albumDetails);
                                HomeSectionFragment homeSectionFragment = (HomeSectionFragment) this.target;
                                homeSectionFragment.adapter = new AudioAdapter(homeSectionFragment.g(), homeSectionFragment.items, new ItemClickListener(homeSectionFragment, 14), "online");
                                homeSectionFragment.recyclerView.setAdapter(homeSectionFragment.adapter);
                                homeSectionFragment.updateEmptyState();
                                if (Boolean.TRUE.equals(AppState.isNativeAdEnabled) && homeSectionFragment.items.size() >= 10) {
                                    // The network choice is the same as for recent songs, with
                                    // HomeSectionItemListener for admob and
                                    // NativeAdReceiveListener code 4 for startapp.
                                    switch (AppState.adNetwork) {
                                        case "admob":
                                            new AdLoader.Builder(homeSectionFragment.P(), AppState.adUnitId).forNativeAd(new HomeSectionItemListener(homeSectionFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "applovins":
                                        case "iron":
                                            homeSectionFragment.adapter.adsEnabled = Boolean.TRUE;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd2 = new StartAppNativeAd(homeSectionFragment.P());
                                            startAppNativeAd2.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.ui.NativeAdReceiveListener(homeSectionFragment, startAppNativeAd2, 4));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        } else {
                            new ItemClickListener(((HomeSectionFragment) this.target).g(), ((HomeSectionFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((HomeSectionFragment) this.target).errorMessage = ((HomeSectionFragment) this.target).p(R.string.error_server);
                        ((HomeSectionFragment) this.target).updateEmptyState();
                    }
                    ((HomeSectionFragment) this.target).progressBar.setVisibility(8);
                    return;
                }
                return;
            // The playlist grid follows the album flow with PlaylistItem entries, page,
            // isRefreshing, PlaylistItemAdapter and PlaylistCallbacks. At the end only the
            // progress bar is reset.
            case 13:
                if (((GridListFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1")) {
                            if (albumDetails.isEmpty()) {
                                ((GridListFragment) this.target).isLoadingMore = Boolean.TRUE;
                                ((GridListFragment) this.target).errorMessage = ((GridListFragment) this.target).p(R.string.error_no_playlist_found);
                                try {
                                    ((GridListFragment) this.target).adapter.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((GridListFragment) this.target).updateEmptyState();
                            } else {
                                for (int i = 0; i < albumDetails.size(); i++) {
                                    ((GridListFragment) this.target).items.add((PlaylistItem) albumDetails.get(i));
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
                                        // Same rule as for albums: one null after every
                                        // adInterval playlist items since the last null, carried
                                        // across pages.
                                        int lastIndexOf2 = ((GridListFragment) this.target).items.lastIndexOf(null);
                                        // With adInterval 2, items [p, q, null, r] get a null
                                        // after the next item s, since 5 minus 3 gives 2.
                                        if ((((GridListFragment) this.target).items.size() - (lastIndexOf2 + 1)) % ((GridListFragment) this.target).adInterval == 0) {
                                            ((GridListFragment) this.target).items.add(null);
                                        }
                                    }
                                }
                                ((GridListFragment) this.target).page++;
                                if (Boolean.FALSE.equals(((GridListFragment) this.target).isRefreshing)) {
                                    ((GridListFragment) this.target).adapter = new PlaylistItemAdapter(((GridListFragment) this.target).g(), ((GridListFragment) this.target).items);
                                    ((GridListFragment) this.target).recyclerView.setAdapter(((GridListFragment) this.target).adapter);
                                    ((GridListFragment) this.target).updateEmptyState();
                                    // The ad conditions and npa handling are the same as for
                                    // albums, counted on items including null slots.
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled && !AppState.adNetwork.equals("applovins") && !AppState.adNetwork.equals("startapp") && !AppState.adNetwork.equals("iron"))
                                            && ((GridListFragment) this.target).items.size() >= 10) {
                                        final GridListFragment gridListFragment = (GridListFragment) this.target;
                                        final AdLoader.Builder builder2 = new AdLoader.Builder(gridListFragment.P(), AppState.adUnitId);
                                        Bundle bundle2 = new Bundle();
                                        if (ConsentInformation.e(gridListFragment.g()).b() != ConsentStatus.PERSONALIZED) {
                                            bundle2.putString("npa", "1");
                                        }
                                        final AdRequest build2 = AppState.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle2).build()
                                                : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle2).build();
                                        (gridListFragment.adLoader = builder2.forNativeAd(new PlaylistCallbacks(gridListFragment)).build()).loadAds(build2, 5);
                                    }
                                } else {
                                    ((GridListFragment) this.target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new ItemClickListener(((GridListFragment) this.target).g(), ((GridListFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((GridListFragment) this.target).isLoadingMore = Boolean.TRUE;
                        try {
                            ((GridListFragment) this.target).adapter.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((GridListFragment) this.target).errorMessage = ((GridListFragment) this.target).p(R.string.error_server);
                        ((GridListFragment) this.target).updateEmptyState();
                    }
                    ((GridListFragment) this.target).progressBar.setVisibility(8);
                    return;
                }
                return;
            // Artist search raises page before adding items and requests no ads. On an empty page
            // or a failed request it sets isFirstLoad TRUE and clears the adapter.
            case 16:
                if (((ArtistSearchFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1")) {
                            if (albumDetails.isEmpty()) {
                                ((ArtistSearchFragment) this.target).isFirstLoad = Boolean.TRUE;
                                ((ArtistSearchFragment) this.target).errorMessage = ((ArtistSearchFragment) this.target).p(R.string.error_no_artist_found);
                                try {
                                    ((ArtistSearchFragment) this.target).artistAdapter.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((ArtistSearchFragment) this.target).showEmptyState();
                            } else {
                                ((ArtistSearchFragment) this.target).page++;
                                ((ArtistSearchFragment) this.target).items.addAll(albumDetails);
                                // isLoadingMore FALSE marks a first page, which gets a new
                                // ArtistAdapter on resultList; later pages only notify.
                                if (Boolean.FALSE.equals(((ArtistSearchFragment) this.target).isLoadingMore)) {
                                    ((ArtistSearchFragment) this.target).artistAdapter = new ArtistAdapter(((ArtistSearchFragment) this.target).g(), ((ArtistSearchFragment) this.target).items);
                                    ((ArtistSearchFragment) this.target).resultList.setAdapter(((ArtistSearchFragment) this.target).artistAdapter);
                                    ((ArtistSearchFragment) this.target).showEmptyState();
                                } else {
                                    ((ArtistSearchFragment) this.target).artistAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new ItemClickListener(((ArtistSearchFragment) this.target).g(), ((ArtistSearchFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((ArtistSearchFragment) this.target).isFirstLoad = Boolean.TRUE;
                        try {
                            ((ArtistSearchFragment) this.target).artistAdapter.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((ArtistSearchFragment) this.target).errorMessage = ((ArtistSearchFragment) this.target).p(R.string.error_server);
                        ((ArtistSearchFragment) this.target).showEmptyState();
                    }
                    ((ArtistSearchFragment) this.target).progressBar.setVisibility(8);
                    ((ArtistSearchFragment) this.target).hasError = Boolean.FALSE;
                    // hasError is reset to FALSE for every handled response.
                    return;
                }
                return;
            // Song search, for type 18 and any other type without a case, follows the recent-songs
            // flow. isScroll marks follow-up pages, and the play queue is refreshed only when
            // queueId is searchsong.
            default:
                if (((SongSearchFragment) this.target).g() != null) {
                    if (status.equals("1")) {
                        if (!code.equals("-1") && !code.equals("-2")) {
                            if (albumDetails.isEmpty()) {
                                ((SongSearchFragment) this.target).isOver = Boolean.TRUE;
                                ((SongSearchFragment) this.target).errorMessage = ((SongSearchFragment) this.target).p(R.string.error_no_songs_found);
                                ((SongSearchFragment) this.target).showEmptyState();
                            } else {
                                ((SongSearchFragment) this.target).items.addAll(albumDetails);
                                if (Boolean.TRUE.equals(((SongSearchFragment) this.target).isScroll) && AppState.queueId.equals("searchsong")) {
                                    AppState.playQueue.clear();
                                    AppState.playQueue.addAll(((SongSearchFragment) this.target).items);
                                    try {
                                        EventBus.getDefault().post(new PlayerEvent("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((SongSearchFragment) this.target).page++;
                                if (Boolean.FALSE.equals(((SongSearchFragment) this.target).isScroll)) {
                                    SongSearchFragment songSearchFragment2 = (SongSearchFragment) this.target;
                                    songSearchFragment2.adapter = new AudioAdapter(songSearchFragment2.g(), songSearchFragment2.items, new ItemClickListener(songSearchFragment2, 20), "online");
                                    songSearchFragment2.recyclerView.setAdapter(songSearchFragment2.adapter);
                                    songSearchFragment2.showEmptyState();
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled) && songSearchFragment2.items.size() >= 10) {
                                        switch (AppState.adNetwork) {
                                            case "admob":
                                                // This branch takes the context for the ad loader
                                                // and StartAppNativeAd from O(), where the other
                                                // song lists use P().
                                                new AdLoader.Builder(songSearchFragment2.O(), AppState.adUnitId).forNativeAd(new ActionDispatcher(songSearchFragment2, 20)).build().loadAds(new AdRequest.Builder().build(), 5);
                                                break;
                                            case "applovins":
                                            case "iron":
                                                songSearchFragment2.adapter.adsEnabled = Boolean.TRUE;
                                                break;
                                            case "startapp":
                                                StartAppNativeAd startAppNativeAd3 = new StartAppNativeAd(songSearchFragment2.O());
                                                startAppNativeAd3.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.ui.NativeAdReceiveListener(songSearchFragment2, startAppNativeAd3, 6));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    ((SongSearchFragment) this.target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (code.equals("-2")) {
                            Context context = ((SongSearchFragment) this.target).g();
                            Dialog dialog3 = new Dialog(context);
                            dialog3.requestWindowFeature(1);
                            dialog3.setContentView(R.layout.dialog_verify);
                            dialog3.setCancelable(false);
                            final TextView textView3 = (TextView) dialog3.findViewById(R.id.tv_dialog_title);
                            final TextView textView4 = (TextView) dialog3.findViewById(R.id.tv_dialog_message);
                            textView3.setText(context.getString(R.string.invalid_user));
                            textView4.setText(message);
                            dialog3.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog3, 8));
                            dialog3.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog3, 9));
                            Window window = dialog3.getWindow();
                            Objects.requireNonNull(window);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog3.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                            dialog3.show();
                            dialog3.getWindow().setLayout(-1, -2);
                        } else {
                            new ItemClickListener(((SongSearchFragment) this.target).g(), ((SongSearchFragment) this.target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((SongSearchFragment) this.target).errorMessage = ((SongSearchFragment) this.target).p(R.string.error_server);
                        ((SongSearchFragment) this.target).showEmptyState();
                    }
                    ((SongSearchFragment) this.target).progressBar.setVisibility(8);
                    ((SongSearchFragment) this.target).isLoading = Boolean.FALSE;
                    // isLoading is cleared for every handled response.
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // The video completion is passed on only when adCallback is set; otherwise it is dropped.
        if (((FacebookNativeAdMapper) this.target).adCallback != null) {
            ((FacebookNativeAdMapper) this.target).adCallback.onVideoComplete();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Hands the new configuration to the target activity unchanged.
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus result) {
        ((com.google.android.gms.common.api.internal.p_2) this.target).onConnectionFailed(result);
    }

    /**
     * Logs the consent status under the tag consentStatus and then handles it for a ConsentManager
     * target. Only UNKNOWN can lead to a consent form, and only when g() on the ConsentInformation
     * for the manager's context is true. Every other path leaves the manager unchanged.
     */
    @Override
    public final void c(ConsentStatus consentStatus) {
        Log.d("consentStatus", consentStatus.toString());
        switch (consentStatus) {
            case UNKNOWN:
                if (ConsentInformation.e(((ConsentManager) this.target).context).g()) {
                    final ConsentManager consentManager = (ConsentManager) this.target;
                    URL url = null;
                    // If the URL fails to parse, the stack trace is printed and the builder
                    // receives a null URL.
                    try {
                        url = new URL("https://music-app.example/privacy_policy.php");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    final ConsentForm.Builder builder = new ConsentForm.Builder(consentManager.context, url);
                    builder.g(new ConsentFormListener(consentManager));
                    builder.i();
                    builder.h();
                    // The built form is kept in consentManager.form, replacing any earlier one,
                    // and g() is then called on it.
                    consentManager.form = new ConsentForm(builder);
                    consentManager.form.g();
                } else {
                    ((ConsentManager) this.target).host.getClass();
                    int navIndex = MainActivity.initialNavIndex;
                }
                return;
            case PERSONALIZED:
            case NON_PERSONALIZED: {
                ((ConsentManager) this.target).host.getClass();
                int navIndex = MainActivity.initialNavIndex;
                return;
            }
            // Any other ConsentStatus is only logged.
            default:
                return;
        }
    }

    @Override
    public final void onResult(String status, String code, String message) {
        // Type 1 finishes a profile edit and dismisses the progress dialog that onStart shows for
        // type 1. Every other type treats target as a Holder whose fourth is an Activity, and that
        // path ends with dismissDialogs for every status.
        switch (this.type) {
            case 1:
                ((ProfileEditActivity) this.target).progressDialog.dismiss();
                if (status.equals("1")) {
                    // On success isProfileUpdated is set TRUE and pendingName cleared, and the
                    // server's message is shown as a short toast; duration 0 is
                    // Toast.LENGTH_SHORT.
                    AppState.isProfileUpdated = Boolean.TRUE;
                    ((ProfileEditActivity) this.target).pendingName = "";
                    Toast.makeText((ProfileEditActivity) this.target, message, 0).show();
                    return;
                }
                Toast.makeText((ProfileEditActivity) this.target, ((ProfileEditActivity) this.target).getString(R.string.error_server_not_connected), 0).show();
                return;
            default:
                if (status.equals("1")) {
                    // With status "1", message is shown only when code is also "1". Any other code
                    // shows nothing, though the dialogs are still dismissed.
                    if (code.equals("1")) {
                        Toast.makeText((Activity) ((Holder) this.target).fourth, message, 0).show();
                    }
                } else {
                    Context context = (Activity) ((Holder) this.target).fourth;
                    Toast.makeText(context, context.getString(R.string.error_server_not_connected), 0).show();
                }
                ((Holder) this.target).dismissDialogs();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onSongClicked(int index) {
        switch (this.type) {
            case 9:
                AppState.isOnline = Boolean.TRUE;
                // Keeping an existing songs_all queue means a second tap in the same list only
                // moves playPosition, and isNewQueue is set TRUE only when the queue was replaced.
                if (!AppState.queueId.equals("songs_all")) {
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(((SongListFragment) this.target).songs);
                    AppState.queueId = "songs_all";
                    AppState.isNewQueue = Boolean.TRUE;
                }
                AppState.playPosition = index;
                ((SongListFragment) this.target).dataLoader.handleClick(index, "");
                break;
            default:
                ((TrendingSongsFragment) this.target).loader.handleClick(index, "");
                break;
        }
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onResume() {
        // Like onPause, onStop and onDestroy, this only passes the lifecycle call to the target
        // activity.
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    /**
     * status "1" means the request went through, and success is then compared as a result code. "1"
     * leads to sign-in, "-1" shows the unauthorized dialog, and anything else is shown as a field
     * error or a toast.
     */
    @Override
    public final void onResult(String status, String success, String message, String userId, String userName, String email) {
        ((SignUpActivity) this.target).progressDialog.dismiss();
        if (status.equals("1")) {
            if (!success.equals("1")) {
                if (!success.equals("-1")) {
                    // The match is case sensitive and relies on the wording of message.
                    if (message.contains("already") || message.contains("Invalid email format")) {
                        ((SignUpActivity) this.target).emailInput.setError(message);
                        ((SignUpActivity) this.target).emailInput.requestFocus();
                        return;
                    }
                    Toast.makeText((SignUpActivity) this.target, message, 0).show();
                    return;
                }
                new ItemClickListener((SignUpActivity) this.target, ((SignUpActivity) this.target).getString(R.string.error_unauthorized_access), message);
                return;
            }
            // On success the toast comes first. SignInActivity is then started with flag 67108864,
            // Intent.FLAG_ACTIVITY_CLEAR_TOP, and an empty from extra, and this activity finishes.
            Toast.makeText((SignUpActivity) this.target, message, 0).show();
            Intent intent = new Intent((SignUpActivity) this.target, SignInActivity.class);
            intent.addFlags(67108864);
            intent.putExtra("from", "");
            ((SignUpActivity) this.target).startActivity(intent);
            ((SignUpActivity) this.target).finish();
            return;
        }
        // A status other than "1" shows the generic not-connected text instead of message.
        Toast.makeText((SignUpActivity) this.target, ((SignUpActivity) this.target).getString(R.string.error_server_not_connected), 0).show();
    }

    @Override
    public final void onStart() {
        // Shows the loading state before a request for the same type: progress dialogs for types 0
        // to 3, and for list screens the spinner with the list and empty view hidden (8 is GONE, 0
        // is VISIBLE). List types 8, 11, 12, 13, 16 and 18 do this only while their list is empty,
        // so loading a further page keeps the rows on screen. Type 5 does it every time.
        switch (this.type) {
            case 0:
                ((ProfileActivity) this.target).progressDialog.show();
                break;
            case 1:
                ((ProfileEditActivity) this.target).progressDialog.show();
                break;
            case 2:
                ((SignUpActivity) this.target).progressDialog.show();
                break;
            case 3:
                ((ProgressDialog) ((Holder) this.target).fifth).show();
                break;
            case 5:
                ((HomeFragment) this.target).emptyContainer.setVisibility(8);
                ((HomeFragment) this.target).recyclerView.setVisibility(8);
                ((HomeFragment) this.target).progressBar.setVisibility(0);
                break;
            case 8:
                if (((AlbumListFragment) this.target).albums.isEmpty()) {
                    ((AlbumListFragment) this.target).emptyContainer.setVisibility(8);
                    ((AlbumListFragment) this.target).recyclerView.setVisibility(8);
                    ((AlbumListFragment) this.target).progressBar.setVisibility(0);
                }
                break;
            case 11:
                if (((RecentSongsFragment) this.target).songs.isEmpty()) {
                    ((RecentSongsFragment) this.target).emptyContainer.setVisibility(8);
                    ((RecentSongsFragment) this.target).recyclerView.setVisibility(8);
                    ((RecentSongsFragment) this.target).progressBar.setVisibility(0);
                }
                break;
            case 12:
                if (((HomeSectionFragment) this.target).items.isEmpty()) {
                    ((HomeSectionFragment) this.target).emptyContainer.setVisibility(8);
                    ((HomeSectionFragment) this.target).recyclerView.setVisibility(8);
                    ((HomeSectionFragment) this.target).progressBar.setVisibility(0);
                }
                break;
            case 13:
                if (((GridListFragment) this.target).items.isEmpty()) {
                    ((GridListFragment) this.target).emptyContainer.setVisibility(8);
                    ((GridListFragment) this.target).recyclerView.setVisibility(8);
                    ((GridListFragment) this.target).progressBar.setVisibility(0);
                    break;
                }
                break;
            case 16:
                if (((ArtistSearchFragment) this.target).items.isEmpty()) {
                    ((ArtistSearchFragment) this.target).emptyContainer.setVisibility(8);
                    ((ArtistSearchFragment) this.target).resultList.setVisibility(8);
                    ((ArtistSearchFragment) this.target).progressBar.setVisibility(0);
                    break;
                }
                break;
            case 18:
                if (((SongSearchFragment) this.target).items.isEmpty()) {
                    ((SongSearchFragment) this.target).emptyContainer.setVisibility(8);
                    ((SongSearchFragment) this.target).recyclerView.setVisibility(8);
                    ((SongSearchFragment) this.target).progressBar.setVisibility(0);
                    break;
                }
                break;
            default:
                // Any type without a case forwards onStart to the target as an
                // AudienceNetworkActivity.
                AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
                return;
        }
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns the activity's own answer, so the caller learns whether the activity handled the
        // touch.
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * Records activity at time and starts a session when needed. It must be called on the worker
     * thread after the tracker is initialized. A timed-out session sets startSessionFlag, and when
     * zzps.zza() and the resetOnTimeout feature both hold, the session handler's onNewSession is
     * also called.
     */
    public final void onSessionTick(long time, boolean inBackground) {
        ((SessionTracker) this.target).checkOnWorkerThread();
        ((SessionTracker) this.target).checkInitialized();
        // The timeout test runs before lastActivityTime is overwritten with time.
        if (((SessionTracker) this.target).getPreferences().isSessionTimedOut(time)) {
            ((SessionTracker) this.target).getPreferences().startSessionFlag.set(true);
            if (zzps.zza()) {
                if (((SessionTracker) this.target).getConfig().isFeatureEnabled(null, TrackerFlags.resetOnTimeout)) {
                    SessionTracker tracker = (SessionTracker) this.target;
                    tracker.getSessionHandler().onNewSession();
                }
            }
        }
        ((SessionTracker) this.target).getPreferences().lastActivityTime.set(time);
        // The flag is read back rather than reusing the timeout result. A flag left set by
        // checkForeground, or by a startSession that returned early because the app was not
        // enabled, also starts a session here.
        if (((SessionTracker) this.target).getPreferences().startSessionFlag.get()) {
            startSession(time, inBackground);
        }
    }

    /**
     * Target is the CopyOnWriteArrayList made by the int constructor for type 25. Holders are
     * matched by identity of listener, so every holder wrapping that exact instance is marked
     * released and removed, while an equal but distinct listener object stays. Removing inside the
     * loop does not disturb it, because the iterator walks the snapshot taken when the loop began.
     */
    public final void removeListener(PlayerListener listener) {
        for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) this.target) {
            if (holder.listener == listener) {
                holder.released = true;
                ((CopyOnWriteArrayList) this.target).remove(holder);
            }
        }
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsetsHolder) {
        // On the first call there is no listener yet, so nothing is removed.
        if (((ActionDialogHolder) this.target).insetsListener != null) {
            ((ActionDialogHolder) this.target).behavior.W.remove(((ActionDialogHolder) this.target).insetsListener);
        }
        ((ActionDialogHolder) this.target).insetsListener = new InsetsListener(((ActionDialogHolder) this.target).container, windowInsetsHolder);
        ((ActionDialogHolder) this.target).insetsListener.applyTo(((ActionDialogHolder) this.target).getWindow());
        BottomSheetBehavior behavior = ((ActionDialogHolder) this.target).behavior;
        InsetsListener insetsListener = ((ActionDialogHolder) this.target).insetsListener;
        ArrayList arrayList = behavior.W;
        // A freshly built listener is normally absent, so it gets added; the check only blocks a
        // second entry of the same object.
        if (!arrayList.contains(insetsListener)) {
            arrayList.add(insetsListener);
        }
        return windowInsetsHolder;
    }

    public ReportCallback(int type) {
        this.type = type;
        // Only types 24 and 25 get a target here: 24 a ByteScanner(10) for parseMetadata, 25 an
        // empty CopyOnWriteArrayList for removeListener. Any other value leaves target null.
        if (type != 24) {
            if (type != 25) {
                this.target = null;
                return;
            }
            this.target = new CopyOnWriteArrayList<>();
            return;
        }
        this.target = new ByteScanner(10);
    }

    public ReportCallback(PlaybackComponent component) {
        // Fixes type at 23 for a PlaybackComponent target.
        this(component, 23);
    }
}
