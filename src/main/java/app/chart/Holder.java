/*
 * Bundles five untyped slots whose meaning is set by whichever constructor filled them, and each
 * method casts the slots to the types that its own use needs. The rating-screen slots drive
 * onStart and onRatingSubmitted, and the transport slots feed scheduleEvent. The config and auth
 * slots back the cached reCAPTCHA tasks of getRecaptchaToken, and the activity slots hold the
 * dialogs for dismissDialogs. createManager reads fourth as a data source factory and fifth as a
 * user agent. Calling a method on a holder built for another use can fail on the casts or on null
 * slots.
 */
package app.chart;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import app.api.ApiClient;

import app.ui.NowPlayingActivity;

import auth.RecaptchaContinuation;

import clock.Clock;

import checks.Preconditions;

import com.applovin.exoplayer2.m.t_2;
import com.applovin.impl.adview.i0_2;
import com.db.chart.view.LineChartView;
import com.gardato.R;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import config.AppConfig;

import drm.DrmSessionManager;
import drm.FrameworkDrm;

import event.Encoding;
import event.Event;
import event.Priority;
import event.Transformer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import license.HttpLicenseCallback;

import media.DrmConfiguration;
import media.MediaConstants;

import net.DataSourceFactory;
import net.HttpDataSourceFactory;

import policy.LoadErrorPolicy;

import prefs.PrefsEditor;

import provider.DrmProvider;

import rating.RatingListener;

import recaptcha.ActionContinuation;

import scheduling.DefaultScheduler;

import serialization.PayloadTransformer;

import support.ValueStore;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import transport.TransportInternal;
import transport.TransportRuntime;

import util.IntArrays;

public final class Holder implements RatingListener {
   // Shared slots; each constructor gives them a different meaning.
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;

   /**
    * Variant 6 puts a fresh Object in first and variant 8 nulls every slot. Any other value
    * returns with all slots at their default null, which is how scheduleEvent uses variant 3 for
    * its builder.
    */
   public Holder(int variant) {
      if (variant != 6) {
         if (variant != 8) {
            return;
         }
         this.first = null;
         this.second = null;
         this.third = null;
         this.fourth = null;
         this.fifth = null;
         return;
      }
      this.first = new Object();
   }

   /**
    * Rating-screen slots: first is the progress bar, second the rating bar, third the comment
    * input, fourth the message view and fifth the screen object.
    */
   public Holder(androidx.appcompat.widget.v ratingScreen, ProgressBar progressBar, RatingBar ratingBar, EditText commentInput, TextView messageView) {
      this.fifth = ratingScreen;
      this.first = progressBar;
      this.second = ratingBar;
      this.third = commentInput;
      this.fourth = messageView;
   }

   /**
    * first holds the tenant-keyed map of reCAPTCHA tasks that getRecaptchaToken reads; second
    * stays null.
    */
   public Holder(AppConfig config, FirebaseAuth auth) {
      ValueStore store = new ValueStore(14);
      this.first = new HashMap<>();
      this.third = config;
      this.fourth = auth;
      this.fifth = store;
   }

   /**
    * third holds the encoding and fourth the transformer; scheduleEvent reads them from these
    * slots but stores them in different slots of its builder.
    */
   public Holder(TransportContext transportContext, String transportName, Encoding encoding, PayloadTransformer transformer, TransportInternal transportInternal) {
      this.first = transportContext;
      this.second = transportName;
      this.third = encoding;
      this.fourth = transformer;
      this.fifth = transportInternal;
   }

   public Holder(LineChartView chartView) {
      this.fifth = chartView;
   }

   /**
    * third stays null here, which dismissDialogs allows; fifth is a non-cancelable progress dialog
    * showing the loading string.
    */
   public Holder(NowPlayingActivity activity) {
      this.fourth = activity;
      this.first = new ApiClient(activity);
      this.second = new PrefsEditor(activity);
      ProgressDialog dialog = new ProgressDialog(activity, R.style.dialogTheme);
      this.fifth = dialog;
      dialog.setMessage(activity.getResources().getString(R.string.loading));
      ((ProgressDialog) this.fifth).setCancelable(false);
   }

   public final DrmSessionManager createManager(DrmConfiguration configuration) {
      // A non-null fourth is used as the factory; otherwise a new HTTP factory takes fifth as its
      // user agent, which may be null.
      DataSourceFactory factory = (DataSourceFactory) this.fourth;
      if (factory == null) {
         HttpDataSourceFactory httpFactory = new HttpDataSourceFactory();
         factory = httpFactory;
         httpFactory.userAgent = (String) this.fifth;
      }

      Uri licenseUri = configuration.licenseUri;
      // A null license URI is passed on as null rather than converted to a string.
      HttpLicenseCallback callback = new HttpLicenseCallback(licenseUri == null ? null : licenseUri.toString(), configuration.forceDefaultLicenseUri, factory);
      Iterator iterator = configuration.licenseRequestHeaders.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // getClass() throws NullPointerException for a null header key or value before it reaches
         // the map, and the map is written under its own lock.
         key.getClass();
         value.getClass();
         synchronized ((Map) callback.requestProperties) {
            ((Map) callback.requestProperties).put(key, value);
         }
      }

      HashMap headers = new HashMap<>();
      UUID defaultUuid = MediaConstants.DEFAULT_UUID;
      LoadErrorPolicy policy = new LoadErrorPolicy(1, 0);
      UUID scheme = configuration.scheme;
      DrmProvider provider = FrameworkDrm.DEFAULT_PROVIDER;
      // A null scheme throws here, before the manager is built.
      scheme.getClass();
      boolean multiSession = configuration.multiSession;
      boolean playClearContentWithoutKey = configuration.playClearContentWithoutKey;
      int[] trackTypes = IntArrays.toArray(configuration.forcedSessionTrackTypes);

      // Every forced session track type has to be 2 or 1 to pass checkArgument.
      for (int trackType : trackTypes) {
         Preconditions.checkArgument(trackType == 2 || trackType == 1);
      }

      // The manager gets its own copy of the track types, and below of the key set id, so later
      // changes to these arrays don't reach it.
      int[] trackTypesCopy = (int[]) trackTypes.clone();
      DrmSessionManager manager = new DrmSessionManager(scheme, provider, callback, headers, multiSession, trackTypesCopy, playClearContentWithoutKey, policy, 300000L);
      byte[] keySetId = configuration.keySetId;
      byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;

      // Mode and key set id are only assigned while the new manager has no sessions, as checkState
      // requires.
      Preconditions.checkState(manager.sessions.isEmpty());
      manager.mode = 0;
      manager.offlineLicenseKeySetId = keySetIdCopy;
      return manager;
   }

   public final void dismissDialogs() {
      // third is optional and is only dismissed if showing; fifth must hold the progress dialog.
      if (this.third != null && ((Dialog) this.third).isShowing()) {
         ((Dialog) this.third).dismiss();
      }

      if (((ProgressDialog) this.fifth).isShowing()) {
         ((ProgressDialog) this.fifth).dismiss();
      }

   }

   /**
    * Hides the progress bar once a result arrives.
    */
   @Override
   public final void onRatingSubmitted(String status, String success, String comment, int rating) {
      ((ProgressBar) this.first).setVisibility(View.GONE);
      // A positive rating is shown as already given: stars and comment are filled, the input is
      // locked, a thanks message is set and the screen's listener is told the rating and comment.
      // Zero or less resets the stars to 1 and re-enables the comment input.
      if (rating > 0) {
         ((RatingBar) this.second).setRating((float) rating);
         ((EditText) this.third).setText(comment);
         ((EditText) this.third).setEnabled(false);
         ((TextView) this.fourth).setText(((Activity) ((androidx.appcompat.widget.v) this.fifth).e).getString(R.string.thanks_for_rating));
         ((listeners.RatingListener) ((androidx.appcompat.widget.v) this.fifth).g).onTextSet(String.valueOf(rating), comment);
      } else {
         ((RatingBar) this.second).setRating(1.0F);
         ((EditText) this.third).setEnabled(true);
      }

   }

   /**
    * Shows the progress bar until onRatingSubmitted hides it.
    */
   @Override
   public final void onStart() {
      ((ProgressBar) this.first).setVisibility(View.VISIBLE);
   }

   /**
    * Copies the transport slots into a fresh builder holder and throws a NullPointerException
    * naming the first missing slot. Context, name and event land in first to third, the
    * transformer in fourth and the encoding in fifth.
    */
   public final void scheduleEvent(Event event) {
      t_2 callback = new t_2(23);
      TransportInternal transportInternal = (TransportInternal) this.fifth;
      Holder builder = new Holder(3);
      TransportContext transportContext = (TransportContext) this.first;
      if (transportContext == null) {
         throw new NullPointerException("Null transportContext");
      }
      builder.first = transportContext;
      builder.third = event;
      String transportName = (String) this.second;
      if (transportName == null) {
         throw new NullPointerException("Null transportName");
      }
      builder.second = transportName;
      Transformer transformer = (Transformer) this.fourth;
      if (transformer == null) {
         throw new NullPointerException("Null transformer");
      }
      builder.fourth = transformer;
      Encoding encoding = (Encoding) this.third;
      if (encoding == null) {
         throw new NullPointerException("Null encoding");
      }
      builder.fifth = encoding;
      if (!"".isEmpty()) {
         String message = "Missing required properties:".concat("");
         throw new IllegalStateException(message);
      }

      TransportContext context = (TransportContext) builder.first;
      String name = (String) builder.second;
      Event builtEvent = (Event) builder.third;
      Transformer builtTransformer = (Transformer) builder.fourth;
      Encoding builtEncoding = (Encoding) builder.fifth;
      TransportRuntime runtime = (TransportRuntime) transportInternal;
      runtime.getClass();
      builtEvent.getClass();
      // The event is sent with a copy of the context that keeps the backend name and extras but
      // takes DEFAULT priority.
      Priority priority = Priority.DEFAULT;
      context.getClass();
      PrefsEditor contextBuilder = TransportContext.builder();
      contextBuilder.setBackendName(context.backendName);
      contextBuilder.setPriority(priority);
      contextBuilder.extras = context.extras;
      TransportContext prioritizedContext = contextBuilder.build();
      androidx.appcompat.widget.v eventBuilder = new androidx.appcompat.widget.v(4);
      eventBuilder.g = new HashMap<>();
      // The event carries two timestamps, one from the runtime's event clock and one from its
      // uptime clock.
      eventBuilder.e = ((Clock) runtime.eventClock).getTime();
      eventBuilder.f = ((Clock) runtime.uptimeClock).getTime();
      eventBuilder.n(name);
      Object payload = builtEvent.payload;
      // The transformer turns the event payload into bytes, which are wrapped together with the
      // encoding.
      byte[] bytes = (byte[]) ((PayloadTransformer) builtTransformer).apply(payload);
      eventBuilder.l(new EncodedPayload(builtEncoding, bytes));
      eventBuilder.c = null;
      EventInternal eventInternal = eventBuilder.c();
      DefaultScheduler scheduler = (DefaultScheduler) runtime.scheduler;
      scheduler.getClass();
      i0_2 task = new i0_2(scheduler, prioritizedContext, callback, eventInternal, 4);
      // The task is handed to the scheduler's executor along with the prioritized context, the
      // callback and the built event.
      scheduler.executor.execute(task);
   }

   public final Task getRecaptchaToken(String tenant, Boolean forceRefresh, RecaptchaAction action) {
      boolean tenantEmpty = zzag.zzc(tenant);
      // "*" stands for the default tenant
      String key = "*";
      // When zzag.zzc is true for the tenant, the tenant is replaced by "*" before the cache
      // lookup.
      if (tenantEmpty) {
         tenant = "*";
      }

      Task task = (Task) ((Map) this.first).get(tenant);
      // A cached task is reused unless forceRefresh is set; a null forceRefresh throws
      // NullPointerException when unboxed here.
      if (forceRefresh || task == null) {
         if (!zzag.zzc(tenant)) {
            key = tenant;
         }

         // The second lookup uses key, which is the tenant or "*". A new token task, continued
         // with this holder and the key, is started only on a miss or a forced refresh.
         if (forceRefresh || (task = (Task) ((Map) this.first).get(key)) == null) {
            FirebaseAuth auth = (FirebaseAuth) this.fourth;
            task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaContinuation(0, key, this));
         }
      }

      // Both cached and new tasks are returned continued with an ActionContinuation for the
      // requested action; continueWithTask gives a new task, so the cached task itself is left
      // unchanged.
      return task.continueWithTask(new ActionContinuation(action));
   }
}
