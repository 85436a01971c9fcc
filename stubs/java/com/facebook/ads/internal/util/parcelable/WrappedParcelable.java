// Stand-in for the Meta Audience Network WrappedParcelable, rebuilt from a parcel by merged code: holds nothing.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {
    public WrappedParcelable(Parcel parcel) {
    }
}
