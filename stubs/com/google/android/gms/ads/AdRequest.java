// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no ad ever loads,
// every load reports failure, so the app's own no-ad path runs.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a request that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
