// Stand-in for the Google Mobile Ads SDK internal class h2_2 (shrunk name kept): a playback error.
package com.google.android.gms.internal.ads;

public class h2_2 extends Exception {
	public h2_2(String message) {
		super(message);
	}
}
