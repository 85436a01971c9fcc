/*
 * Click handler for the forgot-password screen. Id 0 goes back. Any other id checks the email
 * field and, when the network is up, starts a ResponseParseTask for a forgot_pass request whose
 * result goes to a CallbackHolder of kind 29.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.fetch.ResponseParseTask;

import com.gardato.R;
import com.gardato.activity.ForgotPasswordActivity;

import libraries.CallbackHolder;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int actionId;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int id){
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Only blankness is checked, after trimming; the untrimmed text is what goes into
                // the request.
                if (!activity.emailEdit.getText().toString().trim().isEmpty()) {
                    if (activity.apiClient.isNetworkAvailable()) {
                        // The email fills the seventh string slot after the 0; the final 1 is
                        // passed to the task as given.
                        ResponseParseTask ForgotPassTask = new ResponseParseTask(new CallbackHolder(activity,29), activity.apiClient.buildRequest("forgot_pass", 0, "", "", "", "", "", "", activity.emailEdit.getText().toString(), "","","","","", null), 1);
                        ForgotPassTask.execute();
                    } else {
                        // Without a network no request is made, and only a short toast is shown.
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_email), Toast.LENGTH_SHORT).show();
                }

        }
    }
}
