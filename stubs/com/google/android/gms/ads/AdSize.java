// Stand-in for Google Mobile Ads' AdSize (an ad service, not served here): a banner's width and height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 high here, whatever the width; the library works the height out from the
        // device.
        return new AdSize(width, 50);
    }
}
