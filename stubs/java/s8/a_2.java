// Stand-in for the Play services telemetry service proxy.
package s8;

import com.google.android.gms.internal.base.zaa;

public class a_2 extends zaa {
}
