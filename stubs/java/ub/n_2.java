// Stand-in for the Firebase components Lazy: get() builds the value on first use and keeps it.
package ub;

import java.util.concurrent.Callable;

public class n_2 {
    private final Callable<?> factory;
    private Object value;

    public n_2(Callable<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            try {
                value = factory.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
