// Stand-in for the ironSource SDK's ad view: a = its click listener, told which named view was clicked (b_2).
// Nothing is shown.
package com.ironsource.sdk.k;

public class e_2 {
    public a_2 a;

    public interface a_2 {
        void a(b_2 viewName);
    }

    public static class b_2 {
    }
}
