// Stand-in for the Facebook SDK request task: nothing is sent, so there is nothing to cancel.
package com.facebook;

public class f0_2 {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
