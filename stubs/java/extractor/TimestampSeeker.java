// Stand-in for a player-library internal (BinarySearchSeeker.TimestampSeeker), named only by merged library code.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    seeker.SeekResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void resetBuffer();

    void onSeekFinished();
}
