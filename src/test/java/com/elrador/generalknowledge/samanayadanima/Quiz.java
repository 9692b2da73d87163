/*
 * Drives one quiz screen as a player would. The constructor builds the activity and holds the four
 * answer buttons. right() finds the right answer by matching the hidden tp text against those
 * buttons, answer() selects and confirms, next() moves on, and tap() fires a lifeline and returns
 * the newest dialog. Callers keep the screen's order, answering before next() and ending
 * playThrough at the score dialog. Each action idles the main looper so posted work runs before
 * any check.
 */
package com.elrador.generalknowledge.samanayadanima;

import static com.elrador.generalknowledge.samanayadanima.Screens.idle;
import static com.elrador.generalknowledge.samanayadanima.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays one quiz screen as a player does. */
final class Quiz {
    final Activity screen;
    final Button[] answers;

    Quiz(Class<? extends Activity> screenClass) {
        // The host's part: media info for the quiz's sounds, so that MediaPlayer.create gives a player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        screen = Robolectric.buildActivity(screenClass).setup().get();
        // Buttons b1 to b4 become positions 0 to 3, the numbering that right(), answer() and
        // marked() all use.
        answers = new Button[]{find(R.id.b1), find(R.id.b2), find(R.id.b3), find(R.id.b4)};
    }

    <T extends View> T find(int id) {
        return screen.findViewById(id);
    }

    /** The position of the answer whose text is the question's result. */
    int right() {
        String result = text(find(R.id.tp));
        for (int i = 0; i < 4; i++) {
            if (text(answers[i]).equals(result)) {
                return i;
            }
        }
        // Fails the test if no button shows the result text.
        throw new AssertionError("no answer is " + result);
    }

    /** Picks the answer, confirms it, and says whether it was the right one. */
    boolean answer(int position) {
        // Computed before any click, so it refers to the question being answered.
        boolean right = position == right();
        answers[position].performClick();
        // The first click only selects; this confirm button grades the pick.
        find(R.id.thahaurukaranna).performClick();
        idle();
        return right;
    }

    boolean marked(int position, int drawable) {
        // Two loads of one drawable resource share a ConstantState, so comparing states tells
        // which resource is the background.
        return screen.getResources().getDrawable(drawable).getConstantState()
                .equals(answers[position].getBackground().getConstantState());
    }

    String score() {
        return text(find(R.id.tvresult11));
    }

    void next() {
        find(R.id.milagaprasnaya).performClick();
        idle();
    }

    Dialog tap(int lifeline) {
        find(lifeline).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the first questions right and wrong by turns, starting right, and gives the number right. */
    int playSome(int questions) {
        int score = 0;
        for (int q = 0; q < questions; q++) {
            // q = 0 picks right, q = 1 picks the next position (wrong), and q = 2 picks right
            // again, so three questions return 2.
            if (answer(q % 2 == 0 ? right() : (right() + 1) % 4)) {
                score++;
            }
            next();
        }
        return score;
    }

    /** Answers all the questions, picking positions that are by turns right and wrong, and presses OK on the score. */
    void playThrough(int questions) {
        int score = 0;
        for (int q = 1; q <= questions; q++) {
            // q / 2 % 4 picks positions 0, 1, 1, 2, 2, 3, 3, 0 for q = 1 to 8. The score counts
            // whatever answer() reports.
            if (answer(q / 2 % 4)) {
                score++;
            }
            // No next after the last question, because confirming the last answer shows the score
            // dialog checked below.
            if (q < questions) {
                next();
            }
        }
        Dialog scoreDialog = ShadowDialog.getLatestDialog();
        assertTrue(scoreDialog.isShowing());
        // The title view id comes from AppCompat's alert layout, and the message from the platform
        // id.
        assertEquals("Your Score", text(scoreDialog.findViewById(androidx.appcompat.R.id.alertTitle)));
        assertEquals(score + "/" + questions, text(scoreDialog.findViewById(android.R.id.message)));
        Screens.click(scoreDialog, DialogInterface.BUTTON_POSITIVE);
    }
}
