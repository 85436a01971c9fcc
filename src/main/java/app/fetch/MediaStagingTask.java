/*
 * Runs one of three background jobs, chosen by the constructor used, which fixes type and decides
 * what owner, target, extra and action hold. Type 0 fetches a rating response for an ApiRequest
 * and reports its total and message to a RateListener. Type 1 downloads a song's cover, saves it
 * as a JPEG under the app's external files and inserts the song into the download table. Type 2
 * starts a staging request for each non-remote media URI in a Bundle, waits for all of them, then
 * rewrites the bundle's media list and builds the dialog URL. doInBackground leaves its findings
 * in action, extra and target for onPostExecute to read on the UI thread.
 */
package app.fetch;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import app.download.DownloadWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import com.facebook.a_2;
import com.facebook.f0_2;
import com.facebook.internal.l0_2;
import com.facebook.internal.o0_2;
import com.facebook.p_2;
import com.facebook.w_2;

import app.data.CacheDbHelper;

import helpers.ActivityHelper;

import app.net.ApiRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.HttpsURLConnection;

import listeners.RateListener;

import app.model.Song;

import org.json.JSONArray;
import org.json.JSONObject;

import screens.RatingScreen;

import app.ui.ResultCallback;

import session.TokenStore;

import upload.StagingUploads;

import util.ColorUtil;

/**
 * Background task with three modes: rating request (0), cover image download (1)
 * and staging of local media for a web dialog (2).
 */
public final class MediaStagingTask extends AsyncTask {
    /**
     * Mode code for the rating constructor; the other two modes use the literals 1 and 2.
     */
    public static final int TYPE_RATE = 0;
    /**
     * Set once by the constructor and read by every lifecycle method to choose its branch.
     */
    public final int type;
    /**
     * Holds the Request in mode 0, the DownloadWriter in mode 1 and the o0_2 dialog in mode 2.
     */
    public final Object owner;
    /**
     * Type 0: the RatingScreen, used as the RateListener. Type 1: the Song being saved, updated in
     * onPostExecute. Type 2: one Exception slot per media entry, replaced in doInBackground.
     */
    public Object target;
    /**
     * Type 0: the message from the response, initially empty. Type 1: the temp id used as the JPEG
     * name and stored as tempid. Type 2: the Bundle whose media array is read and then
     * overwritten.
     */
    public Object extra;
    /**
     * Type 0: the total rate as text, starting at "0" and later parsed as an int. Type 1: the
     * saved file path, or "null" after a failure. Type 2: the dialog action appended to the URL
     * path.
     */
    public String action;

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.type) {
            case 2:
                Intrinsics.checkNotNullParameter(params, "p0");
                // A missing media array skips all work and returns null, which onPostExecute
                // reports as a staging failure.
                String[] stringArray = ((Bundle) this.extra).getStringArray("media");
                if (stringArray != null) {
                    // results[i] receives the URL for media entry i; the exception array is sized
                    // to match so onPostExecute can check each slot.
                    String[] results = new String[stringArray.length];
                    this.target = new Exception[stringArray.length];
                    // The latch needs one countDown per entry: remote entries count down here,
                    // local ones are handed to their callback together with the latch. With no
                    // entries the count is 0, await returns at once and an empty array is
                    // returned.
                    CountDownLatch countDownLatch = new CountDownLatch(stringArray.length);
                    // Collects every started request so all of them can be cancelled on
                    // cancellation or error.
                    ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
                    Date date = a_2.l;
                    a_2 accessToken = TokenStore.current();
                    try {
                        // length is the last index; for an empty array it is -1 and the loop is
                        // skipped.
                        int length = stringArray.length - 1;
                        if (length >= 0) {
                            int index = 0;
                            while (true) {
                                int next = index + 1;
                                // Checked before each entry; a cancelled task cancels the requests
                                // already started and returns null, and AsyncTask does not pass a
                                // cancelled task's result to onPostExecute.
                                if (this.isCancelled()) {
                                    Iterator it = concurrentLinkedQueue.iterator();
                                    while (it.hasNext()) {
                                        ((f0_2) it.next()).cancel(true);
                                    }
                                    return null;
                                }
                                Uri uri = Uri.parse(stringArray[index]);
                                boolean isRemote = false;
                                // http, https and fbstaging URIs are kept unchanged; any other
                                // scheme, such as content or file, is staged.
                                if (uri != null && (Intrinsics.areEqual("http", uri.getScheme()) || Intrinsics.areEqual("https", uri.getScheme()) || Intrinsics.areEqual("fbstaging", uri.getScheme()))) {
                                    isRemote = true;
                                }
                                if (isRemote) {
                                    // Already reachable remotely, no upload needed.
                                    results[index] = uri.toString();
                                    countDownLatch.countDown();
                                } else {
                                    // The callback gets the results array, this entry's index,
                                    // this task and the latch.
                                    l0_2 callback = new l0_2(results, index, this, countDownLatch);
                                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                                    // The object returned by d() is queued so cancel(true) can
                                    // reach it later.
                                    concurrentLinkedQueue.add(StagingUploads.newRequest(accessToken, uri, callback).d());
                                }
                                // Stops after the entry at index length; three entries run index
                                // 0, 1 and 2.
                                if (next > length) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        // Blocks until every entry has counted down; an interrupt lands in the
                        // catch below.
                        countDownLatch.await();
                        return results;
                    } catch (Exception exception) {
                        // Any exception, including an interrupted wait, cancels all started
                        // requests and yields null.
                        Iterator it2 = concurrentLinkedQueue.iterator();
                        while (it2.hasNext()) {
                            ((f0_2) it2.next()).cancel(true);
                        }
                        return null;
                    }
                }
                return null;
            case 1:
                // The owner supplies the context for the output folder and, in onPostExecute, the
                // database helper.
                DownloadWriter writer = (DownloadWriter) this.owner;
                String path = ((Song) this.target).imageUrl;
                String tempId = (String) this.extra;
                writer.getClass();
                // "0" marks failure; it is replaced by the file path only when every step below
                // succeeds.
                String absolutePath = "0";
                try {
                    // An empty URL becomes "null", which new URL rejects with a
                    // MalformedURLException, so it ends as a failure.
                    if (path != null && path.equals("")) {
                        path = "null";
                    }
                    URL url = new URL(path);
                    InputStream inputStream;
                    if (path.contains("https://")) {
                        final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        httpsURLConnection.setDoInput(true);
                        httpsURLConnection.connect();
                        inputStream = httpsURLConnection.getInputStream();
                    } else {
                        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.connect();
                        inputStream = httpURLConnection.getInputStream();
                    }
                    final Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // A body that is no image (an error page) counts as a failed download.
                    if (decodeStream == null) {
                        throw new IOException("cover is not an image");
                    }
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Re-encodes at JPEG quality 80 whatever the source format was.
                    decodeStream.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    // Files go to a tempim folder under the app's external files directory,
                    // created on first use.
                    final File file = new File(writer.context.getExternalFilesDir("").getAbsolutePath() + File.separator + "/tempim/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Named after the temp id, so a later download with the same id overwrites the
                    // earlier file.
                    final File file2 = new File(file, tempId + ".jpg");
                    file2.createNewFile();
                    // try-with-resources closes the stream even when the write throws.
                    try (FileOutputStream out = new FileOutputStream(file2)) {
                        out.write(byteArrayOutputStream.toByteArray());
                    }
                    absolutePath = file2.getAbsolutePath();
                } catch (IOException ex2) {
                    // A failed download leaves the path as "0".
                }
                this.action = absolutePath;
                // Returns "1" when a path was stored, else "0"; the path itself travels in action.
                return !absolutePath.equals("0") ? "1" : "0";
            case TYPE_RATE:
            default:
                // Runs the request on the background thread; the body must be a JSON object
                // holding the top-level array read below.
                final String response = ColorUtil.fetchResponse((ApiRequest) this.owner);
                try {
                    final JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    int i;
                    // Each element overwrites action and extra, so the last element wins; an empty
                    // array keeps the constructor defaults "0" and "" and still returns TRUE.
                    for (int j = 0; j < jsonArray.length(); j = i + 1) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(j);
                        this.action = jsonObject.getString("total_rate");
                        this.extra = jsonObject.getString("message");
                        i = j;
                    }
                    return Boolean.TRUE;
                }
                catch (Exception ex) {
                    // Any fetch or parse error, including a missing key, gives FALSE; values set
                    // from earlier elements stay.
                    ex.printStackTrace();
                    return Boolean.FALSE;
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int width;
        switch (this.type) {
            case 2: {
                final String[] results = (String[]) result;
                final o0_2 dialog = (o0_2) this.owner;
                // The progress dialog, if present, is dismissed before any outcome is reported.
                final Dialog progressDialog = dialog.e;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The first recorded exception is passed to dialog.e and ends handling; later
                // slots are not looked at.
                for (int length = ((Exception[]) this.target).length, i = 0; i < length; ++i) {
                    final Exception ex = ((Exception[]) this.target)[i];
                    if (ex != null) {
                        dialog.e(ex);
                        return;
                    }
                }
                if (results != null) {
                    final List mediaList = ArraysKt.asList(results);
                    // A null slot means an entry never got a URL, so the whole staging counts as
                    // failed.
                    if (mediaList.contains(null)) {
                        dialog.e(new p_2("Failed to stage photos for web dialog"));
                        return;
                    }
                    final Bundle bundle = (Bundle) this.extra;
                    // The URLs are serialized as a JSON array; two entries become a JSON array
                    // string of two, written back under media in place of the original string
                    // array.
                    final JSONArray jsonArray = new JSONArray((Collection) mediaList);
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    // Generic bundle put; a JSONArray always ends up stored as its string form.
                    if ((Object) jsonArray instanceof Boolean) {
                        bundle.putBoolean("media", (Boolean) (Object) jsonArray);
                    }
                    else if ((Object) jsonArray instanceof boolean[]) {
                        bundle.putBooleanArray("media", (boolean[]) (Object) jsonArray);
                    }
                    else if ((Object) jsonArray instanceof Double) {
                        bundle.putDouble("media", ((Number) (Object) jsonArray).doubleValue());
                    }
                    else if ((Object) jsonArray instanceof double[]) {
                        bundle.putDoubleArray("media", (double[]) (Object) jsonArray);
                    }
                    else if ((Object) jsonArray instanceof Integer) {
                        bundle.putInt("media", ((Number) (Object) jsonArray).intValue());
                    }
                    else if ((Object) jsonArray instanceof int[]) {
                        bundle.putIntArray("media", (int[]) (Object) jsonArray);
                    }
                    else if ((Object) jsonArray instanceof Long) {
                        bundle.putLong("media", ((Number) (Object) jsonArray).longValue());
                    }
                    else if ((Object) jsonArray instanceof long[]) {
                        bundle.putLongArray("media", (long[]) (Object) jsonArray);
                    }
                    else if ((Object) jsonArray instanceof String) {
                        bundle.putString("media", (String) (Object) jsonArray);
                    }
                    else {
                        bundle.putString("media", jsonArray.toString());
                    }
                    final String appId = ActivityHelper.applicationId();
                    // The dialog URL is built from w_2.d(), the /dialog/ path and the
                    // constructor's action, passed with the rewritten bundle and the application
                    // id to ColorUtil.buildUri.
                    final String s = w_2.d() + "/dialog/" + this.action;
                    dialog.a = ColorUtil.buildUri((Bundle) this.extra, appId, s).toString();
                    final ImageView imageView = dialog.f;
                    // dialog.f must be set by now; otherwise an IllegalStateException is thrown on
                    // the UI thread.
                    if (imageView == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    // Half the drawable's intrinsic width plus one, using integer division: 60
                    // gives 31 and 61 also gives 31.
                    width = imageView.getDrawable().getIntrinsicWidth() / 2 + 1;
                    dialog.f(width);
                    return;
                }
                // Null results, from a missing media array or a caught error, report the same
                // failure.
                dialog.e(new p_2("Failed to stage photos for web dialog"));
                return;
            }
            case TYPE_RATE:
            default: {
                // The listener receives "true" or "false", a fixed "1", the message and the total
                // rate parsed as an int.
                final Boolean rated = (Boolean) result;
                ((RateListener) this.target).onRateResult(String.valueOf(rated), "1", (String) this.extra, Integer.parseInt(this.action));
                super.onPostExecute(rated);
                return;
            }
            case 1: {
                final String status = (String) result;
                super.onPostExecute(status);
                // On success the Song points at the saved file; on failure both imageUrl and
                // action become "null". The temp id is stored either way.
                if (status.equals("1")) {
                    ((Song) this.target).imageUrl = this.action;
                    ((Song) this.target).tempId = (String) this.extra;
                }
                else {
                    ((Song) this.target).imageUrl = (this.action = "null");
                    ((Song) this.target).tempId = (String) this.extra;
                }
                // The song is inserted into the download table whether or not the cover was saved.
                final CacheDbHelper dbHelper = ((DownloadWriter) this.owner).dbHelper;
                final Song song = (Song) this.target;
                dbHelper.getClass();
                if (song != null) {
                    // Apostrophes in the title become %27, while description and lyrics go through
                    // DatabaseUtils.sqlEscapeString, so their stored values include the added
                    // surrounding quotes.
                    final String title = song.title.replace("'", "%27");
                    final String description = DatabaseUtils.sqlEscapeString(song.description);
                    final String lyrics = DatabaseUtils.sqlEscapeString(song.lyrics);
                    final String image = song.imageUrl;
                    // The image path and all three song URLs are passed through the helper's
                    // decoder before being stored.
                    final ResultCallback callback = dbHelper.decoder;
                    final String sealedImage = callback.decrypt(image);
                    final String sealedUrl = callback.decrypt(song.url);
                    final String sealedUrlHigh = callback.decrypt(song.urlHigh);
                    final String sealedUrlLow = callback.decrypt(song.urlLow);
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("sid", song.id);
                    contentValues.put("title", title);
                    contentValues.put("description", description);
                    contentValues.put("lyrics", lyrics);
                    contentValues.put("artist", song.artist);
                    contentValues.put("url", sealedUrl);
                    contentValues.put("url_high", sealedUrlHigh);
                    contentValues.put("url_low", sealedUrlLow);
                    contentValues.put("image", sealedImage);
                    contentValues.put("avg_rate", song.averageRating);
                    contentValues.put("views", song.views);
                    contentValues.put("downloads", song.downloads);
                    contentValues.put("tempid", song.tempId);
                    dbHelper.db.insert("download", null, contentValues);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Only type 0 does work before execution: it tells the listener it has started.
        switch (this.type) {
            default: {
                super.onPreExecute();
                break;
            }
            case 0: {
                ((RateListener) this.target).onStart();
                super.onPreExecute();
                break;
            }
        }
    }

    /**
     * Type 2 constructor; the empty exception array keeps onPostExecute's check valid when
     * doInBackground returns before replacing it.
     */
    public MediaStagingTask(final o0_2 owner, final String action, final Bundle extra) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(action, "action");
        this.owner = owner;
        this.action = action;
        this.extra = extra;
        this.target = new Exception[0];
    }

    /**
     * Type 0 constructor; action "0" and extra "" are what gets reported if the response has no
     * elements.
     */
    public MediaStagingTask(final RatingScreen target, final ApiRequest owner) {
        this.type = 0;
        this.action = "0";
        this.extra = "";
        this.target = target;
        this.owner = owner;
    }

    /**
     * Type 1 constructor; action stays null until doInBackground sets it to the saved path or "0".
     */
    public MediaStagingTask(final DownloadWriter owner, final Song target, final String extra) {
        this.type = 1;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }
}
