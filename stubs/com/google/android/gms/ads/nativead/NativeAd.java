// Stand-in for Google Mobile Ads' NativeAd (not served here): only the type and its loaded
// listener. No instance is ever made, since no ad is ever delivered here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
