/*
 * Logs each ad lifecycle event for a DetailsActivity under that activity's tag. The only callback
 * with an effect is onAdClosed, which starts loading a fresh interstitial through the activity's
 * interstitialAd field.
 */
package app.binding;

import android.util.Log;

import com.huydev.readcomic.DetailsActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class DetailsAdListener extends AdListener {

    /**
     * Source of the log tag and of the interstitialAd reloaded on close. That field must be set
     * before an ad can be closed, or onAdClosed fails.
     */
    public final DetailsActivity activity;

    public DetailsAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    // Ad closed: request a new one.
    @Override
    public void onAdClosed() {
        Log.d(activity.tag, "onAdClosed");
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(activity.tag, "onAdFailedToLoad");
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(activity.tag, "onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        Log.d(activity.tag, "mInterstitialAd onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        Log.d(activity.tag, "onAdOpened");
    }

    @Override
    public void onAdClicked() {
        Log.d(activity.tag, "onAdClicked");
    }
}
