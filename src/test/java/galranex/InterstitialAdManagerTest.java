package galranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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
        AdCounter.count = 0;
        InterstitialAdManager.interstitialAd = null;
    }

    private static void load(Activity activity, String unit) {
        j5.a_2.a(activity, unit, new b5.e_2(new b5.e_2.a_2()), new InterstitialLoadCallback(activity, unit));
    }

    @Test
    public void tenthActionShowsTheInterstitialAndTheNextOneLoadsOnDismiss() {
        load(activity, "interstitial-unit");
        j5.a_2 first = InterstitialAdManager.interstitialAd;
        assertNotNull(first);
        for (int i = 0; i < 9; i++) {
            InterstitialAdManager.showEveryTenth(activity);
        }
        assertSame(first, InterstitialAdManager.interstitialAd);
        assertEquals(9, AdCounter.count);

        InterstitialAdManager.showEveryTenth(activity);

        assertEquals(0, AdCounter.count);
        j5.a_2 next = InterstitialAdManager.interstitialAd;
        assertNotNull(next);
        assertNotSame(first, next);
        assertEquals("interstitial-unit", next.adUnitId);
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
