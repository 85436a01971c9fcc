// Stand-in for the Firebase In-App Messaging contextual triggers (its analytics-event sink).
package engine;

import java.util.Set;

public class ContextualTriggers {
    public Sink sink;

    public static class Sink {
        public void update(Set eventNames) {
        }
    }
}
