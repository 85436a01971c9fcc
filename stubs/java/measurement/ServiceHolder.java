// Stand-in for the Firebase Analytics service holder.
package measurement;

public class ServiceHolder {
    public ServiceLogger logger;

    public static void checkInitialized(Object component) {
    }
}
