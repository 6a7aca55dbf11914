/*
 * A zzbcr show failure becomes a b5.a_2 built from its q and r fields with b5.a_2.DOMAIN, which
 * then goes to the callback's b method. With no callback, the failure is dropped.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

/** The binder of an app-open ad's full-screen callback, handing each call to the app's callback. */
public final class AppOpenCallbackAdapter extends AppOpenCallbackStub {
	public final appopen.ContentCallback callback;

	public AppOpenCallbackAdapter(appopen.ContentCallback callback) {
		this.callback = callback;
	}

	public final void onFailedToShow(zzbcr error) {
		if (callback != null) {
			callback.b(new b5.a_2(error.q, error.r, b5.a_2.DOMAIN));
		}
	}
}
