/* Stand-in for Google Mobile Ads (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignores the id, which the SDK uses to get test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
