// Stand-in for a Play services connection-callbacks receiver: nothing connects here.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class g_2 {
    public void onConnected(Bundle bundle) {
    }

    public void onConnectionSuspended(int cause) {
    }
}
