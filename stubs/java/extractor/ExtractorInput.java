// Stand-in for a player-library internal (ExtractorInput), named only by merged library code.
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(int offset, byte[] target, int length)
            throws EOFException, InterruptedIOException, helper.IOExceptionWrapper;
}
