/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** An empty view: no banner is ever shown in it. */
public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * placementId and adSize are ignored here; the SDK's view uses them to request and size its
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        }, 50);
    }
}
