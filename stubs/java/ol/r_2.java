// Stand-in for an HTTP/IO library internal (Okio BufferedSource: Y = input stream), named only by merged library code.
package ol;

import java.io.InputStream;

public interface r_2 {
    InputStream Y();
}
