// Stand-in for the Facebook WebDialog: never opened here (its progress dialog, icon, URL, error and resize hooks).
package com.facebook.internal;

import android.app.Dialog;
import android.widget.ImageView;

public class o0_2 {
    public String a;
    public Dialog e;
    public ImageView f;

    public void e(Exception error) {
    }

    public void f(int margin) {
    }
}
