/*
 * Handles taps on the song search empty-state buttons. Action 0 reruns loadSongs, 1 opens
 * DownloadActivity, and any other value, such as the 2 used for the music library button, opens
 * OfflineMusicActivity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

public final class SongEmptyClickListener implements View.OnClickListener {
    public final SongSearchFragment owner;
    public final int action;

    public SongEmptyClickListener(SongSearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so no case falls into the next.
        switch (action) {
            case 0:
                owner.loadSongs();
                return;
            case 1:
                owner.startActivity(new Intent(owner.g(), DownloadActivity.class));
                return;
            default:
                owner.startActivity(new Intent(owner.g(), OfflineMusicActivity.class));
        }
    }
}
