/*
 * Keeps the now playing screen in step with the sliding panel. While the panel slides, a() fades
 * the mini player. When the panel reaches EXPANDED, b() makes sure the pager shows the current
 * queue at the playing position. If volume control is on, it then animates the volume bar to the
 * current music stream volume.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.state.AppState;

public final class NowPlayingPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Shared with the activity, whose miniPlayer, viewPager, pagerAdapter, volumeSeekBar and
     * audioManager are read on each callback.
     */
    public final NowPlayingActivity activity;

    public NowPlayingPanelListener(NowPlayingActivity nowPlayingActivity) {
        activity = nowPlayingActivity;
    }

    /**
     * The mini player fades as the offset grows. At 0.25 it is drawn at alpha 0.75. At 0 it is
     * made fully visible. From 1 up it is INVISIBLE, so it keeps its layout space.
     */
    @Override
    public final void a(float f) {
        NowPlayingActivity nowPlayingActivity = activity;
        // The test is exact, so only an offset of exactly 0 brings alpha back to 1.
        if (f == 0) {
            nowPlayingActivity.miniPlayer.setVisibility(View.VISIBLE);
            nowPlayingActivity.miniPlayer.setAlpha(1);
        } else if (f > 0 && f < 1) {
            nowPlayingActivity.miniPlayer.setVisibility(View.VISIBLE);
            nowPlayingActivity.miniPlayer.setAlpha(1 - f);
        } else {
            // Offsets of 1 or more, and negative or NaN ones, fall through to here; alpha is left
            // at its last value.
            nowPlayingActivity.miniPlayer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void b(SlidingUpPanelLayout.PanelState panelState) {
        NowPlayingActivity nowPlayingActivity = activity;
        // Every other panel state is ignored.
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            try {
                // Reattach the pager adapter when the queue has changed since it was last built
                if (nowPlayingActivity.viewPager.getAdapter()==null || AppState.isNewQueue || !AppState.queueId.equals(nowPlayingActivity.pagerAdapter.cacheKey)) {
                    nowPlayingActivity.viewPager.setAdapter(nowPlayingActivity.pagerAdapter);
                }
                // The pager moves to the playing song whether or not the adapter was reattached.
                nowPlayingActivity.viewPager.setCurrentItem(AppState.playPosition);
            } catch (Exception e) {
                // After any exception, pagerAdapter.h() is called and the jump is tried again
                // outside the try, so a second failure is not caught.
                nowPlayingActivity.pagerAdapter.h();
                nowPlayingActivity.viewPager.setCurrentItem(AppState.playPosition);
            }

            // The bar is only synced when the volume setting is on and the bar is on screen.
            if (Boolean.TRUE.equals(nowPlayingActivity.preferences.isVolumeEnabled() && nowPlayingActivity.volumeSeekBar.getVisibility() == View.VISIBLE)) {
                if (nowPlayingActivity.volumeSeekBar.getProgress() != nowPlayingActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                    // With the bar at 3 and the stream at 10, the bar moves through 3 to 10 over
                    // 400 ms.
                    ValueAnimator volumeAnimator = ValueAnimator.ofInt(nowPlayingActivity.volumeSeekBar.getProgress(), nowPlayingActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    volumeAnimator.setDuration(400);
                    volumeAnimator.addUpdateListener(valueAnimator -> nowPlayingActivity.volumeSeekBar.setProgress((int) valueAnimator.getAnimatedValue()));
                    volumeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The volume is read again at the end, so the bar ends on the current
                            // volume even if it changed while the animation ran.
                            nowPlayingActivity.volumeSeekBar.setProgress(nowPlayingActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                        }
                    });
                    volumeAnimator.start();
                }
            }
        }
    }
}
