// Stand-in for an androidx.appcompat.widget saved-state parcelable (obfuscated o0_2), built from a Parcel by the
// merged creator android.support.v4.media.a_2; it keeps nothing.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class o0_2 {
    public o0_2(Parcel parcel) {
    }
}
