// Stand-in for Google Mobile Ads' AdLoader (not served here): built with a unit id and a native-ad
// listener; loadAd never delivers an ad, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private AdLoader() {
    }

    /** Does nothing: no ad is ever delivered here. */
    public void loadAd(AdRequest request) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops the listener, which the library's AdLoader calls with each loaded native ad.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
