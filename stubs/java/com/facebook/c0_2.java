// Stand-in for a Facebook SDK parcelable (com.facebook.c0_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook;

import android.os.Parcel;

public class c0_2 {
    public c0_2(Parcel parcel) {
    }
}
