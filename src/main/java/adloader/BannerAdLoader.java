/*
 * Loads and shows an ad of type j5.a_2 for one ad unit. The base class's load calls loadAd here,
 * and BannerViewModel's adListener then fills ad, which show uses. While ad is still null, show
 * reports a not-loaded error instead.
 */
package adloader;

import android.app.Activity;
import android.content.Context;

import adapi.AdLoadListener;
import adapi.AdUnit;
import adconfig.LoaderConfig;
import adevents.AdErrorFactory;
import adevents.AdEventListener;
import adevents.ErrorHandler;

public class BannerAdLoader extends BaseAdLoader<j5.a_2> {

    public BannerAdLoader(Context context, LoaderConfig loaderConfig, AdUnit adUnit, ErrorHandler errorHandler, AdEventListener adEventListener) {
        super(context, adUnit, loaderConfig, errorHandler);
        this.viewModel = new BannerViewModel(adEventListener, this);
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.d(activity);
        }else {
            errorHandler.handleError(AdErrorFactory.createNotLoadedError(adUnit));
        }

    }

    @Override
    public void loadAd(b5.e_2 request, AdLoadListener adLoadListener) {
        // adLoadListener is not passed on here, because the base load has already put it on
        // viewModel.q, where adListener reads it.
        j5.a_2.a(context, adUnit.adUnitId, request, ((BannerViewModel) viewModel).adListener);
    }
}
