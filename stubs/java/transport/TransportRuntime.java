// Stand-in for the Firebase TransportRuntime (its clocks and scheduler); never started here.
package transport;

public class TransportRuntime implements TransportInternal {
    public Object eventClock;
    public Object uptimeClock;
    public Object scheduler;
}
