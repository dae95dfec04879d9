/* Stand-in for the StartApp SDK (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after the call, as a network would. */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
