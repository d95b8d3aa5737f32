// Stand-in for Google Mobile Ads' AdSize (not served here): a banner size holding the width in dp
// that the adaptive factory is asked for.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
