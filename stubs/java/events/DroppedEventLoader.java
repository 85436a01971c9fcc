// Stand-in for the Firebase transport client-health metrics loader interface.
package events;

public interface DroppedEventLoader {
}
