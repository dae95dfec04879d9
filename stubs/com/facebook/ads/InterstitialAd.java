/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The placement is ignored here; the SDK requests its ads by this placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        }, 50);
    }

    /** Never true: no ad is ever filled. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing, as no ad is loaded; answers as the real SDK does for an unloaded ad. */
    public boolean show() {
        return false;
    }
}
