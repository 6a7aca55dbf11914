/*
 * Wraps a WebView in a session, first turning its JavaScript setting on if it is off, then storing
 * the view through a WebViewReference in the inherited webViewRef.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.webkit.WebView;

@SuppressLint({"SetJavaScriptEnabled"})
public final class JsEnabledWebView extends WebViewSessionBase {
  public JsEnabledWebView(final WebView jsDisabledWebView) {
    super(1);
    // The setting is only written when it is off, so a view that already has JavaScript on is left
    // untouched.
    if (!jsDisabledWebView.getSettings().getJavaScriptEnabled()) {
      jsDisabledWebView.getSettings().setJavaScriptEnabled(true);
    }
    webViewRef = new WebViewReference(jsDisabledWebView);
  }
}
