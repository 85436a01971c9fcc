// Stand-in for a Facebook SDK parcelable (com.facebook.k_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook;

import android.os.Parcel;

public class k_2 {
    public k_2(Parcel parcel) {
    }
}
