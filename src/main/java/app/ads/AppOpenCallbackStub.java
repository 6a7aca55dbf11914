/*
 * Binder stub for the app-open full-screen content callback interface named in the constructor. It
 * turns incoming transaction codes into calls on the callback held by the adapter subclass.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcr;

public abstract class AppOpenCallbackStub extends BinderStub implements AppOpenContentCallback {
	public AppOpenCallbackStub() {
		super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
	}

	/**
	 * Casts this to AppOpenCallbackAdapter, so only that subclass can handle transactions. Codes
	 * 1, 2 and 4 reach the callback only when one is set. Code 3 reads a typed error from the
	 * parcel first. Code 5 is acknowledged without action.
	 */
	@Override
	public final boolean handleTransaction(int action, Parcel data, Parcel reply, int flags) {
		switch (action) {
			case 1:
				appopen.ContentCallback shownCallback = ((AppOpenCallbackAdapter) this).callback;
				if (shownCallback != null) shownCallback.onShowed();
				break;
			case 2:
				appopen.ContentCallback dismissedCallback = ((AppOpenCallbackAdapter) this).callback;
				if (dismissedCallback != null) dismissedCallback.onDismissed();
				break;
			case 3:
				zzbcr error = ParcelUtil.readTypedObject(data, zzbcr.CREATOR);
				((AppOpenCallbackAdapter) this).onFailedToShow(error);
				break;
			case 4:
				appopen.ContentCallback impressionCallback = ((AppOpenCallbackAdapter) this).callback;
				if (impressionCallback != null) impressionCallback.onImpression();
				break;
			case 5:
				break;
			// Unknown codes return false and write no reply.
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
