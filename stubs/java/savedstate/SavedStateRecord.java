// Stand-in for an AndroidX saved-state parcelable (savedstate.SavedStateRecord), built from a Parcel by the
// merged creator android.support.v4.media.a_2; it keeps nothing.
package savedstate;

import android.os.Parcel;

public final class SavedStateRecord {
    public SavedStateRecord(Parcel parcel) {
    }
}
