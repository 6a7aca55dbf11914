/*
 * Rewarded counterpart of BannerAdLoader for an ad of type q5.b_2. loadAd hands
 * RewardedViewModel's adListener to q5.b_2.a. show also passes the view model's rewardListener to
 * the stored ad, so earned rewards reach the RewardedEventListener. While ad is null, show reports
 * a not-loaded error instead.
 */
package adloader;

import android.app.Activity;
import android.content.Context;

import adapi.AdLoadListener;
import adapi.AdUnit;
import adconfig.LoaderConfig;
import adevents.AdErrorFactory;
import adevents.ErrorHandler;
import adevents.RewardedEventListener;

public class RewardedAdLoader extends BaseAdLoader<q5.b_2> {


    public RewardedAdLoader(Context context, LoaderConfig loaderConfig, AdUnit adUnit, ErrorHandler errorHandler, RewardedEventListener rewardedEventListener) {
        super(context, adUnit, loaderConfig, errorHandler);
        this.viewModel = new RewardedViewModel(rewardedEventListener, this);
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.c(activity, ((RewardedViewModel) viewModel).rewardListener);
        } else {
            errorHandler.handleError(AdErrorFactory.createNotLoadedError(adUnit));
        }
    }

    @Override
    public void loadAd(b5.e_2 request, AdLoadListener adLoadListener) {
        q5.b_2.a(context, adUnit.adUnitId, request, ((RewardedViewModel) viewModel).adListener);
    }
}
