/*
 * Holds a single value fixed at construction: an s_2 for kind 19, null for every other kind.
 */
package model;

import androidx.appcompat.widget.s_2;

public class Holder {
    public final Object value;

    public Holder(int kind) {
        // Kind 19 hands out an empty key spec for the caller to fill in.
        this.value = kind == 19 ? new s_2() : null;
    }
}
