// Stand-in for a player-library internal (ExtractorOutput), named only by merged library code.
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
