/*
 * Declares what callers do with an ad web view: attach a view, load a URL, post a message with
 * annotations and a delay, fetch the zzcdk view, destroy it and check whether it is destroyed.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.zzcdk;

import java.util.Map;

public interface WebViewHandle {
  void attachView(View view);

  boolean isDestroyed();

  zzcdk
  getAdWebView();

  void destroy();

  void loadUrl(String url);

  void postMessage(String messageJson, Map<String, String> keywordsToAnnotations, int delayMs);
}
