// Stand-in for the Facebook staging-upload callback: no upload runs here, so it is never called.
package com.facebook.internal;

import java.util.concurrent.CountDownLatch;

public class l0_2 {
    public l0_2(String[] results, int index, Object task, CountDownLatch latch) {
    }
}
