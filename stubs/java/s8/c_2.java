// Stand-in for the Play services telemetry client: it has no service here.
package s8;

public class c_2 extends com.google.android.gms.common.internal.g_2 {
}
