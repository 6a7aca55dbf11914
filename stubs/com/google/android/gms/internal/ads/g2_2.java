// Stand-in for the Google Mobile Ads SDK internal class g2_2 (shrunk name kept): the native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface g2_2 {
	void onNativeAdLoaded(zzbdf nativeAd) throws RemoteException;
}
