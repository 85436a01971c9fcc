// Stand-in for the AdMob mediation adapter: only its class names a request's extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
