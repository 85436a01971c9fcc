// Stand-in for the Firebase Analytics session preferences: nothing is stored.
package measurement;

public class TrackerPreferences {
    public final BooleanValue startSessionFlag = new BooleanValue();
    public final LongValue lastActivityTime = new LongValue();
    public final LongValue sessionId = new LongValue();
    public final StringValue sessionReason = new StringValue();

    public boolean isSessionTimedOut(long time) {
        return false;
    }

    public static class BooleanValue {
        public void set(boolean value) {
        }

        public boolean get() {
            return false;
        }
    }

    public static class LongValue {
        public void set(long value) {
        }
    }

    public static class StringValue {
        public String get() {
            return null;
        }
    }
}
