// Stand-in for a player-library internal (an event posted to a media-source listener), named only by merged library code: plainest body.
package player;

public final class LoadEventRunnable implements Runnable {
    public LoadEventRunnable(Object dispatcher, android.util.Pair eventPair, source.LoadEventInfo info, source.MediaLoadData data, int kind) {
    }

    @Override
    public void run() {
    }
}
