// Stand-in for a player-library internal (Metadata), named only by merged code: plainest body.
package c7;

public final class b_2 implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
