// Stand-in for the Firebase Analytics event interceptor binder proxy: nothing is sent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class zzda {
    public void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException {
    }
}
