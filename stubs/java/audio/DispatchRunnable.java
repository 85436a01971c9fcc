// Stand-in for a player-library internal (a decoder-counters event posted to a listener), named only by merged library code: plainest body.
package audio;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object dispatcher, decoder.Callback counters, int kind) {
    }

    @Override
    public void run() {
    }
}
