package com.lanletec.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForegroundAndTheNextLoads() {
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        assertNotNull(manager.adUnitId);
        AppOpenAd first = manager.openAd;
        assertNotNull(first);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        assertTrue(first.shown);
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAd next = manager.openAd;
        assertNotNull(next);
        assertNotSame(first, next);

        // A second activity starting while the app is in the foreground shows nothing.
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(next, manager.openAd);
        assertFalse(next.shown);
        controller.pause().stop();
    }
}
