/*
 * Holds the three listeners that tie one RewardedAdLoader to a RewardedEventListener. adListener
 * takes the load result, attaches fullScreenListener, stores the ad on the loader, and notifies
 * the event callback and then any AdLoadListener held in the inherited field q. rewardListener is
 * handed over by the loader's show, and fullScreenListener forwards each later event to the
 * callback.
 */
package adloader;

import androidx.lifecycle.p_2;

import b5.j_2;
import b5.k_2;
import b5.o_2;

import adapi.AdLoadListener;
import adevents.RewardedEventListener;

public class RewardedViewModel extends p_2 {

    public final RewardedEventListener callback;
    public final RewardedAdLoader loader;

    public RewardedViewModel(RewardedEventListener callback, RewardedAdLoader loader) {
        super(11);
        this.callback = callback;
        this.loader = loader;
    }

    public final q5.c_2 adListener = new q5.c_2() {
        @Override
        public void b(Object o) {
            q5.b_2 rewardedAd = (q5.b_2) o;
            // Attached and stored before the callback hears of it, so the callback may show it and
            // show events reach the callback.
            rewardedAd.b(fullScreenListener);
            loader.ad = rewardedAd;
            callback.onRewardedAdLoaded();
            // q is whatever BaseAdLoader.load was given, and it may be null.
            AdLoadListener adLoadListener = (AdLoadListener) RewardedViewModel.this.q;
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        }

        @Override
        public void a(k_2 loadAdError) {
            // Load failures reach only the event callback; the AdLoadListener in q is not told.
            callback.onRewardedAdFailedToLoad(loadAdError.a, loadAdError.toString());
        }
    };

    public final o_2 rewardListener = new o_2() {
        @Override
        public void e(q5.a_2 rewardItem) {
            // The rewardItem argument is ignored, so the callback learns only that a reward was
            // earned.
            callback.onUserEarnedReward();
        }
    };

    public final j_2 fullScreenListener = new j_2() {
        @Override
        public void d() {
            callback.onRewardedAdOpened();
        }

        @Override
        public void c() {
            callback.onAdImpression();
        }

        @Override
        public void b(b5.a_2 adError) {
            callback.onRewardedAdFailedToShow(adError.a, adError.toString());
        }

        @Override
        public void a() {
            callback.onRewardedAdClosed();
        }
    };
}
