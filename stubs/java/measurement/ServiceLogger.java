// Stand-in for the Firebase Analytics log: its channels (verbose, warning, error) write nothing.
package measurement;

public class ServiceLogger {
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();

    public static class Channel {
        public void log(String message) {
        }

        public void log(String message, Object arg) {
        }
    }
}
