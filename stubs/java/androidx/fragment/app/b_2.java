// Stand-in for an androidx.fragment.app saved-state parcelable (obfuscated b_2), built from a Parcel by the
// merged creator android.support.v4.media.a_2; it keeps nothing.
package androidx.fragment.app;

import android.os.Parcel;

public final class b_2 {
    public b_2(Parcel parcel) {
    }
}
