// Stand-in for the Google Mobile Ads SDK internal class o0_2 (shrunk name kept): g is 1 once an
// enabled ad state was seen.
package com.google.android.gms.internal.ads;

public final class o0_2 {
	public int g;
}
