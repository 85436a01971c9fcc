// Stand-in for an immutable-map internal of the player library (not Guava's public API): a read-only copy of a map.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class s0_2 extends AbstractMap {
    final Map entries;

    s0_2(Map entries) {
        this.entries = new HashMap(entries);
    }

    public static s0_2 b(Map entries) {
        return entries instanceof s0_2 ? (s0_2) entries : new s0_2(entries);
    }

    @Override
    public Set entrySet() {
        return java.util.Collections.unmodifiableMap(entries).entrySet();
    }
}
