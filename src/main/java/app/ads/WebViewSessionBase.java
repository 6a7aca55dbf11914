/*
 * Controls one ad web view through a weak reference: loading URLs, posting messages to the page,
 * and tearing down. Once destroyed is set, every later load or post does nothing, and the same
 * holds when the web view has been collected.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzcdk;

import org.json.JSONObject;

import java.util.Map;

/** An ad session on a web view, held weakly; the subclass sets webViewRef. */
public abstract class WebViewSessionBase implements WebViewHandle {
	public final int kind;
	public WebViewReference webViewRef;
	public View adView;
	private boolean destroyed;

	public WebViewSessionBase(int kind) {
		this.kind = kind;
	}

	@Override
	public void attachView(View view) {
		adView = view;
	}

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}

	@Override
	public zzcdk getAdWebView() {
		WebView webView = webViewRef == null ? null : webViewRef.get();
		return webView == null ? null : new zzcdk(webView);
	}

	@Override
	public void destroy() {
		destroyed = true;
		WebView webView = webViewRef == null ? null : webViewRef.get();
		if (webView != null) {
			webView.destroy();
			// Clearing the reference after destroy stops getAdWebView and later posts from
			// reaching the destroyed view.
			webViewRef.clear();
		}
		adView = null;
	}

	@Override
	public void loadUrl(String url) {
		WebView webView = webViewRef == null ? null : webViewRef.get();
		if (!destroyed && webView != null) {
			webView.loadUrl(url);
		}
	}

	/** Posts the message, with its annotations, to the page's postMessage after delayMs. */
	@Override
	public void postMessage(String messageJson, Map<String, String> keywordsToAnnotations, int delayMs) {
		// The script is built now but runs on the main thread after delayMs. messageJson is
		// spliced in as is, so it must already be a JavaScript expression.
		String script = "postMessage(" + messageJson + ", " + new JSONObject(keywordsToAnnotations) + ");";
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			WebView webView = webViewRef == null ? null : webViewRef.get();
			// This is checked when the script runs, so a destroy during the delay cancels the
			// post.
			if (!destroyed && webView != null) {
				webView.evaluateJavascript(script, null);
			}
		}, delayMs);
	}
}
