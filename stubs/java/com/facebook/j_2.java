// Stand-in for a Facebook SDK parcelable (com.facebook.j_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook;

import android.os.Parcel;

public class j_2 {
    public j_2(Parcel parcel) {
    }
}
