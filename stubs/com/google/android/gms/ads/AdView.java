/* Stand-in for Google Mobile Ads (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** An empty view: no banner is ever shown in it. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK keeps the size for the next load.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener may be set after this call: it is read when the answer comes. */
    public void loadAd(AdRequest request) {
        // Skips the SDK's check that size and unit id were set before loading.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }, 50);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
