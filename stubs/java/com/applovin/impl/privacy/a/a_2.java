// Stand-in for the AppLovin privacy (consent) flow result.
package com.applovin.impl.privacy.a;

public class a_2 {
}
