/*
 * Launches MainActivity under Robolectric and checks each ad path. These are SDK setup and the
 * banner's life alongside the activity; the rewarded ad shown for an item, or failing and being
 * replaced; an interstitial on every tenth action; and the app-open ad at start. setUp gives the
 * package an icon before any activity starts. Tests that depend on static state reset it first,
 * because statics outlive a single test.
 */
package com.lanletec.core.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.a0_2;
import com.lanletec.core.utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.MessageDialogFragment;
import app.model.Item;
import galranex.AdCounter;
import galranex.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    @Before
    public void setUp() {
        // Robolectric has no icon for the app's own package unless one is given.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), new ColorDrawable());
    }

    @Test
    public void sdkStartsOnceAndTheBannerShowsInItsContainerUntilDestroyed() {
        // The static instance is cleared so that the settings read below come from this launch
        // alone.
        a0_2.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        a0_2 settings = a0_2.a();
        assertTrue(settings.e);
        assertFalse(settings.d_4);
        assertTrue(settings.a.isEmpty());

        ViewGroup container = activity.mainBinding.adContainer;
        // The ad view is the container's first child, and its own first child is the banner
        // checked below.
        assertSame(activity.adView, container.getChildAt(0));
        View banner = activity.adView.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(activity.adSize.a(activity), banner.getLayoutParams().height);

        controller.pause();
        assertTrue(activity.adView.q.i.paused);
        controller.resume();
        assertFalse(activity.adView.q.i.paused);
        controller.pause().stop().destroy();
        // Once destroyed, the ad view holds no children.
        assertEquals(0, activity.adView.getChildCount());
    }

    @Test
    public void rewardedShowGivesTheRewardToTheAppAndTheNextAdLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept so the test can show that a different ad has replaced it after the show.
        q5.b_2 first = activity.interstitialAd;
        assertNotNull(first);
        assertTrue(activity.mainViewModel.adLoaded.d());
        Item item = new Item();
        item.id = 7;

        activity.showInterstitial(item);
        // Idling runs the work the show posted before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().I(MessageDialogFragment.TAG));
        assertNotNull(activity.interstitialAd);
        // A different ad object is loaded right after the show.
        assertNotSame(first, activity.interstitialAd);
        assertTrue(activity.mainViewModel.adLoaded.d());
    }

    @Test
    public void failedRewardedShowLoadsTheNextAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        q5.b_2 first = activity.interstitialAd;
        // The activity is finished first so the show fails, and the next ad must still be loaded.
        activity.finish();
        activity.showInterstitial(new Item());
        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void failedRewardedLoadLeavesNothingToShow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.interstitialAd = null;
        activity.admobRewardedId = "";
        // With no ad held and this unit id the load fails, so nothing is kept and adLoaded turns
        // false.
        activity.loadInterstitial();
        assertNull(activity.interstitialAd);
        assertFalse(activity.mainViewModel.adLoaded.d());

        // With nothing loaded, the show adds no dialog.
        activity.showInterstitial(new Item());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().I(MessageDialogFragment.TAG));
    }

    @Test
    public void tenthActionShowsTheInterstitialLoadedByMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reset after the launch so the calls below count from zero.
        AdCounter.count = 0;
        j5.a_2 first = InterstitialAdManager.interstitialAd;
        assertEquals("interstitial-unit", first.adUnitId);
        // Nine calls leave the same ad in place; the tenth shows it and a new one replaces it.
        for (int i = 0; i < 9; i++) {
            InterstitialAdManager.showEveryTenth(activity);
        }
        assertSame(first, InterstitialAdManager.interstitialAd);
        InterstitialAdManager.showEveryTenth(activity);
        assertTrue(first.shown);
        assertNotSame(first, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void appOpenAdShowsAtTheStart() {
        // The test application is the AppOpenManager, and its openAd is read before any activity
        // starts.
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        AppOpenAd first = manager.openAd;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(first.shown);
        // After the show, the static showing flag is false again by the time setup returns, and a
        // new ad has taken the shown one's place.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(first, manager.openAd);
    }
}
