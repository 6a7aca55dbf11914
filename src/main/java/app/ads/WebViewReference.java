/*
 * A weak reference to a WebView, so holding it does not by itself keep the view alive.
 */
package app.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewReference extends WeakReference<WebView> {
	public WebViewReference(WebView webView) {
		super(webView);
	}
}
