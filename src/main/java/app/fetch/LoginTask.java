/*
 * Sends a caller-built user_login request on a background thread and reports through
 * ActionListener: onStart before the call, then onSignInResult on the main thread afterwards. It
 * only parses the reply's item array.
 */
package app.fetch;

import android.os.AsyncTask;

import app.net.ApiRequest;
import listener.ActionListener;
import util.ColorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Email sign-in ("user_login"): reports status (reply read), success, MSG and the user's id, name,
 * gender, phone and image, the order in which the sign-in result stores them.
 */
public final class LoginTask extends AsyncTask<String, String, String> {
    public final ActionListener listener;
    public final ApiRequest request;
    /**
     * success starts at "0", so a failed fetch still reports failure. The user fields stay empty
     * unless a reply item has user_id.
     */
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String gender = "";
    public String phone = "";
    public String image = "";

    public LoginTask(ActionListener listener, ApiRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            JSONArray jsonArray = new JSONObject(ColorUtil.fetchResponse(request)).getJSONArray("NEMOSOFTS_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // getString throws when success or MSG is missing, which ends the parse with
                // result "0". The optional user fields use optString and fall back to empty.
                success = item.getString("success");
                message = item.getString("MSG");
                if (item.has("user_id")) {
                    userId = item.getString("user_id");
                    userName = item.optString("user_name");
                    gender = item.optString("user_gender");
                    phone = item.optString("user_phone");
                    image = item.optString("user_image");
                }
            }
            // "1" means only that the reply was read; whether sign-in worked is in success.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        listener.onSignInResult(result, success, message, userId, userName, gender, phone, image);
        super.onPostExecute(result);
    }
}
