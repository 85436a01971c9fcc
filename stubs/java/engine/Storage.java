// Stand-in for the Firebase In-App Messaging shared-preferences storage: stores nothing.
package engine;

public class Storage {
    public void putBoolean(String key, boolean value) {
    }
}
