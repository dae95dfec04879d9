/*
 * Shows a single lesson page in a WebView, loading the address that SubButtonActivity stored in
 * AppPrefs before starting this activity. onCreate sets up the banner ad, loads that address with
 * JavaScript enabled and wires the back icon. The system back key returns to a fresh
 * SubButtonActivity instead of simply closing.
 */
package com.ralsabex.englishbole.learnthirtydays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.AppPrefs;
import com.ralsabex.englishbole.R;

public class WebViewActivity extends AppCompatActivity {
    ImageView backButton;
    AppPrefs appPrefs;
    @Override
    public void onBackPressed() {
        // Back starts a new SubButtonActivity, which reads the selected day from AppPrefs again,
        // and closes this page.
        startActivity(new Intent(WebViewActivity.this, SubButtonActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        RelativeLayout relativeLayout = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(WebViewActivity.this,relativeLayout);
        appPrefs=new AppPrefs(WebViewActivity.this);


        WebView webView = findViewById(R.id.webView);
        // getFileName supplies the address handed straight to loadUrl, so the value stored by
        // SubButtonActivity must be something the WebView can load, such as a full http, https or
        // file URL.
        webView.loadUrl(appPrefs.getFileName());
        //enable js in webview
        webView.getSettings().setJavaScriptEnabled(true);

        // The back icon and the system back key behave differently: the icon returns to whatever
        // activity is below in the task.
        backButton=findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only finishes this activity. The system back key also opens
                // SubButtonActivity.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
