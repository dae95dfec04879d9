/* Stand-in for Google Mobile Ads (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener may be set after this call: it is read when the answer comes. */
    public void loadAd(AdRequest request) {
        // Skips the SDK's check that a unit id was set before loading.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }, 50);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Never true: no ad is ever filled. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing, as no ad is loaded. */
    public void show() {
    }
}
