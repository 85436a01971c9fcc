// Stand-in for the Firebase Analytics session tracker: no analytics here; nothing is recorded.
package measurement;

import android.os.Bundle;

public class SessionTracker {
    public Object app;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public TrackerPreferences getPreferences() {
        return null;
    }

    public Object zzb() {
        return null;
    }

    public ServiceLogger zzj() {
        return null;
    }

    public EventRecorder getEventRecorder() {
        return null;
    }

    public Config getConfig() {
        return null;
    }

    public SessionHandler getSessionHandler() {
        return null;
    }

    public static class EventRecorder {
        public void setUserProperty(String origin, String name, Object value, long time) {
        }

        public void logEvent(String origin, String name, Bundle params, long time) {
        }
    }

    public static class Config {
        public boolean isFeatureEnabled(String appId, Object flag) {
            return false;
        }
    }

    public static class SessionHandler {
        public void onNewSession() {
        }
    }
}
