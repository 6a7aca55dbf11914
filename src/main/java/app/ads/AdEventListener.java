/*
 * Abstract base whose single onPrepared callback may throw RemoteException.
 */
package app.ads;

import android.os.RemoteException;

public abstract class AdEventListener {
	public abstract void onPrepared() throws RemoteException;
}
