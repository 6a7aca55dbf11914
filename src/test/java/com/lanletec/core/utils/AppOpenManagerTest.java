/*
 * Checks that the application, an AppOpenManager, shows its preloaded app-open ad only when the
 * app comes back to the foreground, not when a second activity opens while the app is already in
 * front, and that showing it loads a replacement.
 */
package com.lanletec.core.utils;

import static org.junit.Assert.assertFalse;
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
    public void onlyComingBackToTheForegroundShowsTheNextAd() {
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        AppOpenAd next = manager.openAd;

        // A second activity starting while the app is in the foreground shows nothing.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(next, manager.openAd);
        assertFalse(next.shown);

        first.pause().stop();
        second.pause().stop();
        // With both activities stopped the app is in the background; starting one again brings it
        // back, so the ad held before is shown and openAd now refers to a new one.
        second.start();
        assertTrue(next.shown);
        assertNotSame(next, manager.openAd);
    }
}
