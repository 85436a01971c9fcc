// Stand-in for the Firebase TransportContext (backend name, extras); builder() gives no builder here
// (its result is typed by the caller).
package transport;

public class TransportContext {
    public String backendName;
    public byte[] extras;

    public static <T> T builder() {
        return null;
    }
}
