// Stand-in for a Firebase In-App Messaging message.
package messages;

public class MessageContent {
}
