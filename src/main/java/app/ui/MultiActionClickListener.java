/*
 * One click handler shared by three screens, where actionId fixes the meaning of target and arg1
 * to arg3 and casts recover their types. Id 0 saves the quality chosen in a settings dialog. Id 1
 * submits a post report, and any other id submits a star rating with a description. Both network
 * branches keep the same order: check the text, require a signed-in user, require a network, then
 * start a background task. A failed step sets a field error, opens login or shows a toast instead.
 * Passing objects of the wrong type for an id fails with ClassCastException on click.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.v;

import app.chart.Holder;
import app.fetch.ContentLoadTask;
import app.fetch.ResponseParseTask;
import app.api.ApiClient;
import app.prefs.PrefsEditor;
import ui.ReportCallback;

import com.gardato.R;
import com.gardato.activity.SettingQualityActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and so how target and the three args must be typed.
     */
    public final int actionId;
    public final Object arg3;
    public final Object arg2;
    public final Object arg1;
    public final Object target;

    public MultiActionClickListener(Object target, Object arg1, Object arg2, Object arg3, int id){
        this.actionId = id;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                final SettingQualityActivity activity = (SettingQualityActivity) this.target;
                final Boolean downloadSetting = (Boolean) this.arg1;
                final AtomicInteger selectedFormat = (AtomicInteger) this.arg2;
                final Dialog dialog = (Dialog) this.arg3;
                final PrefsEditor preferences = activity.preferences;
                // The AtomicInteger is read at click time, so the last value the dialog stored is
                // saved.
                final int quality = selectedFormat.get();
                // Only an explicit FALSE selects download_quality; TRUE or null writes
                // audio_quality.
                if (Boolean.FALSE.equals(downloadSetting)) {
                    preferences.editor.putInt("download_quality", quality);
                } else {
                    preferences.editor.putInt("audio_quality", quality);
                }
                // The edit is applied before the dialog is dismissed, whichever key was written.
                preferences.editor.apply();
                dialog.dismiss();
                break;
            case 1:
                final Holder holder = (Holder) this.target;
                final EditText editText = (EditText) this.arg1;
                final String postId = (String) this.arg2;
                final String type = (String) this.arg3;
                // A blank or whitespace-only description stops the report and moves focus to the
                // field.
                if (editText.getText().toString().trim().isEmpty()) {
                    editText.setError(((Activity) holder.fourth).getString(R.string.please_describe_the_problem));
                    editText.requestFocus();
                } else if (((PrefsEditor) holder.second).isLoggedIn()) {
                    if (((ApiClient) holder.first).isNetworkAvailable()) {
                        // Holder's first, second and fourth fields are used as ApiClient,
                        // PrefsEditor and Activity; the request carries post id, type, description
                        // and user id, and the result goes to a ReportCallback of kind 3.
                        ResponseParseTask loadPostReport = new ResponseParseTask(new ReportCallback(holder, 3), ((ApiClient) holder.first).buildRequest("post_report", 0, postId, "", type, editText.getText().toString(), ((PrefsEditor) holder.second).getUserId(), "", "", "", "", "", "", "", null), 2);
                        loadPostReport.execute();
                        // Returning here has the same effect as the break below, since nothing
                        // follows the switch.
                        return;
                    } else {
                        Toast.makeText(((Activity) holder.fourth), ((Activity) holder.fourth).getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((ApiClient) holder.first).openLogin();
                }
                break;
            default:
                final String rate;
                final v ratingHelper = (v) this.target;
                final RatingBar rating = (RatingBar) this.arg1;
                final EditText description = (EditText) this.arg2;
                final String articleId = (String) this.arg3;
                // A rating of zero means no star was picked, so it is rejected before the
                // description is looked at.
                if (rating.getRating() != 0) {
                    if (description.getText().toString().trim().isEmpty()) {
                        description.setError(((Activity) ratingHelper.e).getString(R.string.report_message));
                        description.requestFocus();
                    } else if (((PrefsEditor) ratingHelper.c).isLoggedIn()) {
                        // The float rating is truncated, e.g. 3.5 stars is sent as "3".
                        rate = String.valueOf((int) rating.getRating());
                        // The description is sent exactly as typed, without trimming.
                        final String removeHtmltags = description.getText().toString();
                        if (((ApiClient) ratingHelper.b).isNetworkAvailable()) {
                            // The rate and description go both into the post_rating request and
                            // into the callback, together with the article id and the current user
                            // id.
                            ContentLoadTask loadRating = new ContentLoadTask(new android.support.v4.media.session.l_2(ratingHelper, rate, removeHtmltags, 26), ((ApiClient) ratingHelper.b).buildRequest("post_rating", 0, articleId, "", "", removeHtmltags, ((PrefsEditor) ratingHelper.c).getUserId(), "", "",  "", "", "", rate, "", null));
                            // The task is started with an empty String array as its parameters.
                            loadRating.execute(new String[0]);
                        } else {
                            Toast.makeText(((Activity) ratingHelper.e), ((Activity) ratingHelper.e).getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((ApiClient) ratingHelper.b).openLogin();
                    }
                } else {
                    Toast.makeText(((Activity) ratingHelper.e), ((Activity) ratingHelper.e).getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
