/*
 * Joins event-data, failure and metadata callbacks with click, open, shown and close, each of
 * which may throw RemoteException.
 */
package app.ads;

import android.os.RemoteException;

public interface AdLifecycleListener extends EventDataListener, AdFailedListener, OnAdMetadataListener {
	void onAdClicked() throws RemoteException;

	void onAdOpened() throws RemoteException;

	void onAdShown() throws RemoteException;

	void onAdClosed() throws RemoteException;
}
