// Stand-in for the AppLovin privacy (consent) flow: never started here, so it finishes nothing.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static void d(c_2 flowManager, com.applovin.impl.privacy.a.a_2 flow) {
    }

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flow);
    }
}
