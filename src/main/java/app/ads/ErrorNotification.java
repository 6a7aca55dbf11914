/*
 * Replays a failure: dispatchEvent calls the zzbcr overload of onAdFailed with the stored error.
 * The kind value is kept but not passed on.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcr;

public final class ErrorNotification implements EventDispatcher<AdFailedListener> {
	public final zzbcr error;
	public final int kind;

	public ErrorNotification(zzbcr error, int kind) {
		this.error = error;
		this.kind = kind;
	}

	@Override
	public void dispatchEvent(AdFailedListener listener) throws RemoteException {
		listener.onAdFailed(error);
	}
}
