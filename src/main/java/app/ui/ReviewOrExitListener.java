/*
 * Acts on a completed task for MainActivity: action 0 stores the task's result as the activity's
 * ReviewInfo, and any other code builds and shows the app-exit dialog.
 */
package app.ui;

import android.app.Dialog;

import androidx.emoji2.text.s_2;
import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import tasks.CompletionListener;

import java.util.Objects;

public final class ReviewOrExitListener implements CompletionListener {
    public final int action;
    public final MainActivity activity;

    public ReviewOrExitListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onComplete(s_2 task) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                // The result is cast to ReviewInfo and stored only when task.l() returns true;
                // otherwise reviewInfo keeps whatever value it had.
                if (task.l()) {
                    mainActivity.reviewInfo = (ReviewInfo) task.h();
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = new Dialog(mainActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
                // requires.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_app_exit);
                // The close icon and the cancel text both just dismiss the dialog through
                // DialogDismissClickListener; only the exit text gets the separate ClickHandler.
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(dialog, 6));
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 7));
                dialog.findViewById(R.id.tv_do_exit).setOnClickListener(new ClickHandler(dialog, mainActivity));
                Objects.requireNonNull(dialog.getWindow());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, applied once the dialog
                // is showing.
                dialog.getWindow().setLayout(-1, -2);
                return;
            }
        }
    }
}
