/*
 * Handles clicks for a PlaylistFragment, choosing the action from the integer fixed at
 * construction. Action 0 builds and shows a full-width dialog for naming a new playlist, with
 * submit, cancel and close buttons, and then brings up the soft keyboard on its text field. Action
 * 1 starts DownloadActivity, and any other value starts OfflineMusicActivity.
 */
package app.music.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.ui.DialogDismissClickListener;

import com.applovin.impl.adview.activity.b.m_2;
import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistFragment owner;

    public ActionClickListener(PlaylistFragment playlistFragment, int i) {
        this.action = i;
        this.owner = playlistFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = this.action;
        final Fragment fragment = this.owner;
        // PlaylistFragment passes 0, 1 and 2, so 2 reaches the default branch and opens the
        // offline library, as would any unexpected value.
        switch (i) {
            case 0: {
                final InputMethodManager inputMethodManager = (InputMethodManager) fragment.O().getSystemService("input_method");
                final Dialog dialog = new Dialog(fragment.P());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_add_playlist);
                final EditText editText = (EditText) dialog.findViewById(R.id.et_dialog_addplay);
                dialog.findViewById(R.id.tv_submit).setOnClickListener(new m_2(fragment, editText, dialog, 5));
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 10));
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(dialog, 11));
                // Throws NullPointerException at this point if the dialog has no window, before
                // any of the window calls below run.
                Objects.requireNonNull(dialog.getWindow());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // Called after show(); -1 is MATCH_PARENT, so the dialog fills the screen width,
                // and -2 is WRAP_CONTENT, so its height fits the layout.
                dialog.getWindow().setLayout(-1, -2);
                // Posting defers the keyboard request until after the current main-thread message,
                // when the dialog is showing; the (manager, field) argument order picks mode 0 of
                // ShowKeyboardRunnable.
                new Handler().post(new ShowKeyboardRunnable(inputMethodManager, editText));
                return;
            }
            case 1: {
                fragment.Y(new Intent(fragment.g(), DownloadActivity.class));
                return;
            }
            default: {
                fragment.Y(new Intent(fragment.g(), OfflineMusicActivity.class));
                return;
            }
        }
    }
}
