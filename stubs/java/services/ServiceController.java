// Stand-in for the Firebase heartbeat controller: records nothing.
package services;

import android.content.Context;

import java.util.concurrent.Executor;

public class ServiceController {
    public ServiceController(Context context, String persistenceKey, Object consumers, Object infoProvider, Executor executor) {
    }
}
