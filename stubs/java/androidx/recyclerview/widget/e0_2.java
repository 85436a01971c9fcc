// Stand-in for an androidx.recyclerview.widget saved-state parcelable (obfuscated e0_2), built from a Parcel by the
// merged creator android.support.v4.media.a_2; it keeps nothing.
package androidx.recyclerview.widget;

import android.os.Parcel;

public final class e0_2 {
    public e0_2(Parcel parcel) {
    }
}
