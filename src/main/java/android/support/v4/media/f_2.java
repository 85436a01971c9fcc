/*
 * Acts as one multi-role callback object: each instance is built for a single role, recorded in
 * tag, and keeps the object that role works on in target. Constructors choose both values, and
 * every interface method casts target to the type its role expects, so a method called on an
 * instance built for another role fails at that cast. The roles include wrapping a ContentInfo,
 * building a typed media-metadata Bundle, app-compat menu and window-inset callbacks, search
 * filtering, copying streams to files, and advancing a download queue. The remaining roles handle
 * rating results, offline playlist clicks and popup menus, and the app-details response that
 * starts consent and interstitial loading.
 */
package android.support.v4.media;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.session.l_2;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.v;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.m0_2;

import a2.Utils;

import bl.o0_2;
import bl.q0_2;

import c3.j_2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.CommentActivity;
import com.gardato.activity.DownloadService;
import com.gardato.activity.MainActivity;
import com.gardato.activity.NotificationActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import app.dispatch.PopupMenuClickListener;

import ui.ReportCallback;
import app.ui.DownloadProgressListener;

import app.adapter.AlbumAdapter;
import app.adapter.AudioAdapter;
import app.adapter.PlaylistAdapter;

import app.state.AppState;

import i4.ApiCallListener;

import j3.g0_2;
import j3.h0_2;
import j3.t_2;
import j3.u_2;
import j3.z_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import l.b0_2;
import l.i0_2;
import l.m_2;
import l.o_2;

import l2.StartAppHolder;

import m1.ProgressInputStream;

import listeners.RatingListener;
import app.listener.OfflineSongCallback;

import o0.a0_2;
import o0.c1_2;
import o0.h_2;
import o0.k0_2;
import o0.m2_2;
import o0.p2_2;

import app.model.PlaylistItem;
import app.model.Song;

import ol.r_2;

import q3.i_2;

import app.helper.BootstrapHelper;
import q4.InterstitialLoadCallback;

import sa.InterstitialHolder;

import app.cursor.CursorFilter;

public final class f_2 implements m_2, b0_2, a0_2, g0.m_2, h_2, d3.g_2, x3.a_2, u_2, j3.a_2, c3.c_2, g0_2, i_2, e3_2, ApiCallListener, RatingListener, OfflineSongCallback {
    /**
     * Selects the branch in switch-based methods; the fixed-role constructors hard-code it: 6 for
     * ContentInfo, 12 for the marked stream, 17 for the self-referencing h3.f_2, 8 for content URI
     * info.
     */
    public final int tag;
    /**
     * The only per-instance state; its runtime type must match the role picked by tag, or the
     * first cast in a called method throws ClassCastException.
     */
    public final Object target;

    public f_2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    public f_2(ContentInfo panel) {
        this.tag = 6;
        // Calling getClass() forces a NullPointerException here for a null ContentInfo instead of
        // at the first accessor call.
        panel.getClass();
        this.target = panel;
    }

    /**
     * Tag 11 gets an empty HashMap and every other tag an empty Bundle; putBitmap, putLong and
     * putString write into that Bundle, so they only work on instances built with a tag other than
     * 11.
     */
    public f_2(int tag) {
        this.tag = tag;
        switch (tag) {
            case 11:
                this.target = new HashMap<>();
                break;

            default:
                this.target = new Bundle();
                break;
        }
    }

    public f_2(InputStream inputStream, g3.h_2 arrayPool) {
        this.tag = 12;
        // Marking 5,242,880 bytes (5 MiB) lets n() rewind to the start of the stream as long as no
        // more than that has been read since.
        this.target = new m3.r_2(inputStream, arrayPool);
        ((m3.r_2) this.target).mark(5242880);
    }

    public f_2() {
        this.tag = 17;
        // The h3.f_2 receives this instance, so the two objects hold references to each other.
        this.target = new h3.f_2(this);
    }

    public f_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.tag = 8;

        // The implementation is chosen by API level: 25 and above gets r0.e_2, older levels get
        // l_2; both receive the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new r0.e_2(uri, clipDescription, uri2);
        } else {
            this.target = new l_2(uri, clipDescription, uri2, 8, 0);
        }
    }

    /**
     * Decodes a base64 "data:image" URL into a stream of its bytes.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // For "data:image/png;base64,QUJD" this check passes, the first comma is found at index
        // 21, and the header "data:image/png;base64" ends with ";base64", so only the text after
        // the comma is decoded.
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // A header such as "data:image/png" without the ";base64" suffix is rejected here even
        // though it starts and splits correctly.
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Base64.decode throws IllegalArgumentException on malformed input; the whole payload is
        // decoded into memory before the stream is returned.
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final ClipData a() {
        // The accessors a, A, B and C read the wrapped ContentInfo, so they are valid only for the
        // tag-6 constructor.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int A() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo B() {
        return (ContentInfo) target;
    }

    @Override
    public final int C() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public String toString() {
        // Tag 6 prints the wrapped ContentInfo and tag 20 appends target as the fragment; all
        // other tags fall back to Object's form.
        switch (this.tag) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";

            case 20:
                return super.toString() + "{fragment=" + ((q3.j_2) this.target) + "}";

            default:
                return super.toString();
        }
    }

    @Override
    public final void p(o_2 menuBuilder) {
        // Only tag 1 reacts; for any other tag the menu change is ignored.
        switch (this.tag) {
            case 1:
                final h.z0_2 actionBar = (h.z0_2) target;
                final ActionMenuView actionMenuView = actionBar.a.a.a;
                boolean overflowShowing = false;
                // the panel counts as open while the action menu's overflow is showing
                check: {
                    if (actionMenuView != null) {
                        final androidx.appcompat.widget.n_2 presenter = actionMenuView.t;
                        if (presenter != null && presenter.m()) {
                            overflowShowing = true;
                            break check;
                        }
                    }
                    overflowShowing = false;
                }
                final Window.Callback callback = actionBar.b;
                // With the overflow showing, the callback is told panel 108 closed; otherwise the
                // menu is opened only when onPreparePanel returns true.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menuBuilder);
                } else if (callback.onPreparePanel(0, null, menuBuilder)) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                return;

            default:
                return;
        }
    }

    @Override
    public final boolean m(final o_2 subMenu) {
        final androidx.appcompat.widget.n_2 target = (androidx.appcompat.widget.n_2) this.target;
        // Returns false for the presenter's own root menu c; any other submenu has its item's id
        // stored in y before being passed to the callback e, and a null e also yields false.
        if (subMenu == target.c) return false;
        target.y = ((i0_2) subMenu).A.a;
        final b0_2 e = target.e;
        boolean menu = false;
        if (e != null) {
            menu = e.m(subMenu);
        }
        return menu;
    }

    @Override
    public void f(o_2 menuBuilder, boolean z10) {
        // For an i0_2 menu, c(false) is called on the menu from k() before the close is forwarded
        // to e, if e is set.
        if (menuBuilder instanceof i0_2) menuBuilder.k().c(false);
        final b0_2 e = ((androidx.appcompat.widget.n_2) this.target).e;
        if (e != null) e.f(menuBuilder, z10);
    }

    @Override
    public final boolean o(String s) {
        // Tag 21 filters the album list of AlbumsByCatActivity; every other tag treats target as
        // AudioByIDActivity and filters its audio list.
        switch (tag) {
            case 21: {
                final AlbumsByCatActivity albumsByCatActivity = (AlbumsByCatActivity) this.target;
                final AlbumAdapter adapter = albumsByCatActivity.adapter;
                // Filtering is skipped while the adapter is null or searchView.O is true; the
                // CursorFilter is created once and reused for later queries.
                if (adapter != null && !albumsByCatActivity.searchView.O) {
                    if (adapter.filter == null) {
                        adapter.filter = new CursorFilter(adapter);
                    }
                    adapter.filter.filter(s);
                    albumsByCatActivity.adapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                final AudioByIDActivity audioByIDActivity = (AudioByIDActivity) this.target;
                final AudioAdapter adapter = audioByIDActivity.adapter;
                if (adapter != null && !audioByIDActivity.searchView.O) {
                    if (adapter.filter == null) {
                        adapter.filter = new CursorFilter(adapter);
                    }
                    adapter.filter.filter(s);
                    audioByIDActivity.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
        // Returns true for every query, including skipped ones, so the text change counts as
        // handled.
        return true;
    }

    @Override
    public final boolean q(String filter) {
        // Submitting a query returns false and does nothing here; filtering happens only as the
        // text changes.
        return false;
    }

    @Override
    public final boolean y(Object fontInfo) {
        // y reports field c and w field b of an f0.g_2; the argument is cast without a type check.
        return ((f0.g_2) fontInfo).c;
    }

    @Override
    public final int w(Object fontInfo) {
        return ((f0.g_2) fontInfo).b;
    }

    @Override
    public final p2_2 l(View view, p2_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;

        // Work is done only when the new insets differ from the stored n, so repeated identical
        // dispatches do not request a new layout.
        if (!n0.b_2.a(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            // For example an e() of 24 makes hasInsets true, so the layout keeps drawing even
            // without a background; willNotDraw is true only when there are no insets and no
            // background.
            boolean hasInsets = insets.e() > 0;
            coordinatorLayout.o = hasInsets;
            boolean willNotDraw;
            resolve:
            {
                if (!hasInsets) {
                    Drawable background = coordinatorLayout.getBackground();
                    if (background == null) {
                        willNotDraw = true;
                        break resolve;
                    }
                }

                willNotDraw = false;
            }

            coordinatorLayout.setWillNotDraw(willNotDraw);
            m2_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = coordinatorLayout.getChildAt(index);
                    WeakHashMap viewMap = c1_2.a;
                    if (k0_2.b(child)) {
                        b0.e_2 layoutParams = (b0.e_2) child.getLayoutParams();
                        if (layoutParams.a != null && insetsImpl.m()) {
                            break;
                        }
                    }
                }
            }

            // Requesting layout lets children be measured again against the newly stored insets;
            // the insets are returned unchanged in every case.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    @Override
    public final void c() {
        ((m3.r_2) this.target).b();
    }

    @Override
    public final Object n() {
        // reset() returns to the mark placed by the tag-12 constructor, so the caller receives the
        // same wrapper rewound to the stream's start.
        m3.r_2 target = (m3.r_2) this.target;
        target.reset();

        return target;
    }

    @Override
    public final t_2 t(z_2 factory) {
        t_2 loader;
        // Tag 15 builds j3.b_2 from the AssetManager in target; every other tag builds h0_2 around
        // this instance.
        switch (this.tag) {
            case 15:
                loader = new j3.b_2((AssetManager) this.target, this);
                break;
            default:
                loader = new h0_2(this);
                break;
        }
        return loader;
    }

    @Override
    public final d3.e_2 v(Uri uri) {
        // target must be a ContentResolver; the uri is passed through with it.
        return new d3.n_2((ContentResolver) this.target, uri);
    }

    @Override
    public final d3.k_2 x(AssetManager assetManager, String s) {
        return new d3.k_2(assetManager, s, 1);
    }

    @Override
    public final Object d() {
        // target must be an f0.c_2 whose fields c and d hold a q8.k_2 and an n0.d_2.
        f0.c_2 state = (f0.c_2) this.target;
        return new f3.m_2((q8.k_2) state.c, (n0.d_2) state.d);
    }

    /**
     * Copies the input stream into the file through a pooled buffer.
     */
    @Override
    public final boolean j(Object o, File file, j_2 options) {
        final InputStream inputStream = (InputStream) o;
        final g3.h_2 arrayPool = (g3.h_2) this.target;
        // The 65,536-byte buffer comes from the pool in target and is handed back in the finally
        // block on every path, including exceptions other than IOException.
        final byte[] buffer = (byte[]) arrayPool.d(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // A 150,000-byte stream is written in at least three chunks, for example 65,536 +
                // 65,536 + 18,928, before read returns -1.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // success becomes true only after every write and the close succeed; the finally block
            // closes the stream again, and an IOException from that second close is ignored.
            success = true;
        } catch (IOException ex) {
            // Failures are logged only when debug logging is enabled for the StreamEncoder tag;
            // the method then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.h(buffer);
        }
        return success;
    }

    @Override
    public final void onRecoverableError(final int n, final Exception ex, final int n2, final int n3) {
    }

    public final void onDownloadResponse(fl.i_2 call, final o0_2 data) {
        final q0_2 body = data.g;
        final DownloadProgressListener downloadProgressListener = new DownloadProgressListener(this);
        // A missing response body is rejected before anything is written or any queue entry is
        // removed.
        if (body == null) {
            throw new IllegalArgumentException("responseBody == null");
        } else {
            try {
                // The body's byte stream is wrapped in a ProgressInputStream that reports to a
                // DownloadProgressListener built on this instance, together with body.a(), before
                // the fileWriter writes it.
                r_2 source = qi.a_2.g(qi.a_2.S(new ProgressInputStream(body.c().Y(), downloadProgressListener, body.a())));
                ((DownloadService) ((androidx.activity.h_2) target).b).fileWriter.write((String) DownloadService.folderPaths.get(0) + "/" + (String) DownloadService.fileNames.get(0), source, (Song) DownloadService.songs.get(0));
            } catch (Exception ex) {
                // A failed write is only logged; the queue still advances below, so the failed
                // entry is dropped rather than retried.
                Log.d("show_data", ex.toString());
            }
            Message message;
            // An empty queue on entry leaves everything as it is: nothing is removed and no
            // completion message is sent.
            if (!DownloadService.downloadQueue.isEmpty()) {
                // The four parallel lists lose their head together so index 0 of each keeps
                // describing the same download.
                DownloadService.songs.remove(0);
                DownloadService.fileNames.remove(0);
                DownloadService.folderPaths.remove(0);
                DownloadService.downloadQueue.remove(0);

                // If call.p is false and entries remain, a new thread starts the next download;
                // with three queued entries, the first two responses each start a thread and the
                // third sends the completion message.
                if (!call.p && !DownloadService.downloadQueue.isEmpty()) {
                    final DownloadService service = (DownloadService) ((androidx.activity.h_2) target).b;
                    service.thread = new Thread(new androidx.activity.h_2(service, 17));
                    service.thread.start();
                    return;
                }
                // Completion is posted to the service's handler with what 2 and obj "0", and
                // isCompleted is set to true.
                message = ((DownloadService) ((androidx.activity.h_2) target).b).handler.obtainMessage();
                message.what = 2;
                message.obj = "0";
                ((DownloadService) ((androidx.activity.h_2) target).b).handler.sendMessage(message);
                ((DownloadService) ((androidx.activity.h_2) target).b).isCompleted = Boolean.TRUE;
            }
        }
    }

    @Override
    public final void onRatingResult(final String status, final String success, final String message, final int rateCount, final String averageRating, final String userRating) {
        // The status must be "1" for any result message. When success is also "1", the current song's
        // rating fields are updated and the ratings list restarts from page 1. Any other status
        // shows the server error instead.
        if (status.equals("1")) {
            if (success.equals("1")) {
                try {
                    // currentItem indexes AppState.playQueue; the three rating fields are stored
                    // as strings.
                    AppState.playQueue.get(((CommentActivity) target).currentItem).rateCount = String.valueOf(rateCount);
                    AppState.playQueue.get(((CommentActivity) target).currentItem).averageRating = String.valueOf(averageRating);
                    AppState.playQueue.get(((CommentActivity) target).currentItem).userRating = String.valueOf(userRating);
                    ((CommentActivity) target).items.clear();

                    ((CommentActivity) target).ratingsLoaded = Boolean.FALSE;
                    ((CommentActivity) target).ratingsLoadedCopy = ((CommentActivity) target).ratingsLoaded;
                    ((CommentActivity) target).page = 1;
                    // A null adapter is skipped; an exception in this block is printed and the
                    // server's message is still shown.
                    m0_2 adapter = ((CommentActivity) target).adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ((CommentActivity) target).loadRatings();
                } catch (final Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            Toast.makeText((CommentActivity) target, message, Toast.LENGTH_SHORT).show();
            return;
        }
        final Context context = (CommentActivity) target;
        Toast.makeText(context, context.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEmpty() {
        ((OfflinePlaylistBySongActivity) target).checkEmpty();
    }

    @Override
    public final void onSongClicked(int position) {
        AppState.isOnline = Boolean.FALSE;
        // The play queue is replaced only when a different playlist is active; clicking position 4
        // in the current playlist keeps the queue and just sets playPosition to 4.
        if (!AppState.queueId.equals(((OfflinePlaylistBySongActivity) target).playlistId)) {
            AppState.playQueue.clear();
            AppState.playQueue.addAll(((OfflinePlaylistBySongActivity) target).songs);
            AppState.queueId = ((OfflinePlaylistBySongActivity) target).playlistId;
            AppState.isNewQueue = Boolean.TRUE;
        }
        AppState.playPosition = position;
        ((OfflinePlaylistBySongActivity) target).itemClickHandler.handleClick(position, "");
    }

    @Override
    public final void onStart() {
        // Tag 26 does nothing; any other tag treats target as NotificationActivity and shows the
        // empty container only when its list is empty, leaving the views as they are otherwise.
        switch (tag) {
            case 26:
                return;

            default:
                final NotificationActivity notificationActivity = (NotificationActivity) target;
                if (notificationActivity.notificationList.isEmpty()) {
                    notificationActivity.emptyContainer.setVisibility(View.VISIBLE);
                    notificationActivity.recyclerView.setVisibility(View.GONE);
                    notificationActivity.progressBar.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final void onTextSet(final String s, final String s2) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final boolean u(o_2 menuBuilder, MenuItem item) {
        boolean handled = false;
        switch (tag) {
            case 1:
                // Tag 1 returns false without handling the item.
                return false;

            default:
                final PopupMenuClickListener listener = (PopupMenuClickListener) ((v) target).f;
                // With no listener the click is left unhandled; with a listener it returns true
                // even for items other than popup_option_playlist, which change nothing.
                if (listener != null) {
                    final PlaylistAdapter adapter = (PlaylistAdapter) listener.owner;
                    if (item.getItemId() == R.id.popup_option_playlist) {
                        ArrayList playlists = adapter.playlists;
                        int position = listener.position;
                        String playlistId = ((PlaylistItem) playlists.get(position)).id;
                        Boolean isOffline = adapter.isOffline;
                        // The playlist is deleted from the database first, then from the adapter
                        // list at the same position; removing the only playlist at position 0
                        // empties the list and triggers onEmpty.
                        adapter.dbHelper.deletePlaylist(playlistId, isOffline);
                        adapter.playlists.remove(position);
                        adapter.notifyItemRemoved(position);
                        Context context = adapter.context;
                        Toast.makeText(context, context.getString(R.string.remove_playlist), Toast.LENGTH_SHORT).show();
                        if (adapter.playlists.isEmpty()) {
                            adapter.emptyListener.onEmpty();
                        }
                    }
                    handled = true;
                }
                return handled;
        }
    }

    public final void putBitmap(String key, Bitmap value) {
        // MediaMetadataCompat.c maps known keys to type codes, and Bitmaps need code 2; keys not
        // in the map are accepted with any value type.
        if (MediaMetadataCompat.c.containsKey(key) && ((Integer) MediaMetadataCompat.c.getOrDefault(key, null)).intValue() != 2) throw new IllegalArgumentException(Utils.concat("The ", key, " key cannot be used to put a Bitmap"));
        ((Bundle) target).putParcelable(key, value);
    }

    public final void putLong(long value, String key) {
        // Known keys must map to code 0 to hold a long.
        if (MediaMetadataCompat.c.containsKey(key) && ((Integer) MediaMetadataCompat.c.getOrDefault(key, null)).intValue() != 0) throw new IllegalArgumentException(Utils.concat("The ", key, " key cannot be used to put a long"));
        ((Bundle) target).putLong(key, value);
    }

    public final void putString(String key, String value) {
        // Known keys must map to code 1 to hold a String, which is stored through putCharSequence.
        if (MediaMetadataCompat.c.containsKey(key) && ((Integer) MediaMetadataCompat.c.getOrDefault(key, null)).intValue() != 1) throw new IllegalArgumentException(Utils.concat("The ", key, " key cannot be used to put a String"));
        ((Bundle) target).putCharSequence(key, value);
    }

    @Override
    public final void onAppDetailsResult(String status, String verifyStatus, String message) {
        // Any status other than "1" returns without starting consent, bootstrap or ad loading.
        if (status.equals("1")) {
            final MainActivity mainActivity = (MainActivity) target;
            final BootstrapHelper bootstrapHelper = mainActivity.bootstrapHelper;
            // The consent update request for AppState.publisherId is started, and run and refresh
            // are then called without waiting for its callback.
            ConsentInformation.getInstance(bootstrapHelper.context).requestConsentInfoUpdate(new String[]{AppState.publisherId}, new ReportCallback(bootstrapHelper, 19));
            bootstrapHelper.run();
            bootstrapHelper.refresh();
            if (Boolean.TRUE.equals(AppState.isInterstitialEnabled)) {
                // The ad network name picks the interstitial loader; a name not listed here loads
                // no interstitial.
                switch (AppState.adNetwork) {
                    case "applovins":
                        InterstitialHolder.interstitialAd = new MaxInterstitialAd(AppState.interstitialId, mainActivity);
                        InterstitialHolder.interstitialAd.loadAd();
                        break;

                    case "startapp":
                        final Context applicationContext3 = mainActivity.getApplicationContext();
                        StartAppHolder.startAppAd = new StartAppAd(applicationContext3);
                        StartAppHolder.startAppAd.loadAd();
                        break;

                    case "admob":
                        final Context applicationContext4 = mainActivity.getApplicationContext();
                        AdRequest adRequest;
                        // Only PERSONALIZED consent gets a plain request; every other status adds
                        // npa=1 so AdMob serves non-personalized ads.
                        if (ConsentInformation.getInstance(applicationContext4).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                            adRequest = new AdRequest.Builder().build();
                        } else {
                            final Bundle bundle = Utils.bundleOf("npa", "1");
                            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                        }
                        InterstitialAd.load(applicationContext4, AppState.interstitialId, adRequest, new InterstitialLoadCallback());
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
