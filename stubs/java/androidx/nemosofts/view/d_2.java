// Stand-in for the template library's saved view state read back from a Parcel (obfuscated as d_2).
package androidx.nemosofts.view;

import android.os.Parcel;
import android.view.View;

public class d_2 extends View.BaseSavedState {

    public d_2(Parcel in) {
        super(in);
    }
}
