// Stand-in for the Google Mobile Ads SDK internal class zzcdk: the ad web view of a session.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class zzcdk {
	public final WebView webView;

	public zzcdk(WebView webView) {
		this.webView = webView;
	}
}
