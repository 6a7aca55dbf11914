/*
 * Clears InterstitialAdManager.interstitialAd on each event it gets, so showEveryTenth cannot call
 * d on that object again. a also starts a fresh load for the same context and ad unit, using a
 * default request and a new InterstitialLoadCallback that will store the next ad.
 */
package galranex;

import android.content.Context;

public class InterstitialReloadListener extends b5.j_2 {

    public final InterstitialLoadCallback loadCallback;

    public InterstitialReloadListener(InterstitialLoadCallback callback) {
        super();
        loadCallback = callback;
    }

    @Override
    public void d() {
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public void a() {
        InterstitialAdManager.interstitialAd = null;
        Context context = loadCallback.context;
        String adUnitId = loadCallback.adUnitId;
        b5.e_2.a_2 builder = new b5.e_2.a_2();
        j5.a_2.a(context, adUnitId, new b5.e_2(builder), new InterstitialLoadCallback(context, adUnitId));
    }

    @Override
    public void b(b5.a_2 adError) {
        InterstitialAdManager.interstitialAd = null;
    }
}
