// Stand-in for a Facebook SDK parcelable (com.facebook.l0_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook;

import android.os.Parcel;

public class l0_2 {
    public l0_2(Parcel parcel) {
    }
}
