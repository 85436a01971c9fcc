/*
 * All the work happens in the constructor. It fills the form, builds and shows the dialog, wraps
 * the dialog's views in a Holder and wires the send button, and only then may it start a
 * background fetch. That fetch reports through the RateListener methods, which forward to the
 * Holder, so the fetch and the send button share the same form and views.
 */
package screens;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.v;

import com.gardato.R;

import app.api.ApiClient;
import app.chart.Holder;
import app.fetch.MediaStagingTask;
import app.prefs.PrefsEditor;
import app.ui.MultiActionClickListener;
import listeners.RateListener;
import listeners.RatingListener;

/**
 * The rating form of a song: loads the user's earlier rating (get_user_rating, MediaStagingTask
 * type 0) into the form's Holder, and sends a new one (MultiActionClickListener, post_rating, then
 * session.l_2 kind 26). The form v holds the server client (b), preferences (c), the dialog (d),
 * the activity (e), the sending progress (f) and the listener told of the result (g).
 */
public final class RatingScreen implements RateListener {
    public final v form;
    public final Holder holder;

    public RatingScreen(Activity activity, String songId, RatingListener listener) {
        form = new v(0);
        form.b = new ApiClient(activity);
        form.c = new PrefsEditor(activity);
        form.e = activity;
        form.g = listener;
        // Stored in the form rather than shown here. Being non-cancelable, Back won't dismiss it
        // once it is shown.
        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
        form.f = progressDialog;

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        form.d = dialog;
        RatingBar ratingBar = dialog.findViewById(R.id.rb_dialog_rating);
        EditText comment = dialog.findViewById(R.id.et_dialog_rating);
        // The Holder must exist before the fetch below starts, since onStart and onRateResult
        // forward straight to it.
        holder = new Holder(form, dialog.findViewById(R.id.pb_dialog_rating), ratingBar, comment, dialog.findViewById(R.id.tv_dialog_rating));
        dialog.findViewById(R.id.btn_dialog_rating).setOnClickListener(new MultiActionClickListener(form, ratingBar, comment, songId, 2));
        dialog.show();

        PrefsEditor prefs = (PrefsEditor) form.c;
        ApiClient apiClient = (ApiClient) form.b;
        // Boolean.TRUE.equals treats a null isLoggedIn as logged out. Without a login or a
        // network, no request is sent and the form stays blank.
        if (Boolean.TRUE.equals(prefs.isLoggedIn()) && apiClient.isNetworkAvailable()) {
            // Of the twelve string slots, the first carries the song id and the fifth the user id.
            // The rest are empty, and no file goes with the request.
            new MediaStagingTask(this, apiClient.buildRequest("get_user_rating", 0, songId, "", "", "", prefs.getUserId(), "", "", "", "", "", "", "", null)).execute();
        }
    }

    @Override
    public void onStart() {
        holder.onStart();
    }

    @Override
    public void onRateResult(String rated, String success, String message, int rating) {
        holder.onRatingSubmitted(rated, success, message, rating);
    }
}
