// Stand-in for Google Mobile Ads' AdView (an ad service, not served here): an empty banner frame
// that takes a size, a unit id and requests, and never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // No ad ever fills: nothing is shown.
    public void loadAd(AdRequest request) {
    }
}
