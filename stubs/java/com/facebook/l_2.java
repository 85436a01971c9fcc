// Stand-in for a Facebook SDK parcelable (com.facebook.l_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook;

import android.os.Parcel;

public class l_2 {
    public l_2(Parcel parcel) {
    }
}
