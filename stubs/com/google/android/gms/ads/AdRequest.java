// Stand-in for Google Mobile Ads' AdRequest (the ad SDK is not served here): a request with no
// targeting.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Only build() here; the SDK's Builder also has targeting setters.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
