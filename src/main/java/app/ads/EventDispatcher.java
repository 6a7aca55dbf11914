/*
 * A deferred call that may throw RemoteException when run on a listener.
 */
package app.ads;

import android.os.RemoteException;

/** One call to make on a listener; the listener slots and the adapter hand it the listener. */
public interface EventDispatcher<T> {
	void dispatchEvent(T listener) throws RemoteException;
}
