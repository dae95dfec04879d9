/*
 * Shows one question-and-answer pair at a time from a topic chosen by the caller, with previous
 * and next buttons, a position counter and a share action. onCreate picks two parallel string
 * arrays from resources by the "topic3" intent extra, then displays the entry at the static
 * currentIndex. currentIndex is reset to 0 when the activity is constructed and again when each
 * navigation listener is built, so every new screen opens at the first entry. The buttons then
 * move it by one, within 0 to length minus one. Ads are set up through BannerAd and SmallCommon
 * before any content.
 */
package com.ralsabex.englishbole.Quize;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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
import com.ralsabex.englishbole.dataFile.AppConstants;

public class AnsActivity extends AppCompatActivity {
    ImageView backButton,nextButton,previousButton,shareButton;
    /**
     * Static, so every instance shares it, and the share handler reads it too. Each read indexes
     * both arrays.
     */
    public static int currentIndex;
    TextView answerText,questionText,counterText;
    /**
     * Filled in onCreate from the topic. answers.length is the bound used for both arrays, so
     * questions must have at least as many entries as answers.
     */
    private String[] answers;
    private String[] questions;

    public AnsActivity() {
        currentIndex = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ans);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        FrameLayout BannerContainer =  findViewById(R.id.adbanner);
        ImageView imageView =  findViewById(R.id.imageView);
        new SmallCommon(this, BannerContainer, imageView);
        backButton=findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must pass "topic3" with one of the seven values checked below, so that both
        // arrays are set before the last lines of onCreate read them.
        String topic= getIntent().getExtras().getString("topic3");
        Resources res = getResources();
        if(topic.equals("article")){
            this.questions= res.getStringArray(R.array.aricles_qns);
            this.answers = res.getStringArray(R.array.articles_ans);
        }
        if(topic.equals("tense")){
            this.questions= res.getStringArray(R.array.tense_qns);
            this.answers = res.getStringArray(R.array.tense_ans);
        }
        if(topic.equals("prepositions")){
            this.questions= res.getStringArray(R.array.prepositions_qns);
            this.answers = res.getStringArray(R.array.prepositions_ans);
        }
        if(topic.equals("mixone")){
            this.questions= res.getStringArray(R.array.mixone_qns);
            this.answers = res.getStringArray(R.array.mixone_ans);
        }
        if(topic.equals("mixtwo")){
            this.questions= res.getStringArray(R.array.mixtwo_qns);
            this.answers = res.getStringArray(R.array.mixtwo_ans);
        }
        if(topic.equals("mixthree")){
            this.questions= res.getStringArray(R.array.mixthree_qns);
            this.answers = res.getStringArray(R.array.mixthree_ans);
        }
        if(topic.equals("mixfour")){
            this.questions= res.getStringArray(R.array.mixfour_qns);
            this.answers = res.getStringArray(R.array.mixfour_ans);
        }
        this.answerText = findViewById(R.id.textView1);
        this.counterText = findViewById(R.id.textView2);
        this.questionText = findViewById(R.id.txtq);
        this.shareButton = findViewById(R.id.imageView3);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the pair at the current index, each ending with a period, after the app
                // name and store link. For example, at index 2 it sends the third question and the
                // third answer.
                String subject =(AnsActivity.this.questions[currentIndex]+".");
                String body = (AnsActivity.this.answers[currentIndex]+".");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" +
                        AppConstants.appName +
                        " Created By :" +
                        AppConstants.playStoreUrl +"\n\n"+subject+
                        " Ans : " + body);
                AnsActivity.this.startActivity(Intent.createChooser(shareIntent,
                        "Send Message Via... "));
            }
        });


        this.previousButton = findViewById(R.id.imageView1);
        this.previousButton.setOnClickListener(new View.OnClickListener() {
            {
                currentIndex = 0;
            }

            @Override
            @SuppressLint("ShowToast")
            public void onClick(View v) {
                // Decrement first, then check: from index 0 this gives -1, which goes back to 0
                // with a short toast.
                currentIndex--;
                if (currentIndex == -1) {
                    currentIndex = 0;
                        Toast.makeText(AnsActivity.this.getApplicationContext(),
                        "This is First Qns Shown",
                        Toast.LENGTH_SHORT).show();
                        return;
                }
                answerText.setText("Ans : " + answers[currentIndex]);
                questionText.setText("Qns : " + questions[currentIndex]);
                // The counter is one-based: index 0 of 20 answers shows "1/20".
                counterText.setText((currentIndex + 1) + "/" + answers.length);
            }
        });


        this.nextButton = findViewById(R.id.imageView2);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            {
                // Resets the shared index a second time, as the previous listener's initializer
                // does, so the order in which the two listeners are built does not matter.
                currentIndex = 0;
            }

            @Override
            public void onClick(View v) {
                currentIndex ++;
                // Past the last answer the index steps back: with 20 answers, pressing next at
                // index 19 gives 20, which is reset to 19.
                if (currentIndex == answers.length) {
                    currentIndex = AnsActivity.this.answers.length - 1;
                        Toast.makeText(AnsActivity.this.getApplicationContext(),
                        "This is Last Qns Shown",
                        Toast.LENGTH_SHORT).show();
                        return;
                }

                answerText.setText("Ans : " + answers[currentIndex]);
                questionText.setText("Qns : " + questions[currentIndex]);
                counterText.setText((currentIndex + 1) + "/" + answers.length);
            }
        });


            // Shows the starting entry. currentIndex is 0 here because the listener initializers
            // above reset it.
            this.answerText.setText("Ans : " + this.answers[currentIndex]);
            this.questionText.setText("Qns : " + this.questions[currentIndex]);
            this.counterText.setText((currentIndex + 1) + "/" + this.answers.length);
    }
}
