// Stand-in for a library parcelable that the merged media Parcelable.Creator (kind 4) rebuilds from a parcel,
// named only by merged library code: plainest body.
package records;

import android.os.Parcel;

public class ParcelRecord {
    public ParcelRecord(Parcel parcel) {
    }
}
