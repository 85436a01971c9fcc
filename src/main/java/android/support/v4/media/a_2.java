/*
 * Rebuilds any of thirty parcelable types from a Parcel, choosing the type by the int given to the
 * constructor. createFromParcel and newArray switch on that same value, so one instance always
 * builds, and makes arrays of, a single type. Any value outside 0 to 28 falls to the default
 * branch, which builds com.facebook.login.j_2. Most branches hand the whole parcel to the type's
 * own Parcel constructor, while branches 1, 3, 6 and 23 read the fields here, so the writer's
 * field order must match these reads exactly.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.v0_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v1_2;
import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.c0_2;
import com.facebook.k_2;
import com.facebook.l0_2;
import com.facebook.t_2;

import savedstate.SavedStateRecord;

public final class a_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int a;

    /**
     * No range check is done, so a negative or too-large kind quietly selects the default type
     * instead of failing.
     */
    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The bytes are read with the platform MediaDescription layout and then converted,
                // so the writer must have used that platform layout.
                return MediaDescriptionCompat.fromMediaDescription(
                        MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float; Java evaluates arguments left to right, so the
                // writer must put the int first.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new records.ParcelRecord(parcel);
            case 5:
                return new androidx.activity.result.a_2(parcel);
            case 6:
                // The IntentSender is loaded with its own class loader and passed through
                // a null check before the cast; the Intent gets no such check and may be null.
                Parcelable parcelableExtra =
                        parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelableExtra);

                // Arguments are evaluated left to right, which fixes the read order as
                // IntentSender, Intent, then two ints.
                return new j_2(
                        (IntentSender) parcelableExtra,
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt());
            case 7:
                return new m_2(parcel);
            case 8:
                return new o0_2(parcel);
            case 9:
                return new SavedStateRecord(parcel);
            case 10:
                return new androidx.fragment.app.b_2(parcel);
            case 11:
                return new n0_2(parcel);
            case 12:
                return new s0_2(parcel);
            case 13:
                return new v0_2(parcel);
            case 14:
                return new androidx.nemosofts.view.d_2(parcel);
            case 15:
                return new e0_2(parcel);
            case 16:
                return new u1_2(parcel);
            case 17:
                return new v1_2(parcel);
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                return new com.facebook.a_2(parcel);
            case 20:
                return new com.facebook.j_2(parcel);
            case 21:
                return new k_2(parcel);
            case 22:
                return new com.facebook.l_2(parcel);
            case 23:
                // Reads three ints and then four strings; the last three constructor arguments are
                // not stored in the parcel and always come back as null, null and false.
                return new t_2(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        null,
                        null,
                        false);
            case 24:
                return new c0_2(parcel);
            case 25:
                return new l0_2(parcel);
            case 26:
                return new WrappedParcelable(parcel);
            case 27:
                return new com.facebook.login.b_2(parcel);
            case 28:
                return new com.facebook.login.g_2(parcel);
            default:
                return new com.facebook.login.j_2(parcel);
        }
    }

    /**
     * Each case must name the same type as the matching createFromParcel case. A negative length
     * throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int i) {
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new records.ParcelRecord[i];
            case 5:
                return new androidx.activity.result.a_2[i];
            case 6:
                return new j_2[i];
            case 7:
                return new m_2[i];
            case 8:
                return new o0_2[i];
            case 9:
                return new SavedStateRecord[i];
            case 10:
                return new androidx.fragment.app.b_2[i];
            case 11:
                return new n0_2[i];
            case 12:
                return new s0_2[i];
            case 13:
                return new v0_2[i];
            case 14:
                return new androidx.nemosofts.view.d_2[i];
            case 15:
                return new e0_2[i];
            case 16:
                return new u1_2[i];
            case 17:
                return new v1_2[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new com.facebook.a_2[i];
            case 20:
                return new com.facebook.j_2[i];
            case 21:
                return new k_2[i];
            case 22:
                return new com.facebook.l_2[i];
            case 23:
                return new t_2[i];
            case 24:
                return new c0_2[i];
            case 25:
                return new l0_2[i];
            case 26:
                return new WrappedParcelable[i];
            case 27:
                return new com.facebook.login.b_2[i];
            case 28:
                return new com.facebook.login.g_2[i];
            default:
                return new com.facebook.login.j_2[i];
        }
    }
}
