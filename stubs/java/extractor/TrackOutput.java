// Stand-in for a player-library internal (TrackOutput), named only by merged library code.
package extractor;

public interface TrackOutput {
    void format(player.Format format);
}
