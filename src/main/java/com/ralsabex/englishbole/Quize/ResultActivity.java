/*
 * Shows the result of a quiz round using the static counters QuizActivity leaves behind. It then
 * lets the user either reset those counters and go home, or carry the topic on to the answers
 * screen. Ad setup and the layout come first, then the counts become labels, then the two buttons
 * are wired. The labels are only correct if QuizActivity's static fields still hold the finished
 * round when this activity is created.
 */
package com.ralsabex.englishbole.Quize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.R;

public class ResultActivity extends AppCompatActivity {

    ImageView homeButton;
    ImageView continueButton;
    TextView totalView, correctView, wrongView, unattemptedView, scoreView;
    String totalText;
    /**
     * Public and static so other screens can read it; the home button sets it back to 0 along with
     * the quiz counters.
     */
    public static int sessionCounter = 0;
    int totalQuestions;

    String topic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);


        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));


        FrameLayout frameLayout = findViewById(R.id.adbanner);
        ImageView imageView = findViewById(R.id.imageView);
        new SmallCommon(this, frameLayout, imageView);

        Bundle bundle = getIntent().getExtras();
        // The topic arrives under "topic1" and the continue button passes it on under "topic3".
        topic = bundle.getString("topic1");


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        totalView = findViewById(R.id.totalq);

        correctView = findViewById(R.id.crt);

        wrongView = findViewById(R.id.wrg);

        unattemptedView = findViewById(R.id.uns);

        scoreView = findViewById(R.id.scr);

        homeButton = findViewById(R.id.button1);

        continueButton = findViewById(R.id.cont);

        // The total is rebuilt from the three outcome counts, so each question counts once: as
        // correct, wrong or blank.
        totalQuestions = QuizActivity.correctCount+QuizActivity.wrongCount+QuizActivity.blankCount;

        totalText = String.valueOf(totalQuestions);

        totalView.setText("Total questions shown: " + totalText);

        correctView.setText("Your Correct Ans: " + QuizActivity.correctCount);

        wrongView.setText("Your wrong Ans: " + QuizActivity.wrongCount);

        unattemptedView.setText("Your Unattempted Que: " + QuizActivity.blankCount);

        // Each question is worth at most 3 points, so the maximum is three times the total; with 4
        // correct, 3 wrong and 3 blank, the label reads finalScore over 30.
        scoreView.setText("Your Final Score : " + QuizActivity.finalScore + "/" + (3 * totalQuestions));

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all shared quiz state before leaving, so the next round starts at
                // question 0 with empty counts; without this the old totals would appear on the
                // next result screen.
                QuizActivity.questionIndex = 0;
                sessionCounter = 0;
                QuizActivity.finalScore = 0;
                QuizActivity.wrongCount = 0;
                QuizActivity.correctCount = 0;
                QuizActivity.blankCount = 0;
                QuizActivity.answeredCount = 0;


                Intent backIntent = new Intent(ResultActivity.this,MnActivity.class);
                startActivity(backIntent);
                finish();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counters are left untouched, so the answers screen can still read this
                // round's state; finish() keeps this screen out of the back stack.
                Intent nextIntent = new Intent(ResultActivity.this, AnsActivity.class);

                nextIntent.putExtra("topic3", topic);
                startActivity(nextIntent);
                finish();
            }
        });
    }
}
