// Stand-in for the Firebase A/B testing registrar: builds no component here.
package com.google.firebase.abt.component;

import androidx.appcompat.widget.b4_2;

public class AbtRegistrar {
    public static Object a(b4_2 container) {
        return null;
    }
}
