// Stand-in for Google Mobile Ads' AdView (not served here): a plain empty FrameLayout that keeps
// its unit id and size. loadAd never delivers an ad, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Does nothing: no ad is ever delivered here. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Empty here, while the Google Mobile Ads AdView resumes its paused ad processing on resume.
     */
    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
