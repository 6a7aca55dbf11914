// Stand-in for the Google Mobile Ads SDK internal class q1_2 (shrunk name kept): a player whose
// loading-state listener is C.
package com.google.android.gms.internal.ads;

import app.ads.LoadingStateListener;

public final class q1_2 {
	public LoadingStateListener C;
}
