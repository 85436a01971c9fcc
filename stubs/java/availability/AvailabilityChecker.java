// Stand-in for the Play services availability check: Play services is not installed here (1 = SERVICE_MISSING).
package availability;

import android.content.Context;

public class AvailabilityChecker {
    public int checkAvailability(Context context, int minApkVersion) {
        // Fixed at 1 here, whatever the device, unlike the real check.
        return 1;
    }
}
