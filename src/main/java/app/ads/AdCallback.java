/*
 * Callbacks for app-open ad results: dismissal, a load error, or a loaded ad, which
 * DelegatingAdapter delivers through onAppOpenAd.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzdkc;

public interface AdCallback {
	void onDismiss();

	void onLoadError(zzbcr error);

	void onAppOpenAd(zzdkc ad);
}
