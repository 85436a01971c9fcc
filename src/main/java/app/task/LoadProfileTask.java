/*
 * Fetches the profile in the background and fills the profile screen with the reply. onPreExecute
 * signals the start through the callback. doInBackground parses the reply into this task's fields.
 * onPostExecute then runs on the UI thread, reads those fields and updates the ProfileActivity
 * that the callback targets.
 */
package app.task;

import android.os.AsyncTask;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.ProfileActivity;

import app.image.ImageLoader;
import app.net.ApiRequest;
import ui.ReportCallback;
import util.ColorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the user's profile ("user_profile"). The callback (ReportCallback kind 0) shows the
 * progress dialog on start; it has no result branch, so the reply is shown here on the profile
 * screen it targets: name, email and picture.
 */
public final class LoadProfileTask extends AsyncTask<String, String, String> {
    public final ReportCallback callback;
    public final ApiRequest request;
    /**
     * Stays "0" when the reply array has no items. An empty array therefore ends in the message
     * toast, with message still empty.
     */
    public String success = "0";
    public String message = "";
    public String name = "";
    public String email = "";
    public String image = "";

    public LoadProfileTask(ReportCallback callback, ApiRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            // A fetch or parse failure falls to the catch and yields "0". So does a missing
            // NEMOSOFTS_APP array or a missing success or MSG key, since getString throws on
            // absent keys.
            JSONArray jsonArray = new JSONObject(ColorUtil.fetchResponse(request)).getJSONArray("NEMOSOFTS_APP");
            // With several items the last one wins, because each pass overwrites the fields.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                success = item.getString("success");
                message = item.getString("MSG");
                // optString gives an empty string for absent keys, so a missing picture just skips
                // the image load below.
                name = item.optString("user_name");
                email = item.optString("user_email");
                image = item.optString("user_image");
            }
            // "1" only means the exchange parsed; the server's own verdict is held in success.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // The cast requires a callback built for a ProfileActivity, and its progressDialog must
        // already exist when the dialog is dismissed.
        ProfileActivity activity = (ProfileActivity) callback.target;
        activity.progressDialog.dismiss();
        // Checks run in order: fetch or parse failure first, then server refusal with its MSG,
        // then the success path.
        if (!result.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        } else if (!success.equals("1")) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            activity.nameText.setText(name);
            activity.emailText.setText(email);
            if (!image.isEmpty()) {
                ImageLoader.get().load(image).into(activity.profileImage, null);
            }
        }
        super.onPostExecute(result);
    }
}
