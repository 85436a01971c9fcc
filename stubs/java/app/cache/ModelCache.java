// Stand-in for an image-loading library internal (ModelCache): models kept by key.
package app.cache;

import java.util.HashMap;

public final class ModelCache {
    private final HashMap map = new HashMap();

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
