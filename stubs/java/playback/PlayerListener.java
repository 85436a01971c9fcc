// Stand-in for a player-library internal (Player.Listener under its readable name): told of a media-item transition.
package playback;

public interface PlayerListener {
    void onTransition(MediaEntry entry, int reason);
}
