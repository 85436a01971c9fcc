// Stand-in for the Play services binder proxy base: nothing is transacted.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.RemoteException;

public class zaa {
    public Parcel zaa() {
        return Parcel.obtain();
    }

    public void zad(int code, Parcel data) throws RemoteException {
        data.recycle();
    }
}
