/*
 * Sets up the ad SDK and banner, then fills a list from categories. A tap stores the row index in
 * SunkarTextActivity.category and either routes through InterstitialAds.AdShowQue or opens
 * SunkarTextActivity directly. Back goes to Start_First_Activity instead of the default.
 */
package com.ralsabex.englishbole.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.adapter.DayListAdapter;

/**
 * Lists the lesson categories. Row i opens SunkarTextActivity with LessonStore's category i.
 */
public class SunkarEnglishActivity extends AppCompatActivity {

    /**
     * In the order of LessonStore.lessonsOfCategory0 to lessonsOfCategory23.
     */
    public static String[] categories = {
            "1. Greetings (अभिवादन)", "2. Introductions (परिचय)", "3. At Home (घर पर)",
            "4. Family (परिवार)", "5. Food (भोजन)", "6. Shopping (खरीदारी)",
            "7. Travel (यात्रा)", "8. At School (स्कूल में)", "9. At the Office (दफ़्तर में)",
            "10. Health (स्वास्थ्य)", "11. Weather (मौसम)", "12. Time (समय)",
            "13. Directions (रास्ता)", "14. Phone Calls (फ़ोन पर बात)", "15. Friends (दोस्त)",
            "16. Requests (निवेदन)", "17. Feelings (भावनाएँ)", "18. Hobbies (शौक)",
            "19. Bank (बैंक)", "20. Restaurant (रेस्टोरेंट)", "21. Hotel (होटल)",
            "22. Doctor (डॉक्टर)", "23. Festivals (त्योहार)", "24. Good Habits (अच्छी आदतें)"};

    ConnectionDetector connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunkar_english);
        // The SDK is initialised before the test device is registered and the banner requested, so
        // both run on a ready SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registered before BannerAdd, so the banner request from this device already counts as a
        // test request.
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        connection = new ConnectionDetector(this);

        ImageView back = findViewById(R.id.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView listView = findViewById(R.id.category_list);
        listView.setAdapter(new DayListAdapter(this, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the branch, so the screen opened later by either path sees the
                // tapped row. Tapping "5. Food" stores 4, matching lessonsOfCategory4.
                SunkarTextActivity.category = position;
                // Online with AdLoadedFlag false goes through AdShowQue, which itself opens the
                // target directly if no ad is loaded. Offline skips the ad and also finishes this
                // screen, which the ad path leaves open.
                if (connection.isConnectingToInternet() && !InterstitialAds.AdLoadedFlag) {
                    InterstitialAds.AdShowQue(SunkarEnglishActivity.this, SunkarEnglishActivity.this, SunkarTextActivity.class, "Fail");
                } else {
                    startActivity(new Intent(SunkarEnglishActivity.this, SunkarTextActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished; Start_First_Activity is started on
        // top of it.
        startActivity(new Intent(this, Start_First_Activity.class));
    }
}
