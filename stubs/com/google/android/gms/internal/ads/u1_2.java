// Stand-in for the Google Mobile Ads SDK internal class u1_2 (shrunk name kept): a video controller;
// M() mutes it.
package com.google.android.gms.internal.ads;

public final class u1_2 {
	public boolean muted;

	public void M() {
		muted = true;
	}
}
