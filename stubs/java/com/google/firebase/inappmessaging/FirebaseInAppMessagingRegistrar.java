// Stand-in for the Firebase In-App Messaging registrar: builds no component here.
package com.google.firebase.inappmessaging;

import androidx.appcompat.widget.b4_2;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, b4_2 container) {
        return null;
    }
}
