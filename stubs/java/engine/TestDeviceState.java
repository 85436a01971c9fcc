// Stand-in for the Firebase In-App Messaging test-device state.
package engine;

public class TestDeviceState {
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;
    public Storage storage;
}
