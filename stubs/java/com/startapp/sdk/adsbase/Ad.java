// Stand-in for the StartApp SDK Ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
