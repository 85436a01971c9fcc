// The app's merged click listener, under the template library's name ViewClickListener: each kind is the
// branch of the caller that created it. 0, 1: the upgrade dialog's cancel and close buttons
// (TypedHolder); 7: NewsWebActivity's toolbar back arrow.
package androidx.nemosofts.view;

import android.view.View;

import app.ui.TypedHolder;

import com.gardato.activity.NewsWebActivity;

public final class ViewClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 7 casts target to NewsWebActivity. Every other kind, including 0 and 1, casts it to
        // TypedHolder and reports FALSE as the upgrade dialog result. A target of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 7:
                ((NewsWebActivity) target).onBackPressed();
                return;
            default:
                ((TypedHolder) target).onUpgradeDialogResult(Boolean.FALSE);
        }
    }
}
