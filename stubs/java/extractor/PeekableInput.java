// Stand-in for a player-library internal (ExtractorInput's peek side), named only by merged library code.
package extractor;

import java.io.IOException;

public interface PeekableInput {
    void peekFully(int offset, byte[] target, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
