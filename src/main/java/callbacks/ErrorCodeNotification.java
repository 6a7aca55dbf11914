/*
 * Carries an ad failure's code and kind, and hands the code to an AdFailedListener when
 * dispatched.
 */
package callbacks;

import android.os.RemoteException;

import app.ads.AdFailedListener;
import app.ads.EventDispatcher;

public final class ErrorCodeNotification implements EventDispatcher<AdFailedListener> {
	public final int code;
	public final int kind;

	public ErrorCodeNotification(int code, int kind) {
		this.code = code;
		this.kind = kind;
	}

	@Override
	public void dispatchEvent(AdFailedListener listener) throws RemoteException {
		// Only code reaches the listener; kind is kept on the object but not passed on.
		listener.onAdFailed(code);
	}
}
