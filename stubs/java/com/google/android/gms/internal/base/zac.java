// Stand-in for the Play services parcel helper: writes nothing.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zac {
    public static void zac(Parcel parcel, Object value) {
    }
}
