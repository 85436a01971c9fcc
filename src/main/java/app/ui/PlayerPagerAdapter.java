/*
 * Pages in the player pager are built from the shared AppState queue, and every page call reads
 * the queue again. f() sets cacheKey to AppState.queueId; NowPlayingPanelListener compares the two
 * to decide when to reattach this adapter. Online songs load their cover from the image URL;
 * offline ones parse it as a Uri. When blur is on, a second request passes the cover to
 * BackgroundImageCallback, which tints the page's text area.
 */
package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.RoundedImageView;

import com.gardato.R;

import app.model.Song;
import app.state.AppState;

/**
 * Builds one player page per song in AppState.playQueue. The page layout is chosen by
 * AppState.playerStyle.
 */
public final class PlayerPagerAdapter extends j2.a_2 {

    /**
     * Empty until the first page is built, so the first expand of the panel always attaches the
     * adapter.
     */
    public String cacheKey;
    public final NowPlayingActivity host;
    public final LayoutInflater inflater;

    public PlayerPagerAdapter(NowPlayingActivity host) {
        super();
        cacheKey = "";
        this.host = host;
        inflater = host.getLayoutInflater();
    }

    @Override
    public void a(ViewGroup viewGroup, Object obj) {
        // Pages are View objects, so the object given back by f can be removed straight away.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int c() {
        // The page count is the live queue size, so a queue change needs notifying or reattaching
        // before it shows.
        return AppState.playQueue.size();
    }

    @Override
    public Object f(ViewGroup viewGroup, int i) {
        View view;
        boolean blurEnabled;
        // 3, 4 and any value not listed use the normal layout; only style 1, the circle, turns off
        // the background tint.
        switch (AppState.playerStyle) {
            case 1:
                view = this.inflater.inflate(R.layout.row_viewpager_player_circle, viewGroup, false);
                blurEnabled = false;
                break;
            case 2:
                view = this.inflater.inflate(R.layout.row_viewpager_player_flat, viewGroup, false);
                blurEnabled = true;
                break;
            case 3:
            case 4:
            default:
                view = this.inflater.inflate(R.layout.row_viewpager_player_normal, viewGroup, false);
                blurEnabled = true;
                break;
            case 5:
                view = this.inflater.inflate(R.layout.row_viewpager_player_corner, viewGroup, false);
                blurEnabled = true;
                break;
            case 6:
                view = this.inflater.inflate(R.layout.row_viewpager_player_corner_bottom, viewGroup, false);
                blurEnabled = true;
                break;
        }
        RoundedImageView vpImage = view.findViewById(R.id.image);
        ImageView vpPlays = view.findViewById(R.id.iv_vp_play);
        ProgressBar progressBar = view.findViewById(R.id.loading);
        RelativeLayout controls = view.findViewById(R.id.rl_text);
        // Set on each page build, so the key always matches the queue the latest page came from.
        cacheKey = AppState.queueId;
        // The playing song's page hides its play button.
        if (AppState.playPosition == i) {
            vpPlays.setVisibility(View.GONE);
        }
        if (Boolean.TRUE.equals(AppState.isOnline)) {
            si.b0_2 imageRequest = si.v.d().g(((Song) AppState.playQueue.get(i)).imageUrl);
            imageRequest.f(Boolean.TRUE.equals(host.isDarkMode) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            imageRequest.d(vpImage, new ul.j_2(this, progressBar, 29));
            if (blurEnabled) {
                // Mode 0 in BackgroundImageCallback tints controls; the adapter passed as context
                // is not read in that mode.
                si.b0_2 blurRequest = si.v.d().g(((Song) AppState.playQueue.get(i)).imageUrl);
                blurRequest.a();
                blurRequest.b.a(100, 100);
                blurRequest.e(new BackgroundImageCallback(0, controls, PlayerPagerAdapter.this));
            }
        } else {
            si.b0_2 imageRequest = si.v.d().f(Uri.parse(((Song) AppState.playQueue.get(i)).imageUrl));
            imageRequest.f(Boolean.TRUE.equals(host.isDarkMode) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            // No callback is given here, which is why the loading bar is hidden at once further
            // down.
            imageRequest.d(vpImage, null);
            if (blurEnabled) {
                si.b0_2 blurRequest = si.v.d().f(Uri.parse(((Song) AppState.playQueue.get(i)).imageUrl));
                blurRequest.a();
                blurRequest.b.a(100, 100);
                // Mode 1 tints in the same way as mode 0.
                blurRequest.e(new BackgroundImageCallback(1, controls, PlayerPagerAdapter.this));
            }
            progressBar.setVisibility(View.GONE);
        }
        vpPlays.setOnClickListener(new ClickHandler(1, PlayerPagerAdapter.this, vpPlays));
        // The tag lets a page be found by its position; the page for index 3 is tagged "myview3".
        view.setTag("myview" + i);
        // Index 0 puts the new page first among the container's children.
        viewGroup.addView(view, 0);
        return view;
    }

    @Override
    public boolean g(View view, Object obj) {
        // Pages are the Views themselves, so a page belongs to an object only when they are equal.
        return view.equals(obj);
    }
}
