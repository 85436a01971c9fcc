// Stand-in for Firebase In-App Messaging (its registered display and callbacks factory).
package messaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import engine.DisplayCallbacksFactory;

public class DisplayHolder {
    public FirebaseInAppMessagingDisplay display;
    public DisplayCallbacksFactory callbacksFactory;
}
