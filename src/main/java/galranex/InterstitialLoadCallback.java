/*
 * Load callback that keeps the static InterstitialAdManager.interstitialAd current. a clears it,
 * and b stores the new object and attaches an InterstitialReloadListener that carries this
 * callback's context and ad unit id for the next load.
 */
package galranex;

import android.content.Context;

public class InterstitialLoadCallback extends j5.b_2 {
    public final Context context;
    public final String adUnitId;

    public InterstitialLoadCallback(Context context, String adUnitId) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(b5.k_2 loadAdError) {
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        j5.a_2 interstitialAd = (j5.a_2) o;
        InterstitialAdManager.interstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialReloadListener(this));
    }
}
