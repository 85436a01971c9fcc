// Stand-in for a player-library internal (an audio-sink error posted to a listener), named only by merged library code: plainest body.
package audio;

public final class SinkErrorTask implements Runnable {
    public SinkErrorTask(Object dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
