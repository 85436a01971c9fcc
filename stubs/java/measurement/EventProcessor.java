// Stand-in for the Firebase Analytics trigger processor: nothing is processed here.
package measurement;

public class EventProcessor {
    public boolean isRegistering;

    public void checkOnWorkerThread() {
    }

    public void processTriggers() {
    }

    public ServiceLogger getLogger() {
        return null;
    }
}
