// Stand-in for an immutable-list internal of the player library (not Guava's public API): a read-only list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class o0_2 extends AbstractList {
    public static final k0_2 b = new k0_2();
    final List items;

    o0_2(Collection items) {
        this.items = new ArrayList(items);
    }

    public static o0_2 p(Collection items) {
        return new p1_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
