// Stand-in for androidx.versionedparcelable.ParcelImpl, built from a Parcel by the merged creator
// android.support.v4.media.a_2; it keeps nothing.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    /**
     * The parcel is not read here; the androidx ParcelImpl reads the parcelled object from it.
     */
    public ParcelImpl(Parcel parcel) {
    }
}
