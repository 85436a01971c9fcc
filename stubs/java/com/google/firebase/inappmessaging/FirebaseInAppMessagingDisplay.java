// Stand-in for the Firebase In-App Messaging display: no messages are shown here.
package com.google.firebase.inappmessaging;

import display.MessageDisplay;
import messages.MessageContent;

public class FirebaseInAppMessagingDisplay {
    public void displayMessage(MessageContent content, MessageDisplay callbacks) {
    }
}
