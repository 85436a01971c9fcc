// Stand-in for the Facebook login manager's constant read by merged code.
package com.facebook.login;

public class w_2 {
    public static final int b0 = 0;
}
