/*
 * Builds and shows its dialog in the constructor, so creating the object is what puts the dialog
 * on screen; the dialog field lets the owner reach it afterwards.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gardato.R;

/**
 * The blocking dialog of DialogActivity: 0 developer options on, 1 maintenance, 2 VPN in use. Its
 * buttons close the app.
 */
public final class AppStatusDialog {
    public final Dialog dialog;

    public AppStatusDialog(Activity activity, int code) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_status);
        dialog.setCancelable(false);
        // code indexes both string arrays, so their entries must line up; a code past the end of
        // the arrays throws ArrayIndexOutOfBoundsException.
        String[] titles = activity.getResources().getStringArray(R.array.app_status_titles);
        String[] messages = activity.getResources().getStringArray(R.array.app_status_messages);
        ((TextView) dialog.findViewById(R.id.tv_app_status_title)).setText(titles[code]);
        ((TextView) dialog.findViewById(R.id.tv_app_status_msg)).setText(messages[code]);
        dialog.findViewById(R.id.tv_app_status_close).setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the task, so the close
            // button leaves the app.
            activity.finishAffinity();
        });
        dialog.show();
        // Set after show(), so the full-width, content-height size is applied to the window the
        // dialog now has.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
