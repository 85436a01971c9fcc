/*
 * Routes callbacks from screens, a playback notification, Play services, analytics and ad loading
 * through one object, where `target` holds the owner and `kind` picks the branch each method
 * takes. Each method casts `target` to the type its branch expects, so callers must pair a kind
 * with a matching owner; a mismatched pair ends in a ClassCastException at the first cast.
 * Playback methods read and write the static AppState fields (playQueue, playPosition, queueId,
 * isNewQueue, searchText), so the song-click code and the notification code share one queue. Paged
 * list loads run as onStart then onResult: onStart shows the spinner only while the list is still
 * empty, and onResult either builds a new adapter or notifies the existing one. The no-argument
 * constructor turns the instance into a map of per-key event state whose accessors all lock on
 * this instance.
 */
package app.ui;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.e3_2;
import androidx.nemosofts.envato.EnvatoProduct;

import app.adapter.AlbumAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.ProgressViewHolder;
import app.listener.AlbumResultCallback;
import app.callback.DataCallback;
import app.listener.OfflineSongCallback;
import app.listener.OnSongSelectListener;
import app.callback.RequestCallback;
import app.callback.VerifyCallback;
import app.state.AppState;
import app.fragment.PlaylistFragment;
import app.fragment.SongsFragment;
import app.model.Album;
import app.model.CategoryItem;
import app.listener.DialogClickListener;
import app.music.ui.AudioFragment;
import app.music.ui.HomeFragment;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.HomeSectionFragment;
import app.music.ui2.NativeAdLoadedListener;
import app.music.ui2.RecentSongsFragment;
import app.music.ui2.SongListFragment;
import app.music.ui2.TrendingSongsFragment;
import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SongSearchFragment;
import app.search.SearchFragment;
import org.greenrobot.eventbus.EventBus;

import com.gardato.R;
import com.gardato.activity.OfflineSongByActivity;
import com.gardato.activity.PlayerService;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SelectSongActivity;
import com.gardato.activity.SplashActivity;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;

import i9.f4_2;
import i9.i4_2;
import i9.k7_2;
import i9.q7_2;
import i9.r4_2;
import i9.u5_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The instance implements every listener interface at once, so it can be registered with any of
 * these sources. Only the methods whose branches match the stored kind and target do meaningful
 * work.
 */
public final class ItemClickListener implements
        e3_2,
        z7.e_2,
        si.f_2,
        OnSongSelectListener,
        DataCallback,
        OfflineSongCallback,
        VerifyCallback,
        AlbumResultCallback,
        RequestCallback,
        com.google.android.gms.common.api.internal.s_2,
        zzv,
        q7_2,
        i4_2 {

    // Owner of this instance; its type depends on kind
    public final Object target;
    // Selects which owner and behaviour this instance serves
    public int kind;

    /**
     * Stores the owner and kind exactly as given, with no check that they belong together. Later
     * casts in the callbacks are the first place a wrong pairing shows up.
     */
    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Kind 21 with an empty HashMap is the state that getEventCount, keySet, get and
     * getSessionEventsState rely on. Every one of them casts target to HashMap.
     */
    public ItemClickListener(){
        this.kind = 21;
        this.target = new HashMap<>();
    }

    /**
     * Builds a dialog that cannot be dismissed with back or an outside tap, uses it as target with
     * kind 5, and shows it at once. The onResult branches construct one of these without keeping
     * the reference, which works because showing the dialog is a side effect of the constructor.
     * str becomes the title and str2 the message.
     */
    public ItemClickListener(androidx.fragment.app.x_2 activity, String str, String str2) {
        this.kind = 5;
        this.target = new Dialog(activity);
        ((Dialog) target).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog) target).setContentView(R.layout.dialog_verify);
        ((Dialog) target).setCancelable(false);
        // findViewById on the dialog can only find these views because setContentView has already
        // run on the line above.
        TextView title = ((Dialog) target).findViewById(R.id.tv_dialog_title);
        TextView message = ((Dialog) target).findViewById(R.id.tv_dialog_message);
        title.setText(str);
        message.setText(str2);
        ((Dialog) target).findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogClickListener(this, 0));
        ((Dialog) target).findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogClickListener(this, 1));
        // requireNonNull throws NullPointerException here if the dialog has no window. The later
        // getWindow calls rely on this check and do not repeat it.
        Objects.requireNonNull(((Dialog) target).getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);
        ((Dialog) target).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ((Dialog) target).show();
        ((Dialog) target).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Delegates straight to the one-argument constructor below, so the result is the same kind-23
     * instance.
     */
    public ItemClickListener(k6.e_2 audioAttributes, int variant) {
        this(audioAttributes);
    }

    /**
     * Copies the holder's values into a platform AudioAttributes, stores the built object as
     * target and sets kind 23.
     */
    public ItemClickListener(k6.e_2 audioAttributes) {
        this.kind = 23;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(audioAttributes.a)
                .setFlags(audioAttributes.b)
                .setUsage(audioAttributes.c);
        // The version number is read once and compared twice. Below 29 neither optional setter
        // runs, from 29 to 31 only the first runs, and from 32 up both run. For example, 30 gives
        // 30 >= 29 true and 30 >= 32 false.
        int sdkInt = b8.b0_2.a;
        if (sdkInt >= 29) {
            k6.c_2.a(builder, audioAttributes.d);
        }
        if (sdkInt >= 32) {
            k6.d_2.a(builder, audioAttributes.e);
        }
        // build() runs only after every version-gated setter, so the built attributes include
        // whatever those setters applied.
        this.target = builder.build();
    }

    /**
     * Passes the config through the (Object, int) constructor, so it becomes target with kind 24.
     */
    public ItemClickListener(n6.h_2 config) {
        this(config, 24);
    }

    /**
     * Same as above, but with kind 25.
     */
    public ItemClickListener(v6.d_2 config) {
        this(config, 25);
    }

    /**
     * Returns the title for the current item, and first syncs AppState when the player has moved
     * to another index. target must be the PlayerService. When the index has changed, this method
     * is where playPosition is moved, the new song is posted, the notification is refreshed and
     * the recent list is updated.
     */
    @Override
    public CharSequence i(i6.c2_2 player) {
        int index;
        // Runs only when the player is non-null and the value it reports differs from
        // AppState.playPosition. A null player or an unchanged value goes straight to returning the
        // title.
        if (player != null && (index = ((i6.e0_2) player).x()) != AppState.playPosition) {
            PlayerService playerService = ((PlayerService) target);
            try {
                // playPosition is updated before the song at that index is posted. playQueue must hold
                // an entry there, because the return below reads it again outside this try.
                AppState.playPosition = index;
                EventBus
                        .getDefault()
                        .postSticky(AppState.playQueue.get(AppState.playPosition));
                // The notification is refreshed only once the service has a notificationManager.
                // Before that, the index change still updates AppState and posts events.
                if (playerService.notificationManager != null){
                    playerService.updateNotification();
                }
                // An Album built from four empty strings is posted as sticky on every track
                // change. Sticky EventBus events are held and handed to subscribers that register
                // later.
                EventBus
                        .getDefault()
                        .postSticky(new Album("","", "", ""));
                // Boolean.FALSE.equals is false for a null isDownloaded, so in that case the song
                // is not added to recent, the same as for TRUE.
                if (Boolean.FALSE.equals(AppState.isDownloaded)){
                    playerService
                            .dbHelper
                            .addToRecent(AppState.playQueue
                                    .get(AppState.playPosition), AppState.isOnline);
                }
            } catch (Exception e) {
                // Any exception in the block is logged and swallowed. playPosition may already
                // hold the new index even if a post or the database call failed.
                e.printStackTrace();
            }
        }
        // The title always comes from playQueue at playPosition, not from the player, so the queue must
        // be non-empty whenever this is called.
        return AppState.playQueue.get(AppState.playPosition).title;
    }

    /**
     * The artist comes from the same queue slot as the title in i, so both reflect whatever
     * playPosition i last stored.
     */
    @Override
    public CharSequence k(i6.c2_2 player) {
        return AppState.playQueue.get(AppState.playPosition).artist;
    }

    /**
     * Builds the content intent that opens SplashActivity as a launcher entry, with the boolean
     * extra "isnoti" set to true.
     */
    @Override
    public PendingIntent c() {
        Intent notificationIntent = new Intent(((PlayerService) target), SplashActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("isnoti", true);
        // Android 12 and later require every PendingIntent to declare whether it is mutable.
        // FLAG_IMMUTABLE also stops receivers from filling in the intent.
        int pendingFlags = PendingIntent.FLAG_IMMUTABLE;
        // Request code 0 and an intent that matches on action, component and category make
        // repeated calls resolve to the same PendingIntent. Extras are not part of that match.
        return PendingIntent.getActivity(((PlayerService) target), 0, notificationIntent, pendingFlags);
    }

    /**
     * Stores the callback on the service in bitmapCallback and returns the bitmap the service
     * holds at this moment. That bitmap can be whatever albumArt currently is.
     */
    @Override
    public Bitmap d(i6.c2_2 player, l0.h_2 callback) {
        PlayerService playerService = ((PlayerService) target);
        playerService.bitmapCallback = callback;
        return playerService.albumArt;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable, checked or not, is rethrown
     * unchanged without a throws clause. The declared return type lets callers write throw
     * sneakyThrow(t) so the compiler sees the branch end. The method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * target is the telemetry data. It is written into a parcel obtained from the client's
     * service, sent with transaction code 1, and the task is then completed with a null result. If
     * any step throws, the throwable propagates as is and the task is never completed.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.x_2 telemetryData = (com.google.android.gms.common.internal.x_2) target;
            com.google.android.gms.common.internal.g_2 client = (s8.c_2) obj;
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            zaa service = (s8.a_2) client.getService();
            Parcel parcel = service.zaa();
            // The data must be written into the parcel before zad sends it. Reversing these two
            // lines would send an empty parcel.
            zac.zac(parcel, telemetryData);
            service.zad(1, parcel);
            // setResult runs only after zad returns normally, so a failed send never reports
            // success.
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses one of the target's loggers from the level's ordinal and the two flags, then
     * forwards the message with as many arguments as the list holds.
     */
    @Override
    public final void zza(zzs level, String str, List list, boolean isService, boolean isInternal) {
        f4_2 logger;
        switch (level.ordinal()) {
            case 0:
                logger = ((r4_2) target).zzj().m;
                break;
            case 1:
                // For ordinals 1 and 4, isService is tested first, so isInternal matters only when
                // isService is false. For example, ordinal 4 with isService false and isInternal
                // true selects i.
                if (isService) {
                    logger = ((r4_2) target).zzj().g;
                }
                else if (!isInternal) {
                    logger = ((r4_2) target).zzj().h;
                }
                else {
                    logger = ((r4_2) target).zzj().f;
                }
                break;
            case 2:
            // default shares its branch with case 2, so any ordinal above 4 selects the same
            // logger, l, as ordinal 2.
            default:
                logger = ((r4_2) target).zzj().l;
                break;
            case 3:
                logger = ((r4_2) target).zzj().n;
                break;
            case 4:
                if (isService) {
                    logger = ((r4_2) target).zzj().j;
                }
                else if (!isInternal) {
                    logger = ((r4_2) target).zzj().k;
                }
                else {
                    logger = ((r4_2) target).zzj().i;
                }
                break;
        }

        // The list size picks the call. Size 1 goes to e(str, first). Size 2 goes to b(first, str,
        // second). Size 3 goes to c(first, str, second, third), so for two and three arguments the
        // message sits second. Size 0 or more than 3 calls d(str) and drops every argument.
        int num = list.size();
        if (num != 1) {
            if (num != 2) {
                if (num != 3) {
                    logger.d(str);
                    return;
                }
                logger.c(list.get(0), str, list.get(1), list.get(2));
                return;
            }
            logger.b(list.get(0), str, list.get(1));
            return;
        }
        logger.e(str, list.get(0));
    }

    /**
     * Forwards all five arguments unchanged to the target's n.
     */
    @Override
    public void j(String url, int status, Throwable ex, byte[] responseBody, Map headers) {
        ((k7_2) target).n(url, status, ex, responseBody, headers);
    }

    /**
     * A non-empty first argument throws IllegalStateException. TextUtils.isEmpty is true for both
     * null and "", so either of those passes.
     */
    @Override
    public void b(String str, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }

        u5_2 clientHolder = (u5_2) target;
        // The timestamp is taken at the moment of this call, in milliseconds since the epoch, and
        // passed along with the fixed origin "auto" and two true flags.
        clientHolder.M("auto", str2, bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Handles one page of server results for kind 12 (categories), kind 17 (album search) and
     * every other kind (playlist search). status "1" means the request succeeded. Within that,
     * verifyStatus "-1" shows the unauthorized dialog, an empty list ends paging, and any other
     * result is appended. status and verifyStatus must be non-null because equals is called on
     * them.
     */
    @Override
    public void onResult(String status, String verifyStatus, String message, ArrayList arrayList) {
        switch (kind) {
            case 12:
                // When g() returns null the whole result is dropped, and even the progress bar and
                // loadingFirstPage are left unchanged.
                if (((CategoryListFragment) target).g() != null) {
                    if (status.equals("1")) {
                        if (!verifyStatus.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((CategoryListFragment) target).loadingNextPage = true;
                                ((CategoryListFragment) target).errorMessage = ((CategoryListFragment) target).p(R.string.error_no_cat_found);
                                ((CategoryListFragment) target).updateEmptyState();
                            } else {
                                // Each category is added one at a time so the ad-slot check below
                                // sees the list size after every single insert.
                                for (int i = 0; i < arrayList.size(); i++) {
                                    ((CategoryListFragment) target).categories.add((CategoryItem) arrayList.get(i));
                                    if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
                                        // Entries that are null are ad slots. After each added
                                        // category, the number of entries after the last null is
                                        // counted, and a new null is added when that count is a
                                        // multiple of adInterval. With a span of 3 and no
                                        // nulls yet, lastIndexOf gives -1, so the third item gives
                                        // 3 - 0 = 3 and a null goes to index 3. The next three
                                        // items make size 7, and 7 - 4 = 3 adds another.
                                        // adInterval must not be zero.
                                        int lastIndex = ((CategoryListFragment) target).categories.lastIndexOf(null);
                                        int itemsAfterLastNull = ((CategoryListFragment) target).categories.size() - (lastIndex + 1);
                                        if (itemsAfterLastNull % ((CategoryListFragment) target).adInterval == 0) {
                                            ((CategoryListFragment) target).categories.add(null);
                                        }
                                    }
                                }
                                ((CategoryListFragment) target).page++;

                                // Boolean.FALSE.equals is false for null, so a null loadingAds
                                // takes the notify branch. That branch needs categoryAdapter to
                                // exist already.
                                if (Boolean.FALSE.equals(((CategoryListFragment) target).loadingAds)) {
                                    ((CategoryListFragment) target).categoryAdapter = new CategoryAdapter(((CategoryListFragment) target).g(), ((CategoryListFragment) target).categories);
                                    ((CategoryListFragment) target).recyclerView.setAdapter(((CategoryListFragment) target).categoryAdapter);
                                    ((CategoryListFragment) target).updateEmptyState();
                                    // Native ads are not requested for the AppLovin, StartApp and ironSource networks
                                    if (AppState.isNativeAdEnabled
                                            && !AppState.adNetwork.equals("applovins")
                                            && !AppState.adNetwork.equals("startapp")
                                            && !AppState.adNetwork.equals("iron")
                                            && ((CategoryListFragment) target).categories.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(((CategoryListFragment) target).P(), AppState.nativeAdId);
                                        Bundle bundle = new Bundle();
                                        // Every status other than PERSONALIZED, including unknown,
                                        // adds "npa" = "1" to request non-personalized ads.
                                        if (ConsentInformation.getInstance(((CategoryListFragment) target).g()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                                            bundle.putString("npa", "1");
                                        }
                                        // For "admob" the consent bundle goes only to the AdMob
                                        // adapter. For any other network, AdMob gets an empty
                                        // bundle and the consent bundle goes to the Facebook
                                        // mediation adapter.
                                        AdRequest request = AppState.adNetwork.equals("admob")
                                                ? new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                : new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle)
                                                .build();
                                        ((CategoryListFragment) target).adLoader = builder.forNativeAd(new NativeAdLoadedListener((CategoryListFragment) target)).build();
                                        ((CategoryListFragment) target).adLoader.loadAds(request, 5);
                                    }
                                } else {
                                    ((CategoryListFragment) target).categoryAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The constructor shows the dialog at once, with the server's message
                            // as its body. Nothing else on the page changes except the spinner and
                            // flag below.
                            new ItemClickListener(((CategoryListFragment) target).g(), ((CategoryListFragment) target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        // The inner try guards the static progressBar1, so a failure there still
                        // lets the server error message be shown. The outer try covers the flag
                        // assignment.
                        try {
                            ((CategoryListFragment) target).loadingNextPage = true;
                            try {
                                ProgressViewHolder.progressBar1.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((CategoryListFragment) target).errorMessage = ((CategoryListFragment) target).p(R.string.error_server);
                        ((CategoryListFragment) target).updateEmptyState();
                    }
                    ((CategoryListFragment) target).progressBar.setVisibility(View.GONE);
                    ((CategoryListFragment) target).loadingFirstPage = false;
                }
                break;
            case 17:
                // Follows the same flow as case 12 for albums, with three differences: page is
                // incremented before the items are added, no ad slots are inserted, and hasError
                // is cleared at the end.
                if (((AlbumSearchFragment) target).g() != null) {
                    if (status.equals("1")) {
                        if (!verifyStatus.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((AlbumSearchFragment) target).isFirstLoad = true;
                                ((AlbumSearchFragment) target).errorMessage = ((AlbumSearchFragment) target).p(R.string.error_no_albums_found);
                                // albumAdapter may still be null when the very first page is
                                // empty. Any exception from hideLoadMore is logged, and the empty
                                // state is still shown.
                                try {
                                    ((AlbumSearchFragment) target).albumAdapter.hideLoadMore();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((AlbumSearchFragment) target).showEmptyState();
                            } else {
                                ((AlbumSearchFragment) target).page++;
                                ((AlbumSearchFragment) target).items.addAll(arrayList);
                                // A null isLoadingMore counts as not FALSE and goes to
                                // notifyDataSetChanged, which then needs an existing albumAdapter.
                                if (Boolean.FALSE.equals(((AlbumSearchFragment) target).isLoadingMore)) {
                                    ((AlbumSearchFragment) target).albumAdapter = new AlbumAdapter(((AlbumSearchFragment) target).g(), ((AlbumSearchFragment) target).items, true);
                                    ((AlbumSearchFragment) target).resultList.setAdapter(((AlbumSearchFragment) target).albumAdapter);
                                    ((AlbumSearchFragment) target).showEmptyState();
                                } else {
                                    ((AlbumSearchFragment) target).albumAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new ItemClickListener(((AlbumSearchFragment) target).g(), ((AlbumSearchFragment) target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((AlbumSearchFragment) target).errorMessage = ((AlbumSearchFragment) target).p(R.string.error_server);
                        ((AlbumSearchFragment) target).showEmptyState();
                    }
                    ((AlbumSearchFragment) target).progressBar.setVisibility(View.GONE);
                    ((AlbumSearchFragment) target).hasError = false;
                }
                break;
            default:
                // Any kind other than 12 or 17 reaches this branch and casts target to
                // PlaylistSearchFragment.
                if (((PlaylistSearchFragment) target).g() != null) {
                    if (status.equals("1")) {
                        if (!verifyStatus.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                ((PlaylistSearchFragment) target).isOver = true;
                                ((PlaylistSearchFragment) target).errorMessage = ((PlaylistSearchFragment) target).p(R.string.error_no_playlist_found);
                                try {
                                    ((PlaylistSearchFragment) target).adapter.hideLoadMore();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((PlaylistSearchFragment) target).showEmptyState();
                            } else {
                                ((PlaylistSearchFragment) target).page++;
                                ((PlaylistSearchFragment) target).items.addAll(arrayList);

                                // On the first load, or whenever isScroll is FALSE, a new adapter
                                // is built over the same items list. Otherwise the existing
                                // adapter is told the list grew.
                                if (Boolean.FALSE.equals(((PlaylistSearchFragment) target).isScroll)) {
                                    ((PlaylistSearchFragment) target).adapter = new app.adapter.PlaylistItemAdapter(((PlaylistSearchFragment) target).g(), ((PlaylistSearchFragment) target).items);
                                    ((PlaylistSearchFragment) target).recyclerView.setAdapter(((PlaylistSearchFragment) target).adapter);
                                    ((PlaylistSearchFragment) target).showEmptyState();
                                } else {
                                    ((PlaylistSearchFragment) target).adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new ItemClickListener(((PlaylistSearchFragment) target).g(), ((PlaylistSearchFragment) target).p(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        ((PlaylistSearchFragment) target).errorMessage = ((PlaylistSearchFragment) target).p(R.string.error_server);
                        ((PlaylistSearchFragment) target).showEmptyState();
                    }
                    ((PlaylistSearchFragment) target).progressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * This callback does nothing for any kind.
     */
    @Override
    public void onIdle() {

    }

    /**
     * Only kind 8 reacts, by asking the playlist screen to refresh its empty view. Every other
     * kind ignores the call.
     */
    @Override
    public void onEmpty() {
        switch (kind) {
            case 8:
                ((PlaylistFragment) target).updateEmptyView();
                break;
        }
    }

    /**
     * Handles the splash-screen verification result. The spinner is hidden first for every
     * outcome. With status "1", verifyStatus "-2" shows the invalid-user dialog, "-1" shows the
     * unauthorized error, and any other value runs the product check and marks the app verified.
     * Any other status shows the server-not-connected error.
     */
    @Override
    public void e(String status, String verifyStatus, String message) {
        ((SplashActivity) target).progressBar.setVisibility(View.GONE);
        if (status.equals("1")) {
            // Both rejection codes share this outer test, and the inner test picks which dialog to
            // show, so a new rejection code has to be added in both places.
            if (verifyStatus.equals("-1") || verifyStatus.equals("-2")) {
                if (verifyStatus.equals("-2")) {
                    final Dialog dialog = new Dialog(((SplashActivity) target));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_verify);
                    dialog.setCancelable(false);
                    TextView title = dialog.findViewById(R.id.tv_dialog_title);
                    TextView msg = dialog.findViewById(R.id.tv_dialog_message);
                    title.setText(((SplashActivity) target).getString(R.string.invalid_user));
                    msg.setText(message);
                    // The dialog itself is passed to both click listeners, with distinct codes 8
                    // and 9 for the close icon and the done button.
                    dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                    dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog, 9));
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                else {
                    ((SplashActivity) target).showErrorDialog(((SplashActivity) target).getString(R.string.error_unauthorized_access), message);
                }
            }
            else {
                // sharedPref.setVerified runs as soon as execute() returns.
                new EnvatoProduct(((SplashActivity) target), ((SplashActivity) target)).execute();
                ((SplashActivity) target)
                        .sharedPref
                        .setVerified();
            }
        }
        else {
            ((SplashActivity) target).showErrorDialog(((SplashActivity) target).getString(R.string.error_server), ((SplashActivity) target).getString(R.string.error_server_not_connected));
        }
    }

    /**
     * Kind 4 shows the splash spinner. The list kinds swap to the spinner only while their list is
     * empty, so loading a later page leaves the current rows on screen.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 4:
                ((SplashActivity) target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 12:
                if (((CategoryListFragment) target).categories.isEmpty()) {
                    ((CategoryListFragment) target).emptyContainer.setVisibility(View.GONE);
                    ((CategoryListFragment) target).recyclerView.setVisibility(View.GONE);
                    ((CategoryListFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                if (((AlbumSearchFragment) target).items.isEmpty()) {
                    ((AlbumSearchFragment) target).emptyContainer.setVisibility(View.GONE);
                    ((AlbumSearchFragment) target).resultList.setVisibility(View.GONE);
                    ((AlbumSearchFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // As in onResult, every kind other than 4, 12 and 17 is treated as the playlist search
            // screen.
            default:
                if (((PlaylistSearchFragment) target).items.isEmpty()) {
                    ((PlaylistSearchFragment) target).emptyContainer.setVisibility(View.GONE);
                    ((PlaylistSearchFragment) target).recyclerView.setVisibility(View.GONE);
                    ((PlaylistSearchFragment) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Recovers from a failed delete of the song at position. On API 30 and above it builds a
     * MediaStore delete request for that song's URI and passes its intent sender to a0 with
     * requestCode. On API 29 it passes the exception's own action intent with fallbackRequestCode.
     * Older versions, or any other exception type, do nothing.
     */
    @Override
    public void onRecoverableError(int position, Exception ex, int requestCode, int fallbackRequestCode) {
        if (Build.VERSION.SDK_INT >= 30 && ex instanceof RecoverableSecurityException) {
            try {
                List<Uri> uri = new ArrayList<>();
                // position must be a valid index into songAdapter.songs.
                uri.add(Uri.parse(((app.model.Song) ((SongsFragment) target).songAdapter.songs.get(position)).url));
                // createDeleteRequest exists from API 30 and returns a PendingIntent that asks the
                // user to confirm deleting the listed items. Here the list always holds exactly
                // one item.
                PendingIntent pi = MediaStore.createDeleteRequest(((SongsFragment) target).O().getContentResolver(), uri);

                ((SongsFragment) target).a0(
                        pi.getIntentSender(),
                        requestCode,
                        null,
                        0,
                        0,
                        0,
                        null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= 29 && ex instanceof RecoverableSecurityException) {
            try {
                ((SongsFragment) target).a0(
                        ((RecoverableSecurityException) ex).getUserAction().getActionIntent().getIntentSender(),
                        fallbackRequestCode,
                        null,
                        0,
                        0,
                        0,
                        null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both this method and m hide the profile image spinner, whichever of the two callbacks
     * arrives.
     */
    @Override
    public void onSuccess() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    @Override
    public void m() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    /**
     * Cases 9 and 13 rebuild the queue only when AppState.queueId differs from the list's key, so tapping
     * again in the same list keeps the queue and only moves playPosition. queueId must be non-null.
     */
    @Override
    public void onSongClicked(int position) {
        switch (this.kind) {
            // The title becomes the selected count, a space and the localized word, for example "3
            // selected". Nothing happens when there is no action bar.
            case 3:
                if (((SelectSongActivity) this.target).getSupportActionBar() != null) {
                    ((SelectSongActivity) this.target).getSupportActionBar().s(((SelectSongActivity) this.target).adapter.selectedCount + " " + ((SelectSongActivity) this.target).getString(R.string.selected));
                }
                break;
            case 8:
                ((PlaylistFragment) this.target).apiClient.handleClick(position, "");
                break;
            // Offline list: the queue is filled from AppState.songs rather than from the fragment,
            // and isOnline is set to false before the click is handled.
            case 9:
                AppState.isOnline = false;
                // For example, a first tap in a list whose eventKey differs from queueId rebuilds
                // the queue and sets isNewQueue. A second tap in the same list skips this block
                // and leaves isNewQueue at whatever value it already holds.
                if (!AppState.queueId.equals(((SongsFragment) this.target).eventKey)) {
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(AppState.songs);
                    AppState.queueId = ((SongsFragment) this.target).eventKey;
                    AppState.isNewQueue = true;
                }
                // playPosition is set after any rebuild, so the index refers to the queue the
                // player will actually use.
                AppState.playPosition = position;
                ((SongsFragment) this.target).apiClient.handleClick(position, "");
                break;
            case 13:
                AppState.isOnline = true;
                if (!AppState.queueId.equals(((RecentSongsFragment) this.target).pageType)) {
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(((RecentSongsFragment) this.target).songs);
                    AppState.queueId = ((RecentSongsFragment) this.target).pageType;
                    AppState.isNewQueue = true;
                }
                AppState.playPosition = position;
                ((RecentSongsFragment) this.target).repository.handleClick(position, "");
                break;
            // Kind 14 passes the click straight on and leaves AppState untouched.
            case 14:
                ((HomeSectionFragment) this.target).musicLoader.handleClick(position, "");
                break;
            // Search results always rebuild the queue under the id "searchsong", even when that id
            // is already current. The player service is then started directly with
            // "action.ACTION_PLAY" instead of through a click handler.
            default:
                AppState.isOnline = true;
                AppState.playQueue.clear();
                AppState.playQueue.addAll(((SongSearchFragment) this.target).items);
                AppState.queueId = "searchsong";
                AppState.playPosition = position;
                AppState.isNewQueue = true;
                Intent intentService = new Intent(((SongSearchFragment) this.target).g(), PlayerService.class);
                intentService.setAction("action.ACTION_PLAY");
                ((SongSearchFragment) this.target).O().startService(intentService);
                break;
        }
    }

    /**
     * Handles each change of search text. Kinds 0, 6 and the default filter their adapter live and
     * return true. Kinds 10 and 15 return true without doing anything, and kinds 7, 11 and 16
     * return false. Filtering is skipped when the adapter is null or searchView.O is true.
     */
    @Override
    public boolean o(String newText) {
        switch (this.kind) {
            case 0:
                OfflineSongByActivity activity = (OfflineSongByActivity) this.target;
                if (activity.mediaAdapter != null && !activity.searchView.O) {
                    activity.mediaAdapter.getFilter().filter(newText);
                    activity.mediaAdapter.notifyDataSetChanged();
                }
                return true;
            case 6:
                AudioFragment fragment = (AudioFragment) this.target;
                if (fragment.adapter != null && !fragment.searchView.O) {
                    fragment.adapter.getFilter().filter(newText);
                    fragment.adapter.notifyDataSetChanged();
                }
                return true;
            case 7:
            case 11:
            case 16:
                return false;
            case 10:
            case 15:
                return true;
            // Any kind not listed is treated as the category search screen. Its filter is created
            // on first use and then reused for every later keystroke.
            default:
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment) this.target;
                if (categorySearchFragment.adapter != null && !categorySearchFragment.searchView.O) {
                    if (categorySearchFragment.adapter.filter == null) {
                        categorySearchFragment.adapter.filter = new app.cursor.CursorFilter(categorySearchFragment.adapter);
                    }
                    categorySearchFragment.adapter.filter.filter(newText);
                    categorySearchFragment.adapter.notifyDataSetChanged();
                }
                return true;
        }
    }

    /**
     * Handles a submitted query. Before any fragment work, spaces are replaced with "%20", so
     * "rock song" becomes "rock%20song". No other character is encoded. Kinds 7 and 11 return true
     * and kinds 10 and 15 return false. Kind 16 returns true after it has run or declined the new
     * search, and unlisted kinds return false with no effect.
     */
    @Override
    public boolean q(String str) {
        switch (this.kind) {
            case 7: {
                // AppState.searchText is written before the new fragment is created and the
                // transaction committed, so it already holds this query when the transaction runs.
                AppState.searchText = str.replace(" ", "%20");
                HomeFragment homeFragment = (HomeFragment) this.target;
                SearchFragment songSearchFragment = new SearchFragment();
                androidx.fragment.app.q0_2 fragmentManager = ((androidx.fragment.app.Fragment) homeFragment).k();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f = 4097;
                // The fragment handed to j is looked up by the home tag, so a fragment must be
                // registered under that tag for the lookup to return it.
                transaction.j(fragmentManager.B(homeFragment.p(R.string.nav_home)));
                transaction.f(R.id.fragment, songSearchFragment, homeFragment.p(R.string.search), 1);
                transaction.c(homeFragment.p(R.string.search));
                transaction.e(false);
                return true;
            }
            case 10: {
                AppState.searchText = str.replace(" ", "%20");
                SongListFragment songListFragment = (SongListFragment) this.target;
                SongSearchFragment songResultsFragment = new SongSearchFragment();
                androidx.fragment.app.q0_2 fragmentManager = ((androidx.fragment.app.Fragment) songListFragment).k();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f = 4097;
                // This kind passes the fragment at index C() of F() instead of looking one up by
                // tag, so C() must be a valid index into that list.
                transaction.j((androidx.fragment.app.Fragment) songListFragment.k().F().get(songListFragment.k().C()));
                transaction.f(R.id.fragment, songResultsFragment, songListFragment.p(R.string.search), 1);
                transaction.c(songListFragment.p(R.string.search));
                transaction.e(false);
                return false;
            }
            case 11: {
                AppState.searchText = str.replace(" ", "%20");
                ArtistListFragment artistListFragment = (ArtistListFragment) this.target;
                ArtistSearchFragment artistSearchFragment = new ArtistSearchFragment();
                androidx.fragment.app.q0_2 fragmentManager = artistListFragment.s;
                // Kind 11 takes its manager from the field s and builds the transaction through a
                // helper rather than with new, as the other cases do.
                androidx.fragment.app.a_2 transaction = a2.c_2.g(fragmentManager, fragmentManager);
                transaction.f = 4097;
                transaction.j((androidx.fragment.app.Fragment) artistListFragment.s.F().get(artistListFragment.s.C()));
                transaction.f(R.id.fragment, artistSearchFragment, artistListFragment.p(R.string.search_artist), 1);
                transaction.c(artistListFragment.p(R.string.search_artist));
                transaction.e(false);
                return true;
            }
            case 15: {
                AppState.searchText = str.replace(" ", "%20");
                TrendingSongsFragment trendingSongsFragment = (TrendingSongsFragment) this.target;
                SongSearchFragment songResultsFragment = new SongSearchFragment();
                androidx.fragment.app.q0_2 fragmentManager = ((androidx.fragment.app.Fragment) trendingSongsFragment).k();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f = 4097;
                transaction.j((androidx.fragment.app.Fragment) trendingSongsFragment.k().F().get(trendingSongsFragment.k().C()));
                transaction.f(R.id.fragment, songResultsFragment, trendingSongsFragment.p(R.string.search), 1);
                transaction.c(trendingSongsFragment.p(R.string.search));
                transaction.e(false);
                return false;
            }
            // Kind 16 re-runs the search in the current fragment instead of opening a new one.
            // With no network it only shows a toast, leaving searchText and the old results
            // unchanged.
            case 16: {
                SearchFragment songSearchFragment = (SearchFragment) this.target;
                if (songSearchFragment.searchApi.isNetworkAvailable()) {
                    AppState.searchText = str.replace(" ", "%20");
                    // The old results are cleared and the adapter notified before fetching, so the
                    // list never shows old rows mixed with new ones.
                    songSearchFragment.items.clear();
                    androidx.recyclerview.widget.m0_2 songAdapter = songSearchFragment.songAdapter;
                    if (songAdapter != null) {
                        songAdapter.notifyDataSetChanged();
                    }
                    songSearchFragment.fetchResults();
                } else {
                    Toast.makeText(songSearchFragment.g(), songSearchFragment.m().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Adds up b() over every stored state. It locks on this instance, the same lock the other map
     * accessors use.
     */
    public synchronized int getEventCount() {
        Iterator<com.facebook.appevents.s_2> it = ((HashMap) target).values().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().b();
        }
        return i;
    }

    /**
     * HashMap.keySet returns a live view rather than a copy, so later puts show up in the returned
     * set.
     */
    public synchronized Set keySet() {
        Set<AccessTokenAppIdPair> keys;
        keys = ((HashMap) target).keySet();
        qi.a_2.n(keys, "stateMap.keys");
        return keys;
    }

    /**
     * Plain lookup: it returns null for a key with no state and never creates one, unlike
     * getSessionEventsState.
     */
    public synchronized com.facebook.appevents.s_2 get(AccessTokenAppIdPair accessTokenAppIdPair) {
        qi.a_2.q(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (com.facebook.appevents.s_2) ((HashMap) target).get(accessTokenAppIdPair);
    }

    /**
     * Returns the stored state for the key or tries to create one. A new state needs attribution
     * identifiers from the application context. If none are available it returns null and stores
     * nothing, so the next call tries again.
     */
    public synchronized com.facebook.appevents.s_2 getSessionEventsState(AccessTokenAppIdPair accessTokenAppIdPair) {
        com.facebook.appevents.s_2 sessionState = (com.facebook.appevents.s_2) ((HashMap) target).get(accessTokenAppIdPair);
        if (sessionState == null) {
            Context context = com.facebook.w_2.a();
            com.facebook.internal.b_2 attributionIdentifiers = k2.u_2.f(context);
            if (attributionIdentifiers != null) {
                sessionState = new com.facebook.appevents.s_2(attributionIdentifiers, com.facebook.appevents.k_2.b.l(context));
            }
        }
        if (sessionState == null) {
            return null;
        }
        ((HashMap) target).put(accessTokenAppIdPair, sessionState);
        return sessionState;
    }
}
