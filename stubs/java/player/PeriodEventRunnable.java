// Stand-in for a player-library internal (an event posted to a media-source listener), named only by merged library code: plainest body.
package player;

public final class PeriodEventRunnable implements Runnable {
    public PeriodEventRunnable(Object dispatcher, android.util.Pair eventPair, int kind) {
    }

    @Override
    public void run() {
    }
}
