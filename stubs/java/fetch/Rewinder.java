// Stand-in for an image-loading library internal (DataRewinder), named only by merged library code.
package fetch;

import java.io.IOException;

public interface Rewinder {
    Object rewindAndGet() throws IOException;

    void cleanup();
}
