// Stand-in for the Google Mobile Ads SDK internal class b0_2 (shrunk name kept): the preferences e
// that hold the flag configuration.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class b0_2 {
	public final SharedPreferences e;

	public b0_2(SharedPreferences e) {
		this.e = e;
	}
}
