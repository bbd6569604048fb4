/*
 * Holds one app-wide interstitial ad, created and asked to load when the application starts, with
 * the first entry of AppUtils.AD_UNIT_IDS as its unit. showAdIfDue shows it only when two things
 * hold: the ComicStory preference enableAds is true (true when unset) and the ad has finished
 * loading.
 */
package com.huydev.readcomic;

import android.app.Application;

import app.comic.scrape.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyApp extends Application {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppUtils.AD_UNIT_IDS[0]);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Called before a category fills and before a comic or chapter opens.
    public void showAdIfDue() {
        boolean enableAds = getSharedPreferences("ComicStory", MODE_PRIVATE).getBoolean("enableAds", true);
        if (enableAds && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
