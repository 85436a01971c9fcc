// Stand-in for an immutable-list internal of the player library (not Guava's public API): the regular list.
package com.google.common.collect;

import java.util.Collection;
import java.util.Collections;

public final class p1_2 extends o0_2 {
    public static final p1_2 e = new p1_2(Collections.emptyList());

    p1_2(Collection items) {
        super(items);
    }
}
