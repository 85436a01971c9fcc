// Stand-in for androidx.core.content.ContextCompat: the framework calls behind it.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * getColor calls Context.getColor directly, without AndroidX's pre-API-23 fallback.
 */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
