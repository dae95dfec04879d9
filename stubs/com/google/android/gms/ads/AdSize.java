/* Stand-in for Google Mobile Ads (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Holds no dimensions, unlike the SDK's banner size.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
