// Stand-in for the download library's progress stream: passes the bytes through and tells the listener after each
// read how many have been read of the total, the fraction done and the speed (bytes per millisecond).
package m1;

import android.os.SystemClock;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import progress.ProgressCallback;

public class ProgressInputStream extends FilterInputStream {
    private final ProgressCallback listener;
    private final long total;
    private final long start = SystemClock.elapsedRealtime();
    private long read;

    public ProgressInputStream(InputStream in, ProgressCallback listener, long total) {
        super(in);
        this.listener = listener;
        this.total = total;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            report(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            report(n);
        }
        return n;
    }

    private void report(int n) {
        read += n;
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
        listener.onProgress(read, total, total > 0 ? read / (float) total : -1f, read / (float) elapsed);
    }
}
