/*
 * Runs the banner and rewarded loaders inside a Robolectric activity and checks the exact order of
 * the callbacks they fire, recorded as strings in events. Each listener records its callback and,
 * when showOnLoad is set, shows that loader from inside its loaded callback. This checks that a
 * loader can already show at the moment it reports loaded. JUnit builds a new test instance for
 * each method, so events, the activity and showOnLoad start fresh in every test.
 */
package adloader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapi.AdUnit;
import adconfig.LoaderConfig;
import adevents.AdEventListener;
import adevents.ErrorHandler;
import adevents.RewardedEventListener;
import query.QueryData;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Only error.a is recorded, so these tests match errors on that value alone.
     */
    private final ErrorHandler errors = error -> events.add("error " + error.a);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LoaderConfig config = new LoaderConfig(new QueryData("interstitial:q"));
    /** The loader that the event listener shows from its loaded callback, if any. */
    private BaseAdLoader<?> showOnLoad;

    @Test
    public void rewardedLoaderLoadsShowsAndHandsOnTheReward() {
        RewardedEventListener listener = new RewardedEventListener() {
            public void onRewardedAdLoaded() { events.add("loaded"); if (showOnLoad != null) showOnLoad.show(activity); }
            public void onRewardedAdFailedToLoad(int code, String message) { events.add("failed " + code); }
            public void onUserEarnedReward() { events.add("reward"); }
            public void onRewardedAdOpened() { events.add("opened"); }
            public void onAdImpression() { events.add("impression"); }
            public void onRewardedAdFailedToShow(int code, String message) { events.add("show failed " + code); }
            public void onRewardedAdClosed() { events.add("closed"); }
        };
        RewardedAdLoader loader = new RewardedAdLoader(activity, config, new AdUnit("rewarded-unit", "ad"), errors, listener);
        // The listener's loaded callback fires before the callback given to load, so "loaded"
        // comes before "listener loaded".
        loader.load(() -> events.add("listener loaded"));
        loader.show(activity);
        // A second show of the same ad must fail with code 1 and fire nothing else, so one load
        // serves one show.
        loader.show(activity);
        assertEquals(List.of("loaded", "listener loaded", "opened", "impression", "reward", "closed", "show failed 1"), events);

        // shown from the loaded callback
        events.clear();
        showOnLoad = loader = new RewardedAdLoader(activity, config, new AdUnit("rewarded-unit", "ad"), errors, listener);
        // load(null) is accepted and adds no "listener loaded"; the whole show sequence runs from
        // inside the loaded callback.
        loader.load(null);
        assertEquals(List.of("loaded", "opened", "impression", "reward", "closed"), events);
    }

    @Test
    public void bannerLoaderReportsMissingConfigLoadFailureAndNotLoaded() {
        AdEventListener listener = new AdEventListener() {
            public void onAdLoaded() { events.add("loaded"); if (showOnLoad != null) showOnLoad.show(activity); }
            public void onAdFailedToLoad(int code, String message) { events.add("failed " + code); }
            public void onAdOpened() { events.add("opened"); }
            public void onAdImpression() { events.add("impression"); }
            public void onAdFailedToShow(int code, String message) { events.add("show failed " + code); }
            public void onAdClosed() { events.add("closed"); }
        };
        new BannerAdLoader(activity, null, new AdUnit("unit", "ad"), errors, listener).load(null);
        BannerAdLoader loader = new BannerAdLoader(activity, config, new AdUnit("", "ad"), errors, listener);
        loader.load(null);
        loader.show(activity);
        // The null config, the empty unit id and a show with no loaded ad must together yield
        // exactly these three entries, in this order.
        assertEquals(List.of("error 1", "failed 1", "error 2"), events);

        events.clear();
        loader = new BannerAdLoader(activity, config, new AdUnit("interstitial-unit", "ad"), errors, listener);
        loader.load(null);
        loader.show(activity);
        // This is the rewarded sequence without "reward", since this listener has no reward
        // callback.
        assertEquals(List.of("loaded", "opened", "impression", "closed"), events);

        // shown from the loaded callback
        events.clear();
        showOnLoad = loader = new BannerAdLoader(activity, config, new AdUnit("interstitial-unit", "ad"), errors, listener);
        loader.load(null);
        assertEquals(List.of("loaded", "opened", "impression", "closed"), events);
    }
}
