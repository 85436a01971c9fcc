// Stand-in for a player-library internal (TsPayloadReader.TrackIdGenerator), named only by merged library code.
package ts;

public final class TrackIdGenerator {
    public int trackId;
    public String formatId;

    public void generateNewId() {
        trackId++;
        formatId = Integer.toString(trackId);
    }

    public void checkInitialized() {
    }
}
