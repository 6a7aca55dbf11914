/*
 * Holds the listeners that connect one BannerAdLoader to an AdEventListener. adListener takes the
 * load result, attaches fullScreenListener, stores the ad on the loader, and then tells the event
 * callback and any AdLoadListener kept in the inherited field q. fullScreenListener forwards each
 * later event to the matching callback method. The loader and the view model point at each other,
 * so the loader creates this object in its constructor, before any load can run.
 */
package adloader;

import androidx.lifecycle.p_2;

import b5.j_2;
import b5.k_2;

import adapi.AdLoadListener;
import adevents.AdEventListener;

public class BannerViewModel extends p_2 {

    public final AdEventListener callback;
    public final BannerAdLoader loader;

    public BannerViewModel(AdEventListener callback, BannerAdLoader loader) {
        super(11);
        this.callback = callback;
        this.loader = loader;
    }

    public final j5.b_2 adListener = new j5.b_2() {
        @Override
        public void b(Object o) {
            j5.a_2 interstitialAd = (j5.a_2) o;
            // The full-screen listener is attached and the ad stored before the callback hears of
            // it, so the callback may show it and every show event reaches the callback.
            interstitialAd.b(fullScreenListener);
            loader.ad = interstitialAd;
            callback.onAdLoaded();
            // q holds whatever AdLoadListener BaseAdLoader.load was given, which may be null.
            AdLoadListener adLoadListener = (AdLoadListener) BannerViewModel.this.q;
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        }

        @Override
        public void a(k_2 adError) {
            // Load failures reach only the event callback; the AdLoadListener in q is not told.
            callback.onAdFailedToLoad(adError.a, adError.toString());
        }
    };

    public final j_2 fullScreenListener = new j_2() {
        @Override
        public void d() {
            callback.onAdOpened();
        }

        @Override
        public void c() {
            callback.onAdImpression();
        }

        @Override
        public void b(b5.a_2 adError) {
            callback.onAdFailedToShow(adError.a, adError.toString());
        }

        @Override
        public void a() {
            callback.onAdClosed();
        }
    };
}
