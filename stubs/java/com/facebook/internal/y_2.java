// Stand-in for a Facebook SDK background task: does nothing.
package com.facebook.internal;

import java.util.concurrent.Callable;

public class y_2 implements Callable<Object> {
    public y_2(int kind, Object owner, Object callback) {
    }

    @Override
    public Object call() {
        return null;
    }
}
