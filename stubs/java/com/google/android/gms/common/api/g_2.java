// Stand-in for a Play services API client: it does not require Play services here.
package com.google.android.gms.common.api;

public class g_2 {
    public boolean requiresGooglePlayServices() {
        return false;
    }

    public int getMinApkVersion() {
        return 0;
    }
}
