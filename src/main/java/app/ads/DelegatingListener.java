/*
 * Chains to another DelegatingListener and receives a zzbcr video-request error.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

public interface DelegatingListener {
	void setDelegate(DelegatingListener delegate);

	void onVideoRequest(zzbcr error);
}
