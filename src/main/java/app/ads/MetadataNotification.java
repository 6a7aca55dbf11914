/*
 * Sends the held metadata to an OnAdMetadataListener. dispatchEvent makes the same call whatever
 * kind holds, and a RemoteException goes to the caller.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcr;

public final class MetadataNotification implements EventDispatcher<OnAdMetadataListener> {
	public final zzbcr metadata;
	public final int kind;

	public MetadataNotification(zzbcr metadata, int kind) {
		this.metadata = metadata;
		this.kind = kind;
	}

	@Override
	public void dispatchEvent(OnAdMetadataListener listener) throws RemoteException {
		listener.onAdMetadata(metadata);
	}
}
