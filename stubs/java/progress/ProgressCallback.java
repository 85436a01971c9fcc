// Stand-in for the download library's progress listener: told of bytes read, total, fraction done and speed.
package progress;

public abstract class ProgressCallback {
    public abstract void onProgress(long numBytes, long totalBytes, float percent, float speed);
}
