// Stand-in for a Facebook login parcelable (com.facebook.login.b_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook.login;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel parcel) {
    }
}
