// Stand-in for the player library's ExoPlayer interface as the app's service holds it: playing state and play/pause.
package engine;

public interface MediaEngine {
    boolean isPlaying();

    void setPlayWhenReady(boolean playWhenReady);
}
