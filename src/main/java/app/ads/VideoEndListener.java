/*
 * Adds an impression callback, which may throw RemoteException, to AdFailedListener.
 */
package app.ads;

import android.os.RemoteException;

public interface VideoEndListener extends AdFailedListener {
	void onAdImpression() throws RemoteException;
}
