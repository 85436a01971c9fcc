/*
 * Opens one of two screens from the playlist activity. Mode 0 opens DownloadActivity, and any
 * other mode opens OfflineMusicActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final AudioByDBPlaylistActivity activity;

    public NavigationClickListener(AudioByDBPlaylistActivity audioByDBPlaylistActivity, int i) {
        mode = i;
        activity = audioByDBPlaylistActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                // The host activity is the launch context, so the new screen goes onto its task.
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }
}
