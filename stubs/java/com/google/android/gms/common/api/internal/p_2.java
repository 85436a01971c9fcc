// Stand-in for a Play services connection-failed receiver: nothing connects here.
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class p_2 {
    public void onConnectionFailed(ConnectionStatus result) {
    }
}
