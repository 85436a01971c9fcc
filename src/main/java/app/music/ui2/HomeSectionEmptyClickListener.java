/*
 * Click listener for a home section's empty view. It either reloads the section through the
 * fragment or starts another activity, using the fragment's g() as the context.
 */
package app.music.ui2;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * One listener for the three empty-view buttons. The action value picks what it does: 0 reloads
 * songs, 1 opens downloads, and any other value opens the offline library.
 */
public final class HomeSectionEmptyClickListener implements View.OnClickListener {

    public final HomeSectionFragment fragment;
    public final int action;

    public HomeSectionEmptyClickListener(HomeSectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly, so a negative or unexpected action value also opens
        // the offline library instead of doing nothing.
        switch (action) {
            case 0:
                fragment.loadSongs();
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.g(), DownloadActivity.class));
                break;
            default:
                fragment.startActivity(new Intent(fragment.g(), OfflineMusicActivity.class));
                break;
        }
    }
}
