/*
 * Sends the held native ad to a PageListener's onNativeAdLoaded. dispatchEvent makes that one call
 * for every kind value, and a RemoteException goes to the caller.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdf;

public final class NativeAdNotification implements EventDispatcher<PageListener> {
	public final zzbdf nativeAd;
	public final int kind;

	public NativeAdNotification(zzbdf nativeAd, int kind) {
		this.nativeAd = nativeAd;
		this.kind = kind;
	}

	@Override
	public void dispatchEvent(PageListener listener) throws RemoteException {
		listener.onNativeAdLoaded(nativeAd);
	}
}
