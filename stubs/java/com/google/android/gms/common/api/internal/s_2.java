// Stand-in for the Play services remote call (client, task completion source).
package com.google.android.gms.common.api.internal;

public interface s_2 {
    void accept(Object client, Object completionSource);
}
