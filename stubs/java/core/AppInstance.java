// Stand-in for the FirebaseApp instance.
package core;

public class AppInstance {
    public String getKey() {
        return "[DEFAULT]";
    }
}
