/*
 * Each construction requests one Facebook native ad for a slot. All the work happens in the
 * listener, so the object itself need not be kept. On load the placeholder is hidden and the
 * rendered ad view is added; on error nothing changes and the placeholder stays.
 */
package com.ralsabex.englishbole.AdClass;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;

/**
 * A native ad slot: the placeholder image stays in view until an ad loads, which then takes its
 * place in the container.
 */
public class SmallCommon {

    public SmallCommon(final Activity activity, final FrameLayout container, final ImageView placeholder) {
        final NativeAd nativeAd = new NativeAd(activity, AllKeyStore.BG_Native_KEY);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Native Error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                placeholder.setVisibility(View.GONE);
                // render builds the ad's view from the SDK's standard template; addView appends
                // without clearing, so any earlier children of the container remain.
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
