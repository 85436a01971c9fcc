// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: install results and diagnostics.
package profiling;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Object data);

    void onProfileCompressed();
}
