// Stand-in for the core library's ContextCompat (permission check, starting an activity with options).
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
