// The app's merged click listener, under the template library's name h_2: each kind is the
// branch of the caller that created it. 5, 12: an empty list's "music library" button; 8, 13, 14:
// its "downloads" button; 10: SettingDriveModeActivity's toolbar back arrow; 16: the retry/login
// button of RecentSongsFragment's empty view.
package androidx.nemosofts.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.music.ui2.RecentSongsFragment;

import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;
import com.gardato.activity.SignInActivity;

public final class h_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 5, 12, 8, 13 and 14 use only the clicked view's context and never touch target.
        // Kind 10 needs target to be an Activity. All remaining kinds, kind 16 among them, cast
        // target to RecentSongsFragment.
        switch (kind) {
            case 5:
            case 12:
                view.getContext().startActivity(new Intent(view.getContext(), OfflineMusicActivity.class));
                return;
            case 8:
            case 13:
            case 14:
                view.getContext().startActivity(new Intent(view.getContext(), DownloadActivity.class));
                return;
            case 10:
                ((Activity) target).onBackPressed();
                return;
            default:
                RecentSongsFragment fragment = (RecentSongsFragment) target;
                // The empty view's message decides the action. When errorMessage equals the login
                // string, the user is sent to SignInActivity; any other message, null included,
                // makes the fragment reload. Calling equals on the resource string keeps a null
                // errorMessage from throwing.
                if (view.getContext().getString(R.string.login).equals(fragment.errorMessage)) {
                    view.getContext().startActivity(new Intent(view.getContext(), SignInActivity.class));
                } else {
                    fragment.loadRecentSongs();
                }
        }
    }
}
