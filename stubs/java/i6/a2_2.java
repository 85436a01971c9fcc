// Stand-in for the player library's Player.Listener: told of every change of the player's state.
package i6;

public interface a2_2 {
    default void onPlaybackStateChanged(int state) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onMediaItemTransition(f1_2 mediaItem, int reason) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void u(q_2 error) {
    }

    default void C() {
    }
}
