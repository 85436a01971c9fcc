/*
 * Decides on launch whether the app may start and where it goes next. onCreate calls retry, which,
 * when a network is available, runs VerifyTask: it fetches the app settings on a worker thread,
 * keeps them in settings and AppState, and hands success, verify status and message to
 * ItemClickListener kind 4. The licence check then answers through onVerified or onRefused, and
 * only onVerified moves on, reading settings in openNextScreen, so settings must be filled before
 * that answer. Every failure ends in the non-cancellable error dialog, whose retry button starts
 * the same path again.
 */
package com.gardato.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.envato.EnvatoProduct;

import com.gardato.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiClient;
import app.callback.VerifyCallback;
import app.prefs.PrefsEditor;
import app.state.AppState;
import app.ui.ItemClickListener;
import app.ui.SplashDialogListener;
import prefs.SharedPref;
import util.ColorUtil;

/**
 * Launcher. Asks the server to verify the app (app_details; the answer goes to ItemClickListener
 * kind 4), then runs the purchase-code check. Only an accepted licence goes on, to the screen the
 * server settings call for; a refusal shows the error dialog (retry or close).
 */
public class SplashActivity extends AppCompatActivity implements EnvatoProduct.Listener {

    public static int initMarker = 0;

    public ProgressBar progressBar;
    public SharedPref sharedPref;
    public ApiClient apiClient;
    // The server settings kept for the route after the licence check.
    public JSONObject settings = new JSONObject();

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.pb_splash);
        sharedPref = new SharedPref(this);
        apiClient = new ApiClient(this);
        // The first attempt goes through retry, the same entry point that the error dialog's retry
        // button uses.
        retry();
    }

    public void retry() {
        // With no network no request is made; the dialog offers retry (SplashDialogListener code
        // 0) or cancel (code 1).
        if (apiClient.isNetworkAvailable()) {
            new VerifyTask(this, new ItemClickListener(this, 4)).execute();
        } else {
            showErrorDialog(getString(R.string.error_internet_not_connected), getString(R.string.error_server_not_connected));
        }
    }

    public void showErrorDialog(String title, String message) {
        // Not cancellable: only the retry and cancel buttons close it, and each runs its listener
        // code.
        new AlertDialog.Builder(this, R.style.dialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new SplashDialogListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new SplashDialogListener(this, 1))
                .show();
    }

    @Override
    public void onRefused(String reason) {
        // The refusal reason from the licence check becomes the dialog message, and retry checks
        // again from the very start.
        showErrorDialog(getString(R.string.error_unauthorized_access), reason);
    }

    @Override
    public void onVerified() {
        openNextScreen();
    }

    /** The route after an accepted licence, as the server settings say. */
    public void openNextScreen() {
        // The checks run in a fixed order and the first match wins: with maintenance_status and
        // vpn_check both true and a VPN up, the route is maintenance. A match opens DialogActivity
        // with that reason in the extra "from"; otherwise custom_ads, then the login state, picks
        // the screen. Keys missing from settings read as false or 0, so an empty settings object
        // goes straight to the sign-in or main screen.
        String from = null;
        if (settings.optBoolean("maintenance_status")) {
            from = "maintenance";
        } else if (settings.optBoolean("developer_check")
                && Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            // The global setting reads 0 when it is absent, which counts as developer options off.
            from = "developer";
        } else if (settings.optBoolean("vpn_check") && isVpnActive()) {
            from = "vpn";
        } else if (settings.optBoolean("app_update_status") && settings.optInt("app_new_version") > getVersionCode()) {
            // Example: app_new_version 12 against installed version code 11 gives upgrade, while
            // 11 against 11 does not. getVersionCode returns 0 on failure, so then any positive
            // server version asks for an upgrade.
            from = "upgrade";
        }
        Intent intent;
        if (from != null) {
            intent = new Intent(this, DialogActivity.class);
            intent.putExtra("from", from);
        } else if (settings.optBoolean("custom_ads")) {
            intent = new Intent(this, CustomAdsActivity.class);
        } else if (!Boolean.TRUE.equals(new PrefsEditor(this).isLoggedIn())) {
            // Boolean.TRUE.equals treats null like false, so an unknown login state goes to
            // sign-in.
            intent = new Intent(this, SignInActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back on the next screen does not
        // return here.
        finish();
    }

    private boolean isVpnActive() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A null capabilities object counts as no VPN.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    private int getVersionCode() {
        try {
            // getLongVersionCode packs versionCodeMajor into the high 32 bits; the int cast keeps
            // only the low 32 bits, the plain versionCode.
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    /** app_details: success, verify_status and MSG go to the callback; the settings are kept. */
    public static final class VerifyTask extends AsyncTask<Void, Void, String[]> {
        private final SplashActivity activity;
        private final VerifyCallback callback;

        /**
         * onPreExecute and onPostExecute run on the main thread around doInBackground on a worker
         * thread, so the callback is only called from the main thread.
         */
        public VerifyTask(SplashActivity activity, VerifyCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            callback.onStart();
        }

        @Override
        protected String[] doInBackground(Void... voids) {
            try {
                // The reply must hold a NEMOSOFTS_APP array with at least one object; a missing
                // key or an empty array throws and ends in the catch below.
                String json = ColorUtil.fetchResponse(activity.apiClient.buildRequest("app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null));
                JSONArray array = new JSONObject(json).getJSONArray("NEMOSOFTS_APP");
                JSONObject item = array.getJSONObject(0);
                // Written before onPostExecute, and AsyncTask makes writes made in doInBackground
                // visible there, so the callback and the later route see these settings.
                activity.settings = item;
                // optString gives an empty string for a missing key, so these AppState fields are
                // overwritten with empty strings rather than kept.
                AppState.updateUrl = item.optString("app_redirect_url");
                AppState.upgradeDescription = item.optString("app_update_desc");
                AppState.customAdImageUrl = item.optString("custom_ads_img");
                AppState.customAdUrl = item.optString("custom_ads_url");
                // success is required (getString throws when it is absent), while verify_status
                // and MSG fall back to empty strings.
                return new String[]{item.getString("success"), item.optString("verify_status"), item.optString("MSG")};
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether network or parsing, reports success "0" with an empty
                // status and message, and settings keep their earlier value.
                return new String[]{"0", "", ""};
            }
        }

        @Override
        protected void onPostExecute(String[] result) {
            // The strings arrive in the order success, verify_status, MSG.
            callback.e(result[0], result[1], result[2]);
        }
    }
}
