// Stand-in for a player-library internal (a DRM event posted to a listener), named only by merged library code: plainest body.
package runnable;

public final class DrmRunnable implements Runnable {
    public DrmRunnable(Object dispatcher, android.util.Pair eventPair, int state, int kind) {
    }

    @Override
    public void run() {
    }
}
