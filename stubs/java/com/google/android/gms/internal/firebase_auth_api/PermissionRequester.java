// Stand-in for the runtime-permission request helper the code names under this package: asks the activity
// for the permissions with request code 1, answered in its onRequestPermissionsResult.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

public class PermissionRequester {
    public static void request(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
