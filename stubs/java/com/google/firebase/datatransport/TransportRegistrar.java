// Stand-in for the Firebase transport registrar: builds no transport factory here.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.b4_2;

public class TransportRegistrar {
    public static Object a(b4_2 container) {
        return null;
    }

    public static Object b(b4_2 container) {
        return null;
    }

    public static Object c(b4_2 container) {
        return null;
    }
}
