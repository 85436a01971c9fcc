// Stand-in for the empty immutable-map internal of the player library.
package com.google.common.collect;

import java.util.Collections;

public final class u1_2 extends s0_2 {
    public static final u1_2 g = new u1_2();

    u1_2() {
        super(Collections.emptyMap());
    }
}
