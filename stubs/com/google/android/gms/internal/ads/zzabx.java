// Stand-in for the Google Mobile Ads SDK internal class zzabx: one ID3 frame (its id and body).
package com.google.android.gms.internal.ads;

public final class zzabx {
	public final String a;
	public final byte[] b;

	public zzabx(String id, byte[] data) {
		a = id;
		b = data;
	}
}
