/*
 * Follows the AsyncTask order. onPreExecute tells the listener the load began, and doInBackground
 * fetches and parses the reply off the main thread, writing settings into AppState's static
 * fields. onPostExecute then reports on the main thread. The result string is "1" when the reply
 * was fetched and parsed and "0" on any exception.
 */
package app.fetch;

import android.content.Context;
import android.os.AsyncTask;

import app.api.ApiClient;
import app.state.AppState;
import i4.ApiCallListener;
import util.ColorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the app settings (server method "app_details") into AppState: about texts, ad network and
 * ad ids, house ad, upgrade note, player style. The listener hears status, verify status and MSG.
 */
public final class FetchTask extends AsyncTask<String, String, String> {
    public final ApiClient client;
    public final ApiCallListener listener;
    /**
     * Both stay empty unless the reply has at least one item; they reach the listener alongside
     * the result.
     */
    public String verifyStatus = "";
    public String message = "";

    public FetchTask(Context context, ApiCallListener listener) {
        this.client = new ApiClient(context);
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            // app_details takes no arguments, so every slot is empty and no file is sent.
            String response = ColorUtil.fetchResponse(client.buildRequest("app_details", 0, "", "", "", "", "", "", "", "",
                    "", "", "", "", null));
            JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // Every item overwrites these two, so the last item wins; verify_status falls back
                // to the success field when missing.
                verifyStatus = item.optString("verify_status", item.optString("success"));
                message = item.optString("MSG");
                // Only items carrying app_name hold settings; other items supply status and
                // message alone.
                if (!item.has("app_name")) {
                    continue;
                }
                AppState.settings.companyName = item.optString("app_company");
                AppState.settings.email = item.optString("app_email");
                AppState.settings.website = item.optString("app_website");
                AppState.settings.phone = item.optString("app_contact");
                AppState.settings.appDescription = item.optString("app_description");
                AppState.adNetwork = item.optString("ad_network");
                AppState.adsEnabled = item.optBoolean("ads_enabled");
                AppState.publisherId = item.optString("publisher_id");
                AppState.adUnitId = item.optString("banner_ad_id");
                AppState.interstitialId = item.optString("interstitial_ad_id");
                // Interstitial and native ads also need the global switch: ads_enabled false with
                // interstitial_ad true still gives false.
                AppState.isInterstitialEnabled = AppState.adsEnabled && item.optBoolean("interstitial_ad");
                AppState.nativeAdId = item.optString("native_ad_id");
                AppState.isNativeAdEnabled = AppState.adsEnabled && item.optBoolean("native_ad");
                // optInt takes the current value as its default, so a missing or non-numeric key
                // keeps the previous setting. The optBoolean and optString calls default to false
                // and empty.
                AppState.nativeAdInterval = item.optInt("native_ad_position", AppState.nativeAdInterval);
                AppState.customAdImageUrl = item.optString("custom_ads_img");
                AppState.customAdUrl = item.optString("custom_ads_url");
                AppState.upgradeDescription = item.optString("app_update_desc");
                AppState.updateUrl = item.optString("app_redirect_url");
                AppState.playerStyle = item.optInt("player_style", AppState.playerStyle);
                AppState.isDownload = item.optBoolean("song_download");
            }
            return "1";
        } catch (Exception e) {
            // Network and JSON failures both end here. Settings written before the exception stay
            // in AppState.
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        listener.onAppDetailsResult(result, verifyStatus, message);
        super.onPostExecute(result);
    }
}
