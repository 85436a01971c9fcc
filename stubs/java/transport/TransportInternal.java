// Stand-in for the Firebase TransportInternal.
package transport;

public interface TransportInternal {
}
