// Stand-in for androidx.profileinstaller.ProfileInstaller's logging callback: logs each result code.
package installer;

import android.util.Log;

import profiling.DiagnosticsCallback;

public final class InstallDiagnostics {
    public static final DiagnosticsCallback LOG_CALLBACK = new DiagnosticsCallback() {
        @Override
        public void onResultReceived(int code, Object data) {
            // This logs the bare code, where the library's callback logs the result's name.
            Log.d("ProfileInstaller", "RESULT " + code + (data == null ? "" : " " + data));
        }

        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    };
}
