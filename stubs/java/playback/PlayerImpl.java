// Stand-in for a player-library internal (ExoPlayerImpl under its readable name), named only by merged library code.
package playback;

public final class PlayerImpl {
    public static final int DEFAULT_VALUE = 0;
}
