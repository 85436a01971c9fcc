// Stand-in for a Firebase In-App Messaging campaign trigger.
package messaging;

public class TriggerDefinition {
    public Event getEvent() {
        return null;
    }

    public static class Event {
        public String getEventName() {
            return null;
        }
    }
}
