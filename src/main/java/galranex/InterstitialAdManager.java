/*
 * Counts calls in AdCounter.count and, on every tenth one, calls d on the stored interstitialAd if
 * one is held.
 */
package galranex;

import android.app.Activity;
import android.util.Log;

public class InterstitialAdManager {

    public static j5.a_2 interstitialAd;

    public static void showEveryTenth(Activity activity) {
        // Example: with count at 9, the pre-increment makes it 10, so isShowAd is true and count
        // resets to 0, even if no ad is held.
        boolean isShowAd = ++AdCounter.count >= 10;
        if (isShowAd) {
            Log.d("AdsController", "Ads will show.");
            AdCounter.count = 0;
        } else {
            Log.d("AdsController", "Ad counter: " + AdCounter.count);
        }

        if (isShowAd && interstitialAd != null) {
            interstitialAd.d(activity);
        }
    }
}
