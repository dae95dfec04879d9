/*
 * Creates one Facebook banner per call and loads it in the background. Only the listener changes
 * the container: it swaps in the banner on load and leaves the container untouched on error.
 */
package com.ralsabex.englishbole.AdClass;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;

/**
 * The banner at the foot of each screen: the ad view joins the container only once an ad loads.
 */
public class BannerAd {

    public static void BannerAdd(Activity activity, final RelativeLayout container) {
        // A new AdView is made on every call, always on the home banner placement and 50 dp tall,
        // whichever screen asks.
        final AdView adView = new AdView(activity, AllKeyStore.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Banner Error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears whatever the container held first, so it ends with exactly one child,
                // this banner.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView.loadAd();
    }
}
