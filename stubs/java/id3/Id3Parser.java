// Stand-in for a player-library internal (Id3Decoder), named only by merged library code: plainest body.
package id3;

public final class Id3Parser {
    public Id3Parser(frames.FrameFilter filter) {
    }

    public metadata.TagMetadata decode(int size, byte[] data) {
        return null;
    }
}
