/*
 * Lists the quiz categories from a string array in a grid. On a tap, it stores the chosen label in
 * AppPrefs and moves to SecondActivity, going through the interstitial ad helper when online.
 * Banner and small ads are set up first, and the window is switched to full screen.
 */
package com.ralsabex.englishbole.Quize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.AppPrefs;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.Start_First_Activity;

public class MainActivity extends AppCompatActivity {
    String selectedCategory;
    ConnectionDetector connection;
    AppPrefs appPrefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mains_activity);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        connection = new ConnectionDetector(this);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        appPrefs = new AppPrefs(this);
        FrameLayout BannerContainer =  findViewById(R.id.adbanner);
        ImageView imageView =  findViewById(R.id.imageView);
        new SmallCommon(this, BannerContainer, imageView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GridView listView = findViewById(R.id.listall);
        // Each row inflates single_row, with the category text placed in its label view.
        listView.setAdapter(new ArrayAdapter(this, R.layout.single_row, R.id.label, getResources().getStringArray(R.array.catagary)));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row view itself is cast to TextView, so single_row's root must be
                // the TextView with id label.
                selectedCategory = ((TextView) view).getText().toString();
                if (connection.isConnectingToInternet()){
                    // A false AdLoadedFlag hands the move to AdShowQue with an empty tag. A true
                    // flag, or no connection, opens SecondActivity directly and finishes this
                    // screen.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(MainActivity.this, MainActivity.this, SecondActivity.class, "");
                    } else {

                        startActivity(new Intent(MainActivity.this, SecondActivity.class));
                        finish();
                    }
                }else {
                    startActivity(new Intent(MainActivity.this, SecondActivity.class));
                    finish();
                }
                // Saved in every branch, after the navigation call, so the next screen can read
                // the category from AppPrefs.
                appPrefs.setSelectedCategory(selectedCategory);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back opens Start_First_Activity without calling super or finish, so this screen stays in
        // the task beneath it.
        startActivity(new Intent(MainActivity.this, Start_First_Activity.class));
    }
}
