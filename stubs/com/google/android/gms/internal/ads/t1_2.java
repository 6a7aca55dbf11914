// Stand-in for the Google Mobile Ads SDK internal class t1_2 (shrunk name kept): a player whose
// loading-state listener is B.
package com.google.android.gms.internal.ads;

import app.ads.LoadingStateListener;

public final class t1_2 {
	public LoadingStateListener B;
}
