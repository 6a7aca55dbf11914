// Stand-in for the Google Mobile Ads SDK internal class zzcfg: a request configuration read by
// app.ads.ConfigParcelCreator (two ids, a size and a request).
package com.google.android.gms.internal.ads;

public final class zzcfg {
	public static final app.ads.ConfigParcelCreator CREATOR = new app.ads.ConfigParcelCreator();

	public final String a;
	public final String b;
	public final zzbdd c;
	public final zzbcy d;

	public zzcfg(String a, String b, zzbdd c, zzbcy d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
}
