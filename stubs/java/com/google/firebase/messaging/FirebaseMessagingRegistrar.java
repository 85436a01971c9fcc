// Stand-in for the Firebase Cloud Messaging registrar: builds no component here.
package com.google.firebase.messaging;

import androidx.appcompat.widget.b4_2;

public class FirebaseMessagingRegistrar {
    public static Object a(b4_2 container) {
        return null;
    }
}
