// Stand-in for a Firebase transport event-store transaction step.
package events;

public class EventTask {
    public EventTask(EventStore store, int kind) {
    }
}
