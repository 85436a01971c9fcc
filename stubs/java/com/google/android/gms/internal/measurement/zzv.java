// Stand-in for the Firebase Analytics log sink interface.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean isService, boolean isInternal);
}
