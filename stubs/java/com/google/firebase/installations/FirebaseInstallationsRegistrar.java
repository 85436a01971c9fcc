// Stand-in for the Firebase installations registrar: builds no component here.
package com.google.firebase.installations;

import androidx.appcompat.widget.b4_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(b4_2 container) {
        return null;
    }
}
