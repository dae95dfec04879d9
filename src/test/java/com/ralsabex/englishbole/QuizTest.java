/*
 * Plays quizzes through MnActivity's setup, QuizActivity's questions and ResultActivity's totals,
 * then checks the review, timer, back and home paths. The helpers answer each shown question by
 * looking up its key at QuizActivity's static questionIndex, so they rely on that counter pointing
 * at the question on screen. Because the counters are static, values left by one screen stay
 * visible to the next until home zeroes them.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.ralsabex.englishbole.Quize.AnsActivity;
import com.ralsabex.englishbole.Quize.MnActivity;
import com.ralsabex.englishbole.Quize.QuizActivity;
import com.ralsabex.englishbole.Quize.ResultActivity;
import com.ralsabex.englishbole.activity.Start_First_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends ScreenTestBase {

    /**
     * Answer arrays in spinner order. Quiz number q on spinner1 uses ANSWERS[q - 1], because
     * position 0 selects no quiz.
     */
    private static final int[] ANSWERS = {R.array.articles_ans, R.array.tense_ans, R.array.prepositions_ans,
            R.array.mixone_ans, R.array.mixtwo_ans, R.array.mixthree_ans, R.array.mixfour_ans};

    private static QuizActivity start(int quiz, boolean negative, boolean timer) {
        MnActivity setup = open(MnActivity.class);
        ((Spinner) setup.findViewById(R.id.spinner1)).setSelection(quiz);
        // The spinner reports a new selection from queued main-looper work, so idle(0) lets the
        // activity see the choice before Start is tapped.
        idle(0);
        ((ToggleButton) setup.findViewById(R.id.toggleButton1)).setChecked(negative);
        ((ToggleButton) setup.findViewById(R.id.togglett)).setChecked(timer);
        click(setup, R.id.button1);
        return follow(QuizActivity.class);
    }

    /** Answers the shown question: R right, W wrong, B blank. */
    private static void answer(QuizActivity quiz, int number, char kind) {
        String key = quiz.getResources().getStringArray(ANSWERS[number - 1])[QuizActivity.questionIndex];
        int[] options = {R.id.radio0, R.id.radio1, R.id.radio2};
        int chosen = R.id.radio3;
        // Of radio0 to radio2, R checks the one whose text equals the key ignoring case, and W
        // checks the last one that does not. B, or R when nothing matches, keeps radio3, the Leave
        // Blank choice. Example: if only radio1 matches, R checks radio1 and W checks radio2.
        for (int id : options) {
            boolean right = ((RadioButton) quiz.findViewById(id)).getText().toString().equalsIgnoreCase(key);
            if (kind == 'R' ? right : kind == 'W' && !right) chosen = id;
        }
        ((RadioButton) quiz.findViewById(chosen)).setChecked(true);
        click(quiz, R.id.nxt);
    }

    private static ResultActivity play(int number, boolean negative, String answers) {
        QuizActivity quiz = start(number, negative, false);
        assertEquals("Leave Blank", text(quiz, R.id.radio3));
        // One letter per question, so ten letters play a whole quiz.
        for (char kind : answers.toCharArray()) answer(quiz, number, kind);
        return follow(ResultActivity.class);
    }

    private static void assertResult(ResultActivity result, int total, int right, int wrong, int blank, int score) {
        assertEquals("Total questions shown: " + total, text(result, R.id.totalq));
        assertEquals("Your Correct Ans: " + right, text(result, R.id.crt));
        assertEquals("Your wrong Ans: " + wrong, text(result, R.id.wrg));
        assertEquals("Your Unattempted Que: " + blank, text(result, R.id.uns));
        assertEquals("Your Final Score : " + score + "/" + 3 * total, text(result, R.id.scr));
    }

    @Test
    public void aWholeQuizIsGradedWithNegativeMarking() {
        // With negative marking, 6 right × 3 = 18, less 1 for each of the 2 wrong answers, gives
        // 16; blanks cost nothing.
        assertResult(play(1, true, "BRWRRRBWRR"), 10, 6, 2, 2, 16);
    }

    @Test
    public void aWholeQuizIsGradedWithoutNegativeMarking() {
        // Without negative marking the 2 wrong answers cost nothing, so the score is 6 × 3 = 18.
        assertResult(play(2, false, "BRWRRRBWRR"), 10, 6, 2, 2, 18);
    }

    @Test
    public void everyQuizHasTenAnswerableQuestions() {
        for (int quiz = 3; quiz <= 7; quiz++) {
            assertResult(play(quiz, true, "RRRRRRRRRR"), 10, 10, 0, 0, 30);
        }
    }

    @Test
    public void startNeedsAQuizAndNextNeedsAChoice() {
        MnActivity setup = open(MnActivity.class);
        ((Spinner) setup.findViewById(R.id.spinner1)).setSelection(0);
        idle(0);
        // Spinner position 0 is no quiz, so Start only shows this toast.
        click(setup, R.id.button1);
        assertEquals("Plaese Select Quiz", ShadowToast.getTextOfLatestToast());

        QuizActivity quiz = start(1, false, false);
        String question = text(quiz, R.id.qst);
        // With no choice checked, Next shows a toast and leaves the same question up.
        click(quiz, R.id.nxt);
        assertEquals("Please Select atleast one", ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(quiz, R.id.qst));
    }

    @Test
    public void theTimerEndsTheQuizAfterTwoMinutes() {
        QuizActivity quiz = start(3, true, true);
        answer(quiz, 3, 'R');
        answer(quiz, 3, 'W');
        // At 119 s the two-minute timer has not fired, so nothing has started; 2 s more passes it.
        idle(119_000);
        assertEquals(null, next());
        idle(2_000);
        assertEquals(quiz.getString(R.string.timedone), text(quiz, R.id.tim));
        assertTrue(quiz.isFinishing());
        // Only the 2 shown questions count: 1 right × 3, less 1 for the wrong answer, gives 2 out
        // of 6.
        assertResult(follow(ResultActivity.class), 2, 1, 1, 0, 2);
    }

    @Test
    public void leavingATimedQuizStopsItsTimer() {
        QuizActivity quiz = start(1, false, true);
        click(quiz, R.id.ic_back);
        assertTrue(quiz.isFinishing());

        quiz = start(2, false, true);
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button runs its listener from a posted message, which idle(0)
        // delivers.
        idle(0);
        follow(Start_First_Activity.class);
        assertTrue(quiz.isFinishing());
        // Long past two minutes, neither quiz's timer may start ResultActivity, so both ways of
        // leaving stopped their timers.
        idle(121_000);
        assertNull(next());
    }

    @Test
    public void reviewStepsThroughTheAnswersAndShares() {
        ResultActivity result = play(4, false, "RRRRRRRRRR");
        click(result, R.id.cont);
        AnsActivity review = follow(AnsActivity.class);
        String[] questions = review.getResources().getStringArray(R.array.mixone_qns);
        String[] answers = review.getResources().getStringArray(R.array.mixone_ans);
        assertEquals("1/10", text(review, R.id.textView2));
        assertEquals("Qns : " + questions[0], text(review, R.id.txtq));

        // imageView1 steps back and imageView2 steps forward; at either end the counter stays
        // where it is and a toast says so.
        click(review, R.id.imageView1);
        assertEquals("This is First Qns Shown", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < 10; i++) click(review, R.id.imageView2);
        assertEquals("10/10", text(review, R.id.textView2));
        assertEquals("Ans : " + answers[9], text(review, R.id.textView1));
        click(review, R.id.imageView2);
        assertEquals("This is Last Qns Shown", ShadowToast.getTextOfLatestToast());
        click(review, R.id.imageView1);
        assertEquals("9/10", text(review, R.id.textView2));

        click(review, R.id.imageView3);
        // Share starts a chooser that wraps the send intent. Its text ends with the question now
        // shown, the ninth (index 8), and its answer.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.endsWith(questions[8] + ". Ans : " + answers[8] + "."));
    }

    @Test
    public void homeZeroesTheCountersAndOpensTheQuizSetup() {
        ResultActivity result = play(1, false, "RRRRRWWWBB");
        click(result, R.id.button1);
        follow(MnActivity.class);
        // The counters are static fields, so a played quiz leaves them set, and home must bring
        // all six back to zero.
        assertEquals(0, QuizActivity.correctCount + QuizActivity.wrongCount + QuizActivity.blankCount
                + QuizActivity.finalScore + QuizActivity.answeredCount + QuizActivity.questionIndex);
    }
}
