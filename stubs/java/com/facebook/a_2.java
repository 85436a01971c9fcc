// Stand-in for the Facebook SDK AccessToken: nobody is logged in to Facebook here.
package com.facebook;

import android.os.Parcel;

import java.util.Date;

public class a_2 {
    public static final Date l = new Date(Long.MAX_VALUE);

    public a_2(Parcel parcel) {
    }
}
