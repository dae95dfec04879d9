/*
 * Shows one lesson entry, a title and a body, and reads the body aloud when the speaker icon is
 * tapped. The entry comes from static fields in LessonStore that an earlier screen sets, not from
 * the intent. Each tap animates the icon and builds a fresh TextToSpeech engine. That engine's
 * init callback applies the static language field and speaks the current body text. Each engine is
 * shut down before the next one is made, and again when the activity is destroyed.
 */
package com.ralsabex.englishbole.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.dataFile.LessonItem;
import com.ralsabex.englishbole.dataFile.LessonStore;

import java.util.ArrayList;
import java.util.Locale;

public class FinalActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {


    /**
     * Taken from the "pos" extra, falling back to 0 when the extra is absent.
     */
    int position = 0;
    ArrayList<LessonItem> items;
    public static boolean speaking = false;
    LessonItem item;

    int ttsReady = 0;
    TextView titleText, bodyText;
    private TextToSpeech tts;
    ImageView speakerIcon;
    /**
     * Static, so a value set from another screen applies to the next engine built here; the
     * default "en" gives a plain English locale with no country.
     */
    public static String language = "en";

    /**
     * Reads the text from the view at speaking time, so it speaks exactly what is displayed;
     * QUEUE_FLUSH drops anything still queued on this engine.
     */
    private void speakText() {
        String text = bodyText.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * A new engine is built on each call, after the previous one is shut down. Speaking happens
     * only in its init callback, after a successful init and only if the language is available.
     */
    protected void initTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(new Locale(language));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getApplicationContext(),
                                "This Language is not supported", Toast.LENGTH_SHORT).show();     // Will come here if your device doesn't have the language installed on phone or is not supported by Google TTS
                    } else {
                        speakText();

                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_final);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));

        FrameLayout frameLayout = findViewById(R.id.adbanner);
        ImageView imageView = findViewById(R.id.imageView);
        new SmallCommon(this, frameLayout, imageView);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // LessonStore.selectedItem must be set before this screen starts, since its title and body
        // are read straight away below.
        item = LessonStore.selectedItem;
        items = LessonStore.currentList;

        position = getIntent().getIntExtra("pos", 0);

        titleText = findViewById(R.id.tv1);
        titleText.setText(item.getTitle());
        bodyText = findViewById(R.id.tv2);
        bodyText.setText(item.getBody());
        speakerIcon = findViewById(R.id.speaker);

        speakerIcon.setOnClickListener(this);
    }

    /**
     * Sets ttsReady to 1 only when init succeeds and US English is usable; each failure case shows
     * a toast naming what went wrong.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "This Language is not supported", Toast.LENGTH_SHORT).show();
            } else {
                ttsReady = 1;
            }
        } else {
            Toast.makeText(this, "Initilization Failed!", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        // The engine is rebuilt on every tap, so speech starts only after the new engine's
        // asynchronous init completes, not at the moment of the tap.
        initTts();
    }

    @Override
    protected void onDestroy() {
        // Releases the engine's binding to the speech service; tts stays null if the speaker was
        // never tapped, hence the check.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Without super, the back key opens SunkarTextActivity over this screen instead of finishing
     * it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, SunkarTextActivity.class);
        startActivity(i);
    }
}
