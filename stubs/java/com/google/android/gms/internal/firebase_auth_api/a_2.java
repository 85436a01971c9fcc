// Stand-in for the runtime-permission request helper the code names under this package (ActivityCompat-style):
// asks the activity for the permissions with request code 1, answered in its onRequestPermissionsResult. C (the
// notification permission) uses 2: MainActivity takes code 1 for its downloads storage request.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

public class a_2 {
    public static void q(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static void r(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static void s(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static void t(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static void C(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 2);
    }
}
