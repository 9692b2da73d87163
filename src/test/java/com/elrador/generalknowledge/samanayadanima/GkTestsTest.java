/*
 * Robolectric tests for the GK path. They cover the 101-row list and its rename and speech, back
 * dialogs, playing every FreeMode quiz to its score, the answer grading and backgrounds, the three
 * lifelines, and back handling on all 111 quiz screens. Quiz and Screens supply the player actions
 * and the shared assertions.
 */
package com.elrador.generalknowledge.samanayadanima;

import static com.elrador.generalknowledge.samanayadanima.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPointInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class GkTestsTest {

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        // Resolves a class in FreeMode's package from its simple name at run time. The cast is
        // unchecked, so a class that is not an Activity is not caught here.
        return (Class<? extends Activity>) Class.forName(FreeMode.class.getPackage().getName() + "." + name);
    }

    static String name(int n) {
        // n = 0 gives "FreeMode" and n = 57 gives "FreeMode57".
        return n == 0 ? "FreeMode" : "FreeMode" + n;
    }

    @Test
    public void launcherOpensTheTestList() {
        assertLauncherButtonOpens(R.id.gkTests, A100_MainActivity.class);
    }

    @Test
    public void testListOpensEachRowsQuiz() {
        // Checks the first, a middle and the last row. Position 57 is labelled "GK Test 58", and
        // position 100 is labelled "GK Test 101", three digits with no padding.
        int[] positions = {0, 57, 100};
        String[] labels = {"GK Test 01", "GK Test 58", "GK Test 101"};
        Class<?>[] quizzes = {FreeMode.class, FreeMode57.class, FreeMode100.class};
        for (int i = 0; i < positions.length; i++) {
            // A fresh list screen for each tap, so nextStarted sees only that tap's intent.
            A100_MainActivity tests = Robolectric.buildActivity(A100_MainActivity.class).setup().get();
            RecyclerView list = tests.findViewById(R.id.recyclerView);
            assertEquals(101, list.getAdapter().getItemCount());
            assertEquals(labels[i], row(list, positions[i])[0]);
            tapRow(list, positions[i]);
            assertOpens(quizzes[i], nextStarted(tests));
        }
    }

    @Test
    public void testListRenamesARowAndSpeaksInTheUkLocale() {
        A100_MainActivity tests = Robolectric.buildActivity(A100_MainActivity.class).setup().get();
        RecyclerView list = tests.findViewById(R.id.recyclerView);
        // Renames position 2 only; position 1 must keep "GK Test 02".
        tests.changeItem(2, "Renamed");
        assertEquals("Renamed", row(list, 2)[0]);
        assertEquals("GK Test 02", row(list, 1)[0]);
        // Reads the last speech engine created, which is the one this list screen made.
        assertSpeechTakesTheUkLocaleOnlyOnStart();
    }

    @Test
    public void backOnTheTestListAsksBeforeLeaving() {
        assertBackAsksThenOpensTheLauncher(Robolectric.buildActivity(A100_MainActivity.class).setup().get());
    }

    @Test
    public void everyQuizPlaysItsTwentyQuestionsToTheScore() throws Exception {
        // All 101 screens, FreeMode through FreeMode100, each with twenty questions.
        for (int n = 0; n <= 100; n++) {
            Quiz quiz = new Quiz(screen(name(n)));
            quiz.playThrough(20);
            assertOpens(A100_MainActivity.class, nextStarted(quiz.screen));
            assertTrue(quiz.screen.isFinishing());
        }
    }

    /** Every pick against every position of the right answer: the bank's right answers rotate. */
    @Test
    public void gradingMarksThePickAndCountsOnlyRightAnswers() {
        // Each shift runs a fresh quiz over its first four questions.
        for (int shift = 0; shift < 4; shift++) {
            Quiz quiz = new Quiz(FreeMode.class);
            // The result view tp stays hidden. Quiz.right() still reads its text to find the right
            // answer.
            assertNotEquals(View.VISIBLE, quiz.find(R.id.tp).getVisibility());
            int score = 0;
            for (int q = 1; q <= 4; q++) {
                int right = quiz.right();
                // With shift 0, questions 1 to 4 pick positions 1, 2, 3, 0; with shift 1 they pick
                // 2, 3, 0, 1. Across the four shifts every question gets every position once.
                int pick = (q + shift) % 4;
                quiz.answers[pick].performClick();
                // A first click only selects: the picked button shows n3 before it is confirmed.
                assertTrue(quiz.marked(pick, R.drawable.n3));
                // answer clicks the pick again and then confirms. Its result must match the
                // precomputed right position.
                assertEquals(pick == right, quiz.answer(pick));
                score += pick == right ? 1 : 0;
                assertTrue(quiz.marked(pick, pick == right ? R.drawable.r2 : R.drawable.r1));
                for (int i = 0; i < 4; i++) {
                    // After confirming, the right button shows r2, a wrong pick shows r1 and the
                    // rest show cstm. A right pick is therefore r2, not r1.
                    assertTrue(quiz.marked(i, i == right ? R.drawable.r2 : i == pick ? R.drawable.r1 : R.drawable.cstm));
                }
                // The score reads right answers over questions asked; one right answer in two
                // questions shows "1/2".
                assertEquals(score + "/" + q, quiz.score());
                quiz.next();
            }
        }
    }

    /** Each lifeline, once for each position of the right answer. */
    @Test
    public void lifelinesFavourTheRightAnswer() {
        for (int skipped = 0; skipped < 4; skipped++) {
            Quiz quiz = new Quiz(FreeMode.class);
            // Answers the first skipped questions at position 0 and moves on, so each run uses the
            // lifelines on question skipped + 1.
            for (int q = 0; q < skipped; q++) {
                quiz.answer(0);
                quiz.next();
            }
            int right = quiz.right();
            String rightText = text(quiz.answers[right]);

            // c3 must blank exactly two answers and leave the right answer's text unchanged.
            quiz.tap(R.id.c3);
            int blank = 0;
            for (int i = 0; i < 4; i++) {
                blank += text(quiz.answers[i]).isEmpty() ? 1 : 0;
            }
            assertEquals(2, blank);
            assertEquals(rightText, text(quiz.answers[right]));

            // The shares are drawn at random, so the poll is taken many times.
            for (int polls = 0; polls < 100; polls++) {
                Dialog poll = quiz.tap(R.id.c2);
                assertTrue(poll.isShowing());
                GraphView graph = poll.findViewById(R.id.graph);
                double[] shares = new double[6];
                // getValues(0, 5) yields the bars for x from 0 to 5. Answer i sits at x = i + 1,
                // so shares[1..4] are the four answers.
                Iterator<DataPointInterface> bars = graph.getSeries().get(0).getValues(0, 5);
                for (int x = 0; bars.hasNext(); x++) {
                    shares[x] = bars.next().getY();
                }
                // The four shares must sum to exactly 100, since the delta is 0. The right answer
                // must get from 40 to 59 and no less than any other answer.
                assertEquals(100, shares[1] + shares[2] + shares[3] + shares[4], 0);
                assertTrue(shares[right + 1] >= 40 && shares[right + 1] <= 59);
                for (int i = 1; i <= 4; i++) {
                    assertTrue(shares[right + 1] >= shares[i]);
                }
                // bb closes the poll, so the next tap opens a fresh dialog with a new draw.
                poll.findViewById(R.id.bb).performClick();
            }

            Dialog call = quiz.tap(R.id.c1);
            // The call dialog only needs to contain the right answer's text here; EnglishTestsTest
            // checks the full format.
            assertTrue(text(call.findViewById(R.id.t77)).contains(rightText));
        }
    }

    /** On each quiz, one press of back asks once; Yes hands back the score so far. */
    @Test
    public void backOnEveryQuizAsksThenHandsBackTheScoreSoFar() throws Exception {
        // n from 0 to 100 covers the GK quizzes. n from 101 to 110 covers FreeModeEnglish through
        // FreeModeEnglish9, so n = 101 gives EnglishTestsTest.name(0).
        for (int n = 0; n < 111; n++) {
            // Clears the record of shown dialogs, so the counts below include only this screen's
            // dialogs.
            ShadowDialog.reset();
            Quiz quiz = new Quiz(screen(n <= 100 ? name(n) : EnglishTestsTest.name(n - 101)));
            // playSome(3) answers right, wrong, right, so the score is 2 and the screen shows
            // "2/3".
            int score = quiz.playSome(3);
            assertEquals(score + "/3", quiz.score());

            pressBack(quiz.screen);
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
            // No on the first dialog keeps the screen running. The second back must then show a
            // new dialog, making two in total.
            assertFalse(quiz.screen.isFinishing());

            pressBack(quiz.screen);
            assertEquals(2, ShadowDialog.getShownDialogs().size());
            click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
            assertTrue(quiz.screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(quiz.screen).getResultCode());
            Intent result = shadowOf(quiz.screen).getResultIntent();
            // Yes must finish with RESULT_OK and carry the score so far in EXTRA_SCORE. The
            // default of -1 shows up if the extra is missing.
            assertEquals(score, result.getIntExtra(FreeMode.EXTRA_SCORE, -1));
        }
    }
}
