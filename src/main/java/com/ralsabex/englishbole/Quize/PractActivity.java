/*
 * Pages through a list of practice phrases with previous and next icons, showing each English
 * phrase with its Hindi counterpart and an "n/total" counter. The static position indexes both
 * string arrays at once. Alongside, it keeps one interstitial ad ready through a fallback chain. A
 * Facebook ad is loaded first; a failure moves to AdMob, an AdMob failure moves to StartApp, and a
 * StartApp failure or any dismissal starts over with Facebook. Each loader's callbacks set one of
 * three flags, and every tenth tap on either icon shows whichever flagged ad is loaded.
 */
package com.ralsabex.englishbole.Quize;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.Start_First_Activity;

public class PractActivity extends AppCompatActivity {
    TextView hindiText, englishText, counterText;
    ImageView previousIcon, nextIcon;
    // positon of phrases
    public static int position = 0;

    /**
     * Counts taps on both icons together across the whole visit, and is reset to 0 each time it
     * reaches 10.
     */
    int counter = 0;

    /**
     * When several flags are set, the tap handlers check Fbflag first, then Amflag, then
     * Startflag.
     */
    boolean Fbflag = false;
    boolean Amflag = false;
    boolean Startflag = false;

    private String[] englishPhrases;
    private String[] hindiPhrases;
    boolean adloaded = false;

    ConnectionDetector connection;

    private static com.facebook.ads.InterstitialAd interstitialAd;

    private static InterstitialAd interstitial;
    private StartAppAd startAppAd;

    /**
     * Because position is static, it would keep the last page from a previous visit; resetting it
     * here makes each new screen open at the first phrase.
     */
    public PractActivity() {
        position = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pract);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);


        BannerAd.BannerAdd(PractActivity.this, findViewById(R.id.adViewContainer));


        connection = new ConnectionDetector(PractActivity.this);
        // The ad chain starts only if a connection is detected at creation; offline, all three
        // flags stay false and the tenth tap shows nothing.
        if (connection.isConnectingToInternet()) {
            loadFBInterstitialAd();
        }
        FrameLayout adframe;
        ImageView adimage;
        adframe = findViewById(R.id.adbanner);
        adimage = findViewById(R.id.imageView);
        new SmallCommon(PractActivity.this, adframe, adimage);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        previousIcon = findViewById(R.id.pract_pre);
        nextIcon = findViewById(R.id.pract_nxt);
        hindiText = findViewById(R.id.tv_hindi1);
        englishText = findViewById(R.id.tv_eng1);
        counterText = findViewById(R.id.tvp_ginti);

        Resources res = getResources();
        englishPhrases = res.getStringArray(R.array.pract_eng);
        hindiPhrases = res.getStringArray(R.array.pract_hindi);

        previousIcon.setOnClickListener(new View.OnClickListener() {
            {
                // This initializer runs when the listener is built inside onCreate, so position is
                // 0 again before the first phrase is shown below.
                position = 0;
            }

            @Override
            public void onClick(View view) {
                counter++;
                // The counter is reset even when no ad flag is set, so the next ad waits another
                // ten taps instead of showing on the next one.
                if (counter == 10) {


                    if (Fbflag) {
                        interstitialAd.show();
                    } else if (Amflag) {
                        interstitial.show();
                    } else if (Startflag) {
                        StartAppShowAds();
                    }
                    counter = 0;
                }
                nextIcon.setVisibility(View.VISIBLE);
                // Going below 0 only hides this icon and leaves the text as it is. Example: at
                // phrase 1, previous makes position -1 and hides the icon; next then makes it 0
                // and shows phrase 1 again.
                position--;
                if (position < 0) {
                    previousIcon.setVisibility(View.INVISIBLE);
                } else {
                    // hindiPhrases is indexed with the same position as englishPhrases, so it must
                    // have at least as many entries.
                    hindiText.setText("" + hindiPhrases[position]);
                    englishText.setText("" + englishPhrases[position]);
                    counterText.setText((position + 1) + "/" + englishPhrases.length);
                }
            }
        });

        nextIcon.setOnClickListener(new View.OnClickListener() {
            {
                position = 0;
            }

            @Override
            public void onClick(View view) {
                counter++;
                if (counter == 10) {


                    if (Fbflag) {
                        interstitialAd.show();
                    } else if (Amflag) {
                        interstitial.show();
                    } else if (Startflag) {
                        StartAppShowAds();
                    }
                    counter = 0;
                }
                previousIcon.setVisibility(View.VISIBLE);
                position++;
                // Past the end, position equals englishPhrases.length and only the next icon is
                // hidden. Example: with 50 phrases, next on 50/50 leaves position 50, and previous
                // then shows 50/50 again.
                if (position > englishPhrases.length - 1) {
                    nextIcon.setVisibility(View.INVISIBLE);
                } else {
                    hindiText.setText("" + hindiPhrases[position]);
                    englishText.setText("" + englishPhrases[position]);
                    counterText.setText((position + 1) + "/" + englishPhrases.length);
                }
            }
        });


        // Position is 0 here, so the screen opens at "1/" followed by the array length.
        hindiText.setText("" + hindiPhrases[position]);
        englishText.setText("" + englishPhrases[position]);
        counterText.setText((position + 1) + "/" + englishPhrases.length);

    }

    @Override
    public void onBackPressed() {
        // Super is not called, so this screen stays on the back stack under the start screen.
        startActivity(new Intent(PractActivity.this, Start_First_Activity.class));
    }

    /**
     * Creates a new Facebook interstitial in the static field on every call; its listener drives
     * the rest of the fallback chain.
     */
    public void loadFBInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(this, AllKeyStore.BG_Intertitial_KEY);

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback


                Fbflag = false;
                adloaded = false;
                // Reloading after dismissal keeps an ad ready for the next tenth tap.
                loadFBInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Fbflag = false;
                adloaded = false;
                Log.e("FB", "Add Error");
                // A Facebook failure hands over to AdMob instead of retrying Facebook.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Fbflag = true;
                adloaded = true;
                Log.e("FB", "Add Loaded");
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

    public void displayAdMobInAd() {

        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AllKeyStore.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AllKeyStore.TestDeviceID)
                .build();

        try {
            interstitial.loadAd(adRequest);

            // Closing an AdMob ad returns to Facebook as the first choice, and a failed AdMob load
            // moves on to StartApp.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adloaded = false;
                    Amflag = false;
                    loadFBInterstitialAd();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adloaded = false;
                    Amflag = false;
                    StartAppLoadAds();
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adloaded = true;
                    Amflag = true;
                    Log.e("AM", "Add Loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Replaces startAppAd with a new instance. StartAppShowAds uses this field, and it runs only
     * when Startflag is set, which happens only in onReceiveAd here.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                adloaded = true;
                Startflag = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                adloaded = false;
                Startflag = false;
                // A StartApp failure restarts the chain at Facebook, so the loaders keep cycling
                // while none of them succeeds.
                loadFBInterstitialAd();
            }
        });
    }

    /**
     * Once the ad is hidden, the StartApp flags are cleared and loading starts over at Facebook;
     * the other callbacks only log.
     */
    private void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                adloaded = false;
                Startflag = false;
                loadFBInterstitialAd();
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
            }
        });
    }

}
