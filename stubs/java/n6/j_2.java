// Stand-in for a player-library internal (n6.j_2), named only by merged code: plainest body.
package n6;

public class j_2 implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
