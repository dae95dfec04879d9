/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    /** An empty view for a loaded native ad (none is ever loaded). */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
