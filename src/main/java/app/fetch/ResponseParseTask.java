/*
 * Fetches a response for an ApiRequest in the background, reads the success flag and message from
 * its top-level array, and hands them with a "1" or "0" status to a ResultListener on the UI
 * thread. onPreExecute calls listener.onStart, doInBackground runs parseResponse, and
 * onPostExecute runs deliverResult, which reads the success and message fields that parseResponse
 * left behind. Every switch has identical branches, so the type value does not change behaviour.
 */
package app.fetch;

import android.os.AsyncTask;

import app.net.ApiRequest;

import listener.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ColorUtil;

public final class ResponseParseTask extends AsyncTask<String, Void, String> {
    public final int type;
    /**
     * Receives onStart before the work and onResult after it.
     */
    public final ResultListener listener;
    public final ApiRequest source;
    /**
     * Starts as "0", with message as "", the values reported when the array is empty or the
     * request fails before the first element.
     */
    public String success;
    public String message;

    @Override
    public final String doInBackground(String[] strings) {
        // All three branches call parseResponse in the same way.
        switch (this.type) {
            default: {
                return this.parseResponse();
            }
            case 1: {
                return this.parseResponse();
            }
            case 0: {
                return this.parseResponse();
            }
        }
    }

    @Override
    public final void onPostExecute(String s) {
        switch (this.type) {
            default: {
                this.deliverResult(s);
                return;
            }
            case 1: {
                this.deliverResult(s);
                return;
            }
            case 0: {
                this.deliverResult(s);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.type) {
            default: {
                this.listener.onStart();
                super.onPreExecute();
                return;
            }
            case 1: {
                this.listener.onStart();
                super.onPreExecute();
                return;
            }
            case 0: {
                this.listener.onStart();
                super.onPreExecute();
                return;
            }
        }
    }

    /** Requests the source and stores the last "success" and "MSG" values; returns "1" on success, "0" on failure. */
    public final String parseResponse() {
        // The status stays "1" unless an exception is caught, so an empty array still reports
        // success with the default fields.
        String s = "1";
        switch (this.type) {
            default: {
                try {
                    final String response = ColorUtil.fetchResponse(this.source);
                    final JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    // Each element overwrites both fields, so with two elements the second one's
                    // values are reported.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        this.success = jsonObject.getString("success");
                        this.message = jsonObject.getString("MSG");
                    }
                }
                catch (Exception ex) {
                    // A failure partway through keeps values from earlier elements; if success is
                    // read but MSG is missing, success is new while message is old.
                    ex.printStackTrace();
                    s = "0";
                }
                return s;
            }
            case 1: {
                try {
                    final String response = ColorUtil.fetchResponse(this.source);
                    final JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        this.success = jsonObject.getString("success");
                        this.message = jsonObject.getString("MSG");
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    s = "0";
                }
                return s;
            }
            case 0: {
                try {
                    final String response = ColorUtil.fetchResponse(this.source);
                    final JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        this.success = jsonObject.getString("success");
                        this.message = jsonObject.getString("MSG");
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    s = "0";
                }
                return s;
            }
        }
    }

    public final void deliverResult(final String s) {
        switch (this.type) {
            default: {
                // Passes the status, success and message to the listener before the base
                // onPostExecute.
                this.listener.onResult(s, this.success, this.message);
                super.onPostExecute(s);
                return;
            }
            case 1: {
                this.listener.onResult(s, this.success, this.message);
                super.onPostExecute(s);
                return;
            }
            case 0: {
                this.listener.onResult(s, this.success, this.message);
                super.onPostExecute(s);
                return;
            }
        }
    }

    /**
     * The type is stored, but every branch behaves alike whatever its value.
     */
    public ResponseParseTask(final ResultListener listener, final ApiRequest source, final int type) {
        this.type = type;
        this.listener = listener;
        this.source = source;
        this.success = "0";
        this.message = "";
    }
}
