// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.mediation.rtb.a_2 (shrunk
// name kept): a mediation RTB interface that declares nothing its implementers are called by.
package com.google.android.gms.ads.mediation.rtb;

public interface a_2 {
}
