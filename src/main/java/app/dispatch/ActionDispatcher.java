/*
 * Adapts one object to many callback interfaces: each instance pairs a target with an integer
 * kind, and each interface method casts the target to the type that method (and, where it
 * switches, that kind) expects, then forwards to it. Callers must pair kind and target to match
 * the callback that will fire; a mismatched pair fails with a ClassCastException only when the
 * callback runs. The callbacks cover in-app message display and trigger configuration, component
 * creation, list clicks that start the player service or open screens, palette tinting,
 * event-store transactions, IME content commits, sign-in completion and media-player hooks.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.appcompat.widget.b4_2;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;
import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.DriveModeActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.OfflineSongByActivity;
import com.gardato.activity.PlayerService;
import com.gardato.activity.SignInActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import account.LoginResult;
import account.UserInfo;
import auth.LoginState;
import builders.ReportBuilder;
import app.listener.ItemClickListener;
import campaigns.Campaign;
import kotlin.jvm.internal.Intrinsics;
import util.ColorUtil;
import common.ConfigSnapshot;
import components.ComponentFactory;
import components.QualifiedKey;
import core.AppInstance;
import display.MessageDisplay;
import engine.ContextualTriggers;
import engine.DisplayCallbacksFactory;
import engine.Storage;
import engine.TestDeviceState;
import events.DroppedEventLoader;
import events.EventCleanup;
import events.EventStore;
import events.EventTask;
import app.music.ui.AudioFragment;
import app.music.ui.PlaylistFragment;
import kotlin.jvm.functions.Function1;
import inputcontent.InputContentImpl;
import listeners.ActionListener;
import listenerset.ListenerEvent;
import logging.Logger;
import messages.MessageContent;
import messages.MessageEvent;
import messaging.DisplayHolder;
import messaging.TriggerDefinition;
import metrics.DroppedEventsReport;
import app.model.ArtistItem;
import app.model.PlaylistItem;
import app.api.ApiClient;
import app.fragment.ArtistsFragment;
import app.fragment.SongsFragment;
import palette.ColorPalette;
import palette.PaletteListener;
import palette.PaletteTarget;
import palette.PaletteViewHolder;
import palette.Swatch;
import playback.MediaEntry;
import player.PlayerImpl;
import playback.PlayerListener;
import providers.InfoProvider;
import reactive.Consumer;
import receive.CompatContentBuilder;
import receive.ContentBuilder;
import receive.ContentReceiver;
import receive.PlatformContentBuilder;
import scheduling.ScheduleRestorer;
import scheduling.Uploader;
import scheduling.WorkScheduler;
import app.search.SongSearchFragment;
import selection.SelectionListener;
import services.ServiceConsumer;
import services.ServiceController;
import sync.GuardedTask;
import app.fetch.RegisterTask;
import clock.Clock;
import tracking.ImpressionTracker;
import transport.EventContext;
import app.ui.DriveModeArtworkCallback;
import app.ui.NowPlayingActivity;
import app.ui.TypedHolder;
import views.LongClickHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a callback runs.
 */
public final class ActionDispatcher implements com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.c.i_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, ItemClickListener, SelectionListener, PaletteListener,
        OnCompleteListener, ActionListener, NativeAd.OnNativeAdLoadedListener, androidx.activity.result.b_2, GuardedTask, ComponentFactory,
        ListenerEvent, LongClickHandler, Consumer {
    /**
     * Selects the branch in methods that switch on it; onLongClick instead passes it to x as an
     * argument, and invoke passes it to the listener as the transition value.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must be the one the called method and
     * kind cast it to.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        // Ignores kind: the target is used as a function and the incoming activity result is
        // passed straight to it; checkNotNullParameter throws before invoke if the function is
        // null.
        Function1 function = (Function1) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int loginValue = com.facebook.login.w_2.b0;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: a message is shown only while a display is attached; with no display the
                // event is dropped without logging.
                DisplayHolder displayHolder = (DisplayHolder) this.target;
                MessageEvent messageEvent = (MessageEvent) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = displayHolder.display;
                if (firebaseInAppMessagingDisplay != null) {
                    MessageContent messageContent = messageEvent.content;
                    String str = messageEvent.eventName;
                    DisplayCallbacksFactory factory = displayHolder.callbacksFactory;
                    // A new MessageDisplay is built for each message from the factory's shared
                    // storage, clock, schedulers, limiter, cache and logger, plus this message's
                    // content and event name, so its callbacks report against that one message.
                    firebaseInAppMessagingDisplay.displayMessage(messageContent, new MessageDisplay(factory.impressionStorage, factory.clock, factory.schedulers, factory.rateLimiter, factory.campaignCache, factory.rateLimit, factory.metricsLogger, factory.dataCollection, messageContent, str));
                    return;
                }
                return;
            case 1:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            case 2:
                // Kind 2 gathers the event names of every trigger across all campaigns into a set,
                // so a name shared by two campaigns (both firing on "purchase", say) counts once;
                // empty names are skipped.
                ContextualTriggers contextualTriggers = (ContextualTriggers) this.target;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                HashSet hashSet = new HashSet();
                Iterator it = configSnapshot.getCampaigns().iterator();
                while (it.hasNext()) {
                    for (TriggerDefinition next : (Iterable<TriggerDefinition>) ((Campaign) it.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(next.getEvent().getEventName())) {
                            hashSet.add(next.getEvent().getEventName());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    Logger.warn("Too many contextual triggers defined - limiting to 50");
                }
                Logger.debug("Updating contextual triggers for the following analytics events: " + hashSet);
                // Reached even when no names were found, in which case the sink gets an empty set.
                contextualTriggers.sink.update(hashSet);
                return;
            case 3:
                // Kind 3 does nothing once the device is marked as a test device, so later
                // snapshots cost no work.
                TestDeviceState testDeviceState = (TestDeviceState) this.target;
                ConfigSnapshot configSnapshot2 = (ConfigSnapshot) obj;
                if (!testDeviceState.testDevice) {
                    boolean freshInstall = testDeviceState.freshInstall;
                    Storage storage = testDeviceState.storage;
                    // The counter rises only while the fresh-install flag is still set, because of
                    // the short-circuit: snapshots one to four leave it set, and the fifth clears
                    // it both in memory and in storage.
                    if (freshInstall && ++testDeviceState.fetchCount >= 5) {
                        testDeviceState.freshInstall = false;
                        storage.putBoolean("fresh_install", false);
                    }
                    // Stops at the first campaign marked for test devices, setting and persisting
                    // the flag; campaigns after it are not examined.
                    Iterator it3 = configSnapshot2.getCampaigns().iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (((Campaign) it3.next()).isTestDevice()) {
                                testDeviceState.testDevice = true;
                                storage.putBoolean("test_device", true);
                                Logger.warn("Setting this device as a test device");
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    return;
                }
                return;
            default:
                // Default kind only logs: the campaign's impression key is checked first with 1,
                // and only if that misses, with 2; the boolean argument is just echoed in the
                // warning.
                Campaign campaign = (Campaign) this.target;
                Boolean bool = (Boolean) obj;
                if (ImpressionTracker.hasImpression(campaign.getImpressionKey(), 1)) {
                    Logger.warn(String.format("Already impressed campaign %s ? : %s", campaign.getCampaignInfo().getName(), bool));
                    return;
                } else {
                    if (ImpressionTracker.hasImpression(campaign.getImpressionKey(), 2)) {
                        Logger.warn(String.format("Already impressed experiment %s ? : %s", campaign.getExperiment().getName(), bool));
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public Object createComponent(b4_2 container) {
        // Kind 0 assembles a ServiceController from container lookups, taking the executor
        // registered under the qualified key held as the target; kinds 1 and above delegate to the
        // registrar held as the target.
        switch (this.kind) {
            case 0:
                QualifiedKey key = (QualifiedKey) this.target;
                return new ServiceController((Context) container.a(Context.class), ((AppInstance) container.a(AppInstance.class)).getKey(),
                        container.k(ServiceConsumer.class), container.b(InfoProvider.class), (Executor) container.e(key));
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
        }
    }

    @Override
    public void onItemClick(int position, String type) {
        // Kinds 7, 11, 12, 15 and the default start the player service with the play action; kinds
        // 14, 16 and 18 open a detail screen for the row at position.
        switch (this.kind) {
            case 7:
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                int downloadDefault = DownloadActivity.DEFAULT_VALUE;
                // Only the play action is sent; the clicked position and type are not passed to
                // the service.
                Intent intent = new Intent(downloadActivity, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                downloadActivity.startService(intent);
                return;
            case 11:
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) this.target;
                int playlistDefault = OfflinePlaylistBySongActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent(offlinePlaylistBySongActivity, PlayerService.class);
                intent2.setAction("action.ACTION_PLAY");
                offlinePlaylistBySongActivity.startService(intent2);
                return;
            case 12:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) this.target;
                int songDefault = OfflineSongByActivity.INITIAL_PAGE;
                Intent intent3 = new Intent(offlineSongByActivity, PlayerService.class);
                intent3.setAction("action.ACTION_PLAY");
                offlineSongByActivity.startService(intent3);
                return;
            // Here position must be a valid index into the adapter's items.
            case 14:
                // The playlist item is read from the adapter's list at click time, so the list
                // must not have shrunk since the row was bound.
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                int playlistFragmentDefault = PlaylistFragment.DEFAULT_VALUE;
                Intent intent4 = new Intent(playlistFragment.g(), AudioByDBPlaylistActivity.class);
                intent4.putExtra("item", (PlaylistItem) playlistFragment.adapter.items.get(position));
                playlistFragment.Y(intent4);
                return;
            case 15:
                // g() supplies both the intent's context and the object that starts the service,
                // so it must be non-null when the click arrives.
                androidx.fragment.app.Fragment audioFragment = (AudioFragment) this.target;
                int audioDefault = AudioFragment.DEFAULT_VALUE;
                Intent intent5 = new Intent(audioFragment.g(), PlayerService.class);
                intent5.setAction("action.ACTION_PLAY");
                audioFragment.g().startService(intent5);
                return;
            case 16:
                // The artist is looked up twice by position; both lookups must hit the same row
                // for id and name to match.
                ArtistsFragment artistsFragment = (ArtistsFragment) this.target;
                int artistsSort = ArtistsFragment.DEFAULT_SORT;
                Intent intent6 = new Intent(artistsFragment.g(), OfflineSongByActivity.class);
                // The type extra is the localized artist label, so the receiving screen gets a
                // string that varies with the device language.
                intent6.putExtra("type", artistsFragment.p(R.string.artist));
                intent6.putExtra("id", ((ArtistItem) artistsFragment.artistAdapter.artists.get(position)).id);
                intent6.putExtra("name", ((ArtistItem) artistsFragment.artistAdapter.artists.get(position)).name);
                artistsFragment.Y(intent6);
                return;
            case 18:
                // The fully qualified name is needed because an imported PlaylistFragment from
                // another package is already in scope.
                app.fragment.PlaylistFragment offlinePlaylistFragment = (app.fragment.PlaylistFragment) this.target;
                int offlinePlaylistSort = app.fragment.PlaylistFragment.DEFAULT_SORT;
                Intent intent7 = new Intent(offlinePlaylistFragment.g(), OfflinePlaylistBySongActivity.class);
                intent7.putExtra("item", (PlaylistItem) offlinePlaylistFragment.listAdapter.items.get(position));
                offlinePlaylistFragment.Y(intent7);
                return;
            default:
                androidx.fragment.app.Fragment songsFragment = (SongsFragment) this.target;
                int songsSort = SongsFragment.DEFAULT_SORT;
                // Any failure to start the service is printed and swallowed, so the click then has
                // no visible effect.
                try {
                    Intent intent8 = new Intent(songsFragment.g(), PlayerService.class);
                    intent8.setAction("action.ACTION_PLAY");
                    songsFragment.O().startService(intent8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        ((SideSheetBehavior) this.target).x(this.kind);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        // Ignores kind and forwards the position with an empty type string.
        ApiClient apiClient = (ApiClient) this.target;
        int artistsSort = ArtistsFragment.DEFAULT_SORT;
        apiClient.handleClick(position, "");
    }

    @Override
    public void applyPalette(ColorPalette palette) {
        // Every branch reads only the PRIMARY swatch; a null palette or missing swatch leaves the
        // views untouched, except in the default branch.
        switch (this.kind) {
            case 9:
                // Kind 9: the cast to DriveModeActivity and the view lookups sit inside the try,
                // so a wrong activity or a missing view is printed and skipped rather than
                // crashing.
                AppCompatActivity appCompatActivity = ((DriveModeArtworkCallback) this.target).activity;
                if (palette != null) {
                    PaletteTarget paletteTarget = PaletteTarget.PRIMARY;
                    Swatch swatch = (Swatch) palette.swatches.getOrDefault(paletteTarget, null);
                    if (swatch != null) {
                        try {
                            int color = swatch.color;
                            DriveModeActivity driveModeActivity = (DriveModeActivity) appCompatActivity;
                            View findViewById = driveModeActivity.findViewById(R.id.view_1);
                            View findViewById2 = driveModeActivity.findViewById(R.id.view_2);
                            findViewById.setBackgroundTintList(ColorStateList.valueOf(color));
                            findViewById2.setBackgroundTintList(ColorStateList.valueOf(color));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                // Kind 10 tints both buttons with the swatch color and sets their text color from
                // ColorUtil, which is given the activity rather than the swatch.
                AppCompatActivity appCompatActivity2 = ((DriveModeArtworkCallback) this.target).activity;
                if (palette != null) {
                    PaletteTarget paletteTarget2 = PaletteTarget.PRIMARY;
                    Swatch swatch2 = (Swatch) palette.swatches.getOrDefault(paletteTarget2, null);
                    if (swatch2 != null) {
                        try {
                            int color2 = swatch2.color;
                            ((NowPlayingActivity) appCompatActivity2).primaryButton.setBackgroundTintList(ColorStateList.valueOf(color2));
                            ((NowPlayingActivity) appCompatActivity2).secondaryButton.setBackgroundTintList(ColorStateList.valueOf(color2));
                            ((NowPlayingActivity) appCompatActivity2).primaryButton.setTextColor(ColorUtil.getTextColor((NowPlayingActivity) appCompatActivity2));
                            ((NowPlayingActivity) appCompatActivity2).secondaryButton.setTextColor(ColorUtil.getTextColor((NowPlayingActivity) appCompatActivity2));
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Default kind paints the holder's view with a linear gradient from the swatch
                // color at the bottom to fully transparent at the top.
                PaletteViewHolder holder = (PaletteViewHolder) this.target;
                int holderDefault = PaletteViewHolder.DEFAULT_VALUE;
                if (palette != null) {
                    PaletteTarget paletteTarget3 = PaletteTarget.PRIMARY;
                    Swatch swatch3 = (Swatch) palette.swatches.getOrDefault(paletteTarget3, null);
                    // With no PRIMARY swatch the color falls back to 0, so the gradient runs from
                    // transparent to transparent and the view looks blank, yet its background is
                    // still replaced.
                    int color3 = swatch3 != null ? swatch3.color : 0;
                    try {
                        View view = (View) holder.view;
                        int[] colors = {color3, Color.parseColor("#00000000")};
                        GradientDrawable drawable = new GradientDrawable();
                        // GradientDrawable takes this radius in pixels, so rounding looks smaller
                        // on denser screens.
                        drawable.setCornerRadius(15.0F);
                        drawable.setColors(colors);
                        drawable.setGradientType(0);
                        drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                        drawable.mutate();
                        view.setBackground(drawable);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public Object execute() {
        // Every branch runs its store work inside a database transaction.
        switch (this.kind) {
            case 25:
                EventStore eventStore = (EventStore) (EventCleanup) this.target;
                // Cutoff is the current time minus the configured maximum event age; for example,
                // a clock reading of 10000 with a maximum age of 3000 gives 7000, and the
                // transactional task receives that value.
                long cutoff = ((Clock) eventStore.clock).getTime() - eventStore.config.maxEventAge;
                // The task's Integer result is unboxed and boxed again as the return value, so a
                // null result would throw here.
                return ((Integer) eventStore.inTransaction(new com.applovin.exoplayer2.a.m_2(eventStore, cutoff, 1))).intValue();
            case 26:
                // Kind 26 runs the store task inside a transaction and returns null, since the
                // caller needs no value.
                EventStore eventStore2 = (EventStore) ((Uploader) this.target).store;
                eventStore2.inTransaction(new EventTask(eventStore2, 0));
                return null;
            case 27:
                EventStore eventStore3 = (EventStore) (DroppedEventLoader) this.target;
                int reportDefault = DroppedEventsReport.DEFAULT_VALUE;
                ReportBuilder reportBuilder = new ReportBuilder(5);
                HashMap map = new HashMap();
                // The transaction is marked successful only after the rows have been read; the
                // finally block always ends it, so a failure during reading rolls it back and the
                // exception propagates.
                SQLiteDatabase database = eventStore3.getDatabase();
                database.beginTransaction();
                DroppedEventsReport report;
                try {
                    report = (DroppedEventsReport) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new com.applovin.exoplayer2.a.w_2(eventStore3, map, reportBuilder, 6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            default:
                // Default kind loads the stored event contexts in one transaction and reschedules
                // each with the same arguments, 1 and false.
                ScheduleRestorer restorer = (ScheduleRestorer) this.target;
                EventStore eventStore4 = (EventStore) restorer.store;
                for (EventContext eventContext : (Iterable<EventContext>) eventStore4.inTransaction(new com.applovin.exoplayer2.m.t_2(24))) {
                    ((WorkScheduler) restorer.scheduler).schedule(eventContext, 1, false);
                }
                return null;
        }
    }

    /**
     * Returns true only when the content was handed to the view and the receive call returned
     * null; a permission failure returns false before anything is built.
     */
    public boolean commitContent(android.support.v4.media.f_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // Permission is requested only on API 25 or later and only when the lowest flag bit is
        // set; otherwise the content goes through without the permission step or the extra.
        if (sdkInt >= 25 && (1 & flags) != 0) {
            try {
                ((InputContentImpl) contentInfo.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentImpl) contentInfo.target).unwrap();
            // The incoming bundle is copied rather than edited, so the caller's bundle never gains
            // the content-info entry.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentImpl inputContentImpl = (InputContentImpl) contentInfo.target;
        ClipData clipData = new ClipData(((InputContentImpl) contentInfo.target).getDescription(), new ClipData.Item(inputContentImpl.getContentUri()));
        // API 31 and later use the platform builder and older releases the compat one; both get
        // the same clip and source value 2.
        ContentBuilder builder = sdkInt >= 31 ? new PlatformContentBuilder(clipData, 2) : new CompatContentBuilder(clipData, 2);
        builder.setLinkUri(inputContentImpl.getLinkUri());
        builder.setExtras(bundle);
        if (ContentReceiver.performReceiveContent(view, builder.build()) == null) {
            z = true;
        }
        return z;
    }

    @Override
    public void invoke(Object obj) {
        // Kind is passed on as the transition value, so one class serves every transition type for
        // this entry.
        MediaEntry mediaEntry = (MediaEntry) this.target;
        PlayerListener listener = (PlayerListener) obj;
        int playerDefault = PlayerImpl.DEFAULT_VALUE;
        listener.onTransition(mediaEntry, this.kind);
    }

    @Override
    public void onComplete(Task task) {
        // Only a successful task with a current user leads to registration; every other outcome
        // shows the same short toast.
        SignInActivity signInActivity = (SignInActivity) this.target;
        int signInDefault = SignInActivity.DEFAULT_VALUE;
        if (task.isSuccessful()) {
            LoginState loginState = signInActivity.auth.currentUser;
            if (loginState != null) {
                LoginResult loginResult = (LoginResult) loginState;
                UserInfo userInfo = loginResult.userInfo;
                String name = userInfo.name;
                String email = userInfo.email;
                String googleId = userInfo.id;
                // Registration needs the network; without it the user sees the no-connection error
                // and no request is built.
                if (signInActivity.apiClient.isNetworkAvailable()) {
                    // The request carries only the name, email and account id, with "Google" as
                    // the login type; the other fields are empty strings or null.
                    new RegisterTask(new TypedHolder(0, signInActivity, googleId), signInActivity.apiClient.buildRequest("user_register", 0, "", "", "", "", "", name, email, "", "", "", googleId, "Google", null)).execute(new String[0]);
                } else {
                    signInActivity.showError(signInActivity.getString(R.string.error_internet_not_connected));
                }
            } else {
                Toast.makeText(signInActivity, "Failed to Sign IN", 0).show();
            }
        } else {
            Toast.makeText(signInActivity, "Failed to Sign IN", 0).show();
        }
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Forwards the display change to the target's static handler along with the target itself.
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flow) {
        // Hands the completed flow to the target's static handler.
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.target, flow);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SongSearchFragment songSearchFragment2 = (SongSearchFragment) this.target;
        int searchDefault = SongSearchFragment.defaultCode;
        try {
            // Adapter errors while inserting the ad are printed and ignored, so the search list
            // keeps working without that ad.
            songSearchFragment2.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // Kind 3 releases the buffer through the target's static helper; any other kind calls the
        // target's own releaseOutputBuffer.
        switch (this.kind) {
            case 3:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) buffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
                return;
        }
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Ignores kind and converts the time through the target's an method.
        return ((com.applovin.exoplayer2.e.p_2) this.target).an(j);
    }
}
