// Stand-in for the Firebase transport EventInternal.
package transport;

public class EventInternal {
}
