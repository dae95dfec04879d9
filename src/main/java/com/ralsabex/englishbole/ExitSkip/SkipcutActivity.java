/*
 * Shows a skip screen with a shuffled three-column grid of other apps, each opening its Play Store
 * page, alongside banner and native ads. onCreate fills the static allApps list through list_data
 * before it builds the adapter. The adapter holds that same list, so the grid and the icon click
 * handler both index the shuffled order. The banner is requested only when ConnectionDetector
 * reports a connection, and its nested listeners fall back from a Facebook banner to AdMob to
 * StartApp, all sharing adViewContainer. The skip button leads on to StartActivity, Flag records
 * the latest native ad outcome, and the static activity and nativeAd fields are cleared in
 * onDestroy.
 */
package com.ralsabex.englishbole.ExitSkip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.ExitScreenadapter.ComanAllApp;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.StartActivity;

import java.util.ArrayList;
import java.util.Collections;

public class SkipcutActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    ConnectionDetector connection;
    RelativeLayout adViewContainer;
    /**
     * Static reference to the running screen. It is set in onCreate and cleared in onDestroy, so
     * other classes can reach it while this screen exists.
     */
    public static AppCompatActivity activity;
    public static NativeAd nativeAd;
    RecyclerView mGridview;
    /**
     * Shared across instances: list_data clears and refills it on each onCreate, so a new instance
     * reshuffles the same 15 entries instead of appending duplicates.
     */
    public static ArrayList<ComanAllApp> allApps = new ArrayList<ComanAllApp>();
    ImageView  imageView;
    FrameLayout BannerContainer;


    /**
     * Outcome of the latest native ad request: 1 after onError and 0 after onAdLoaded. It starts
     * at 0, so it also reads 0 before any reply arrives.
     */
    public static int Flag = 0;


    AppItemAdapter mAppAdapter;
    com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        // The Facebook SDK setup and the test device registration come before any Facebook ad
        // object below is created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        connection = new ConnectionDetector(this);
        activity = this;
        // Findcontrol must run before SmallCommon is built, because it fills imageView and
        // BannerContainer, which are passed to SmallCommon.
        Findcontrol();
        mGridview = findViewById(R.id.grid);
        // list_data runs before the adapter is created, so the first layout already sees all 15
        // shuffled entries.
        list_data();
        // Three columns, so the 15 apps fill five full rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mGridview.setLayoutManager(manager);
        mAppAdapter = new AppItemAdapter(allApps, this);
        mGridview.setAdapter(mAppAdapter);
        // Offline, no banner request is made and adViewContainer stays unset. The small ad and the
        // native ad below are requested either way.
        if (connection.isConnectingToInternet()) {
            loadBannerAd();
        }
        new  SmallCommon(this, BannerContainer, imageView);
        ExitCustomNativeAdd();
    }

    /**
     * Opens the Play Store web URL for the package with ACTION_VIEW, and Android lets any matching
     * handler, such as the store app or a browser, take it. With no handler installed,
     * startActivity throws ActivityNotFoundException.
     */
    private void getApp(String appPackageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    /**
     * Wires the skip button to this activity's onClick and caches the two views that SmallCommon
     * needs.
     */
    public void Findcontrol(){
        ImageView skip =  findViewById(R.id.btn_skip);
        imageView =  findViewById(R.id.imageView);
        BannerContainer =  findViewById(R.id.adbanner);
        skip.setOnClickListener(this);
    }


    /**
     * The container is looked up here, so it is only set once this method runs. Both the Facebook
     * and AdMob callbacks add their views to it.
     */
    private void loadBannerAd() {
        adViewContainer = findViewById(R.id.adViewContainer);
        // Instantiate an AdView object.
        adView = new AdView(this, AllKeyStore.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
        // Set an AdListener so we can be notified of success or failure.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Facebook error, including no fill, moves on to the AdMob request.
                displayAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The view is attached only once it has loaded, so the container stays empty while
                // the request is pending.
                adViewContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        adView.loadAd();
    }


    private void displayAdmobBanner() {

        // Fallback to an AdMob banner, then to a StartApp banner if that fails too.
        mAdView = new com.google.android.gms.ads.AdView(this);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(AllKeyStore.AM_BANNER_ON_HOME);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps a single banner in the container.
                adViewContainer.removeAllViews();
                adViewContainer.addView(mAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adViewContainer.removeAllViews();
                // The StartApp banner is added without any further check; it is the last step of
                // the chain.
                Banner startAppBanner = new Banner(SkipcutActivity.this);
                adViewContainer.addView(startAppBanner);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });


    }



    @Override
    public void onClick(View v) {
        // Only the skip button is wired to this listener, and the id check keeps any other view
        // from triggering navigation.
        if (v.getId() == R.id.btn_skip) {
            if (connection.isConnectingToInternet()) {
                // When InterstitialAds.AdLoadedFlag is false, navigation is handed to
                // InterstitialAds.AdShowQue with StartActivity as the target and the tag "Fail".
                // When it is true, StartActivity opens at once and this screen finishes. Offline,
                // the ad path is skipped entirely.
                if (!InterstitialAds.AdLoadedFlag) {
                    InterstitialAds.AdShowQue(SkipcutActivity.this, SkipcutActivity.this, StartActivity.class, "Fail");
                } else {
                    startActivity(new Intent(SkipcutActivity.this, StartActivity.class));
                    finish();
                }
            }else {
                startActivity(new Intent(SkipcutActivity.this, StartActivity.class));
                finish();
            }
        }
    }




    @Override
    public void onBackPressed() {
        // Back only closes this screen; it does not open StartActivity as skip does.
        finish();

    }

    @Override
    protected void onDestroy() {
        // The statics would otherwise keep this finished screen and its ad listener.
        activity = null;
        nativeAd = null;
        super.onDestroy();
    }

    public void ExitCustomNativeAdd() {
        // The new native ad replaces the static reference. Its listener only logs and updates
        // Flag, and nothing here inflates or shows the ad.
        nativeAd = new NativeAd(SkipcutActivity.this, AllKeyStore.BG_Native_KEY);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Error ", "Error");
                Flag = 1;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("Adloaded ", "Adload");
                Flag = 0;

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
    /**
     * Adapter over the list passed in. The activity passes allApps, so the adapter and the click
     * handler in onBindViewHolder read the same object.
     */
    public class AppItemAdapter extends RecyclerView.Adapter<AppItemAdapter.MyViewHolder> {
        ArrayList<ComanAllApp> apps;
        int counter = 0;
        Context mContext;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView mAppicon;
            TextView mAppname;

            public MyViewHolder(View itemView) {
                super(itemView);
                mAppicon = itemView.findViewById(R.id.appicon);
                mAppname = itemView.findViewById(R.id.appname);

            }
        }

        public AppItemAdapter(ArrayList<ComanAllApp> allapplist, Context mContext) {
            this.apps = allapplist;
            this.mContext = mContext;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Each bind attaches a freshly loaded left-right animation to the name view.
            Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.leftright);
            holder.mAppname.setAnimation(myAnim);
            // Marquee scrolling needs single-line text and a selected view; setSelected(true)
            // starts it without the view needing focus.
            holder.mAppname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.mAppname.setSingleLine(true);
            holder.mAppname.setSelected(true);

            // getLogo holds a drawable resource id such as R.drawable.ad1.
            holder.mAppicon.setImageResource(apps.get(position).getLogo());

            holder.mAppname.setText(apps.get(position).getAppName());

            // Only the icon is clickable; tapping the name does nothing.
            holder.mAppicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads allApps rather than apps. Both point to the same list, so the
                    // bound position matches.
                    getApp(allApps.get(position).getPackageName());
                    Log.e("pack", "onTouch: " + allApps.get(position).getPackageName());
                }
            });

        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    /**
     * Clearing before adding keeps exactly 15 entries, however many times onCreate runs.
     */
    public void list_data() {
        allApps.clear();
        allApps.add(new ComanAllApp("KYC Mobile","com.ralsabex.kycmobile",R.drawable.ad1));
        allApps.add(new ComanAllApp("All Sim USSD","com.ralsabex.allsimussd",R.drawable.ad2));
        allApps.add(new ComanAllApp("Voter ID Online Services","com.ralsabex.voterid",R.drawable.ad3));
        allApps.add(new ComanAllApp("My Photo Phone Dialer","com.ralsabex.myphotophone",R.drawable.ad4));
        allApps.add(new ComanAllApp("OTG USB Driver For Android","com.ralsabex.otgusb",R.drawable.ad5));
        allApps.add(new ComanAllApp("Document Scanner : Camera Scanner","com.ralsabex.documentscanner",R.drawable.ad6));
        allApps.add(new ComanAllApp("All Village Map","com.ralsabex.allvillagemap",R.drawable.ad7));
        allApps.add(new ComanAllApp("Examplesoft -  DSLR Camera - Blur Effect","com.ralsabex.dslrcamera",R.drawable.ad8));
        allApps.add(new ComanAllApp("Electro Drum Pads","com.ralsabex.electrodrum",R.drawable.ad9));
        allApps.add(new ComanAllApp("Atal Ayushman Uttarakhand Yojana","com.ralsabex.atalayushman",R.drawable.ad10));
        allApps.add(new ComanAllApp("GPS Route Maps & Navigation, Driving Directions","com.ralsabex.gpsroutemap",R.drawable.ad11));
        allApps.add(new ComanAllApp("All FM Radio Stations : World Radio FM ","com.ralsabex.allfmradiostation",R.drawable.ad12));
        allApps.add(new ComanAllApp("Indian Railway Train Status","com.ralsabex.indianrailway",R.drawable.ad13));
        allApps.add(new ComanAllApp("True Caller Name & Location","com.ralsabex.truecaller",R.drawable.ad14));
        allApps.add(new ComanAllApp("Set Caller Tune – New Ringtone 2019","com.ralsabex.setcallertune",R.drawable.ad15));


        // The list is shuffled in place each time it is built, so the grid order changes on every
        // visit and adapter positions refer to this shuffled order.
        Collections.shuffle(allApps);
    }

}
