// Stand-in for the Facebook app-events logger: its anonymous device id lookup gives nothing.
package com.facebook.appevents;

import android.content.Context;

public class k_2 {
    public static final k_2 b = new k_2();

    public String l(Context context) {
        return null;
    }
}
