// Stand-in for the Google Mobile Ads SDK's AppOpenAd (no shrunk name of it is called).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import b5.AdService;
import b5.k_2;

public class AppOpenAd extends AdService {
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, b5.e_2 request, AppOpenAdLoadCallback loadCallback) {
        // Here the callback runs before load returns, while in the SDK it arrives later, after the
        // request completes.
        k_2 error = check(adUnitId, request);
        if (error != null) {
            loadCallback.onAdFailedToLoad(error);
        } else {
            loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
        }
    }

    public void setFullScreenContentCallback(b5.j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        present(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(k_2 loadAdError) {
        }
    }
}
