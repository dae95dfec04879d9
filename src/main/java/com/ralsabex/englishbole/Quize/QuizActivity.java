/*
 * Runs a ten-question multiple-choice quiz for the topic chosen in MnActivity, then hands over to
 * ResultActivity. The topic number selects five parallel string arrays, all indexed by
 * questionIndex: question, three option texts and answer key. A fixed fourth option lets the user
 * leave the question blank. Each submitted answer updates public static counters that MnActivity
 * zeroes before launch. The final score is computed from them after the tenth question or when the
 * optional two-minute countdown runs out.
 */
package com.ralsabex.englishbole.Quize;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.Start_First_Activity;

import java.util.concurrent.TimeUnit;

public class QuizActivity extends AppCompatActivity {
    TextView questionText, timerText;
    ImageView nextButton;
    RadioButton firstOption, secondOption, thirdOption, fourthOption;
    RadioGroup optionGroup;
    /**
     * Index into all five arrays for the current question; it is static, so the constructor resets
     * it for each new quiz.
     */
    public static int questionIndex = 0;
    private String[] questions, option1Texts, option2Texts, option3Texts, answerKeys;
    public static int answeredCount;
    public static int blankCount;
    public static int wrongCount;
    /**
     * MnActivity zeroes these static counters before each launch; finalScore is computed from
     * correctCount and wrongCount when the quiz ends.
     */
    public static int correctCount, finalScore;
    /**
     * Copied from MnActivity in the constructor, while onCreate itself reads
     * MnActivity.selectedQuiz.
     */
    public static int selectedQuiz;
    /**
     * Created in onCreate whether or not the timer is on, so the cancel calls on the back, Yes and
     * finish paths always have an object.
     */
    private CountDownTimer countDownTimer;
    String topicName;
    ImageView backIcon;

    public QuizActivity() {
        questionIndex = 0;
        selectedQuiz = MnActivity.selectedQuiz;
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed with back or an outside tap, so the user must pick Yes or
        // No. Yes stops the timer and leaves the quiz for the start screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(QuizActivity.this);
        alertDialogBuilder.setMessage("\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 QUIZ \u091b\u094b\u095c\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling stops the countdown so it cannot reach onFinish after
                                // the user has left.
                                countDownTimer.cancel();
                                startActivity(new Intent(QuizActivity.this, Start_First_Activity.class));
                                finish();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        BannerAd.BannerAdd(QuizActivity.this, findViewById(R.id.adViewContainer));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        timerText = findViewById(R.id.tim);
        backIcon = findViewById(R.id.ic_back);
        Resources res = getResources();

        // Only values 1 to 7 load arrays; each block fills questions, answerKeys and the three
        // option arrays together, plus the topic name sent to ResultActivity.
        if (MnActivity.selectedQuiz == 1) {
            questions = res.getStringArray(R.array.aricles_qns);
            answerKeys = res.getStringArray(R.array.articles_ans);
            option1Texts = res.getStringArray(R.array.article_opt1);
            option2Texts = res.getStringArray(R.array.articles_opt2);
            option3Texts = res.getStringArray(R.array.articles_opt3);
            topicName = "article";
        }

        if (MnActivity.selectedQuiz == 2) {
            questions = res.getStringArray(R.array.tense_qns);
            answerKeys = res.getStringArray(R.array.tense_ans);
            option1Texts = res.getStringArray(R.array.tense_opt1);
            option2Texts = res.getStringArray(R.array.tense_opt2);
            option3Texts = res.getStringArray(R.array.tense_opt3);
            topicName = "tense";
        }

        if (MnActivity.selectedQuiz == 3) {
            questions = res.getStringArray(R.array.prepositions_qns);
            answerKeys = res.getStringArray(R.array.prepositions_ans);
            option1Texts = res.getStringArray(R.array.prepositions_opt1);
            option2Texts = res.getStringArray(R.array.prepositons_opt2);
            option3Texts = res.getStringArray(R.array.prepositions_opt3);
            topicName = "prepositions";
        }

        if (MnActivity.selectedQuiz == 4) {
            questions = res.getStringArray(R.array.mixone_qns);
            answerKeys = res.getStringArray(R.array.mixone_ans);
            option1Texts = res.getStringArray(R.array.mixone_opt1);
            option2Texts = res.getStringArray(R.array.mixone_opt2);
            option3Texts = res.getStringArray(R.array.mixone_opt3);
            topicName = "mixone";
        }

        if (MnActivity.selectedQuiz == 5) {
            questions = res.getStringArray(R.array.mixtwo_qns);
            answerKeys = res.getStringArray(R.array.mixtwo_ans);
            option1Texts = res.getStringArray(R.array.mixtwo_opt1);
            option2Texts = res.getStringArray(R.array.mixtwo_opt2);
            option3Texts = res.getStringArray(R.array.mixtwo_opt3);
            topicName = "mixtwo";
        }

        if (MnActivity.selectedQuiz == 6) {
            questions = res.getStringArray(R.array.mixthree_qns);
            answerKeys = res.getStringArray(R.array.mixthree_ans);
            option1Texts = res.getStringArray(R.array.mixthree_opt1);
            option2Texts = res.getStringArray(R.array.mixthree_opt2);
            option3Texts = res.getStringArray(R.array.mixthree_opt3);
            topicName = "mixthree";
        }

        if (MnActivity.selectedQuiz == 7) {
            questions = res.getStringArray(R.array.mixfour_qns);
            answerKeys = res.getStringArray(R.array.mixfour_ans);
            option1Texts = res.getStringArray(R.array.mixfour_opt1);
            option2Texts = res.getStringArray(R.array.mixfour_opt2);
            option3Texts = res.getStringArray(R.array.mixfour_opt3);
            topicName = "mixfour";
        }
        questionText = findViewById(R.id.qst);
        nextButton = findViewById(R.id.nxt);
        optionGroup = findViewById(R.id.radioGroup1);
        firstOption = findViewById(R.id.radio0);
        secondOption = findViewById(R.id.radio1);
        thirdOption = findViewById(R.id.radio2);
        fourthOption = findViewById(R.id.radio3);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back key, this icon leaves without a confirmation and without opening
                // the start screen.
                countDownTimer.cancel();
                finish();
            }
        });
        // The fourth option is the blank choice. Here it takes R.string.khalichhode, which reads
        // "Leave Blank" like the literal text that later questions set.
        questionText.setText("" + questions[questionIndex]);
        firstOption.setText("" + option1Texts[questionIndex]);
        secondOption.setText("" + option2Texts[questionIndex]);
        thirdOption.setText("" + option3Texts[questionIndex]);
        fourthOption.setText(R.string.khalichhode);
        optionGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int answer) {
                    }
                });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of -1 means no radio button in the group is checked, so the tap is
                // refused and questionIndex does not advance.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(),
                            "Please Select atleast one", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RadioButton answerButton = findViewById(optionGroup
                            .getCheckedRadioButtonId());
                    // The chosen option is judged by its displayed text, so each answer key must
                    // match one option text, ignoring case.
                    String answer = answerButton.getText().toString();

                    if (answer
                            .equalsIgnoreCase("" + answerKeys[questionIndex])) {
                        Toast.makeText(getApplicationContext(), "Correct ans",
                                Toast.LENGTH_SHORT).show();
                        correctCount++;
                    } else {
                        // The blank option is recognised by its text "Leave Blank"; it counts as
                        // blank rather than wrong, yet still shows the wrong-answer toast.
                        if (answer.equalsIgnoreCase("Leave Blank"))
                            blankCount++;
                        else
                            wrongCount++;
                        Toast.makeText(getApplicationContext(), "Wrong ans", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                // Every accepted tap moves on, whether the answer was right, wrong or blank.
                questionIndex++;
                answeredCount++;

                // The quiz length is fixed at 10, so each topic's arrays need at least 10 entries;
                // the tenth accepted tap ends the quiz.
                if (questionIndex < 10) {
                    optionGroup.clearCheck();
                    questionText.setText("" + questions[questionIndex]);
                    firstOption.setText("" + option1Texts[questionIndex]);
                    secondOption.setText("" + option2Texts[questionIndex]);
                    thirdOption.setText("" + option3Texts[questionIndex]);
                    fourthOption.setText("Leave Blank");
                } else {
                    // Each correct answer scores 3; with negative marking each wrong answer
                    // subtracts 1, and blanks cost nothing. Example: 7 correct, 2 wrong and 1
                    // blank give 21 without negative marking and 19 with it.
                    if (!MnActivity.negativeMarking)
                        finalScore = (3 * correctCount);
                    else
                        finalScore = (3 * correctCount) - (1 * wrongCount);
                    // Cancelling the timer before leaving stops its onFinish from opening a second
                    // result screen.
                    countDownTimer.cancel();
                    Intent resultIntent = new Intent(QuizActivity.this,
                            ResultActivity.class);

                    // The topic name travels as the "topic1" extra, while the score stays in the
                    // static fields.
                    resultIntent.putExtra("topic1", topicName);
                    startActivity(resultIntent);
                    finish();
                }
            }

        });
        // Two minutes in total, ticking once per second.
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes are taken within the hour and seconds within the minute. Example: 95000
                // ms gives 1 minute minus 0 and 95 seconds minus 60, shown as "01:35".
                String hms = String.format(
                        "%02d:%02d",

                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS
                                .toMinutes(TimeUnit.MILLISECONDS
                                        .toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(millisUntilFinished)));
                System.out.println(hms);
                timerText.setText("Time Remaining : " + hms);
            }

            public void onFinish() {
                // Scores the same way as the tenth-question path, counting only the questions
                // answered before time ran out; unanswered questions add nothing.
                if (!MnActivity.negativeMarking)
                    finalScore = (3 * correctCount);
                else
                    finalScore = (3 * correctCount) - (1 * wrongCount);

                Intent resultIntent = new Intent(QuizActivity.this,
                        ResultActivity.class);
                resultIntent.putExtra("topic1", topicName);
                startActivity(resultIntent);
                timerText.setText(R.string.timedone);
                finish();
            }
        };

        // The countdown runs only when the timer toggle was on in MnActivity; otherwise the quiz
        // has no time limit.
        if (MnActivity.timerEnabled)
            countDownTimer.start();
    }
}
