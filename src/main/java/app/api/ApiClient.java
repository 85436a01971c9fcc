/*
 * Wraps a Context, and optionally an ItemClickListener, to give screens one place for network
 * checks, request building, sign-in navigation and the song actions share, add-to-playlist and
 * download. Requests are only built here; FetchTask, for example, sends them through
 * ColorUtil.fetchResponse. Playlist additions go through CacheDbHelper, and logout clears the
 * stored login through PrefsEditor before restarting sign-in. Several methods finish the Context
 * when it is an Activity, so a screen that must close should pass itself.
 */
package app.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.DownloadService;
import com.gardato.activity.SignInActivity;

import java.io.File;
import java.util.ArrayList;

import app.data.CacheDbHelper;
import app.listener.ItemClickListener;
import app.model.PlaylistItem;
import app.model.Song;
import app.net.ApiRequest;
import app.prefs.PrefsEditor;
import app.state.AppState;

/**
 * The screens' helper for the server and the common song actions: builds the api.php requests,
 * checks the network, hands list clicks on to the listener given, and opens sign-in.
 */
public class ApiClient {
    public final Context context;
    /**
     * handleClick calls this listener, so it needs the two-argument constructor with a listener.
     */
    public final ItemClickListener listener;

    public ApiClient(Context context) {
        this(context, null);
    }

    public ApiClient(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** A request: method, page, the slots a1..a12 and an optional file to upload. */
    public ApiRequest buildRequest(String method, int page, String id, String catId, String searchText, String message,
                                   String userId, String name, String email, String phone, String gender,
                                   String password, String rate, String type, File file) {
        // The twelve strings land in array order, so slot a1 is id and a12 is type. For
        // app_details, FetchTask passes all twelve empty plus a null file.
        return new ApiRequest(method, page, new String[]{id, catId, searchText, message, userId, name, email, phone,
                gender, password, rate, type}, file);
    }

    /**
     * Returns false when the system gives no ConnectivityManager, when there is no active network,
     * or when that network is not yet connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Tells the user that the screen could not load because the device is offline. */
    public void showOfflineNotice() {
        Toast.makeText(context, context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
    }

    /** A list click: handed on to the listener the screen gave. */
    public void handleClick(int position, String type) {
        listener.onItemClick(position, type);
    }

    /** Banners come from the ad network; with ads off (the server's setting) the slot stays empty. */
    public void showBannerAd(LinearLayout layout) {
        // Only an exact TRUE keeps the banner slot visible; the method adds no view of its own
        // either way.
        if (!Boolean.TRUE.equals(AppState.adsEnabled)) {
            layout.setVisibility(View.GONE);
        }
    }

    /** Opens sign-in; "from" = "app" makes it close after login and return here. */
    public void openLogin() {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        context.startActivity(intent);
    }

    /** A screen that needs an account: opens sign-in instead of it. */
    public void handleNotLoggedIn() {
        // The toast and sign-in start first. The current screen closes only when context is an
        // Activity; otherwise it stays open under sign-in.
        Toast.makeText(context, context.getString(R.string.login), Toast.LENGTH_SHORT).show();
        openLogin();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** After the account was deleted: the profile is gone, so the login state is cleared as at logout. */
    public void loadProfile() {
        logout();
    }

    /** Logout: clears the login state sign-in set and opens sign-in as the new start of the task. */
    public void logout() {
        // Login data is cleared before sign-in starts, so sign-in sees no stored user. CLEAR_TASK
        // with NEW_TASK empties the back stack, so Back cannot return to the signed-out user's
        // screens.
        new PrefsEditor(context).clearLogin();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public boolean isYoutubeAvailable() {
        try {
            // Asks PackageManager for the YouTube package only to learn whether it exists;
            // NameNotFoundException means it is not installed.
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shares the song as text: title, artist and the app's store page. */
    public void shareSong(Song song, boolean online) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is title, " - ", artist, a line break, then the store link built from this
        // app's package name, e.g. "Song - Artist" followed by the link.
        intent.putExtra(Intent.EXTRA_TEXT, song.title + " - " + song.artist + "\n"
                + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // NEW_TASK on the chooser lets it start from a non-Activity context.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Adds the song to one of the local playlists (online: "my playlists" of server songs), chosen in a dialog. */
    public void addSong(Song song, boolean online) {
        // The dialog's click lambda keeps db, playlists and names, so the chosen index which picks
        // the same playlist whose name was listed at that index.
        CacheDbHelper db = new CacheDbHelper(context);
        ArrayList<PlaylistItem> playlists = db.getPlaylists(online);
        // With no playlists of that kind, a toast replaces the dialog and nothing is added.
        if (playlists.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_no_data_found), Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playlists.get(i).name;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.myplaylist)
                .setItems(names, (dialog, which) -> {
                    // addToPlaylist skips a song already in that playlist; the toast with the
                    // playlist's name shows in both cases.
                    db.addToPlaylist(song, playlists.get(which).id, online);
                    Toast.makeText(context, names[which], Toast.LENGTH_SHORT).show();
                })
                .show();
    }

    /** Queues the song with the download service. */
    public void download(Song song) {
        DownloadService.start(context, song);
    }
}
