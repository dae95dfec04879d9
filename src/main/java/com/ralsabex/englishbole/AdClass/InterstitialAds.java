/*
 * Keeps a single static interstitial and the one navigation waiting behind it. AdRequestQue
 * creates and loads the ad, and requests a new one after every dismissal. AdShowQue either shows a
 * loaded ad and parks the caller and target in the pending fields, or starts the target at once.
 * The dismiss listener uses up the pending pair, so the ad is always shown before the target
 * opens.
 */
package com.ralsabex.englishbole.AdClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;

/**
 * The shared interstitial: the splash loads it once online, and every guarded navigation goes
 * through AdShowQue, which shows it when it is ready and opens the target screen afterwards.
 */
public class InterstitialAds {

    /**
     * While false, screens hand their navigation to AdShowQue. Screens open their target directly
     * only when it is true.
     */
    public static boolean AdLoadedFlag = false;

    private static InterstitialAd interstitialAd;
    /**
     * Set together with pendingTarget only when an ad is shown, and cleared once the dismissal has
     * opened the target.
     */
    private static Activity pendingActivity;
    private static Class pendingTarget;

    /**
     * Loads the interstitial, and loads the next one after each is dismissed.
     */
    public static void AdRequestQue(final Context context) {
        interstitialAd = new InterstitialAd(context, AllKeyStore.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The screen waiting behind the ad opens now.
                if (pendingActivity != null) {
                    pendingActivity.startActivity(new Intent(pendingActivity, pendingTarget));
                    pendingActivity = null;
                }
                // Requests the next ad with the same context, so the following AdShowQue can find
                // a loaded one.
                AdRequestQue(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only logged; no new request is made here, so a new ad waits for a later
                // AdRequestQue call.
                Log.e("FB", "Interstitial Error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Interstitial Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial when one is ready and opens target when it closes; with none ready,
     * opens target at once. from names the caller's state in the log.
     */
    public static void AdShowQue(Context context, Activity activity, Class target, String from) {
        // Null until AdRequestQue first runs; that case and an ad still loading both take the
        // direct branch.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            pendingActivity = activity;
            pendingTarget = target;
            interstitialAd.show();
        } else {
            Log.e("AdShowQue", from + " no interstitial ready, opening " + target.getSimpleName());
            activity.startActivity(new Intent(context, target));
        }
    }
}
