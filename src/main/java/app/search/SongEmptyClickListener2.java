package app.search;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * Buttons of the song empty view. Action 0 reloads the current page, 1 opens downloads, and any
 * other value opens offline music.
 */
public final class SongEmptyClickListener2 implements View.OnClickListener {
    public final SongSearchFragment2 owner;
    public final int action;

    public SongEmptyClickListener2(SongSearchFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = SongSearchFragment2.defaultCode;
                owner.loadSongs();
                return;
            case 1:
                int i2 = SongSearchFragment2.defaultCode;
                owner.startActivity(new Intent(owner.g(), DownloadActivity.class));
                return;
            default:
                int i3 = SongSearchFragment2.defaultCode;
                owner.startActivity(new Intent(owner.g(), OfflineMusicActivity.class));
        }
    }
}
