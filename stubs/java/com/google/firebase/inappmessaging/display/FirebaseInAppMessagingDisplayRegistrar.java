// Stand-in for the Firebase In-App Messaging display registrar: builds no component here.
package com.google.firebase.inappmessaging.display;

import androidx.appcompat.widget.b4_2;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, b4_2 container) {
        return null;
    }
}
