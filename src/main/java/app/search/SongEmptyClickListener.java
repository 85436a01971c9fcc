package app.search;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * Click handler for the empty-state buttons. Action 0 reruns the song search, 1 opens downloads,
 * and any other value opens the offline music library.
 */
public final class SongEmptyClickListener
implements View.OnClickListener {
    public final SongSearchFragment owner;
    public final int action;

    public SongEmptyClickListener(SongSearchFragment songSearchFragment, int n2) {
        this.action = n2;
        this.owner = songSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                this.owner.startActivity(new Intent(this.owner.g(), OfflineMusicActivity.class));
                break;
            }
            case 1: {
                this.owner.startActivity(new Intent(this.owner.g(), DownloadActivity.class));
                break;
            }
            case 0: {
                this.owner.fetchResults();
            }
        }
    }
}
