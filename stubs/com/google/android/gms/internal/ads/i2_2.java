// Stand-in for the Google Mobile Ads SDK internal class i2_2 (shrunk name kept): holds callback r.
package com.google.android.gms.internal.ads;

import app.ads.CallbackHandler;

public final class i2_2 {
	public CallbackHandler r;
}
