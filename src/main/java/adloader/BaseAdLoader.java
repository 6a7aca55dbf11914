/*
 * Shared state and loading steps for the ad loaders: context, ad unit, config, error handler, the
 * view model holding the listeners, and the loaded ad of type T. load builds a request carrying
 * the config key and the unit's request tag, records the caller's listener on the view model, and
 * then delegates to the subclass's loadAd. Subclasses must set viewModel before load is called.
 */
package adloader;

import android.content.Context;

import androidx.lifecycle.p_2;

import adapi.AdLoadListener;
import adapi.AdLoader;
import adapi.AdUnit;
import adconfig.LoaderConfig;
import adevents.AdErrorFactory;
import adevents.ErrorHandler;

public abstract class BaseAdLoader<T> implements AdLoader {
    public Context context;
    public AdUnit adUnit;
    public LoaderConfig loaderConfig;
    public p_2 viewModel;
    public T ad;
    public ErrorHandler errorHandler;


    public BaseAdLoader(Context context, AdUnit adUnit, LoaderConfig loaderConfig, ErrorHandler errorHandler) {
        this.context = context;
        this.adUnit = adUnit;
        this.loaderConfig = loaderConfig;
        this.errorHandler = errorHandler;
    }

    public void load(AdLoadListener adLoadListener) {
        if (loaderConfig != null) {
            p5.a_2 params = new p5.a_2(this.loaderConfig.key, adUnit.requestTag);
            b5.e_2.a_2 builder = new b5.e_2.a_2();
            builder.a.m = params;
            b5.e_2 adRequest = new b5.e_2(builder);
            // Set before loadAd so that the view model's success handler can read the listener
            // from q.
            viewModel.q = adLoadListener;
            loadAd(adRequest, adLoadListener);
        }else {
            // No loader config available
            errorHandler.handleError(AdErrorFactory.create(adUnit));
        }
    }

    public abstract void loadAd(b5.e_2 adRequest, AdLoadListener adLoadListener);


}
