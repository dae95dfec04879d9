/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * The placement is ignored here, where the SDK requests ads for it.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        }, 50);
    }
}
