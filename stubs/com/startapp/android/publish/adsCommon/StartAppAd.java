/* Stand-in for the StartApp SDK (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after the call, as a network would. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /**
     * Does nothing; the SDK turns off its splash screen.
     */
    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onFailedToReceiveAd(this), 50);
    }

    /** No ad was received, so none is displayed. */
    public boolean showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.adNotDisplayed(this), 50);
        return false;
    }
}
