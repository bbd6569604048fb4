package app.binding;

import android.util.Log;

import com.huydev.readcomic.DetailsActivity;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;

public class DetailsAdListener extends b_2 {

    public final DetailsActivity activity;

    public DetailsAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    // Ad closed: request a new one.
    @Override
    public void a() {
        Log.d(activity.tag, "onAdClosed");
        activity.adView.b(new d_2.a().a());
    }

    @Override
    public void b(int i) {
        Log.d(activity.tag, "onAdFailedToLoad");
    }

    @Override
    public void d() {
        Log.d(activity.tag, "onAdLeftApplication");
    }

    @Override
    public void e() {
        Log.d(activity.tag, "mInterstitialAd onAdLoaded");
    }

    @Override
    public void f() {
        Log.d(activity.tag, "onAdOpened");
    }

    @Override
    public void p() {
        Log.d(activity.tag, "onAdClicked");
    }
}
