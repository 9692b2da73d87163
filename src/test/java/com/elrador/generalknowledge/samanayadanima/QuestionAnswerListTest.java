/*
 * Robolectric tests for the question-and-answer path. They cover the launcher button, the 41-row
 * range list that passes the picked position as the "flag" extra, renaming a row, back and speech
 * on that list, and the answer list that MainActivityEnglish picks by flag.
 */
package com.elrador.generalknowledge.samanayadanima;

import static com.elrador.generalknowledge.samanayadanima.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerListTest {

    @Test
    public void launcherOpensTheQuestionAndAnswerList() {
        assertLauncherButtonOpens(R.id.questionsAndAnswers, A1001_MainActivity.class);
    }

    @Test
    public void rangeListShowsFortyOneRangesAndOpensThePickedOne() {
        A1001_MainActivity ranges = Robolectric.buildActivity(A1001_MainActivity.class).setup().get();
        RecyclerView list = ranges.findViewById(R.id.recyclerView);
        // Each row spans 50 questions, so position p reads 50p+1 to 50p+50; p = 2 gives "101-150"
        // and p = 40 gives "2001-2050".
        assertEquals(41, list.getAdapter().getItemCount());
        assertEquals("1-50", row(list, 0)[1]);
        assertEquals("101-150", row(list, 2)[1]);
        assertEquals("2001-2050", row(list, 40)[1]);

        // getChildAt(3) is the fourth laid-out row. It is position 3 only because the list has not
        // been scrolled.
        list.getChildAt(3).performClick();
        Intent opened = nextStarted(ranges);
        assertOpens(MainActivityEnglish.class, opened);
        // The flag extra equals the tapped position. A result of -1 means the extra was missing.
        assertEquals(3, opened.getIntExtra("flag", -1));
    }

    @Test
    public void changeItemRenamesOnlyThatRow() {
        A1001_MainActivity ranges = Robolectric.buildActivity(A1001_MainActivity.class).setup().get();
        RecyclerView list = ranges.findViewById(R.id.recyclerView);
        // Read before the rename, to show afterwards that position 2 is unchanged.
        String other = row(list, 2)[0];
        ranges.changeItem(1, "Renamed");
        // Lets the adapter's change notice rebind the visible row before its view is read.
        idle();
        assertEquals("Renamed", text(list.getChildAt(1).findViewById(R.id.textView)));
        // Only the first text changes; position 1's second text is still "51-100".
        assertEquals("51-100", row(list, 1)[1]);
        assertEquals(other, row(list, 2)[0]);
    }

    @Test
    public void backOnTheRangeListAsksBeforeLeaving() {
        assertBackAsksThenOpensTheLauncher(Robolectric.buildActivity(A1001_MainActivity.class).setup().get());
    }

    @Test
    public void speechUsesTheUkLocaleOnlyWhenTheEngineStarts() {
        Robolectric.buildActivity(A1001_MainActivity.class).setup();
        assertSpeechTakesTheUkLocaleOnlyOnStart();
    }

    @Test
    public void answerListShowsTheListTheFlagPicks() {
        Intent second = new Intent().putExtra("flag", 2);
        MainActivityEnglish answers = Robolectric.buildActivity(MainActivityEnglish.class, second).setup().get();
        RecyclerView list = answers.findViewById(R.id.recyclerView);
        // Flag 2 selects mExampleList2, which has 40 rows. The bound texts must come from that
        // list in order.
        assertEquals(40, list.getAdapter().getItemCount());
        assertEquals(answers.mExampleList2.get(0).getText1(), row(list, 0)[0]);
        assertEquals(answers.mExampleList2.get(39).getText2(), row(list, 39)[1]);

        Intent outside = new Intent().putExtra("flag", 12);
        answers = Robolectric.buildActivity(MainActivityEnglish.class, outside).setup().get();
        list = answers.findViewById(R.id.recyclerView);
        // Flag 12 matches no list, so no adapter is set and no rows appear.
        assertNull(list.getAdapter());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void backOnTheAnswerListOpensTheRangeList() {
        // Built with no extras at all.
        MainActivityEnglish answers = Robolectric.buildActivity(MainActivityEnglish.class).setup().get();
        pressBack(answers);
        assertOpens(A1001_MainActivity.class, nextStarted(answers));
        // Back starts the range list once, and a second nextStarted returns null. The answer
        // screen is not finished.
        assertNull(nextStarted(answers));
        assertFalse(answers.isFinishing());
    }
}
