/*
 * Tests the interstitial flow with its static state reset before each test. A load for an empty
 * unit leaves InterstitialAdManager.interstitialAd null. Ten calls to showEveryTenth then bring
 * AdCounter.count back to 0 without an ad appearing. A loaded ad passed a finished activity
 * through d clears the stored ad and does not load another.
 */
package galranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both fields are static, so without this reset a count or ad from an earlier test would
        // carry over.
        AdCounter.count = 0;
        InterstitialAdManager.interstitialAd = null;
    }

    private static void load(Activity activity, String unit) {
        j5.a_2.a(activity, unit, new b5.e_2(new b5.e_2.a_2()), new InterstitialLoadCallback(activity, unit));
    }

    @Test
    public void failedLoadLeavesNothingToShowAndTheCounterStillResets() {
        load(activity, "");
        assertNull(InterstitialAdManager.interstitialAd);
        for (int i = 0; i < 10; i++) {
            InterstitialAdManager.showEveryTenth(activity);
        }
        assertEquals(0, AdCounter.count);
        assertNull(InterstitialAdManager.interstitialAd);
    }

    @Test
    public void showFailureClearsTheAdWithoutReloading() {
        load(activity, "interstitial-unit");
        j5.a_2 ad = InterstitialAdManager.interstitialAd;
        activity.finish();
        ad.d(activity);
        assertNull(InterstitialAdManager.interstitialAd);
    }
}
