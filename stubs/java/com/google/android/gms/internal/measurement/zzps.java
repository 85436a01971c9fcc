// Stand-in for a Firebase Analytics feature gate: off.
package com.google.android.gms.internal.measurement;

public class zzps {
    public static boolean zza() {
        return false;
    }
}
