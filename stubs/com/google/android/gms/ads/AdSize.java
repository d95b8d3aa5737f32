// Stand-in for Google Mobile Ads' AdSize (not served here): the banner size the adaptive factory
// gives. No banner is ever shown here, so it holds no dimensions.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /**
     * Ignores width, from which the library's factory derives the banner's adaptive height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
