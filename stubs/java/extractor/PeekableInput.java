// Stand-in for a player-library internal (ExtractorInput's peek side), named only by merged library code.
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface PeekableInput {
    void peekFully(int offset, byte[] target, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;

    void resetPeekPosition();
}
