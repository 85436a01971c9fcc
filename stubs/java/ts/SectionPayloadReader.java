// Stand-in for a player-library internal (SectionPayloadReader), named only by merged library code.
package ts;

public interface SectionPayloadReader {
    void initPayloadReader(util.TimestampAdjuster timestampAdjuster, extractor.ExtractorOutput output, TrackIdGenerator idGenerator);

    void parseSection(util.ParsableByteArray data);
}
