// Stand-in for the Firebase transport schedule task (named here by merged code): never runs an upload.
package com.applovin.impl.adview;

import com.applovin.exoplayer2.m.t_2;

import scheduling.DefaultScheduler;
import transport.EventInternal;
import transport.TransportContext;

public class i0_2 implements Runnable {
    public i0_2(DefaultScheduler scheduler, TransportContext context, t_2 callback, EventInternal event, int kind) {
    }

    @Override
    public void run() {
    }
}
