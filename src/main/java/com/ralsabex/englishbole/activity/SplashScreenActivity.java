/*
 * Splash screen that tries to show one full-screen ad before moving on to SkipcutActivity. When
 * online, it falls through three ad networks in order: Facebook, then AdMob, then StartApp. Each
 * network is tried only after the previous one reports a load failure. When offline, it goes
 * straight on. The listeners reach callHome when a shown ad is closed or when StartApp fails too.
 * The AdMob ad lives in a static field, so onDestroy clears it.
 */
package com.ralsabex.englishbole.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.ExitSkip.SkipcutActivity;
import com.ralsabex.englishbole.R;

public class SplashScreenActivity extends AppCompatActivity {

    private static int time_out = 3000;
    private Context context;
    ConnectionDetector cd;
    com.facebook.ads.InterstitialAd interstitialAd;
    private static InterstitialAd interstitial;
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // StartApp is initialised first and its own splash ad is turned off, so it does not show a
        // second splash over this one.
        StartAppSDK.init(this, AllKeyStore.StartAppkey, true);
        StartAppAd.disableSplash();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        cd = new ConnectionDetector(this);

        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        ProgressBar progressBar = findViewById(R.id.Progress_status_text);
        progressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(displayWidth * 8 / 100, displayWidth * 8 / 100);

        try {
            cd = new ConnectionDetector(this);
            // The ad chain runs only with a connection; offline there is nothing to load, so
            // callHome is scheduled at once.
            if (cd.isConnectingToInternet()) {
                // Called before the Facebook load starts; whatever it prepares is handled inside
                // InterstitialAds.
                InterstitialAds.AdRequestQue(this);
                loadInterstitialAd();
            } else {
                callHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts the switch to SkipcutActivity 100 ms later on the main thread, then finishes the
     * splash so the back key cannot return to it. Several ad callbacks lead here, one per path
     * through the chain.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this.getApplicationContext(), SkipcutActivity.class);
                startActivity(intent);
                finish();
            }
        }, 100);
    }


    /**
     * First link in the chain: a Facebook interstitial that is shown as soon as it loads. A load
     * error hands over to AdMob, and dismissing the ad moves on to the home screen.
     */
    public void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(SplashScreenActivity.this, AllKeyStore.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", adError.getErrorMessage() + "");
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }


    /**
     * Second link in the chain: an AdMob interstitial that is shown on load through
     * displayInterstitial. A failed load hands over to StartApp, and closing the ad navigates
     * home.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AllKeyStore.AM_INTERTITIAL);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                StartAppLoadAds();
                Log.e("AM", "Add Error");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
                displayInterstitial();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The static ad holds this activity as its context.
        interstitial = null;
        super.onDestroy();
    }

    // Invoke displayInterstitial() when you are ready to display an
    // interstitial.
    public static void displayInterstitial() {

        // Any exception is swallowed here, including the null field left after onDestroy, so a
        // late call shows nothing instead of crashing.
        try {
            // Shows the ad only once it has fully loaded; an unloaded ad is skipped silently.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Last link in the chain: StartApp shows its ad as soon as one is received, and if none
     * arrives, navigation goes straight home.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppShowAds();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                callHome();
            }
        });
    }

    /**
     * Hiding the ad, or failing to display it, navigates home. The displayed and clicked callbacks
     * just log.
     */
    private void StartAppShowAds() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                callHome();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                callHome();
            }
        });
    }


}
