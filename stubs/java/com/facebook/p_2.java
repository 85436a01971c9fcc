// Stand-in for the Facebook SDK FacebookException.
package com.facebook;

public class p_2 extends RuntimeException {
    public p_2(String message) {
        super(message);
    }
}
