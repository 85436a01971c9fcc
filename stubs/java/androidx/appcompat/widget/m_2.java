// Stand-in for an androidx.appcompat.widget saved-state parcelable (obfuscated m_2), built from a Parcel by the
// merged creator android.support.v4.media.a_2; it keeps nothing.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class m_2 {
    public m_2(Parcel parcel) {
    }
}
