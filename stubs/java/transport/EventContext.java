// Stand-in for a Firebase transport context read back from the event store.
package transport;

public class EventContext {
}
