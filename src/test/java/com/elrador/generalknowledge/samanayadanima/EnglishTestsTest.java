/*
 * Robolectric tests for the English path. They cover the launcher button that opens
 * A200_MainActivity, its ten rows that open FreeModeEnglish through FreeModeEnglish9, each quiz
 * played to its score dialog, and the call lifeline. Quiz classes are looked up by name through
 * GkTestsTest.screen, so a missing class fails at run time with ClassNotFoundException.
 */
package com.elrador.generalknowledge.samanayadanima;

import static com.elrador.generalknowledge.samanayadanima.GkTestsTest.screen;
import static com.elrador.generalknowledge.samanayadanima.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishTestsTest {

    /**
     * n = 0 gives "FreeModeEnglish" and n = 3 gives "FreeModeEnglish3", matching the order of
     * TESTS in A200_MainActivity.
     */
    static String name(int n) {
        return n == 0 ? "FreeModeEnglish" : "FreeModeEnglish" + n;
    }

    @Test
    public void launcherOpensTheEnglishTestList() {
        assertLauncherButtonOpens(R.id.englishTests, A200_MainActivity.class);
    }

    @Test
    public void englishTestListOpensEachRowsQuiz() throws Exception {
        // One list screen serves all ten taps; nextStarted removes each started intent, so every
        // check sees only the latest tap.
        A200_MainActivity tests = Robolectric.buildActivity(A200_MainActivity.class).setup().get();
        RecyclerView list = tests.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int n = 0; n < 10; n++) {
            // %02d pads the number: n = 0 expects "GK Test 01" and n = 9 expects "GK Test 10".
            assertEquals(String.format("GK Test %02d", n + 1), row(list, n)[0]);
            tapRow(list, n);
            assertOpens(screen(name(n)), nextStarted(tests));
        }
    }

    @Test
    public void everyEnglishQuizPlaysItsTenQuestionsToTheScore() throws Exception {
        for (int n = 0; n < 10; n++) {
            Quiz quiz = new Quiz(screen(name(n)));
            // English quizzes have ten questions. After OK on the score dialog, the quiz must
            // start A200_MainActivity and finish itself.
            quiz.playThrough(10);
            assertOpens(A200_MainActivity.class, nextStarted(quiz.screen));
            assertTrue(quiz.screen.isFinishing());
        }
    }

    @Test
    public void englishCallTellsTheRightAnswer() {
        Quiz quiz = new Quiz(FreeModeEnglish.class);
        String right = text(quiz.answers[quiz.right()]);
        Dialog call = quiz.tap(R.id.c1);
        // The expected text is "Ans :", then the right answer's text, then one trailing space.
        assertEquals("Ans :" + right + " ", text(call.findViewById(R.id.t77)));
    }
}
