// Stand-in for a Facebook login parcelable (com.facebook.login.j_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook.login;

import android.os.Parcel;

public class j_2 {
    public j_2(Parcel parcel) {
    }
}
