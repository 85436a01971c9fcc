/*
 * Handles taps on TrendingSongsFragment's empty-state panel. Code 0 refetches the trending songs,
 * 1 opens downloads, and 2 or any unknown code opens the offline music screen.
 */
package app.music.ui2;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

public final class TrendingEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final TrendingSongsFragment fragment;

    public TrendingEmptyClickListener(final TrendingSongsFragment host, final int act) {
        this.action = act;
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        final int a = this.action;
        final TrendingSongsFragment host = this.fragment;
        // Because case 2 shares default, an unexpected action code still lands on the offline
        // library.
        switch(a) {
            case 0:
                host.loadTrendingSongs();
                break;
            case 1:
                final Intent intent1 = new Intent(host.g(), DownloadActivity.class);
                host.startActivity(intent1);
                break;
            case 2:
            default:
                final Intent intent2 = new Intent(host.g(), OfflineMusicActivity.class);
                host.startActivity(intent2);
        }
    }
}
