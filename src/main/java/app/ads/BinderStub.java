/*
 * The constructor attaches this object to the descriptor, so an in-process queryLocalInterface
 * returns it directly.
 */
package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder for one interface descriptor: each call checks the token, then goes to handleTransaction. */
public abstract class BinderStub extends Binder implements IInterface {
	public BinderStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above 0xFFFFFF fall outside the user transaction range and go to Binder's default
		// handling.
		if (code > 0xFFFFFF) {
			return super.onTransact(code, data, reply, flags);
		}
		// A parcel written with a different interface token throws SecurityException here, so
		// handleTransaction only sees matching calls.
		data.enforceInterface(getInterfaceDescriptor());
		return handleTransaction(code, data, reply, flags);
	}

	public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
