// Stand-in for the Firebase Cloud Messaging Rpc client: no Play services here, a send fails at once.
package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public class Rpc {
    public Task send(Bundle data) {
        return Task.failed(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
