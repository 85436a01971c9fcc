// Stand-in for the Facebook app-events AccessTokenAppIdPair (map key).
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
