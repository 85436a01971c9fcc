// Stand-in for the Facebook attribution identifiers.
package com.facebook.internal;

public class b_2 {
}
