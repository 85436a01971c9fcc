/*
 * Handles the two buttons of the playlist screen by mode: mode 0 opens a dialog for naming a new
 * playlist, and any other value opens DownloadActivity. PlaylistFragment uses mode 0 for its
 * floating button and mode 1 for the downloads button of its empty view.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.applovin.impl.adview.activity.b.m_2;
import com.gardato.R;
import com.gardato.activity.DownloadActivity;

import app.music.ui.ShowKeyboardRunnable;
import app.ui.DialogDismissClickListener;

import java.util.Objects;

public final class PlaylistFabClickListener implements View.OnClickListener {
    public final int mode;
    public final PlaylistFragment owner;

    public PlaylistFabClickListener(PlaylistFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) owner.P().getSystemService("input_method");
                Dialog dialog = new Dialog(owner.P());
                // The window feature is requested before setContentView, the order Android
                // requires for feature requests.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_add_playlist);
                EditText editText = (EditText) dialog.findViewById(R.id.et_dialog_addplay);
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 12));
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                // Submit hands the fragment, the text field and the dialog to m_2, while cancel
                // and close each get their own DialogDismissClickListener.
                dialog.findViewById(R.id.tv_submit).setOnClickListener(new m_2(owner, editText, dialog, 6));
                Objects.requireNonNull(dialog.getWindow());
                dialog.getWindow().setBackgroundDrawableResource(17170445);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                dialog.getWindow().setLayout(-1, -2);
                // Posted to the current thread's queue, the keyboard request runs after this click
                // handler returns and the dialog is on screen.
                new Handler().post(new ShowKeyboardRunnable(editText, inputMethodManager));
                return;
            default:
                owner.startActivity(new Intent(owner.g(), DownloadActivity.class));
                return;
        }
    }
}
