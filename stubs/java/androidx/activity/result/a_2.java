// Stand-in for androidx.activity.result.ActivityResult (obfuscated a_2): a result code and its data.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(Parcel parcel) {
        a = parcel.readInt();
        b = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
