// Stand-in for an immutable-list iterator internal of the player library, named only by merged code: plainest body.
package com.google.common.collect;

public final class k0_2 {
}
