// Stand-in for the Firebase transport event-store cleanup interface.
package events;

public interface EventCleanup {
}
