/*
 * Adds impression, open, start, completion, leaving the app and load to the event-data and failure
 * callbacks, each of which may throw RemoteException.
 */
package app.ads;

import android.os.RemoteException;

public interface AdMediaListener extends EventDataListener, AdFailedListener {
	void onImpression() throws RemoteException;

	void onOpened() throws RemoteException;

	void onStarted() throws RemoteException;

	void onCompleted() throws RemoteException;

	void onLeftApplication() throws RemoteException;

	void onLoaded() throws RemoteException;
}
