// Stand-in for a Facebook login parcelable (com.facebook.login.g_2), rebuilt from a parcel by merged code: holds nothing.
package com.facebook.login;

import android.os.Parcel;

public class g_2 {
    public g_2(Parcel parcel) {
    }
}
