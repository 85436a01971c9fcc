// Stand-in for androidx.activity.result.IntentSenderRequest (obfuscated j_2): an IntentSender with its fill-in
// intent and flags.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

public final class j_2 {
    public final IntentSender a;
    public final Intent b;
    public final int c;
    public final int d;

    public j_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        a = intentSender;
        b = fillInIntent;
        c = flagsMask;
        d = flagsValues;
    }
}
