// Stand-in for the Play services base client: it has no service here.
package com.google.android.gms.common.internal;

public class g_2 {
    public Object getService() {
        return null;
    }
}
