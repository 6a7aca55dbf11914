// Stand-in for the Google Mobile Ads SDK's AdFormat (shrunk com.google.android.gms.ads.a_2).
package com.google.android.gms.ads;

public enum a_2 {
    /**
     * Only two formats here; the SDK's AdFormat also has BANNER, NATIVE and others.
     */
    INTERSTITIAL,
    REWARDED
}
