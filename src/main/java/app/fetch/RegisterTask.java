/*
 * Sends one prepared request on a background thread, reads the reply's top-level array and reports
 * the outcome through a LoginCallback. The AsyncTask lifecycle sets the order of the steps.
 * onStart runs on the UI thread before the request, doInBackground fills the public fields, and
 * onPostExecute passes the result code and those fields to onResult. The fields are the only state
 * shared between the worker step and the UI step.
 */
package app.fetch;

import android.os.AsyncTask;

import app.net.ApiRequest;

import util.ColorUtil;

import callback.LoginCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RegisterTask extends AsyncTask<String, String, String> {
    public final LoginCallback callback;
    /**
     * These defaults reach onResult unchanged when the array is empty or parsing fails before the
     * first assignment: success stays "0" and the user fields stay empty.
     */
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String userEmail = "";
    public final ApiRequest request;

    public RegisterTask(LoginCallback callback, ApiRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        this.callback.onStart();
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            String response = ColorUtil.fetchResponse(this.request);
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws when the key is missing or is not an array, so the task ends in
            // the catch and returns "0".
            JSONArray jsonArray = jsonObject.getJSONArray("NEMOSOFTS_APP");
            // Each array element overwrites the fields, so the last element's values are reported.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                this.success = item.getString("success");
                this.message = item.getString("MSG");
                // Without "user_id" the user fields stay empty; with it, a missing name, auth or
                // email key throws.
                if (item.has("user_id")) {
                    this.userId = item.getString("user_id");
                    this.userName = item.getString("user_name");
                    String authID = item.getString("auth_id");
                    this.userEmail = item.getString("user_email");
                }
            }
            // "1" only means the response was read and parsed; the login outcome is carried
            // separately in success.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the fields keep whatever was assigned before it.
        return "0";
    }

    @Override
    public final void onPostExecute(String result) {
        // Runs on the UI thread for both outcomes, so a failed parse still reaches onResult, with
        // result "0" and whatever fields were set before the throw.
        this.callback.onResult(result, this.success, this.message, this.userId, this.userName, this.userEmail);
        super.onPostExecute(result);
    }
}
