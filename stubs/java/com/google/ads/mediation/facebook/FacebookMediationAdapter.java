// Stand-in for the Meta Audience Network mediation adapter: only its class names a request's extras bundle.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
