// Stand-in for a Facebook SDK callback handed to merged code.
package com.facebook;

public class u_2 {
}
