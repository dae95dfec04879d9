/*
 * Lets the user pick a quiz topic from a spinner and set option toggles, then launches
 * QuizActivity. The chosen spinner position and the toggle states are written to public static
 * fields, and QuizActivity reads those fields directly. QuizActivity's static score counters are
 * zeroed here before each launch. When offline the quiz starts directly; when online it goes
 * through the interstitial helper if no ad is flagged as loaded.
 */
package com.ralsabex.englishbole.Quize;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.Start_First_Activity;

public class MnActivity extends AppCompatActivity {
    Button startButton;
    ToggleButton toggleTwo, negativeToggle, tbsToggle;
    ToggleButton timerToggle;
    Spinner quizSpinner;
    /**
     * Spinner position of the chosen topic, which QuizActivity reads to pick its question arrays;
     * position 0 blocks the start button.
     */
    public static int selectedQuiz;
    String[] quizNames;
    public static boolean toggleTwoEnabled;
    /**
     * QuizActivity reads this when computing finalScore: when true, each wrong answer costs one
     * point.
     */
    public static boolean negativeMarking;
    public static boolean tbsEnabled;
    /**
     * When false, QuizActivity never starts its countdown, so the quiz ends only after the tenth
     * question.
     */
    public static boolean timerEnabled;
    ConnectionDetector connection;
    ImageView backIcon;

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mn);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);


        connection = new ConnectionDetector(this);
        BannerAd.BannerAdd(MnActivity.this, findViewById(R.id.adViewContainer));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        timerToggle = findViewById(R.id.togglett);
        negativeToggle = findViewById(R.id.toggleButton1);
        tbsToggle = findViewById(R.id.tbs);
        toggleTwo = findViewById(R.id.toggleButton2);
        startButton = findViewById(R.id.button1);
        quizSpinner = findViewById(R.id.spinner1);
        quizNames = getResources().getStringArray(R.array.list);

        backIcon=findViewById(R.id.ic_back);


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        quizSpinner.setAdapter(new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item, quizNames));
        quizSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int selectedQuizPos, long id) {
                // Stores the raw spinner index, so list entry 1 maps to topic 1 in QuizActivity,
                // and so on through 7.
                selectedQuiz = adapterView.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedQuiz = 10;
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View button1) {
                // Position 0 is refused, so the first entry of R.array.list never starts a quiz.
                if (selectedQuiz == 0) {
                    Toast.makeText(getApplicationContext(), "Plaese Select Quiz", Toast.LENGTH_LONG).show();
                } else {
                    toggleTwoEnabled = toggleTwo.isChecked();
                    negativeMarking = negativeToggle.isChecked();
                    tbsEnabled = tbsToggle.isChecked();
                    timerEnabled = timerToggle.isChecked();
                    // QuizActivity's counters are static and outlive each run, so they must be
                    // zeroed here; otherwise a second quiz would add to the first one's totals.
                    QuizActivity.correctCount = 0;
                    QuizActivity.finalScore = 0;
                    QuizActivity.wrongCount = 0;
                    QuizActivity.answeredCount = 0;
                    QuizActivity.blankCount = 0;
                    QuizActivity.questionIndex = 0;


                    // With a connection and no ad flagged as loaded, QuizActivity.class is handed
                    // to InterstitialAds.AdShowQue instead of being started here; in the other two
                    // branches the quiz starts directly and this screen finishes.
                    if (connection.isConnectingToInternet()) {
                        if (!InterstitialAds.AdLoadedFlag) {

                            InterstitialAds.AdShowQue(MnActivity.this, MnActivity.this, QuizActivity.class, "Fail");
                        } else {
                            startActivity(new Intent(MnActivity.this, QuizActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(MnActivity.this, QuizActivity.class));
                        finish();
                    }

                }

            }

        });
    }

    /**
     * Super is not called, so this activity is not finished; the start screen is launched on top
     * of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MnActivity.this, Start_First_Activity.class));
    }
}
