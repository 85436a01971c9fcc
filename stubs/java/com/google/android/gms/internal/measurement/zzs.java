// Stand-in for the Firebase Analytics log level (ordinal picks the logger).
package com.google.android.gms.internal.measurement;

public enum zzs {
    zza,
    zzb,
    zzc,
    zzd,
    zze
}
