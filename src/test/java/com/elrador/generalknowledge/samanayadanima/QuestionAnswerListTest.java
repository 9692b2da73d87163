package com.elrador.generalknowledge.samanayadanima;

import static com.elrador.generalknowledge.samanayadanima.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerListTest {

    @Test
    public void launcherOpensTheQuestionAndAnswerList() {
        LaunchActivityEnglish launcher = Robolectric.buildActivity(LaunchActivityEnglish.class).setup().get();
        launcher.findViewById(R.id.questionsAndAnswers).performClick();
        assertOpens(A1001_MainActivity.class, nextStarted(launcher));
    }

    @Test
    public void rangeListShowsFortyOneRangesAndOpensThePickedOne() {
        A1001_MainActivity ranges = Robolectric.buildActivity(A1001_MainActivity.class).setup().get();
        RecyclerView list = ranges.findViewById(R.id.recyclerView);
        assertEquals(41, list.getAdapter().getItemCount());
        assertEquals("1-50", row(list, 0)[1]);
        assertEquals("101-150", row(list, 2)[1]);
        assertEquals("2001-2050", row(list, 40)[1]);

        list.getChildAt(3).performClick();
        Intent opened = nextStarted(ranges);
        assertOpens(MainActivityEnglish.class, opened);
        assertEquals(3, opened.getIntExtra("flag", -1));
    }

    @Test
    public void changeItemRenamesOnlyThatRow() {
        A1001_MainActivity ranges = Robolectric.buildActivity(A1001_MainActivity.class).setup().get();
        RecyclerView list = ranges.findViewById(R.id.recyclerView);
        String other = row(list, 2)[0];
        ranges.changeItem(1, "Renamed");
        idle();
        assertEquals("Renamed", text(list.getChildAt(1).findViewById(R.id.textView)));
        assertEquals("51-100", row(list, 1)[1]);
        assertEquals(other, row(list, 2)[0]);
    }

    @Test
    public void backOnTheRangeListAsksBeforeLeaving() {
        A1001_MainActivity ranges = Robolectric.buildActivity(A1001_MainActivity.class).setup().get();
        pressBack(ranges);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(ranges));
        assertFalse(ranges.isFinishing());

        pressBack(ranges);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertOpens(LaunchActivityEnglish.class, nextStarted(ranges));
    }

    @Test
    public void speechUsesTheUkLocaleOnlyWhenTheEngineStarts() {
        Robolectric.buildActivity(A1001_MainActivity.class).setup();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(speech.getCurrentLanguage());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, speech.getCurrentLanguage());
    }

    @Test
    public void answerListShowsTheListTheFlagPicks() {
        Intent second = new Intent().putExtra("flag", 2);
        MainActivityEnglish answers = Robolectric.buildActivity(MainActivityEnglish.class, second).setup().get();
        RecyclerView list = answers.findViewById(R.id.recyclerView);
        assertEquals(40, list.getAdapter().getItemCount());
        assertEquals(answers.mExampleList2.get(0).getText1(), row(list, 0)[0]);
        assertEquals(answers.mExampleList2.get(39).getText2(), row(list, 39)[1]);

        Intent outside = new Intent().putExtra("flag", 12);
        answers = Robolectric.buildActivity(MainActivityEnglish.class, outside).setup().get();
        list = answers.findViewById(R.id.recyclerView);
        assertNull(list.getAdapter());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void backOnTheAnswerListOpensTheRangeList() {
        MainActivityEnglish answers = Robolectric.buildActivity(MainActivityEnglish.class).setup().get();
        pressBack(answers);
        assertOpens(A1001_MainActivity.class, nextStarted(answers));
    }
}
