/*
 * Dispatches many unrelated callbacks through one class. The int kind, fixed at construction,
 * picks the branch each interface method runs and the type the Object target is cast to. For paged
 * lists, onStart shows progress while the list is empty, and the four-argument onResult then
 * appends the page, builds or refreshes the adapter and may request native ads. The query handlers
 * filter adapters or open search screens. Kind 29 keeps an EnumMap of StorageType to ConsentSource
 * that toString and fromString convert to and from a string, and kind 22 keeps a keystore AES key
 * used by encrypt and decrypt.
 */
package app.ui;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.e3_2;

import com.gardato.R;
import com.gardato.activity.NewsActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.OfflineSongByActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.ProfileEditActivity;
import com.gardato.activity.SignInActivity;
import com.gardato.activity.SuggestionActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.AudioAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.PlaylistItemAdapter;
import adapter.NewsAdapter;
import app.adapter.OfflineSongsAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.ProgressViewHolder;
import audio.AudioRenderer;
import audio.SinkErrorTask;
import app.state.AppState;
import crypto.CipherHelper;
import crypto.CryptoConfig;
import crypto.KeyStoreHelper;
import crypto.VersionCheck;
import dialog.AlertBuilder;
import dialog.AlertParams;
import org.greenrobot.eventbus.EventBus;
import app.cursor.CursorFilter;
import app.music.ui2.AlbumListFragment;
import app.music.ui2.ArtistItemClickListener;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.GridListFragment;
import app.music.ui2.HomeSectionFragment;
import app.music.ui2.RecentSongsFragment;
import fragment.SongListAdListener;
import app.music.ui2.SongListFragment;
import fragment.TrendingAdListener;
import app.music.ui2.TrendingSongsFragment;
import helper.Transactions;
import app.model.ArtistItem;
import model.NewsItem;
import app.model.PlayerEvent;
import app.model.Song;
import listener.ActionListener;
import app.listener.ArtistResultCallback;
import listener.LoadListener;
import app.listener.OfflineSongCallback;
import app.listener.OnSongSelectListener;
import listener.ResultListener;
import listener.TaskListener;
import app.music.ui.AudioFragment;
import logging.Logger;
import media.BitmapCallback;
import model.ConsentSource;
import model.Holder;
import model.StorageType;
import notification.DescriptionAdapter;
import app.fragment.AlbumsFragment;
import app.fragment.PlaylistFragment;
import player.BasePlayer;
import player.Player;
import player.PlayerImpl;
import prefs.SharedPref;
import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.SearchFragment;
import app.search.SongSearchFragment;
import ui.ReportCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class ResultCallback implements e3_2, OfflineSongCallback, TaskListener, LoadListener, OnSongSelectListener, ActionListener, ArtistResultCallback, ResultListener, DescriptionAdapter, com.google.android.gms.common.internal.b_2 {
    /**
     * Selects the branch taken by the switch-based callbacks. Values used here are 0 to 7, 9 to
     * 19, 22, 24, 27 and 29, and a method with no case for a kind takes its default branch, which
     * casts target to that branch's type.
     */
    public int kind;
    /**
     * Holds what the chosen branch acts on: an activity or fragment for the UI callbacks, an
     * EnumMap for kind 29, a SecretKey (possibly null) from the Context constructor, a
     * ConcurrentHashMap from the int constructor for kinds other than 29, or whatever the
     * two-argument constructor was given, such as the AudioRenderer or PendingIntent read by
     * onAudioSinkError and getIntent.
     */
    public Object target;

    /**
     * Rebuilds a kind 29 instance from the form toString writes: a leading '1', then one symbol
     * per StorageType in declaration order. A string that is too short or does not start with '1'
     * yields kind 29 with an empty map, whose types all read back as UNSET in toString. A null
     * value throws NullPointerException at the length call.
     */
    public static ResultCallback fromString(String value) {
        EnumMap map = new EnumMap<>(StorageType.class);
        if (value.length() >= StorageType.values().length && value.charAt(0) == '1') {
            StorageType[] types = StorageType.values();
            // Index 0 is the '1' marker, so the first type's symbol is at index 1 and each later
            // type's symbol is one position further on.
            int position = 1;
            for (StorageType type : types) {
                int next = position + 1;
                char symbol = value.charAt(position);
                ConsentSource[] sources = ConsentSource.values();
                int length = sources.length;
                int index = 0;
                ConsentSource source;
                // falls back to UNSET when no source has this symbol
                while (true) {
                    if (index >= length) {
                        source = ConsentSource.UNSET;
                        break;
                    }
                    source = sources[index];
                    if (source.code == symbol) {
                        break;
                    }
                    index++;
                }
                // Each StorageType gets exactly one entry, so the map is complete even when some
                // symbols match no source.
                map.put(type, source);
                position = next;
            }
            // The constructor copies this map into its own EnumMap, so the local map is not shared
            // with the new instance.
            return new ResultCallback(map);
        }
        // The int constructor with 29 starts from an empty EnumMap rather than a
        // ConcurrentHashMap.
        return new ResultCallback(29);
    }

    /**
     * Always sets kind 29 and fills a fresh EnumMap with putAll, so later setSource or setFromCode
     * calls change only this instance's map and never the caller's.
     */
    public ResultCallback(EnumMap enumMap) {
        this.kind = 29;
        EnumMap copy = new EnumMap<>(StorageType.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    /**
     * Handles a finished list request. Code "1" means a usable response, message "-1" is treated
     * as unauthorized, an empty itemList means no data, and a non-empty one is appended as the
     * next page. Kind 0 feeds a NewsActivity, 12 a SongListFragment, 13 an ArtistListFragment, 17
     * a TrendingSongsFragment, and any other kind a CategorySearchFragment.
     */
    @Override
    public final void onResult(String code, String message, String result, ArrayList itemList) {
        switch (this.kind) {
            case 0:
                if (code.equals("1")) {
                    if (!message.equals("-1")) {
                        NewsActivity activity = (NewsActivity) this.target;
                        if (itemList.isEmpty()) {
                            activity.loading = Boolean.TRUE;
                            try {
                                activity.newsAdapter.getClass();
                                try {
                                    ProgressViewHolder.progressBar4.setVisibility(8);
                                } catch (Exception prevE1) {
                                    prevE1.printStackTrace();
                                }
                            } catch (Exception prevE1) {
                                prevE1.printStackTrace();
                            }
                            // News already in newsList are left in place on an empty page; only
                            // the error text is set before updateEmptyView runs.
                            activity.errorMessage = activity.getString(R.string.error_no_data_found);
                            activity.updateEmptyView();
                        } else {
                            // Items are appended one at a time so that the ad-slot check sees the
                            // list after each insertion.
                            for (int i = 0; i < itemList.size(); i++) {
                                activity.newsList.add((NewsItem) itemList.get(i));
                                if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
                                    // a null entry marks an ad slot after every spanCount items
                                    int lastIndexOf = activity.newsList.lastIndexOf(null);
                                    // With spanCount 3 and no null yet, lastIndexOf gives -1, so
                                    // after the third item 3 - 0 = 3 and a null is appended at
                                    // index 3. After the sixth item the size is 7 and 7 - 4 = 3,
                                    // so another null follows. A spanCount of 0 would throw
                                    // ArithmeticException here.
                                    int itemsSinceAd = activity.newsList.size() - (lastIndexOf + 1);
                                    if (itemsSinceAd % activity.spanCount == 0) {
                                        activity.newsList.add(null);
                                    }
                                }
                            }
                            // page advances only when the response had items, so an empty or
                            // failed response leaves the next request on the same page.
                            activity.page++;
                            // hasMore FALSE takes the path that builds and attaches a new adapter
                            // and may start an ad load. Any other value, including null, keeps the
                            // current adapter and only notifies it of the appended rows.
                            if (Boolean.FALSE.equals(activity.hasMore)) {
                                activity.newsAdapter = new NewsAdapter(activity, activity.newsList, new NewsCallback(activity));
                                activity.recyclerView.setAdapter(activity.newsAdapter);
                                activity.updateEmptyView();
                                String adNetwork = AppState.adNetwork;
                                // Native ads go through the AdLoader only when the network string
                                // is not "applovins", "startapp" or "iron" and newsList holds at
                                // least ten entries, ad slots included.
                                if (AppState.isNativeAdEnabled && !adNetwork.equals("applovins") && !adNetwork.equals("startapp") && !adNetwork.equals("iron")
                                        && activity.newsList.size() >= 10) {
                                    AdLoader.Builder builder = new AdLoader.Builder(activity, AppState.nativeAdId);
                                    Bundle bundle = new Bundle();
                                    // Unless the stored consent status is PERSONALIZED, the extras
                                    // carry "npa" set to "1", which asks for non-personalized ads.
                                    if (ConsentInformation.e(activity).b() != ConsentStatus.PERSONALIZED) {
                                        bundle.putString("npa", "1");
                                    }
                                    // For "admob" the consent extras go with AdMobAdapter. For any
                                    // other network name that gets here, AdMobAdapter receives
                                    // empty extras and the consent extras go to
                                    // FacebookMediationAdapter.
                                    AdRequest request = adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                    // The NewsCallback type serves both as the adapter callback
                                    // above and as the native-ad listener, and the built loader is
                                    // kept on the activity.
                                    activity.adLoader = builder.forNativeAd(new NewsCallback(activity)).build();
                                    // loadAds asks the loader for up to five native ads with the
                                    // request built above.
                                    activity.adLoader.loadAds(request, 5);
                                }
                            } else {
                                // On a later page the adapter object is reused and told the whole
                                // data set changed, ad slots included.
                                activity.newsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        NewsActivity activity = (NewsActivity) this.target;
                        // For message "-1" an ItemClickListener is built from the activity, the
                        // unauthorized-access text and the server's result text, and newsList is
                        // not touched.
                        new ItemClickListener(activity, activity.getString(R.string.error_unauthorized_access), result);
                    }
                } else {
                    ((NewsActivity) this.target).errorMessage = ((NewsActivity) this.target).getString(R.string.error_server);
                    ((NewsActivity) this.target).updateEmptyView();
                }
                break;
            case 12:
                // When g() returns null the method returns at once, so the progress bar and the
                // refreshing flag are left as they were.
                if (((SongListFragment) this.target).g() == null) {
                    return;
                }
                if (code.equals("1")) {
                    // Kind 12 treats both "-1" and "-2" as unauthorized, unlike the other list
                    // kinds, which check only "-1".
                    if (!message.equals("-1") && !message.equals("-2")) {
                        if (itemList.isEmpty()) {
                            ((SongListFragment) this.target).allowLoadMore = Boolean.TRUE;
                            SongListFragment musicFragment = (SongListFragment) this.target;
                            musicFragment.errorMessage = musicFragment.p(R.string.error_no_songs_found);
                            ((SongListFragment) this.target).updateEmptyView();
                        } else {
                            ((SongListFragment) this.target).songs.addAll(itemList);
                            // When songs arrive while loadingMore is TRUE and the shared queue id
                            // is "songs_all", the play queue is refilled from the whole song list
                            // and an empty PlayerEvent is posted on the default EventBus. Any
                            // exception from posting is printed and ignored.
                            if (Boolean.TRUE.equals(((SongListFragment) this.target).loadingMore) && AppState.queueId.equals("songs_all")) {
                                ArrayList queue = AppState.playQueue;
                                queue.clear();
                                queue.addAll(((SongListFragment) this.target).songs);
                                try {
                                    EventBus.getDefault().post(new PlayerEvent("", "", null));
                                } catch (Exception prevE1) {
                                    prevE1.printStackTrace();
                                }
                            }
                            SongListFragment musicFragment3 = (SongListFragment) this.target;
                            // pageNumber grows only after a non-empty page.
                            musicFragment3.pageNumber++;
                            // loadingMore FALSE means a first page: a new AudioAdapter with a
                            // ReportCallback of kind 9 and the "online" tag replaces any old
                            // adapter. Otherwise the existing adapter is notified of the appended
                            // songs.
                            if (Boolean.FALSE.equals(musicFragment3.loadingMore)) {
                                musicFragment3.adapter = new AudioAdapter(musicFragment3.g(), musicFragment3.songs, new ReportCallback(musicFragment3, 9), "online");
                                musicFragment3.recyclerView.setAdapter(musicFragment3.adapter);
                                musicFragment3.updateEmptyView();
                                Boolean isTrue = Boolean.TRUE;
                                // Ads are considered only when native ads are enabled and the list
                                // already holds at least ten songs.
                                if (isTrue.equals(AppState.isNativeAdEnabled) && musicFragment3.songs.size() >= 10) {
                                    // For "applovins" and "iron" the adapter's showNativeAds flag
                                    // is set, "admob" loads up to five ads through an AdLoader
                                    // with a plain request and no consent extras, "startapp" asks
                                    // for three ads with automatic bitmap download, and any other
                                    // name loads nothing.
                                    switch (AppState.adNetwork) {
                                        case "applovins":
                                        case "iron":
                                            musicFragment3.adapter.showNativeAds = isTrue;
                                            break;
                                        case "admob":
                                            new AdLoader.Builder(musicFragment3.P(), AppState.nativeAdId).forNativeAd(new SongListAdListener(musicFragment3)).build()
                                                    .loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "startapp": {
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(musicFragment3.P());
                                            // The NativeAdReceiveListener gets the fragment, the
                                            // ad object and kind 2; the trending list passes kind
                                            // 5 instead.
                                            startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdReceiveListener(musicFragment3, startAppNativeAd, 2));
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                musicFragment3.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // An unauthorized response leaves the songs untouched but still reaches
                        // the progress-bar and refreshing reset after the if-else.
                        new ItemClickListener(((SongListFragment) this.target).g(), ((SongListFragment) this.target).p(R.string.error_unauthorized_access), result);
                    }
                } else {
                    // A non-"1" code sets the server error text. After any branch that passed the
                    // g() check, the progress bar is hidden and refreshing is set FALSE.
                    SongListFragment musicFragment5 = (SongListFragment) this.target;
                    musicFragment5.errorMessage = musicFragment5.p(R.string.error_server);
                    ((SongListFragment) this.target).updateEmptyView();
                }
                ((SongListFragment) this.target).progressBar.setVisibility(8);
                ((SongListFragment) this.target).refreshing = Boolean.FALSE;
                break;
            case 13:
                // Kind 13 follows the same steps as kind 0 but for artists. It also hides the
                // adapter's loader and sets loadingFirstPage on empty or failed responses.
                if (((ArtistListFragment) this.target).g() == null) {
                    return;
                }
                if (code.equals("1")) {
                    if (!message.equals("-1")) {
                        if (itemList.isEmpty()) {
                            ((ArtistListFragment) this.target).loadingFirstPage = Boolean.TRUE;
                            ArtistListFragment musicFragment7 = (ArtistListFragment) this.target;
                            musicFragment7.errorMessage = musicFragment7.p(R.string.error_no_artist_found);
                            // Any exception from hideLoader, including one from a null
                            // artistAdapter, is printed and ignored so that the empty state is
                            // still updated.
                            try {
                                ((ArtistListFragment) this.target).artistAdapter.hideLoader();
                            } catch (Exception prevE1) {
                                prevE1.printStackTrace();
                            }
                            ((ArtistListFragment) this.target).updateEmptyState();
                        } else {
                            for (int i = 0; i < itemList.size(); i++) {
                                ((ArtistListFragment) this.target).artists.add((ArtistItem) itemList.get(i));
                                if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
                                    // a null entry marks an ad slot after every adInterval items
                                    int lastIndexOf2 = ((ArtistListFragment) this.target).artists.lastIndexOf(null);
                                    // Same ad-slot rule as the news list, using adInterval,
                                    // which must be nonzero.
                                    int itemsSinceAd = ((ArtistListFragment) this.target).artists.size() - (lastIndexOf2 + 1);
                                    ArtistListFragment musicFragment11 = (ArtistListFragment) this.target;
                                    // With adInterval 4, after the fourth artist 4 - 0 = 4 adds a
                                    // null at index 4. The next null comes when the size reaches
                                    // 9, since 9 - 5 = 4.
                                    if (itemsSinceAd % musicFragment11.adInterval == 0) {
                                        musicFragment11.artists.add(null);
                                    }
                                }
                            }
                            ArtistListFragment musicFragment14 = (ArtistListFragment) this.target;
                            // page advances only after a non-empty page of artists.
                            musicFragment14.page++;
                            // loadingNextPage FALSE builds and attaches a fresh ArtistAdapter; any
                            // other value only notifies the current one.
                            if (Boolean.FALSE.equals(musicFragment14.loadingNextPage)) {
                                musicFragment14.artistAdapter = new ArtistAdapter(musicFragment14.g(), musicFragment14.artists);
                                musicFragment14.recyclerView.setAdapter(musicFragment14.artistAdapter);
                                musicFragment14.updateEmptyState();
                                String adNetwork = AppState.adNetwork;
                                // Uses the same network filter and ten-entry threshold as the news
                                // list, with ad slots counted in artists.
                                if (AppState.isNativeAdEnabled && !adNetwork.equals("applovins") && !adNetwork.equals("startapp") && !adNetwork.equals("iron")
                                        && musicFragment14.artists.size() >= 10) {
                                    AdLoader.Builder builder2 = new AdLoader.Builder(musicFragment14.P(), AppState.nativeAdId);
                                    Bundle bundle2 = new Bundle();
                                    if (ConsentInformation.e(musicFragment14.g()).b() != ConsentStatus.PERSONALIZED) {
                                        bundle2.putString("npa", "1");
                                    }
                                    AdRequest request2 = adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle2).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle2).build();
                                    // ArtistItemClickListener is the native-ad listener here, and
                                    // the built loader is kept on the fragment.
                                    musicFragment14.adLoader = builder2.forNativeAd(new ArtistItemClickListener(musicFragment14)).build();
                                    musicFragment14.adLoader.loadAds(request2, 5);
                                }
                            } else {
                                musicFragment14.artistAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        new ItemClickListener(((ArtistListFragment) this.target).g(), ((ArtistListFragment) this.target).p(R.string.error_unauthorized_access), result);
                    }
                } else {
                    ((ArtistListFragment) this.target).loadingFirstPage = Boolean.TRUE;
                    // A failed request gets the same loader hiding and loadingFirstPage flag as an
                    // empty page, then shows the server error text.
                    try {
                        ((ArtistListFragment) this.target).artistAdapter.hideLoader();
                    } catch (Exception prevE1) {
                        prevE1.printStackTrace();
                    }
                    ArtistListFragment musicFragment19 = (ArtistListFragment) this.target;
                    musicFragment19.errorMessage = musicFragment19.p(R.string.error_server);
                    ((ArtistListFragment) this.target).updateEmptyState();
                }
                ((ArtistListFragment) this.target).progressBar.setVisibility(8);
                ((ArtistListFragment) this.target).loadingAds = Boolean.FALSE;
                break;
            case 17:
                // Kind 17 loads the trending list in a single response. It keeps no page counter
                // and always builds a new AudioAdapter with a ReportCallback of kind 14 instead of
                // notifying an old one.
                if (((TrendingSongsFragment) this.target).g() == null) {
                    return;
                }
                if (code.equals("1")) {
                    if (!message.equals("-1")) {
                        // An empty response only sets the no-songs text; items keeps whatever it
                        // held.
                        if (itemList.isEmpty()) {
                            TrendingSongsFragment musicFragment21 = (TrendingSongsFragment) this.target;
                            musicFragment21.errorMessage = musicFragment21.p(R.string.error_no_songs_found);
                            ((TrendingSongsFragment) this.target).updateEmptyState();
                        } else {
                            ((TrendingSongsFragment) this.target).items.addAll(itemList);
                            TrendingSongsFragment musicFragment23 = (TrendingSongsFragment) this.target;
                            AudioAdapter audioAdapter = new AudioAdapter(musicFragment23.g(), musicFragment23.items, new ReportCallback(musicFragment23, 14), "online");
                            musicFragment23.adapter = audioAdapter;
                            musicFragment23.recyclerView.setAdapter(audioAdapter);
                            musicFragment23.updateEmptyState();
                            Boolean isTrue = Boolean.TRUE;
                            // Ad handling matches kind 12, except that the admob listener is
                            // TrendingAdListener and the startapp listener is built with kind 5.
                            if (isTrue.equals(AppState.isNativeAdEnabled) && musicFragment23.items.size() >= 10) {
                                switch (AppState.adNetwork) {
                                    case "applovins":
                                    case "iron":
                                        musicFragment23.adapter.showNativeAds = isTrue;
                                        break;
                                    case "admob":
                                        new AdLoader.Builder(musicFragment23.P(), AppState.nativeAdId).forNativeAd(new TrendingAdListener(musicFragment23)).build()
                                                .loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                    case "startapp": {
                                        StartAppNativeAd startAppNativeAd2 = new StartAppNativeAd(musicFragment23.P());
                                        startAppNativeAd2.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdReceiveListener(musicFragment23, startAppNativeAd2, 5));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        new ItemClickListener(((TrendingSongsFragment) this.target).g(), ((TrendingSongsFragment) this.target).p(R.string.error_unauthorized_access), result);
                    }
                } else {
                    TrendingSongsFragment musicFragment26 = (TrendingSongsFragment) this.target;
                    musicFragment26.errorMessage = musicFragment26.p(R.string.error_server);
                    ((TrendingSongsFragment) this.target).updateEmptyState();
                }
                ((TrendingSongsFragment) this.target).progressBar.setVisibility(8);
                break;
            default:
                // Any kind other than 0, 12, 13 and 17 reaches this branch and casts target to
                // CategorySearchFragment.
                if (((CategorySearchFragment) this.target).g() == null) {
                    return;
                }
                if (code.equals("1")) {
                    if (!message.equals("-1")) {
                        if (itemList.isEmpty()) {
                            CategorySearchFragment catsearchFragment = (CategorySearchFragment) this.target;
                            // isOver is set TRUE only here, when a page comes back empty.
                            catsearchFragment.isOver = Boolean.TRUE;
                            catsearchFragment.errorMessage = catsearchFragment.p(R.string.error_no_cat_found);
                            ((CategorySearchFragment) this.target).showEmptyState();
                        } else {
                            ((CategorySearchFragment) this.target).page++;
                            ((CategorySearchFragment) this.target).items.addAll(itemList);
                            // In this branch page is advanced before the items are appended; both
                            // steps happen before the adapter is touched.
                            CategorySearchFragment catsearchFragment2 = (CategorySearchFragment) this.target;
                            // isScroll FALSE builds and attaches a new CategoryAdapter; any other
                            // value notifies the existing adapter.
                            if (Boolean.FALSE.equals(catsearchFragment2.isScroll)) {
                                catsearchFragment2.adapter = new CategoryAdapter(catsearchFragment2.g(), catsearchFragment2.items);
                                catsearchFragment2.recyclerView.setAdapter(catsearchFragment2.adapter);
                                catsearchFragment2.showEmptyState();
                            } else {
                                catsearchFragment2.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        new ItemClickListener(((CategorySearchFragment) this.target).g(), ((CategorySearchFragment) this.target).p(R.string.error_unauthorized_access), result);
                    }
                } else {
                    // On a server error the existing items stay. After any branch that passed the
                    // g() check, the progress bar is hidden and isLoading is set FALSE.
                    CategorySearchFragment searchFragment = (CategorySearchFragment) this.target;
                    searchFragment.errorMessage = searchFragment.p(R.string.error_server);
                    ((CategorySearchFragment) this.target).showEmptyState();
                }
                ((CategorySearchFragment) this.target).progressBar.setVisibility(8);
                ((CategorySearchFragment) this.target).isLoading = Boolean.FALSE;
                break;
        }
    }

    /**
     * Maps an integer code to a ConsentSource and stores it for the type: -20 and 0 give API, -10
     * gives MANIFEST, 30 gives INITIALIZATION, and any other value gives UNSET. For example,
     * setFromCode(type, 5) stores UNSET. target must be an EnumMap, as from the kind 29
     * constructors.
     */
    public final void setFromCode(StorageType type, int i2) {
        ConsentSource source;
        if (i2 == -20) {
            source = ConsentSource.API;
        } else if (i2 == -10) {
            source = ConsentSource.MANIFEST;
        } else if (i2 == 0) {
            source = ConsentSource.API;
        } else if (i2 != 30) {
            source = ConsentSource.UNSET;
        } else {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Stores the source for the type directly and replaces any earlier value; toString later
     * writes that source's code at the type's position.
     */
    public final void setSource(StorageType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Decrypts with the SecretKey held in target, as set by the Context constructor. If that call
     * throws, the same call is repeated with the literal string "null" as input, and an exception
     * from the second call reaches the caller.
     */
    public final String decrypt(String str) {
        try {
            int mode = CryptoConfig.mode;
            return new CipherHelper().decrypt(str, (SecretKey) this.target);
        } catch (Exception e2) {
            int mode = CryptoConfig.mode;
            return new CipherHelper().decrypt("null", (SecretKey) this.target);
        }
    }

    /**
     * Encrypts with the SecretKey in target. Any exception is printed and the literal string
     * "null" is returned in place of ciphertext.
     */
    public final String encrypt(String str) {
        try {
            int mode = CryptoConfig.mode;
            return new CipherHelper().encrypt(str, (SecretKey) this.target);
        } catch (Exception e2) {
            e2.printStackTrace();
            return "null";
        }
    }

    /**
     * Returns target cast to PendingIntent; an instance built with any other target type throws
     * ClassCastException here.
     */
    @Override
    public final PendingIntent getIntent() {
        return (PendingIntent) this.target;
    }

    /**
     * Supplies the notification artwork from the player's embedded artwork bytes. It returns null
     * when the player reports command 18 as unavailable or no bytes exist, and the callback is not
     * used. player must be a PlayerImpl, otherwise the cast throws.
     */
    @Override
    public final Bitmap getThumbnail(Player player, BitmapCallback callback) {
        BasePlayer basePlayer = (BasePlayer) player;
        if (!basePlayer.isCommandAvailable(18)) {
            return null;
        }
        PlayerImpl playerImpl = (PlayerImpl) basePlayer;
        // verifyThread runs before each metadata read, here and in getTitle and getSubtitle.
        playerImpl.verifyThread();
        byte[] bArr = playerImpl.mediaMetadata.artworkData;
        if (bArr == null) {
            return null;
        }
        // decodeByteArray returns null for bytes it cannot decode, and that null is passed on as
        // no artwork.
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
    }

    /**
     * Prefers displayTitle when it is non-empty, then title when it is non-null, and otherwise
     * returns an empty string. A player without command 18 also gets an empty string, so this
     * method never returns null.
     */
    @Override
    public final CharSequence getTitle(Player player) {
        BasePlayer basePlayer = (BasePlayer) player;
        if (!basePlayer.isCommandAvailable(18)) {
            return "";
        }
        PlayerImpl playerImpl = (PlayerImpl) basePlayer;
        playerImpl.verifyThread();
        CharSequence charSequence = playerImpl.mediaMetadata.displayTitle;
        if (!TextUtils.isEmpty(charSequence)) {
            return charSequence;
        }
        playerImpl.verifyThread();
        CharSequence charSequence2 = playerImpl.mediaMetadata.title;
        if (charSequence2 != null) {
            return charSequence2;
        }
        return "";
    }

    /**
     * Logs the sink error, then posts a SinkErrorTask to the handler kept as first in the
     * renderer's event dispatcher; with no handler the error is only logged. target must be an
     * AudioRenderer, as set by the AudioRenderer constructor.
     */
    public final void onAudioSinkError(Exception exc) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        TypedHolder typedHolder = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) typedHolder.first;
        if (handler != null) {
            handler.post(new SinkErrorTask(typedHolder, exc, 0));
        }
    }

    /**
     * Both connection callbacks forward their arguments unchanged to target, which must be a g_2.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i2) {
        ((com.google.android.gms.common.api.internal.g_2) this.target).onConnectionSuspended(i2);
    }

    /**
     * Prefers artist when it is non-empty and otherwise returns albumArtist as it is, which may be
     * null. Null is also returned when command 18 is unavailable, unlike getTitle, which falls
     * back to an empty string.
     */
    @Override
    public final CharSequence getSubtitle(Player player) {
        BasePlayer basePlayer = (BasePlayer) player;
        if (!basePlayer.isCommandAvailable(18)) {
            return null;
        }
        PlayerImpl playerImpl = (PlayerImpl) basePlayer;
        playerImpl.verifyThread();
        CharSequence charSequence = playerImpl.mediaMetadata.artist;
        if (!TextUtils.isEmpty(charSequence)) {
            return charSequence;
        }
        playerImpl.verifyThread();
        return playerImpl.mediaMetadata.albumArtist;
    }

    /**
     * Filters a list as the query text changes. Kinds 1, 9, 10, 14 and 16 run their adapter's
     * filter and notify the adapter, but only when the adapter exists and the search view's O flag
     * is false. Kind 15 does nothing. All of these kinds return true, and any other kind returns
     * false.
     */
    @Override
    public final boolean o(String str) {
        switch (this.kind) {
            case 1: {
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) this.target;
                OfflineSongsAdapter offlineSongsAdapter = offlinePlaylistBySongActivity.songAdapter;
                // The offline playlist adapter supplies its own filter through getFilter; the
                // other kinds create a CursorFilter on first use and keep it on the adapter.
                if (offlineSongsAdapter != null && !offlinePlaylistBySongActivity.searchView.O) {
                    offlineSongsAdapter.getFilter().filter(str);
                    ((OfflinePlaylistBySongActivity) this.target).songAdapter.notifyDataSetChanged();
                }
                return true;
            }
            case 9: {
                AlbumsFragment albumsFragment = (AlbumsFragment) this.target;
                AlbumAdapter albumAdapter = albumsFragment.albumList;
                if (albumAdapter != null && !albumsFragment.searchView.O) {
                    // The CursorFilter is created once per adapter and reused on later keystrokes.
                    if (albumAdapter.filter == null) {
                        albumAdapter.filter = new CursorFilter(albumAdapter);
                    }
                    albumAdapter.filter.filter(str);
                    ((AlbumsFragment) this.target).albumList.notifyDataSetChanged();
                }
                return true;
            }
            case 10: {
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                PlaylistAdapter playlistAdapter = playlistFragment.listAdapter;
                if (playlistAdapter != null && !playlistFragment.searchView.O) {
                    if (playlistAdapter.filter == null) {
                        playlistAdapter.filter = new CursorFilter(playlistAdapter);
                    }
                    playlistAdapter.filter.filter(str);
                    ((PlaylistFragment) this.target).listAdapter.notifyDataSetChanged();
                }
                return true;
            }
            case 14: {
                RecentSongsFragment recentSongsFragment = (RecentSongsFragment) this.target;
                AudioAdapter audioAdapter = recentSongsFragment.songAdapter;
                if (audioAdapter != null && !recentSongsFragment.searchView.O) {
                    if (audioAdapter.filter == null) {
                        audioAdapter.filter = new CursorFilter(audioAdapter);
                    }
                    audioAdapter.filter.filter(str);
                    ((RecentSongsFragment) this.target).songAdapter.notifyDataSetChanged();
                }
                return true;
            }
            // Kind 15 consumes the text change without filtering anything.
            case 15:
                break;
            case 16: {
                GridListFragment gridListFragment = (GridListFragment) this.target;
                PlaylistItemAdapter gridAdapter = gridListFragment.adapter;
                if (gridAdapter != null && !gridListFragment.searchView.O) {
                    if (gridAdapter.filter == null) {
                        gridAdapter.filter = new CursorFilter(gridAdapter);
                    }
                    gridAdapter.filter.filter(str);
                    ((GridListFragment) this.target).adapter.notifyDataSetChanged();
                }
                // Kind 16 breaks out to the shared return true after the switch, the same result
                // as the cases that return directly.
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles a submitted query. Kinds 1, 9, 10, 14 and 16 return false without acting, and kinds
     * 11 and 15 open a search fragment. Kind 19 and any other kind reset and rerun an artist or
     * song search, or show a no-internet toast. Kinds 11, 19 and the default return true, while
     * kind 15 returns false after calling e(false) on its transaction.
     */
    @Override
    public final boolean q(String str) {
        switch (this.kind) {
            case 1:
            case 9:
            case 10:
                return false;
            case 11: {
                // Spaces become %20 before the text is stored, so "new song" is saved as
                // "new%20song"; other characters are kept as typed.
                AppState.searchText = str.replace(" ", "%20");
                AlbumSearchFragment albumSearchFragment = new AlbumSearchFragment();
                // The transaction comes from the AlbumListFragment's s manager through
                // Transactions.begin. The fragment picked by F().get(C()) is passed to j, the new
                // AlbumSearchFragment goes to f with R.id.fragment, the search_albums string and
                // 1, that string also goes to c, and e(false) ends the sequence.
                androidx.fragment.app.q0_2 manager = ((AlbumListFragment) this.target).s;
                androidx.fragment.app.a_2 transaction = Transactions.begin(manager, manager);
                transaction.f = 4097;
                transaction.j((androidx.fragment.app.Fragment) ((AlbumListFragment) this.target).s.F().get(((AlbumListFragment) this.target).s.C()));
                transaction.f(R.id.fragment, albumSearchFragment, ((AlbumListFragment) this.target).p(R.string.search_albums), 1);
                transaction.c(((AlbumListFragment) this.target).p(R.string.search_albums));
                transaction.e(false);
                return true;
            }
            case 14:
                break;
            case 15: {
                AppState.searchText = str.replace(" ", "%20");
                SongSearchFragment musicFragment2 = new SongSearchFragment();
                androidx.fragment.app.q0_2 k2 = ((HomeSectionFragment) this.target).k();
                // Unlike kind 11, this transaction is built directly on k() instead of through
                // Transactions.begin, and it passes the search string to both f and c.
                androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(k2);
                transaction2.f = 4097;
                transaction2.j((androidx.fragment.app.Fragment) ((HomeSectionFragment) this.target).k().F().get(((HomeSectionFragment) this.target).k().C()));
                transaction2.f(R.id.fragment, musicFragment2, ((HomeSectionFragment) this.target).p(R.string.search), 1);
                transaction2.c(((HomeSectionFragment) this.target).p(R.string.search));
                transaction2.e(false);
                break;
            }
            case 16:
                return false;
            case 19:
                if (((ArtistSearchFragment) this.target).searchApi.isNetworkAvailable()) {
                    ArtistSearchFragment artistSearchFragment = (ArtistSearchFragment) this.target;
                    // page, the load-more flag, the search text and the item list are all reset
                    // before fetchArtists is called. The adapter, when present, is notified after
                    // the clear so the old rows are not left on screen.
                    artistSearchFragment.page = 1;
                    artistSearchFragment.isLoadingMore = Boolean.FALSE;
                    AppState.searchText = str.replace(" ", "%20");
                    ((ArtistSearchFragment) this.target).items.clear();
                    androidx.recyclerview.widget.m0_2 artistAdapter = ((ArtistSearchFragment) this.target).artistAdapter;
                    if (artistAdapter != null) {
                        artistAdapter.notifyDataSetChanged();
                    }
                    ((ArtistSearchFragment) this.target).fetchArtists();
                } else {
                    // Without a network nothing is reset: the current results and search text
                    // stay, and only the toast is shown.
                    Toast.makeText(((ArtistSearchFragment) this.target).g(), ((ArtistSearchFragment) this.target).m().getString(R.string.error_internet_not_connected), 0).show();
                }
                return true;
            default:
                // Runs the same reset-and-load sequence as kind 19, for songs, using isScroll,
                // adapter and loadSongs.
                if (((SongSearchFragment) this.target).apiHelper.isNetworkAvailable()) {
                    SongSearchFragment songSearchFragment = (SongSearchFragment) this.target;
                    songSearchFragment.page = 1;
                    songSearchFragment.isScroll = Boolean.FALSE;
                    AppState.searchText = str.replace(" ", "%20");
                    ((SongSearchFragment) this.target).items.clear();
                    androidx.recyclerview.widget.m0_2 songAdapter = ((SongSearchFragment) this.target).adapter;
                    if (songAdapter != null) {
                        songAdapter.notifyDataSetChanged();
                    }
                    ((SongSearchFragment) this.target).loadSongs();
                } else {
                    Toast.makeText(((SongSearchFragment) this.target).g(), ((SongSearchFragment) this.target).m().getString(R.string.error_internet_not_connected), 0).show();
                }
                return true;
        }
        return false;
    }

    /**
     * Handles single-action results: kind 3 targets a ProfileActivity, kind 4 a
     * ProfileEditActivity, and any other kind a SuggestionActivity. Each branch first dismisses
     * the progress dialog that onStart showed for that kind. It then acts on code "1", or shows a
     * server-not-connected toast for any other code.
     */
    @Override
    public final void onResult(String code, String message, String result) {
        switch (this.kind) {
            // On success the profile is reloaded through apiHelper; the dialog is already
            // dismissed on both paths.
            case 3:
                ((ProfileActivity) this.target).progressDialog.dismiss();
                if (code.equals("1")) {
                    ((ProfileActivity) this.target).apiHelper.loadProfile();
                } else {
                    Context context = (ProfileActivity) this.target;
                    Toast.makeText(context, context.getString(R.string.error_server_not_connected), 0).show();
                }
                return;
            case 4:
                ((ProfileEditActivity) this.target).progressDialog.dismiss();
                if (code.equals("1")) {
                    // Message "1" means the update was accepted. For any other message, code "1"
                    // only leads to action when result mentions the email address already being
                    // used; otherwise nothing further happens.
                    if (message.equals("1")) {
                        ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
                        // Name, email and mobile are each read from the form fields, passed
                        // through the pref's cipher and applied one key at a time.
                        SharedPref namePref = profileEditActivity.sharedPref;
                        String name = profileEditActivity.etName.getText().toString();
                        namePref.editor.putString("name", namePref.cipher.decrypt(name));
                        namePref.editor.apply();
                        SharedPref emailPref = profileEditActivity.sharedPref;
                        String email = profileEditActivity.etEmail.getText().toString();
                        emailPref.editor.putString("email", emailPref.cipher.decrypt(email));
                        emailPref.editor.apply();
                        SharedPref mobilePref = profileEditActivity.sharedPref;
                        String mobile = profileEditActivity.etPhone.getText().toString();
                        mobilePref.editor.putString("mobile", mobilePref.cipher.decrypt(mobile));
                        mobilePref.editor.apply();
                        // A non-empty password field sets "rem" to false and "pass" to an empty
                        // string; an empty field leaves both as they were.
                        if (!profileEditActivity.etPassword.getText().toString().equals("")) {
                            SharedPref passwordPref = profileEditActivity.sharedPref;
                            passwordPref.editor.putBoolean("rem", false);
                            passwordPref.editor.putString("pass", "");
                            passwordPref.editor.apply();
                        }
                        // isProfileUpdated is set before finish is called, so the flag is already
                        // TRUE when the activity closes.
                        AppState.isProfileUpdated = Boolean.TRUE;
                        ((ProfileEditActivity) this.target).finish();
                        Toast.makeText((ProfileEditActivity) this.target, result, 0).show();
                    } else if (result.contains("Email address already used")) {
                        ((ProfileEditActivity) this.target).etEmail.setError(result);
                        ((ProfileEditActivity) this.target).etEmail.requestFocus();
                    }
                } else {
                    Context context = (ProfileEditActivity) this.target;
                    Toast.makeText(context, context.getString(R.string.error_server_not_connected), 0).show();
                }
                return;
            // On success the suggestion form is cleared, imagePath is emptied and the image is
            // reset to the logo drawable. A dialog titled with upload_success then shows the
            // server's result text with an OK button.
            default:
                ((SuggestionActivity) this.target).progressDialog.dismiss();
                if (code.equals("1")) {
                    SuggestionActivity suggestionActivity = (SuggestionActivity) this.target;
                    suggestionActivity.imagePath = "";
                    suggestionActivity.titleInput.setText("");
                    ((SuggestionActivity) this.target).descriptionInput.setText("");
                    SuggestionActivity activity = (SuggestionActivity) this.target;
                    activity.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.logo));
                    SuggestionActivity dialogActivity = (SuggestionActivity) this.target;
                    AlertBuilder alertBuilder = new AlertBuilder(dialogActivity, R.style.dialogTheme);
                    alertBuilder.setTitle(dialogActivity.getString(R.string.upload_success));
                    AlertParams alertParams = alertBuilder.params;
                    alertParams.message = result;
                    String okText = dialogActivity.getString(R.string.ok);
                    // A NoOpDialogListener of kind 2 is attached as the OK button's listener.
                    NoOpDialogListener noOpDialogListener = new NoOpDialogListener(2);
                    alertParams.positiveText = okText;
                    alertParams.positiveListener = noOpDialogListener;
                    alertBuilder.create().show();
                } else {
                    Context context = (SuggestionActivity) this.target;
                    Toast.makeText(context, context.getString(R.string.error_server_not_connected), 0).show();
                }
                return;
        }
    }

    @Override
    public final void onIdle() {
    }

    /**
     * Only kind 2 acts on the error, treating target as an OfflineSongByActivity; any other kind
     * ignores it.
     */
    @Override
    public final void onRecoverableError(int position, Exception exc, int requestCode, int fallbackRequestCode) {
        switch (this.kind) {
            case 2: {
                int sdk = Build.VERSION.SDK_INT;
                // On API 30 and later, the delete request is built from the song's URI. On API 29,
                // the exception's own user action is launched with the fallback code. Below 29, or for other
                // exceptions, nothing happens.
                if (sdk >= 30 && exc instanceof RecoverableSecurityException) {
                    try {
                        ArrayList<Uri> arrayList = new ArrayList<>();
                        // position must index mediaAdapter.songs. The song's url is parsed as the
                        // URI handed to createDeleteRequest, and a SendIntentException while
                        // starting the request is only printed.
                        arrayList.add(Uri.parse(((Song) ((OfflineSongByActivity) this.target).mediaAdapter.songs.get(position)).url));
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(((OfflineSongByActivity) this.target).getContentResolver(), arrayList);
                        ((OfflineSongByActivity) this.target).startIntentSenderForResult(deleteRequest.getIntentSender(), requestCode, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                } else if (sdk >= 29 && exc instanceof RecoverableSecurityException) {
                    try {
                        ((OfflineSongByActivity) this.target).startIntentSenderForResult(((RecoverableSecurityException) exc).getUserAction().getActionIntent().getIntentSender(), fallbackRequestCode, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e5) {
                        e5.printStackTrace();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Only kind 7 reacts, by asking the music PlaylistFragment to update its playlist view; other
     * kinds do nothing.
     */
    @Override
    public final void onEmpty() {
        if (this.kind == 7) {
            app.music.ui.PlaylistFragment playlistFragment = (app.music.ui.PlaylistFragment) this.target;
            playlistFragment.updatePlaylistView();
        }
    }

    /**
     * Dismisses the progress dialog first. On code "1" and status "1" it stores the login, sets
     * the flags, shows the message and either finishes (when from is "app") or opens the main
     * activity. Any other status only shows the message, and any other code shows a server error.
     * kind is not checked, so target must be a SignInActivity.
     */
    @Override
    public final void onSignInResult(String code, String status, String message, String userId, String userName, String gender, String phone, String image) {
        ((SignInActivity) this.target).progressDialog.dismiss();
        if (code.equals("1")) {
            if (status.equals("1")) {
                SignInActivity signInActivity = (SignInActivity) this.target;
                // Email and password come from the form fields rather than the response, and
                // remember-me comes from the checkbox. The argument after image is an empty string
                // and the login type is "Normal".
                signInActivity.sharedPref.setLoginDetails(userId, userName, phone, signInActivity.emailEdit.getText().toString(), gender, image, "", ((SignInActivity) this.target).rememberCheckBox.isChecked(), ((SignInActivity) this.target).passwordEdit.getText().toString(), "Normal");
                ((SignInActivity) this.target).sharedPref.setIsAutoLogin(Boolean.FALSE);
                SharedPref sharedPref = ((SignInActivity) this.target).sharedPref;
                Boolean isTrue = Boolean.TRUE;
                // Auto login is switched off, then the logged-in and login-changed flags are both
                // set TRUE before the toast.
                sharedPref.setIsLogged(isTrue);
                ((SignInActivity) this.target).sharedPref.setIsLoginChanged(isTrue);
                Toast.makeText((SignInActivity) this.target, message, 0).show();
                if (((SignInActivity) this.target).from.equals("app")) {
                    ((SignInActivity) this.target).finish();
                } else {
                    ((SignInActivity) this.target).openMainActivity();
                }
            } else {
                Toast.makeText((SignInActivity) this.target, message, 0).show();
            }
        } else {
            SignInActivity signInActivity2 = (SignInActivity) this.target;
            signInActivity2.showError(signInActivity2.getString(R.string.error_server_not_connected));
        }
    }

    /**
     * Kind 2 drives an OfflineSongByActivity, kind 7 the music PlaylistFragment, and any other
     * kind an AudioFragment. Each passes the position and an empty string to its client's
     * handleClick.
     */
    @Override
    public final void onSongClicked(int position) {
        switch (this.kind) {
            case 2:
                AppState.isOnline = Boolean.FALSE;
                // Clicking again in the list already queued keeps the queue and only moves
                // playPosition. isNewQueue is set only when the queue is replaced.
                if (!AppState.queueId.equals(((OfflineSongByActivity) this.target).queueId)) {
                    // The same queue list object is cleared and refilled in place, so code holding
                    // AppState.playQueue sees the new songs.
                    ArrayList queue = AppState.playQueue;
                    queue.clear();
                    queue.addAll(((OfflineSongByActivity) this.target).songs);
                    AppState.queueId = ((OfflineSongByActivity) this.target).queueId;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                AppState.playPosition = position;
                ((OfflineSongByActivity) this.target).songsApiClient.handleClick(position, "");
                return;
            // Kind 7 plays directly and does not touch the queue, source or playPosition.
            case 7:
                ((app.music.ui.PlaylistFragment) this.target).apiClient.handleClick(position, "");
                return;
            default:
                AppState.isOnline = Boolean.FALSE;
                // Here the list id is the fragment's category: switching category replaces the
                // queue, and tapping again in the same category keeps it.
                if (!AppState.queueId.equals(((AudioFragment) this.target).category)) {
                    ArrayList queue = AppState.playQueue;
                    queue.clear();
                    queue.addAll(((AudioFragment) this.target).songs);
                    AppState.queueId = ((AudioFragment) this.target).category;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                AppState.playPosition = position;
                ((AudioFragment) this.target).apiClient.handleClick(position, "");
                return;
        }
    }

    /**
     * Shows loading UI when a request begins. Kinds 3 to 6 show the progress dialog that the
     * matching onResult later dismisses. List kinds show the progress bar only while their list is
     * empty, so loading a further page leaves the current rows visible.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                if (((NewsActivity) this.target).newsList.isEmpty()) {
                    ((NewsActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                return;
            case 3:
                ((ProfileActivity) this.target).progressDialog.show();
                return;
            case 4:
                ((ProfileEditActivity) this.target).progressDialog.show();
                return;
            case 5:
                ((SignInActivity) this.target).progressDialog.show();
                return;
            case 6:
                ((SuggestionActivity) this.target).progressDialog.show();
                return;
            case 12:
                if (((SongListFragment) this.target).songs.isEmpty()) {
                    ((SongListFragment) this.target).emptyContainer.setVisibility(View.GONE);
                    ((SongListFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((SongListFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                return;
            case 13:
                if (((ArtistListFragment) this.target).artists.isEmpty()) {
                    ((ArtistListFragment) this.target).emptyContainer.setVisibility(View.GONE);
                    ((ArtistListFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((ArtistListFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                return;
            case 17:
                if (((TrendingSongsFragment) this.target).items.isEmpty()) {
                    ((TrendingSongsFragment) this.target).emptyContainer.setVisibility(View.GONE);
                    ((TrendingSongsFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((TrendingSongsFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                return;
            // Kind 18 empties its items before every request, whatever they currently hold, then
            // shows the progress bar.
            case 18:
                ((SearchFragment) this.target).items.clear();
                ((SearchFragment) this.target).emptyContainer.setVisibility(View.GONE);
                ((SearchFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            // Any kind not listed above is treated as a CategorySearchFragment.
            default:
                if (((CategorySearchFragment) this.target).items.isEmpty()) {
                    ((CategorySearchFragment) this.target).emptyContainer.setVisibility(View.GONE);
                    ((CategorySearchFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((CategorySearchFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    /**
     * Only kind 29 has a custom form: "1" followed by each StorageType's source code in
     * declaration order, with a missing entry written as UNSET's code. fromString reads this form
     * back. Other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 29: {
                StringBuilder sb = new StringBuilder("1");
                for (StorageType type : StorageType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 27 wraps a SignInHubActivity; no switch in this class has a case for 27.
     */
    public ResultCallback(SignInHubActivity activity) {
        this.kind = 27;
        this.target = activity;
    }

    /**
     * General constructor; the caller must pair target with the kind whose branches cast it to the
     * right type.
     */
    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 29 gets an empty EnumMap for consent sources, and any other kind gets an empty
     * ConcurrentHashMap, which no method here reads.
     */
    public ResultCallback(int kind) {
        this.kind = kind;
        if (kind != 29) {
            this.target = new ConcurrentHashMap<>();
            return;
        }
        this.target = new EnumMap<>(StorageType.class);
    }

    /**
     * Kind 22 loads the AES key under the fixed alias from a keystore, creating the key when it is
     * absent, and keeps it in target for encrypt and decrypt. Failures at any step go to
     * handleError and can leave target null.
     */
    public ResultCallback(Context context) {
        this.kind = 22;
        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context);
        boolean hasKey = false;
        try {
            // Below SDK 18 only the file keystore is checked. When useFileStore is true, the
            // Android keystore is checked first and the file keystore second; otherwise only the
            // Android keystore is checked.
            if (VersionCheck.sdk < 18) {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.getFileKeyStore());
            } else if (VersionCheck.useFileStore()) {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.getAndroidKeyStore());
                if (!hasKey) {
                    hasKey = KeyStoreHelper.hasKey(keyStoreHelper.getFileKeyStore());
                }
            } else {
                hasKey = KeyStoreHelper.hasKey(keyStoreHelper.getAndroidKeyStore());
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e2) {
            keyStoreHelper.handleError(e2);
        }
        SecretKey key = null;
        // With no key found, a new key is described with the alias, a null password, 256, AES, CBC
        // and PKCS7Padding.
        if (!hasKey) {
            androidx.appcompat.widget.s_2 spec = (androidx.appcompat.widget.s_2) new Holder(19).value;
            spec.c = "onlinenstencrypt";
            spec.d = null;
            spec.b = 256;
            spec.e = "AES";
            spec.f = "CBC";
            spec.g_3 = "PKCS7Padding";
            // With useFileStore, the key is generated by the helper and stored under the alias
            // with a null entry password. The whole keystore is then written to keyStoreFile with
            // the helper's password, and key is set only after that write completes.
            if (VersionCheck.useFileStore()) {
                try {
                    SecretKey generated = KeyStoreHelper.generateKey(spec);
                    KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(generated);
                    KeyStore keyStore = keyStoreHelper.getFileKeyStore();
                    keyStore.setEntry((String) spec.c, secretKeyEntry, new KeyStore.PasswordProtection((char[]) spec.d));
                    try (FileOutputStream out = new FileOutputStream(keyStoreHelper.keyStoreFile)) {
                        keyStore.store(out, keyStoreHelper.password);
                    }
                    key = generated;
                } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e5) {
                    keyStoreHelper.handleError(e5);
                }
            } else {
                // Otherwise the key is generated by the AndroidKeyStore provider, using the
                // algorithm from the spec and the parameters returned by buildSpec.
                try {
                    KeyGenerator instance = KeyGenerator.getInstance((String) spec.e, "AndroidKeyStore");
                    instance.init(KeyStoreHelper.buildSpec(spec));
                    key = instance.generateKey();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e8) {
                    keyStoreHelper.handleError(e8);
                }
            }
            // Returns here, so the lookup below runs only when a key already existed.
            this.target = key;
            return;
        }
        // The existing key is read by alias with a null password: from the file keystore when
        // useFileStore is true, otherwise from the Android keystore.
        if (VersionCheck.useFileStore()) {
            try {
                key = (SecretKey) keyStoreHelper.getFileKeyStore().getKey("onlinenstencrypt", null);
            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e9) {
                keyStoreHelper.handleError(e9);
            }
        } else {
            try {
                key = (SecretKey) keyStoreHelper.getAndroidKeyStore().getKey("onlinenstencrypt", null);
            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e10) {
                keyStoreHelper.handleError(e10);
            }
        }
        // target stays null if the lookup failed or found no entry under the alias.
        this.target = key;
    }

    /**
     * Kind 24 wraps an AudioRenderer, which onAudioSinkError reads back from target.
     */
    public ResultCallback(AudioRenderer renderer) {
        this(renderer, 24);
    }
}
