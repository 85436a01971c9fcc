/*
 * Routes many unrelated callback interfaces through one class: each instance holds an integer kind
 * and a target object, and every callback casts the target to the type its kind expects, so a kind
 * paired with the wrong target fails with ClassCastException. Server-result callbacks fill paged
 * song and comment lists, update favourite and rating state in AppState.playQueue, and show
 * dialogs or toasts. Media-controller calls forward to an e_2 target and turn RemoteException into
 * a logged null. Typeface helpers choose the closest font entry with x and build fonts from
 * temporary files, and l records native handles in a ConcurrentHashMap target. Menu callbacks post
 * and cancel delayed work on a popup's handler using the menu as token, and the int-only
 * constructor builds its own target for each kind.
 */
package android.support.v4.media.session;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Interpolator;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.h2_2;
import androidx.appcompat.widget.v3_2;

import com.gardato.R;
import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.CommentActivity;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.DriveModeActivity;
import com.gardato.activity.OfflinePlaylistAddActivity;
import com.gardato.activity.SelectSongActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import app.adapter.AudioAdapter;
import app.adapter.CommentAdapter;
import app.adapter.OfflineSongsAdapter;
import app.adapter.ProgressViewHolder;
import interfaces.FavouriteListener;
import interfaces.ListResultListener;
import app.listener.OnSongSelectListener;
import app.model.PlaylistItem;
import app.model.PlayerEvent;
import app.model.Song;
import listeners.RatingListener;
import app.ui.ItemClickListener;
import ui.AdMobNativeAdListener;
import app.ui.DialogDismissClickListener;
import app.ui.NativeAdReceiveListener;
import app.ui.NowPlayingActivity;
import app.state.AppState;

import h.z0_2;

import j3.g0_2;
import j3.h0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import o0.c2_2;
import o0.e2_2;
import o0.f2;

public class k_2 implements g_2, h2_2, l.m_2, androidx.appcompat.widget.q_2, o0.l_2, x3.a_2, j3.c_2, j3.u_2, g0_2, e3_2,
        ListResultListener, FavouriteListener, RatingListener, OnSongSelectListener {
    // a selects the behaviour of this instance, b is the object it works on
    public final int a;
    public final Object b;

    /**
     * Fixes the kind at 6 for a gson holder. No callback here switches on 6, so this instance
     * takes the default branch of each method that switches on kind.
     */
    public k_2(com.google.gson.internal.bind.c_2 holder) {
        this.a = 6;
        this.b = holder;
    }

    // Picks the candidate whose weight and italic flag come closest to the requested style
    public static Object x(Object[] candidates, int style, g0.m_2 selector) {
        // Bit 0 of style moves the target value from 400 to 700, and bit 1 requests the flag true.
        // For style 3 the target is 700 with the flag true.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Distance from the target counts double and a flag mismatch adds 1, so any non-zero
            // distance outweighs the flag. With target 700 and the flag requested, a candidate
            // giving 400 and true scores 600, while one giving 700 and false scores 1 and wins.
            int score = (Math.abs(selector.w(candidate) - targetWeight) * 2) + (selector.y(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earlier candidate on equal scores. An empty array
            // leaves best null, and null is returned.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final void onResult(final String resultCode, String successCode, String serverMessage, final ArrayList items) {
        // Kind 24 fills an AudioByIDActivity page and every other kind fills a CommentActivity. A
        // resultCode of "1" means success. When successCode is "-1" or "-2", serverMessage
        // carries the text to show.
        switch (this.a) {
            case 24: {
                // The AudioByIDActivity target receives one page of songs per call. page and
                // isLastPage are advanced here, while isLoadMore is only read.
                boolean success = resultCode.equals("1");
                AudioByIDActivity audioByIDActivity = (AudioByIDActivity) this.b;
                if (success) {
                    // Code -2 opens a non-cancelable verification dialog whose close and done
                    // views get DialogDismissClickListener kinds 8 and 9. Code -1 passes the
                    // unauthorized-access title and the server text to ItemClickListener instead.
                    // Neither case adds songs or advances page.
                    if (successCode.equals("-1") || successCode.equals("-2")) {
                        if (successCode.equals("-2")) {
                            final Dialog dialog = new Dialog(audioByIDActivity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_verify);
                            dialog.setCancelable(false);
                            TextView title = dialog.findViewById(R.id.tv_dialog_title);
                            TextView message = dialog.findViewById(R.id.tv_dialog_message);
                            title.setText(audioByIDActivity.getString(R.string.invalid_user));
                            message.setText(serverMessage);
                            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                            dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog, 9));
                            Objects.requireNonNull(dialog.getWindow());
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            new ItemClickListener(audioByIDActivity, audioByIDActivity.getString(R.string.error_unauthorized_access), serverMessage);
                        }
                    } else if (items.isEmpty()) {
                        // An empty page marks the list finished and shows the no-songs message
                        // without adding anything.
                        audioByIDActivity.isLastPage = Boolean.TRUE;
                        audioByIDActivity.errorMessage = audioByIDActivity.getString(R.string.error_no_songs_found);
                        audioByIDActivity.updateEmptyState();
                    } else {
                        audioByIDActivity.songs.addAll(items);
                        // On a follow-up page whose addedFrom equals AppState.queueId, the shared
                        // play queue is replaced with every song loaded so far. A sticky
                        // PlayerEvent is then posted on the default EventBus, so subscribers that
                        // register later still receive it. A failure while posting is printed and
                        // ignored.
                        if (Boolean.TRUE.equals(audioByIDActivity.isLoadMore) && AppState.queueId.equals(audioByIDActivity.addedFrom)) {
                            ArrayList queue = AppState.playQueue;
                            queue.clear();
                            queue.addAll(audioByIDActivity.songs);
                            try {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PlayerEvent("", "", null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        audioByIDActivity.page++;
                        // isLoadMore FALSE marks the first page, so a new AudioAdapter over the
                        // songs list is set on the RecyclerView. Later pages reuse that adapter
                        // and only notify it.
                        if (Boolean.FALSE.equals(audioByIDActivity.isLoadMore)) {
                            AudioAdapter audioAdapter = new AudioAdapter(audioByIDActivity, audioByIDActivity.songs, new libraries.CallbackHolder(audioByIDActivity, 26), "online");
                            audioByIDActivity.adapter = audioAdapter;
                            audioByIDActivity.recyclerView.setAdapter(audioAdapter);
                            audioByIDActivity.updateEmptyState();
                            // Native ads load only when enabled and when the first page holds at
                            // least 10 songs. The first two network names just set the adapter
                            // flag, "admob" requests 5 ads through AdLoader, and "startapp"
                            // requests 3. Any other name does nothing.
                            if (Boolean.TRUE.equals(AppState.isNativeAdEnabled) && audioByIDActivity.songs.size() >= 10) {
                                String adNetwork = AppState.adNetwork;
                                switch (adNetwork) {
                                    case "applovins":
                                    case "iron":
                                        audioByIDActivity.adapter.showNativeAds = Boolean.TRUE;
                                        break;
                                    case "admob":
                                        new AdLoader.Builder(audioByIDActivity, AppState.nativeAdId).forNativeAd(new AdMobNativeAdListener(audioByIDActivity)).build().loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(audioByIDActivity);
                                        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdReceiveListener(audioByIDActivity, startAppNativeAd, 1));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            audioByIDActivity.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A resultCode other than "1" shows the server error without touching page or
                    // isLastPage.
                    audioByIDActivity.errorMessage = audioByIDActivity.getString(R.string.error_server);
                    audioByIDActivity.updateEmptyState();
                }
                ((AudioByIDActivity) this.b).progressBar.setVisibility(View.GONE);
                ((AudioByIDActivity) this.b).isLoading = Boolean.FALSE;
                // Every kind-24 path reaches here after the spinner is hidden and isLoading is
                // reset to FALSE, including the -1 and -2 cases.
                return;
            }
            default: {
                // The default kind treats the target as a CommentActivity and pages its ratings
                // into items.
                boolean success = resultCode.equals("1");
                CommentActivity commentActivity = (CommentActivity) this.b;
                // On failure it returns early, leaving ratingsLoaded and page as they were.
                if (!success) {
                    commentActivity.errorMessage = commentActivity.getString(R.string.error_server_not_connected);
                    commentActivity.updateEmptyState();
                    return;
                } else if (items.isEmpty()) {
                    // An empty page sets ratingsLoaded, then hides the static footer spinner held
                    // by ProgressViewHolder. If that view is unavailable, the exception is printed
                    // and the empty message is still shown.
                    commentActivity.ratingsLoaded = Boolean.TRUE;
                    try {
                        ProgressViewHolder.progressBar6.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commentActivity.errorMessage = commentActivity.getString(R.string.no_rating);
                    commentActivity.updateEmptyState();
                    return;
                } else {
                    commentActivity.items.addAll(items);
                    commentActivity.page++;
                    // When ratingsLoadedCopy is FALSE, a new CommentAdapter is set on the list.
                    // Otherwise the existing adapter is notified of the appended items.
                    if (Boolean.FALSE.equals(commentActivity.ratingsLoadedCopy)) {
                        CommentAdapter commentAdapter = new CommentAdapter(commentActivity.items);
                        commentActivity.adapter = commentAdapter;
                        commentActivity.recyclerView.setAdapter(commentAdapter);
                        commentActivity.updateEmptyState();
                        return;
                    }
                    commentActivity.adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Names ByteBuffer as the result type, matching what k returns.
     */
    @Override
    public final Class b() {
        return ByteBuffer.class;
    }

    /**
     * Forwards to the e_2 target. A RemoteException is logged and null is returned, so callers
     * must accept a null playback state.
     */
    @Override
    public final PlaybackStateCompat c() {
        try {
            return ((e_2) this.b).c();
        } catch (RemoteException e) {
            Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            return null;
        }
    }

    /**
     * Kind 15 reads seven fields of a b4_2 holder and casts each to the matching constructor
     * parameter type. Every other kind gets a fresh SHA-256 MessageDigest wrapped in h3.j_2 on
     * each call, and a missing algorithm surfaces as an unchecked RuntimeException.
     */
    @Override
    public final Object d() {
        switch (this.a) {
            case 15:
                b4_2 holder = (b4_2) this.b;
                return new f3.u_2((i3.e_2) holder.a, (i3.e_2) holder.b, (i3.e_2) holder.c, (i3.e_2) holder.d,
                        (f3.v) holder.e, (f3.x_2) holder.f, (n0.d_2) holder.g);
            default:
                try {
                    return new h3.j_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final void onFavouriteResult(String success, String status, String message) {
        // Status "1" sets the current song as favourite and "-2" shows the
        // invalid-user dialog with the flag unchanged. Anything else clears the flag.
        // AppState.playPosition must index AppState.playQueue.
        if (success.equals("1")) {
            if (status.equals("1")) {
                ((Song) AppState.playQueue.get(AppState.playPosition)).isFavourite = Boolean.TRUE;
            } else if (status.equals("-2")) {
                // The -2 dialog is built the same way as in onResult, against the
                // DriveModeActivity target.
                final Dialog dialog = new Dialog((DriveModeActivity) this.b);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verify);
                dialog.setCancelable(false);
                TextView title = dialog.findViewById(R.id.tv_dialog_title);
                TextView messageView = dialog.findViewById(R.id.tv_dialog_message);
                title.setText(((DriveModeActivity) this.b).getString(R.string.invalid_user));
                messageView.setText(message);
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog, 9));
                Objects.requireNonNull(dialog.getWindow());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                ((Song) AppState.playQueue.get(AppState.playPosition)).isFavourite = Boolean.FALSE;
            }
            ((DriveModeActivity) this.b).updateFavouriteIcon(((Song) AppState.playQueue.get(AppState.playPosition)).isFavourite);
            // On every success path the icon is refreshed from the stored flag and the server
            // message is toasted, so with -2 both the dialog and the toast appear.
            Toast.makeText((DriveModeActivity) this.b, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // A failed request leaves the favourite flag untouched, does not refresh the icon, and
        // shows only the generic server error.
        Toast.makeText((DriveModeActivity) this.b, ((DriveModeActivity) this.b).getString(R.string.error_server), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same forwarding as c, here for the queue. A RemoteException yields null rather than
     * an empty list.
     */
    @Override
    public final List f() {
        try {
            return ((e_2) this.b).f();
        } catch (RemoteException e) {
            Log.e("MediaControllerCompat", "Dead object in getQueue.", e);
            return null;
        }
    }

    @Override
    public final void g() {
    }

    /**
     * position must index the activity's songs list, whose items are PlaylistItem.
     * SelectSongActivity receives the playlist id, the localized playlist label as type, and that
     * item's id as play_id.
     */
    @Override
    public final void onSongClicked(int position) {
        OfflinePlaylistAddActivity activity = (OfflinePlaylistAddActivity) this.b;
        Intent intent = new Intent(activity, SelectSongActivity.class);
        intent.putExtra("pid", activity.playlistId);
        intent.putExtra("type", activity.getString(R.string.playlist));
        intent.putExtra("play_id", ((PlaylistItem) activity.songs.get(position)).id);
        activity.startActivity(intent);
    }

    @Override
    public final void onRatingResult(String status, String success, String message, int rating, String ratingText, String ratingComment) {
        // Only success "1" writes the rating into the song under the pager. Other success codes
        // just show the message.
        if (status.equals("1")) {
            if (success.equals("1")) {
                // The current pager item is looked up three times. Any exception, such as an index
                // outside the queue, is printed and the message is still shown.
                try {
                    ArrayList queue = AppState.playQueue;
                    ((Song) queue.get(((NowPlayingActivity) this.b).viewPager.getCurrentItem())).rating = String.valueOf(rating);
                    ((Song) queue.get(((NowPlayingActivity) this.b).viewPager.getCurrentItem())).ratingText = String.valueOf(ratingText);
                    ((Song) queue.get(((NowPlayingActivity) this.b).viewPager.getCurrentItem())).ratingComment = String.valueOf(ratingComment);
                    ((NowPlayingActivity) this.b).ratingBar.setRating(rating);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText((NowPlayingActivity) this.b, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // A status other than "1" shows a connection error instead of the server message.
        Toast.makeText((NowPlayingActivity) this.b, ((NowPlayingActivity) this.b).getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels work posted on the popup's handler with this menu as token, which is how m schedules
     * its delayed callback.
     */
    @Override
    public final void j(l.o_2 menu, MenuItem menuItem) {
        ((l.i_2) this.b).g.removeCallbacksAndMessages(menu);
    }

    /**
     * ByteBuffer.wrap shares the given array instead of copying it, so later writes to bytes show
     * up in the buffer.
     */
    @Override
    public final Object k(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * x chooses the family entry for fStyle using an f_2 selector of kind 5, and a null choice
     * returns null. The typeface is built by g0.g_2.a.w from the entry's resource id and file
     * name. A non-null result is put into g0.g_2.b under a key made from resources, id, name, 0
     * and style.
     */
    public Typeface l(Context context, f0.f_2 family, Resources resources, int fStyle) {
        android.support.v4.media.f_2 selector = new android.support.v4.media.f_2(this, 5);
        f0.g_2 font = (f0.g_2) x(family.a, fStyle, selector);
        if (font == null) {
            return null;
        }
        int resourceId = font.f;
        String fileName = font.a;
        Typeface typeface = g0.g_2.a.w(context, resources, resourceId, fileName, fStyle);
        if (typeface != null) {
            String cacheKey = g0.g_2.b(resources, resourceId, fileName, 0, fStyle);
            g0.g_2.b.put(cacheKey, typeface);
        }
        // Zero stands for no handle. It stays 0 when the typeface is null or when reflection
        // cannot read the private native_instance field, and then no mapping is stored.
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // A non-zero handle maps to its family in the ConcurrentHashMap target, which the int
        // constructor creates for kind 7. Any target of another type fails this cast.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.b).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    /**
     * First clears every pending callback on the popup handler, since a null token matches all of
     * them. It then finds, by reference, the entry in popup.i whose b is this menu.
     */
    @Override
    public final void m(l.o_2 menu, l.q_2 menuItem) {
        l.i_2 popup = (l.i_2) this.b;
        popup.g.removeCallbacksAndMessages(null);
        int count = popup.i.size();
        int menuIndex = -1;
        int index = 0;
        while (true) {
            if (index >= count) {
                break;
            } else if (menu == ((l.h_2) popup.i.get(index)).b) {
                menuIndex = index;
                break;
            } else {
                index++;
            }
        }
        // A menu that is not in the list schedules nothing.
        if (menuIndex == -1) {
            return;
        }
        int nextIndex = menuIndex + 1;
        // The following entry, or null after the last one, goes into an l.g_2 posted 200 ms later
        // with the menu as token, so j can cancel it. With 3 entries and the menu at index 2, next
        // is null.
        l.h_2 next = nextIndex < popup.i.size() ? (l.h_2) popup.i.get(nextIndex) : null;
        popup.g.postAtTime(new l.g_2(this, next, menuItem, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * An empty array returns null before any stream is opened. Otherwise y picks the entry for
     * fStyle, its a field is opened as a content Uri, and s turns the stream into a typeface. An
     * IOException gives null.
     */
    public Typeface n(Context context, l0.i_2[] fonts, int fStyle) {
        if (fonts.length < 1) {
            return null;
        }
        l0.i_2 fontInfo = y(fStyle, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fontInfo.a);
            return s(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including when opening failed and inputStream is still null.
            jd.l_2.u(inputStream);
        }
    }

    /**
     * Both kinds apply the query only when an adapter exists and the search view's O flag is
     * false, then notify the adapter. In every case true is returned.
     */
    @Override
    public final boolean o(String query) {
        switch (this.a) {
            case 23:
                AudioByDBPlaylistActivity audioByDBPlaylistActivity = (AudioByDBPlaylistActivity) this.b;
                AudioAdapter audioAdapter = audioByDBPlaylistActivity.adapter;
                if (audioAdapter != null && !audioByDBPlaylistActivity.searchView.O) {
                    // Kind 23 creates the adapter's CursorFilter on first use and keeps it for
                    // later queries.
                    if (audioAdapter.filter == null) {
                        audioAdapter.filter = new app.cursor.CursorFilter(audioAdapter);
                    }
                    audioAdapter.filter.filter(query);
                    audioByDBPlaylistActivity.adapter.notifyDataSetChanged();
                }
                return true;
            default:
                DownloadActivity downloadActivity = (DownloadActivity) this.b;
                OfflineSongsAdapter offlineSongsAdapter = downloadActivity.adapter;
                if (offlineSongsAdapter != null && !downloadActivity.searchView.O) {
                    offlineSongsAdapter.getFilter().filter(query);
                    downloadActivity.adapter.notifyDataSetChanged();
                }
                return true;
        }
    }

    @Override
    public final void onStart() {
        // Kinds 24 and 25 show the spinner only before the first page, so later loads keep the
        // list visible. The default kind flips the favourite icon before the server replies.
        // onFavouriteResult then sets the real state.
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 24:
                AudioByIDActivity audioByIDActivity = (AudioByIDActivity) target;
                if (audioByIDActivity.songs.isEmpty()) {
                    audioByIDActivity.emptyView.setVisibility(View.GONE);
                    audioByIDActivity.recyclerView.setVisibility(View.GONE);
                    audioByIDActivity.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 25:
                CommentActivity commentActivity = (CommentActivity) target;
                if (commentActivity.items.isEmpty()) {
                    commentActivity.emptyLayout.setVisibility(View.GONE);
                    commentActivity.recyclerView.setVisibility(View.GONE);
                    commentActivity.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Only the icon is flipped here. The Song's isFavourite stays unchanged until
            // onFavouriteResult writes it.
            default:
                ((DriveModeActivity) target).updateFavouriteIcon(!((Song) AppState.playQueue.get(AppState.playPosition)).isFavourite);
                return;
        }
    }

    @Override
    public final void p(l.o_2 menu) {
        // Passes the menu on to the ActionMenuView's v callback, if one is set.
        l.m_2 callback = ((ActionMenuView) this.b).v;
        if (callback != null) {
            callback.p(menu);
        }
    }

    @Override
    public final boolean q(String query) {
        // Returns false for every query, while o returns true.
        return false;
    }

    @Override
    public final void onTextSet(String ratingText, String ratingComment) {
        // The song under the pager must exist in AppState.playQueue. A null ratingText is stored as
        // the text "null", while ratingComment is stored as given.
        ArrayList queue = AppState.playQueue;
        ((Song) queue.get(((NowPlayingActivity) this.b).viewPager.getCurrentItem())).ratingText = String.valueOf(ratingText);
        ((Song) queue.get(((NowPlayingActivity) this.b).viewPager.getCurrentItem())).ratingComment = ratingComment;
    }

    /**
     * Copies the stream into a temporary file from jd.l_2.g0 and builds the typeface from its path
     * when jd.l_2.I returns true; a false result leaves null. A null file returns null at once,
     * and a RuntimeException while loading also gives null. Once the file exists, it is deleted on
     * every path. The stream is not closed here; n passes it to jd.l_2.u.
     */
    public Typeface s(Context context, InputStream inputStream) {
        File tempFile = jd.l_2.g0(context);
        Typeface typeface = null;
        if (tempFile == null) {
            return null;
        }
        try {
            if (jd.l_2.I(inputStream, tempFile)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Returns a loader for each kind: 18 wraps the f_2 target, and 20 pairs the Resources target
     * with the factory's Uri-to-InputStream entry. Kind 21 wraps this instance in h0_2, and any
     * other kind wraps the f_2 target in k3.a_2. Kind 18's target is the f_2 of kind 16 that the
     * int constructor creates.
     */
    @Override
    public final j3.t_2 t(j3.z_2 factory) {
        switch (this.a) {
            case 18:
                return new j3.e_2((android.support.v4.media.f_2) this.b, 1);
            case 20:
                return new j3.x_2((Resources) this.b, factory.b(Uri.class, InputStream.class));
            case 21:
                return new h0_2(this);
            default:
                return new k3.a_2((android.support.v4.media.f_2) this.b);
        }
    }

    @Override
    public final boolean u(l.o_2 menu, MenuItem menuItem) {
        // The listener A must be a k_2 whose target is a Toolbar, or the casts fail. With no
        // listener, the item is reported unhandled.
        androidx.appcompat.widget.q_2 listener = ((ActionMenuView) this.b).A;
        boolean handled = false;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((k_2) listener).b;
            Iterator iterator = toolbar.G.b.iterator();
            if (iterator.hasNext()) {
                a2.c_2.x(iterator.next());
                throw null;
            }
            // handled becomes true only when toolbar.I is set and the onMenuItemSelected call
            // reached through it returns true. That call passes feature id 0,
            // Window.FEATURE_OPTIONS_PANEL.
            v3_2 callback = toolbar.I;
            if (callback != null ? ((z0_2) ((bd.c_2) callback).b).b.onMenuItemSelected(0, menuItem) : false) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Pairs the ContentResolver target with the uri in a d3.a_2 created with 0.
     */
    @Override
    public final d3.e_2 v(Uri uri) {
        return new d3.a_2((ContentResolver) this.b, uri, 0);
    }

    /**
     * Follows the same temp-file pattern as s, but fills the file from resource id resIds through
     * jd.l_2.H. A false result or a RuntimeException gives null, and once created the file is
     * deleted in every case.
     */
    public Typeface w(Context context, Resources resources, int resIds, String path, int fStyle) {
        File tempFile = jd.l_2.g0(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (jd.l_2.H(tempFile, resources, resIds)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Uses the same scoring as l, but with a bd.c_2 selector of kind 7 over l0.i_2 entries. An
     * empty array would give null, which n avoids by checking the length first.
     */
    public l0.i_2 y(int fStyle, l0.i_2[] fonts) {
        return (l0.i_2) x(fonts, fStyle, new bd.c_2(this, 7));
    }

    @Override
    public final void z() {
    }

    /**
     * The caller must pass a target whose type matches what the branches for kind cast it to.
     */
    public k_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public k_2(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        a = kind;
        // This constructor builds the target itself. Kind 7 gets a ConcurrentHashMap used by l, 9
        // an SDK-dependent object, 13 an asynchronous main-thread Handler, 22 an f_2 with no
        // arguments, and 18 an f_2 of kind 16. Kind 19 gets a HashMap, and every other kind an
        // ArrayDeque.
        if (kind != 7) {
            if (kind != 9) {
                if (kind != 13) {
                    if (kind != 22) {
                        if (kind != 18) {
                            if (kind != 19) {
                                b = new ArrayDeque<>();
                                return;
                            }
                            b = new HashMap<>();
                            return;
                        }
                        b = new android.support.v4.media.f_2(this, 16);
                        return;
                    }
                    b = new android.support.v4.media.f_2();
                    return;
                }
                // Asynchronous main-thread handler, created reflectively before API 28
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from m.d_2.b. Earlier versions invoke the hidden
                // Handler(Looper, Callback, boolean) constructor by reflection, with no callback
                // and the async flag TRUE.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = m.d_2.b(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach that constructor, a plain Handler on the main
                        // looper is used, so its messages are not asynchronous.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped.
                        // RuntimeException and Error propagate as they are, and anything else is
                        // wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                b = handler;
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Checked from newest to oldest: SDK 30 and above gets f2, 29 gets e2_2, and anything
            // lower gets c2_2. For example, SDK 29 fails the first test and takes e2_2.
            if (sdkInt >= 30) {
                b = new f2();
            } else if (sdkInt >= 29) {
                b = new e2_2();
            } else {
                b = new c2_2();
            }
            return;
        }
        b = new ConcurrentHashMap<>();
    }

    public k_2(Context context, Interpolator interpolator) {
        a = 10;
        // Kind 10 holds an OverScroller. A null interpolator uses the constructor without one
        // instead of passing null.
        b = interpolator != null ? new OverScroller(context, interpolator) : new OverScroller(context);
    }

    public k_2(Context context, androidx.recyclerview.widget.x_2 listener) {
        a = 8;
        // Kind 8 holds a GestureDetector built with the RecyclerView listener and a null Handler
        // argument.
        b = new GestureDetector(context, listener, null);
    }
}
