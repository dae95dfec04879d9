/*
 * Shows the main menu, whose five image buttons each open a different learning or quiz screen.
 * onCreate starts the Facebook SDK and event logging, loads the native and banner ads, then binds
 * each button. Every button uses the same rule: when online and InterstitialAds.AdLoadedFlag is
 * false, the target class goes to InterstitialAds.AdShowQue; otherwise the target activity starts
 * directly and this one finishes. A back press starts StartActivity instead of closing this
 * screen.
 */
package com.ralsabex.englishbole.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.BigNativeAddWithAnimation;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.Quize.MainActivity;
import com.ralsabex.englishbole.Quize.MnActivity;
import com.ralsabex.englishbole.Quize.PractActivity;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.learnthirtydays.MainButtonActivity;

public class Start_First_Activity extends Activity {
    /**
     * Created in onCreate before any listener is bound, so every click handler can call it.
     */
    ConnectionDetector connection;
    ImageView englishListenView, englishLearnView, englishPracticeView, quizView, newEnglishLearnView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // SDK initialisation comes before activateApp and the ad calls, which depend on it.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        connection = new ConnectionDetector(Start_First_Activity.this);
        // The container ids must exist in activity_main_menu, or the ad code receives null.
        BigNativeAddWithAnimation.NativeBannerAdd(this, findViewById(R.id.BannerContainer),findViewById(R.id.imgFreeApp));
        BannerAd.BannerAdd(Start_First_Activity.this, findViewById(R.id.adViewContainer));
        // These views are looked up after the ad calls and before any listener is bound; a missing
        // id would make the matching setOnClickListener call fail with a NullPointerException.
        englishListenView = findViewById(R.id.englishlisten);
        englishLearnView = findViewById(R.id.englishlearn);
        englishPracticeView = findViewById(R.id.engpractbtn);
        quizView = findViewById(R.id.quizbtn);
        newEnglishLearnView = findViewById(R.id.newenglishlearn);


        englishListenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Online with the flag false goes through AdShowQue; offline, or with the flag
                // true, the target opens at once.
                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        // This branch neither starts an activity nor finishes this one; both are
                        // left to AdShowQue. This activity is passed as both arguments.
                        InterstitialAds.AdShowQue(Start_First_Activity.this,Start_First_Activity.this, SunkarEnglishActivity.class, "Fail");

                    } else {
                        startActivity(new Intent(Start_First_Activity.this, SunkarEnglishActivity.class));
                        // Finishing removes the menu, so back from the target screen does not
                        // return to it.
                        finish();
                    }
                } else {
                    startActivity(new Intent(Start_First_Activity.this, SunkarEnglishActivity.class));
                    finish();
                }

            }
        });

        englishLearnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        InterstitialAds.AdShowQue(Start_First_Activity.this,Start_First_Activity.this, MainActivity.class, "Fail");

                    } else {
                        startActivity(new Intent(Start_First_Activity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(Start_First_Activity.this, MainActivity.class));
                    finish();
                }
            }
        });

        englishPracticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        // The same rule as the other buttons, here leading to PractActivity.
                        InterstitialAds.AdShowQue(Start_First_Activity.this, Start_First_Activity.this, PractActivity.class, "Fail");

                    } else {
                        startActivity(new Intent(Start_First_Activity.this, PractActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(Start_First_Activity.this, PractActivity.class));
                    finish();
                }
            }
        });

        quizView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        // The same rule, here leading to MnActivity.
                        InterstitialAds.AdShowQue(Start_First_Activity.this,Start_First_Activity.this, MnActivity.class, "Fail");

                    } else {
                        startActivity(new Intent(Start_First_Activity.this, MnActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(Start_First_Activity.this, MnActivity.class));
                    finish();
                }
            }
        });

        newEnglishLearnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        // The same rule, here leading to MainButtonActivity.
                        InterstitialAds.AdShowQue(Start_First_Activity.this, Start_First_Activity.this, MainButtonActivity.class, "Fail");

                    } else {
                        startActivity(new Intent(Start_First_Activity.this, MainButtonActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(Start_First_Activity.this, MainButtonActivity.class));
                    finish();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called and this activity does not finish, so it stays in the
        // back stack below a new StartActivity.
        startActivity(new Intent(Start_First_Activity.this, StartActivity.class));
    }

}
