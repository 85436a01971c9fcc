// Stand-in for the Firebase Analytics dynamite service: never bound here; it holds no services.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import measurement.ServiceHolder;

public class AppMeasurementDynamiteService extends Service {
    public ServiceHolder a;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
