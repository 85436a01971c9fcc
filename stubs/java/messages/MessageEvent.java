// Stand-in for a Firebase In-App Messaging trigger event (message and event name).
package messages;

public class MessageEvent {
    public MessageContent content;
    public String eventName;
}
