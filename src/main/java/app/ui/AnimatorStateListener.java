/*
 * Mirrors an animation's run state into the animationFinished flag of the activity reached through
 * the owning NowPlayingPanelListener. SeekBarChangeListener reads that flag and applies volume
 * changes only while it is TRUE.
 */
package app.ui;

import android.animation.Animator;

public final class AnimatorStateListener implements Animator.AnimatorListener {

    public final NowPlayingPanelListener owner;

    public AnimatorStateListener(NowPlayingPanelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator arg0) {
        owner.activity.animationFinished = Boolean.FALSE;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        owner.activity.animationFinished = Boolean.TRUE;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled animation also counts as finished. Otherwise the flag would stay FALSE and
        // later volume changes would be ignored.
        owner.activity.animationFinished = Boolean.TRUE;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
