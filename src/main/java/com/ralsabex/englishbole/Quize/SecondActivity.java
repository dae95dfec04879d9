/*
 * Displays one bundled HTML lesson, chosen by the category saved in AppPrefs, inside a zoomable
 * WebView under a matching header. The saved string is compared against a fixed list of titles.
 * Each match sets the header to that same title and loads one page from the app's www asset
 * folder. The back arrow closes the screen, while the system back key opens MainActivity instead.
 */
package com.ralsabex.englishbole.Quize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.AppPrefs;
import com.ralsabex.englishbole.R;

public class SecondActivity extends AppCompatActivity {

    WebView webView;
    public static boolean sessionFlag;
    AppPrefs appPrefs;
    TextView headerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));

        appPrefs = new AppPrefs(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        webView = findViewById(R.id.webView1);

        ImageView backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen and returns to whatever is beneath it in the back stack.
                finish();
            }
        });
        headerView = findViewById(R.id.ll_header);

        // Lets the reader zoom the lesson page with gestures and the built-in on-screen controls.
        webView.getSettings().setBuiltInZoomControls(true);

        // The saved category must match one of the titles below exactly, including spacing and
        // case; a value that matches none leaves the header as the layout set it and the WebView
        // empty.
        String check = appPrefs.getSelectedCategory();

        if (check.equals("अंग्रेजी सीखने के आसान उपाय")) {
            headerView.setText("अंग्रेजी सीखने के आसान उपाय");
            webView.loadUrl("file:///android_asset/www/tips.html");
        }

        if (check.equals("अभिवादन")) {
            headerView.setText("अभिवादन");
            webView.loadUrl("file:///android_asset/www/abhi.html");
        }

        if (check.equals("is/am/are का प्रयोग")) {
            headerView.setText("is/am/are का प्रयोग");
            webView.loadUrl("file:///android_asset/www/is.html");
        }

        if (check.equals("Has/ have या had का प्रयोग")) {
            headerView.setText("Has/ have या had का प्रयोग");
            webView.loadUrl("file:///android_asset/www/has.html");
        }

        if (check.equals("Please/Sorry का प्रयोग")) {
            headerView.setText("Please/Sorry का प्रयोग");
            webView.loadUrl("file:///android_asset/www/sorry.html");
        }

        if (check.equals("Tense(काल)")) {
            headerView.setText("Tense(काल)");
            webView.loadUrl("file:///android_asset/www/tense.html");
        }

        if (check.equals("present Tense")) {
            headerView.setText("present Tense");
            webView.loadUrl("file:///android_asset/www/present.html");
        }

        if (check.equals("Past Tense")) {
            headerView.setText("Past Tense");
            webView.loadUrl("file:///android_asset/www/past.html");
        }

        if (check.equals("Future Tense")) {
            headerView.setText("Future Tense");
            webView.loadUrl("file:///android_asset/www/future.html");
        }

        if (check.equals("सामान्य वस्तुयें")) {
            headerView.setText("सामान्य वस्तुयें");
            webView.loadUrl("file:///android_asset/www/voc.html");
        }

        if (check.equals("There का प्रयोग")) {
            headerView.setText("There का प्रयोग");
            webView.loadUrl("file:///android_asset/www/there.html");
        }

        if (check.equals("Let का प्रयोग")) {
            headerView.setText("Let का प्रयोग");
            webView.loadUrl("file:///android_asset/www/let.html");
        }

        if (check.equals("शरीर के अंग")) {
            headerView.setText("शरीर के अंग");
            webView.loadUrl("file:///android_asset/www/boyparts.html");
        }

        if (check.equals("दिन व महीनों के नाम")) {
            headerView.setText("दिन व महीनों के नाम");
            webView.loadUrl("file:///android_asset/www/time.html");
        }
    }

    /**
     * Does not call super, so the back key does not finish this screen; it opens MainActivity on
     * top of it, whereas the header arrow calls finish().
     */
    @Override
    public void onBackPressed() {
        Intent ii = new Intent(SecondActivity.this, MainActivity.class);
        startActivity(ii);
    }
}
