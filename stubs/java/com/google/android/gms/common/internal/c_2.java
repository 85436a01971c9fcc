// Stand-in for the Play services connection-failed listener.
package com.google.android.gms.common.internal;

import connection.ConnectionStatus;

public interface c_2 {
    void onConnectionFailed(ConnectionStatus result);
}
