// Stand-in for Google Mobile Ads' AdRequest (not served here): an empty request object built by
// its Builder. No ad network is ever contacted with it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
