// Stand-in for the Google Mobile Ads SDK internal class g1_2 (shrunk name kept): holds the ad config c.
package com.google.android.gms.internal.ads;

import app.ads.AdConfig;

public final class g1_2 {
	public final AdConfig c;

	public g1_2(AdConfig c) {
		this.c = c;
	}
}
