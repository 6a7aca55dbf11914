/*
 * Runs as the Application. On creation it reads the ad unit id from manifest metadata, registers
 * itself for activity lifecycle callbacks and starts loading one app-open ad. It counts started
 * activities. When that count rises from zero and no ad is showing, it shows the loaded ad, or,
 * lacking one, starts a load for next time. isLoadingAd and openAd together keep at most one load
 * in flight.
 */
package com.lanletec.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import galranex.AppOpenListener;

/**
 * The application: keeps one app-open ad loaded (unit from the manifest's admob_app_open_id) and
 * shows it when the app comes to the foreground, that is when its first activity starts.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;
    public AppOpenAd openAd;
    public String adUnitId;
    public boolean isLoadingAd;
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            adUnitId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("admob_app_open_id");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // Returns early while a load runs or an ad is held, so repeated calls never stack
        // requests.
        if (isLoadingAd || openAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(this, adUnitId, new b5.e_2(new b5.e_2.a_2()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                openAd = ad;
            }

            @Override
            public void onAdFailedToLoad(b5.k_2 loadAdError) {
                // Both callbacks clear the flag, so after a failure the next start from zero can
                // try again.
                isLoadingAd = false;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count before this start: 0 to 1 shows the ad, 1 to 2
        // doesn't. The count goes up even when nothing is shown.
        if (startedActivities++ == 0 && !isShowingAd) {
            if (openAd != null) {
                // A new AppOpenListener wrapping this application is attached before every show.
                openAd.setFullScreenContentCallback(new AppOpenListener(this));
                openAd.show(activity);
            } else {
                loadAd();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with onActivityStarted: the count returns to zero only after every started
        // activity stops, so the next start counts as a return to the foreground.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
