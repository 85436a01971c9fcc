// Stand-in for an image-loading library internal (RecyclableBufferedInputStream: b = fix the mark limit), named only by merged library code.
package m3;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class r_2 extends BufferedInputStream {
    /**
     * The arrayPool argument is ignored, unlike the pooled stream, which takes its buffer from the
     * pool.
     */
    public r_2(InputStream in, g3.h_2 arrayPool) {
        super(in);
    }

    public void b() {
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
