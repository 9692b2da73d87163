/*
 * Static helpers that stand in for a user and the host under Robolectric. They idle the looper,
 * read started intents, send key presses, click dialog buttons, read the texts a row binds and tap
 * rows. They also hold the shared checks for launcher buttons, exit dialogs and the speech locale.
 * Actions idle the main looper afterwards so posted callbacks finish before the caller asserts.
 */
package com.elrador.generalknowledge.samanayadanima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** What a user does on any screen, as the host delivers it. */
final class Screens {
    private Screens() {
    }

    static void idle() {
        // Runs every task queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted(Activity activity) {
        // Returns null when nothing was started. Each call removes the intent it returns, so
        // successive calls see successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the target class name; extras are checked by the caller.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** One press of back: its key-down, then its key-up. */
    static void pressBack(Activity activity) {
        // Both events are needed: the platform tracks the back key-down and triggers onBackPressed
        // on the matching key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * The dialog must be an androidx AlertDialog, since only it provides getButton here.
     */
    static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The texts that the list's adapter binds to the row at position. */
    static String[] row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds a fresh holder of view type 0 instead of reading a laid-out child, so rows far off
        // screen can still be read. The row layout must have textView and textView2.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return new String[]{
                text(holder.itemView.findViewById(R.id.textView)),
                text(holder.itemView.findViewById(R.id.textView2))};
    }

    /** Scrolls the list to the row and taps it. */
    static void tapRow(RecyclerView list, int position) {
        // Scrolls, then measures and lays out at once at the list's current size, so a holder
        // exists for the position. Without the layout pass, findViewHolderForAdapterPosition would
        // return null for a row not yet laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void assertLauncherButtonOpens(int button, Class<?> screen) {
        // A fresh launcher for each call, so its next started intent comes from this click.
        LaunchActivityEnglish launcher = Robolectric.buildActivity(LaunchActivityEnglish.class).setup().get();
        launcher.findViewById(button).performClick();
        assertOpens(screen, nextStarted(launcher));
    }

    /** Back shows one exit dialog: No keeps the screen, Yes opens the launcher. */
    static void assertBackAsksThenOpensTheLauncher(Activity screen) {
        pressBack(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(screen.isFinishing());
        // No must close the dialog, leave one dialog shown in total, keep the screen and start
        // nothing.
        assertNull(nextStarted(screen));

        pressBack(screen);
        // A second back shows a new dialog, whose Yes must start the launcher.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertOpens(LaunchActivityEnglish.class, nextStarted(screen));
    }

    /** The last speech engine made takes the UK locale once it starts, and none if it fails. */
    static void assertSpeechTakesTheUkLocaleOnlyOnStart() {
        // Uses the last engine created, so the screen under test must be the last to make one.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calls the init listener by hand: ERROR must leave the language unset, and SUCCESS must
        // then set Locale.UK.
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(speech.getCurrentLanguage());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, speech.getCurrentLanguage());
    }
}
