/*
 * Same as an app-event callback, but the call may throw RemoteException.
 */
package app.ads;

import android.os.RemoteException;

public interface AppEventHandler {
	void onAppEvent(AdEventInfo event, String name, String data) throws RemoteException;
}
