/*
 * Reports an ad failure either as a zzbcr error or as a bare int code.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcr;

public interface AdFailedListener {
	void onAdFailed(zzbcr error) throws RemoteException;

	void onAdFailed(int code) throws RemoteException;
}
