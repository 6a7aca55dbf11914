/*
 * Receives ad metadata; a RemoteException thrown here propagates out of
 * MetadataNotification.dispatchEvent.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcr;

public interface OnAdMetadataListener {
	void onAdMetadata(zzbcr metadata) throws RemoteException;
}
