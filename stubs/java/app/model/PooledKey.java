// Stand-in for an image-loading library internal (ModelCache.ModelKey): a pooled lookup key for a model.
package app.model;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque pool = new ArrayDeque();
    public Object model;

    public static PooledKey obtain(Object model) {
        PooledKey key;
        synchronized (pool) {
            key = (PooledKey) pool.poll();
        }
        if (key == null) {
            key = new PooledKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Only the model is compared, while Glide's ModelKey also compares width and height.
        return o instanceof PooledKey && model.equals(((PooledKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
