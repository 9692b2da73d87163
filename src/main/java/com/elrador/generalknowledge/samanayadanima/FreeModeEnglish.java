/*
 * Runs a ten-question multiple-choice quiz screen. onCreate binds the views, starts a banner ad
 * and five interstitial ad loads, prepares three sound players and wires every listener, while
 * updateQuestion steps mindex through a fixed array of string-resource records and copies the
 * shown option and result texts into fields. Tapping an answer only marks it with the n3
 * background; the confirm button finds the marked button by comparing drawable constant states,
 * grades it against correctAnswer, recolors the buttons and updates score and faced_quiz, which
 * also trigger an interstitial at six answers and the final score dialog at ten. Three single-use
 * lifelines (fifty-fifty, a simulated audience poll graph and a dialog that states the answer)
 * each hide themselves and then try their own interstitial. Back asks for confirmation and returns
 * the score as a result, and onDestroy releases the sound players.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.ValueDependentColor;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import java.util.Map;
import java.util.Random;

/**
 * All quiz state lives in instance fields shared by the anonymous listeners created in onCreate:
 * the current question's texts, the running score and answered count, and the ad objects filled
 * later by the load callbacks. Nothing is written to or read from savedInstanceState, so a
 * recreated activity starts again from the first question with a zero score.
 */
public class FreeModeEnglish extends AppCompatActivity {
    /**
     * Held in fields only so onDestroy can release them; the listeners play sounds through the
     * final locals cp and wp, which refer to these same player objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;


    /**
     * Confirm button: invisible until an answer button is tapped, then it grades whichever answer
     * button currently carries the n3 background.
     */
    Button thahaurukaranna;
    private RewardedAd mRewardedAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private TextView textViewCountDown;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    /**
     * Each entry holds string resource IDs for the question, four options and the result text,
     * which updateQuestion reads through the getters. Because updateQuestion increments mindex
     * before reading, the entry at index 0 is never displayed and the first question shown comes
     * from index 1, which holds the same IDs. Entries appear in array order with no shuffling, and
     * since the score dialog ends the run at the tenth graded answer, one run shows entries 1
     * through 10.
     */
    private Results[] mQuestionBank = {

            new Results(R.string.question_6001,R.string.ans1_6001,R.string.ans2_6001,R.string.ans3_6001,R.string.ans4_6001,R.string.Result_6001),
            new Results(R.string.question_6001,R.string.ans1_6001,R.string.ans2_6001,R.string.ans3_6001,R.string.ans4_6001,R.string.Result_6001),
            new Results(R.string.question_6002,R.string.ans1_6002,R.string.ans2_6002,R.string.ans3_6002,R.string.ans4_6002,R.string.Result_6002),
            new Results(R.string.question_6003,R.string.ans1_6003,R.string.ans2_6003,R.string.ans3_6003,R.string.ans4_6003,R.string.Result_6003),
            new Results(R.string.question_6004,R.string.ans1_6004,R.string.ans2_6004,R.string.ans3_6004,R.string.ans4_6004,R.string.Result_6004),
            new Results(R.string.question_6005,R.string.ans1_6005,R.string.ans2_6005,R.string.ans3_6005,R.string.ans4_6005,R.string.Result_6005),
            new Results(R.string.question_6006,R.string.ans1_6006,R.string.ans2_6006,R.string.ans3_6006,R.string.ans4_6006,R.string.Result_6006),
            new Results(R.string.question_6007,R.string.ans1_6007,R.string.ans2_6007,R.string.ans3_6007,R.string.ans4_6007,R.string.Result_6007),
            new Results(R.string.question_6008,R.string.ans1_6008,R.string.ans2_6008,R.string.ans3_6008,R.string.ans4_6008,R.string.Result_6008),
            new Results(R.string.question_6009,R.string.ans1_6009,R.string.ans2_6009,R.string.ans3_6009,R.string.ans4_6009,R.string.Result_6009),
            new Results(R.string.question_6100,R.string.ans1_6100,R.string.ans2_6100,R.string.ans3_6100,R.string.ans4_6100,R.string.Result_6100),
            new Results(R.string.question_6010,R.string.ans1_6010,R.string.ans2_6010,R.string.ans3_6010,R.string.ans4_6010,R.string.Result_6010),
            new Results(R.string.question_6011,R.string.ans1_6011,R.string.ans2_6011,R.string.ans3_6011,R.string.ans4_6011,R.string.Result_6011),
            new Results(R.string.question_6012,R.string.ans1_6012,R.string.ans2_6012,R.string.ans3_6012,R.string.ans4_6012,R.string.Result_6012),
            new Results(R.string.question_6013,R.string.ans1_6013,R.string.ans2_6013,R.string.ans3_6013,R.string.ans4_6013,R.string.Result_6013),
            new Results(R.string.question_6014,R.string.ans1_6014,R.string.ans2_6014,R.string.ans3_6014,R.string.ans4_6014,R.string.Result_6014),
            new Results(R.string.question_6015,R.string.ans1_6015,R.string.ans2_6015,R.string.ans3_6015,R.string.ans4_6015,R.string.Result_6015),
            new Results(R.string.question_6016,R.string.ans1_6016,R.string.ans2_6016,R.string.ans3_6016,R.string.ans4_6016,R.string.Result_6016),
            new Results(R.string.question_6017,R.string.ans1_6017,R.string.ans2_6017,R.string.ans3_6017,R.string.ans4_6017,R.string.Result_6017),
            new Results(R.string.question_6018,R.string.ans1_6018,R.string.ans2_6018,R.string.ans3_6018,R.string.ans4_6018,R.string.Result_6018),
            new Results(R.string.question_6019,R.string.ans1_6019,R.string.ans2_6019,R.string.ans3_6019,R.string.ans4_6019,R.string.Result_6019),
            new Results(R.string.question_6020,R.string.ans1_6020,R.string.ans2_6020,R.string.ans3_6020,R.string.ans4_6020,R.string.Result_6020),
            new Results(R.string.question_6021,R.string.ans1_6021,R.string.ans2_6021,R.string.ans3_6021,R.string.ans4_6021,R.string.Result_6021),

    };

    /**
     * tvresult11 shows the running tally as score, a slash and faced_quiz after each graded
     * answer; questionTV shows the current question text.
     */
    TextView
            t50help,
            tvresult11,
            questionTV;


    ImageView
            image;

    private  InterstitialAd interstitialAd;

    /**
     * btn1 to btn4 are the answer buttons and correspond to options A to D in the audience graph;
     * bcall, baud and fiftyFiftyButton are the three lifelines, and nextbtn loads the next
     * question after grading.
     */
    Button
            baud,
            soundoffbutton,
            soundonbutton,
            brotate,
            bcall,
            fiftyFiftyButton,
            btn1,
            btn2,
            btn3,
            btn4,
            nextbtn,
            rewerd;

    TextView headerTV;
    TextView scoreTV;
    /**
     * Displays the result text of the current entry; updateQuestion reads its text back into
     * correctAnswer, so grading compares against exactly what this view shows.
     */
    TextView help;


    /**
     * Count of answers graded correct; raised only in the matching branches of the confirm
     * handler, and returned to the caller under EXTRA_SCORE when the user leaves with Back.
     */
    int score = 0;
    /**
     * Count of graded answers, right or wrong; a confirm adds one whenever the result text matches
     * one of the four options, and reaching 6 or 10 triggers the first interstitial or the final
     * score dialog.
     */
    int faced_quiz = 0;

    /**
     * Resource IDs of the current question, options and result as cached by updateQuestion;
     * grading itself works on the texts read back from the views, not on these IDs.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;

    TextView
            spareText1, spareText2, spareText3, spareText4, spareText5, spareText6, spareText7, spareText8, spareText9, spareText10
            , spareText11, spareText12, spareText13, spareText14;
    int spareValue1, spareValue2, spareValue3, spareValue4, spareValue5, spareCounter;
    String spareString;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    /**
     * Intent extra key under which the Back-exit path hands score back to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Text of the current result as read from help. Grading, fifty-fifty and the audience poll
     * find the right option by equals against optionText1 to optionText4 in that order, so if two
     * options share the result's text the first one wins, and if none matches, none of those
     * if-else chains runs a branch; for the poll that means the vote fields keep their previous
     * values.
     */
    String correctAnswer;
    /**
     * Captured from the button texts right after updateQuestion sets them, so the fifty-fifty
     * lifeline can blank button text without changing what grading and the poll compare against.
     */
    String optionText1;
    String optionText2;
    String optionText3;
    String optionText4;

    /**
     * Each interstitial slot is set or cleared by its own load callback started in onCreate; every
     * show site checks for null, so a slot whose load is still pending or failed is skipped with a
     * log line. Slot 1 is shown at the sixth graded answer, slot 2 after the call lifeline, slot 4
     * after fifty-fifty and slot 5 after the audience poll.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    BarChart barChart;

    AdView mBannerAd;

    private AdView mAdView;

    private AdView adView;

    int haha;
    /**
     * Simulated audience percentages for options A to D, filled by the audience lifeline so that
     * the four values sum to 100 and the correct option holds the largest share.
     */
    int audienceVote1;
    int audienceVote2;
    int audienceVote3;
    int audienceVote4;
    int audienceVote5;

    String TAG;

    /**
     * Index into mQuestionBank of the question on screen; starts at 0 and only grows, by one per
     * updateQuestion call.
     */
    int mindex;
String spareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously; its callback only logs each adapter's class name,
        // description and latency, and the ad loads below are issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                            status.getDescription(), status.getLatency()));
                }
            }
        });

        // The banner comes from the layout and is loaded once with a default request; it is not
        // reloaded anywhere else in this class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final MediaPlayer cp;
        final MediaPlayer wp;
        MediaPlayer congrat;
        // MediaPlayer.create returns a player already prepared from the raw resource, so start can
        // be called directly. cp and wp are final locals so the anonymous listeners below can
        // capture them, and the fields keep references to the same objects for onDestroy.
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;


        // Five independent interstitial loads run in the background; each callback either stores
        // the loaded ad in its own slot or nulls it, so a slot stays null until its load finishes
        // and any show attempt before that only logs.
        InterstitialAd.load(FreeModeEnglish.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the slot null, which every show site treats the
                        // same as an ad that has not finished loading.
                        mInterstitialAd = null;
                    }
                });

        InterstitialAd.load(FreeModeEnglish.this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        InterstitialAd.load(FreeModeEnglish.this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        InterstitialAd.load(FreeModeEnglish.this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        InterstitialAd.load(FreeModeEnglish.this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

        questionTV = findViewById(R.id.tquiz);

        headerTV = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm starts invisible so grading cannot run before any answer button has been marked
        // with n3.
        thahaurukaranna.setVisibility(View.INVISIBLE);



        // Next stays gone until the confirm handler has graded the current answer.
        nextbtn.setVisibility(View.GONE);


        // Reads the entry at index 0 before anything is displayed; updateQuestion, called just
        // below, advances to index 1 and overwrites mquiz.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 = findViewById(R.id.tvresult11);


        help = findViewById(R.id.tp);

        // Shows the first question and fills optionText1 to optionText4 and correctAnswer, which
        // every listener below reads, so it has to run before any of them can fire.
        updateQuestion();
        // Grades the selected answer. The four answer buttons are made unclickable first, so no
        // new tap can move the n3 marker while the blocks below search for it, and they stay
        // locked until updateQuestion re-enables them.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
                                               public void onClick(View v) {
                                                   btn1.setClickable(false);
                                                   btn2.setClickable(false);
                                                   btn3.setClickable(false);
                                                   btn4.setClickable(false);
                                                   nextbtn.setVisibility(View.VISIBLE);

                                                   // A fresh n3 drawable supplies a ConstantState to
                                                   // compare against; drawables loaded from the same
                                                   // resource share that state, so a match with a
                                                   // button's background means its click handler marked
                                                   // it as the selection.
                                                   Drawable currentBackground = getResources().getDrawable(R.drawable.n3);

                                                   // Each of the four blocks tests one button, and only
                                                   // the selected one matches. Every branch inside a
                                                   // block replaces that button's n3 background with r1
                                                   // or r2, so the later blocks, which look at buttons
                                                   // set to cstm or r2, find no match and the answer is
                                                   // graded once.
                                                   if (currentBackground.getConstantState().equals(btn1.getBackground().getConstantState())) {
                                                       thahaurukaranna.setVisibility(View.GONE);

                                                       // Option A picked and correct: A turns r2, both
                                                       // counters rise and the correct sound plays.
                                                       if (correctAnswer.equals(optionText1)) {
                                                           btn1.setBackgroundResource(R.drawable.r2);
                                                           faced_quiz++;
                                                           score++;
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           cp.start();
                                                           // Example: with score 3 and faced_quiz 4 before a
                                                           // correct pick, the label changes from 3/4 to 4/5.
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText2)) {
                                                           // Option A picked but B is correct: r2 highlights
                                                           // the right option, r1 marks the wrong pick, the
                                                           // wrong sound plays, and only faced_quiz rises, so
                                                           // 3/4 becomes 3/5.
                                                           wp.start();
                                                           faced_quiz++;
                                                           btn2.setBackgroundResource(R.drawable.r2);
                                                           btn1.setBackgroundResource(R.drawable.r1);
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText3)) {
                                                           // Same pattern with C as the correct option: C is
                                                           // shown in r2 and the wrong pick A in r1.
                                                           wp.start();
                                                           btn3.setBackgroundResource(R.drawable.r2);
                                                           btn1.setBackgroundResource(R.drawable.r1);
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           faced_quiz++;
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                       else if (correctAnswer.equals(optionText4)) {
                                                           // Same pattern with D as the correct option: D is
                                                           // shown in r2 and the wrong pick A in r1.
                                                           wp.start();
                                                           btn4.setBackgroundResource(R.drawable.r2);
                                                           btn1.setBackgroundResource(R.drawable.r1);
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           faced_quiz++;
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                   }

                                                   currentBackground = getResources().getDrawable(R.drawable.n3);

                                                   // Second block, for a selection of B; the branches
                                                   // mirror the first block with B as the picked
                                                   // button.
                                                   if (currentBackground.getConstantState().equals(btn2.getBackground().getConstantState())) {
                                                       thahaurukaranna.setVisibility(View.GONE);

                                                       // B picked but A correct: A gets r2, B gets r1, and
                                                       // the score stays as it was.
                                                       if (correctAnswer.equals(optionText1)) {
                                                           faced_quiz++;
                                                           wp.start();
                                                           btn2.setBackgroundResource(R.drawable.r1);
                                                           btn1.setBackgroundResource(R.drawable.r2);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                       }


                                                       else if (correctAnswer.equals(optionText2)) {
                                                           // B picked and correct: B turns r2, score and
                                                           // faced_quiz both rise and the correct sound plays.
                                                           btn2.setBackgroundResource(R.drawable.r2);
                                                           score++;
                                                           faced_quiz++;
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           cp.start();
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText3)) {
                                                           wp.start();
                                                           btn3.setBackgroundResource(R.drawable.r2);
                                                           btn2.setBackgroundResource(R.drawable.r1);
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           faced_quiz++;
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                       else if (correctAnswer.equals(optionText4)) {
                                                           wp.start();
                                                           faced_quiz++;
                                                           btn4.setBackgroundResource(R.drawable.r2);
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           btn2.setBackgroundResource(R.drawable.r1);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                   }


                                                   currentBackground = getResources().getDrawable(R.drawable.n3);

                                                   // Third block, for a selection of C, with the same
                                                   // branch layout.
                                                   if (currentBackground.getConstantState().equals(btn3.getBackground().getConstantState())) {
                                                       thahaurukaranna.setVisibility(View.GONE);

                                                       if (correctAnswer.equals(optionText1)) {
                                                           wp.start();
                                                           btn1.setBackgroundResource(R.drawable.r2);
                                                           btn3.setBackgroundResource(R.drawable.r1);
                                                           faced_quiz++;
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText2)) {
                                                           faced_quiz++;
                                                           wp.start();
                                                           btn2.setBackgroundResource(R.drawable.r2);
                                                           btn3.setBackgroundResource(R.drawable.r1);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText3)) {
                                                           // C picked and correct: the only branch in this
                                                           // block that raises score.
                                                           btn3.setBackgroundResource(R.drawable.r2);
                                                           score++;
                                                           faced_quiz++;
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           cp.start();
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                       else if (correctAnswer.equals(optionText4)) {
                                                           wp.start();
                                                           faced_quiz++;
                                                           btn4.setBackgroundResource(R.drawable.r2);
                                                           btn3.setBackgroundResource(R.drawable.r1);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                   }


                                                   currentBackground = getResources().getDrawable(R.drawable.n3);

                                                   // Fourth block, for a selection of D, with the same
                                                   // branch layout.
                                                   if (currentBackground.getConstantState().equals(btn4.getBackground().getConstantState())) {
                                                       thahaurukaranna.setVisibility(View.GONE);

                                                       if (correctAnswer.equals(optionText1)) {
                                                           wp.start();
                                                           btn1.setBackgroundResource(R.drawable.r2);
                                                           btn4.setBackgroundResource(R.drawable.r1);
                                                           faced_quiz++;
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText2)) {
                                                           wp.start();
                                                           faced_quiz++;
                                                           btn2.setBackgroundResource(R.drawable.r2);
                                                           btn4.setBackgroundResource(R.drawable.r1);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }


                                                       else if (correctAnswer.equals(optionText3)) {
                                                           wp.start();
                                                           faced_quiz++;
                                                           btn3.setBackgroundResource(R.drawable.r2);
                                                           btn4.setBackgroundResource(R.drawable.r1);
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                       else if (correctAnswer.equals(optionText4)) {
                                                           // D picked and correct: D turns r2 and both counters
                                                           // rise.
                                                           btn4.setBackgroundResource(R.drawable.r2);
                                                           score++;
                                                           faced_quiz++;
                                                           nextbtn.setVisibility(View.VISIBLE);
                                                           cp.start();
                                                           tvresult11.setText((String.valueOf(score) + "/" + faced_quiz));
                                                       }
                                                   }

                                                   // Checked after every confirm; faced_quiz rises by
                                                   // at most one per click, so slot 1's interstitial is
                                                   // tried once, on the sixth graded answer.
                                                   if (faced_quiz == 6) {
                                                       if (mInterstitialAd != null) {
                                                           mInterstitialAd.show(FreeModeEnglish.this);
                                                       } else {
                                                           Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                       }
                                                   }


                                                   // The tenth graded answer ends the run. The dialog
                                                   // cannot be dismissed by Back or an outside tap, so
                                                   // OK, which calls finishQuiz, is the only way
                                                   // forward from here.
                                                   if (faced_quiz == 10) {
                                                       // Halts the correct-answer sound that may have just
                                                       // started for this answer before the score dialog
                                                       // opens.
                                                       cp.stop();
                                                       AlertDialog.Builder builder = new AlertDialog.Builder(
                                                               FreeModeEnglish.this);
                                                       builder.setTitle("Your Score");
                                                       // Shows the final tally in the same
                                                       // score-slash-count form as tvresult11, for example
                                                       // 7/10.
                                                       builder.setMessage((String.valueOf(score) + "/" + faced_quiz));
                                                       builder.setCancelable(false);
                                                       builder.setPositiveButton(
                                                               "OK",
                                                               new DialogInterface.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(
                                                                           DialogInterface dialog,
                                                                           int which) {
                                                                       finishQuiz();
                                                                   }
                                                               });

                                                       AlertDialog alert11 = builder.create();
                                                       alert11.show();
                                                   }


                                               }
                                           }

        );

        // Loads the next entry, then hides both next and confirm; confirm reappears only when an
        // answer button is tapped on the new question.
        nextbtn.setOnClickListener(new View.OnClickListener() {

                                       public void onClick(View v) {
                                           updateQuestion();
                                           nextbtn.setVisibility(View.GONE);
                                           thahaurukaranna.setVisibility(View.GONE);
                                       }
                                   }

        );

        // Blanks the text of two wrong options for the current question. Only the button text
        // changes, so the optionText fields and grading keep the values set by updateQuestion, and
        // the next updateQuestion call restores all four texts.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {

                                                                    public void onClick(View v) {

                                                                        // When A is correct, B and C are cleared and D stays
                                                                        // as the remaining wrong option; for B correct A and
                                                                        // C go, for C correct B and D go, and for D correct
                                                                        // A and B go, so each case leaves the correct option
                                                                        // and one fixed wrong option.
                                                                        if (correctAnswer.equals(optionText1)) {

                                                                            btn2.setText("");
                                                                            btn3.setText("");
                                                                        } else if (correctAnswer.equals(optionText2)) {
                                                                            btn1.setText("");
                                                                            btn3.setText("");
                                                                        } else if (correctAnswer.equals(optionText3)) {
                                                                            btn2.setText("");
                                                                            btn4.setText("");
                                                                        } else if (correctAnswer.equals(optionText4)) {
                                                                            btn2.setText("");
                                                                            btn1.setText("");
                                                                        }

                                                                        // Hidden for the rest of this activity; nothing in
                                                                        // this class makes it visible again, so the lifeline
                                                                        // works once per run, and the slot 4 interstitial is
                                                                        // tried right after.
                                                                        fiftyFiftyButton.setVisibility(View.INVISIBLE);

                                                                        if (mInterstitialAd4 != null) {
                                                                            mInterstitialAd4.show(FreeModeEnglish.this);
                                                                        } else {
                                                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                                        }

                                                                    }
                                                                }

        );

        baud.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // The graph layout is inflated fresh on every click, so
                                        // the series added below goes onto a new GraphView rather
                                        // than stacking on an earlier one.
                                        LayoutInflater factoryz = LayoutInflater.from(FreeModeEnglish.this);
                                        final View view123 = factoryz.inflate(R.layout.graph, null);
                                        BarChart barChart = findViewById(R.id.graph);


                                        // The correct option gets 40 to 59 (nextInt(20) plus 40),
                                        // one wrong option 10 to 19, another 1 to 10, and the last
                                        // wrong option takes the remainder so all four sum to 100.
                                        // The remainder ranges from 12 to 49, which can exceed the
                                        // correct share, so the swap afterwards keeps the correct
                                        // option highest.
                                        if (correctAnswer.equals(optionText1)) {
                                            Random r = new Random();
                                            audienceVote1 = r.nextInt(60 - 40) + 40;
                                            Random r2 = new Random();
                                            audienceVote2 = r2.nextInt(20 - 10) + 10;
                                            Random r3 = new Random();
                                            audienceVote3 = r3.nextInt(10) + 1;
                                            // Example: votes 42, 15 and 5 leave 38 for D and no
                                            // swap happens; votes 40, 10 and 1 leave 49, which
                                            // beats 40, so A takes 49 and D takes 40, still
                                            // summing to 100.
                                            audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                                            if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                                        } else if (correctAnswer.equals(optionText2)) {
                                            Random r = new Random();
                                            // B correct: D draws the 10 to 19 share, C the 1 to 10
                                            // share, and A takes the remainder, swapped with B if
                                            // it is larger.
                                            audienceVote2 = r.nextInt(60 - 40) + 40;
                                            Random r2 = new Random();
                                            audienceVote4 = r2.nextInt(20 - 10) + 10;
                                            Random r3 = new Random();
                                            audienceVote3 = r3.nextInt(10) + 1;
                                            audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                                            if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

                                        } else if (correctAnswer.equals(optionText3)) {
                                            Random r = new Random();
                                            // C correct: B draws 10 to 19, A draws 1 to 10, and D
                                            // takes the remainder, swapped with C if it is larger.
                                            audienceVote3 = r.nextInt(60 - 40) + 40;
                                            Random r2 = new Random();
                                            audienceVote2 = r2.nextInt(20 - 10) + 10;
                                            Random r3 = new Random();
                                            audienceVote1 = r3.nextInt(10) + 1;
                                            audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                                            if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }

                                        } else if (correctAnswer.equals(optionText4)) {
                                            Random r = new Random();
                                            // D correct: C draws 10 to 19, B draws 1 to 10, and A
                                            // takes the remainder, swapped with D if it is larger.
                                            audienceVote4 = r.nextInt(60 - 40) + 40;
                                            Random r2 = new Random();
                                            audienceVote3 = r2.nextInt(20 - 10) + 10;
                                            Random r3 = new Random();
                                            audienceVote2 = r3.nextInt(10) + 1;
                                            audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                                            if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                                        }









                                        // Bars sit at x 1 to 4 for options A to D; the zero-height
                                        // points at x 0 and 5 add an empty slot at each end,
                                        // matching the blank first and last labels below.
                                        GraphView graphView = view123.findViewById(R.id.graph);
                                        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                                                new DataPoint(0, 0),
                                                new DataPoint(1, audienceVote1),
                                                new DataPoint(2, audienceVote2),
                                                new DataPoint(3, audienceVote3),
                                                new DataPoint(4, audienceVote4),
                                                new DataPoint(5, 0),
                                        });


                                        graphView.addSeries(series);
                                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);


                                        // One label per data point from x 0 to 5, so A to D line
                                        // up under the four vote bars and the blank strings sit
                                        // under the empty end slots.
                                        staticLabelsFormatter.setHorizontalLabels(new String[]{
                                                " ",
                                                "A",
                                                "B",
                                                "C",
                                                "D",
                                                " ",
                                        });

                                        graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                                        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                                            @Override
                                            public int get(DataPoint data) {
                                                // Red grows with bar position: the int cast binds to
                                                // getX() before the integer arithmetic, so x 2 gives
                                                // 2*255/4 = 127; green is computed from the vote
                                                // height scaled by 255/6, and blue stays fixed at
                                                // 100.
                                                return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                                            }
                                        });
                                        series.setSpacing(20);


                                        series.setValuesOnTopColor(Color.RED);


                                        // Both axes are switched to manual bounds instead of
                                        // scaling automatically to the series.
                                        graphView.getViewport().setYAxisBoundsManual(true);

                                        graphView.getViewport().setXAxisBoundsManual(true);


                                        graphView.getGridLabelRenderer().setPadding(32);


                                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish.this);

                                        // alert is built here and captured by the bb button's
                                        // listener inside the inflated layout, which dismisses it.
                                        final AlertDialog alert = builder.create();
                                        Button hair = view123.findViewById(R.id.bb);
                                        hair.setOnClickListener(new View.OnClickListener()

                                        {

                                            @Override
                                            public void onClick(final View view1234) {

                                                alert.dismiss();


                                            }
                                        });

                                        alert.setTitle("Audience");
                                        // Not cancelable, so Back and outside taps leave the poll
                                        // open; its content is the inflated graph view.
                                        alert.setCancelable(false);
                                        alert.setView(view123);


                                        builder.setNegativeButton(
                                                "Close",
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        alert.dismiss();


                                                    }
                                                });
                                        alert.show();


                                        // Single-use like fifty-fifty: the button is hidden for
                                        // the rest of the run, then slot 5's interstitial is
                                        // tried.
                                        baud.setVisibility(View.INVISIBLE);

                                        if (mInterstitialAd5 != null) {
                                            mInterstitialAd5.show(FreeModeEnglish.this);
                                        } else {
                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                        }

                                    }
                                }

        );

        // Call lifeline: opens a dialog whose text states the correct answer outright, taken from
        // correctAnswer as set by updateQuestion.
        bcall.setOnClickListener(new View.OnClickListener() {

                                     public void onClick(View view) {


                                         LayoutInflater factoryz = LayoutInflater.from(FreeModeEnglish.this);
                                         final View view197 = factoryz.inflate(R.layout.dialog12, null);


                                         final AlertDialog alert100 = new AlertDialog.Builder(FreeModeEnglish.this).create();
                                         TextView seat = view197.findViewById(R.id.t77);

                                         // Example: if the result text is Paris, the label reads
                                         // Ans :Paris with a trailing space and no space after the
                                         // colon.
                                         seat.setText("Ans :" + correctAnswer+" ");



                                         Button hair1 = view197.findViewById(R.id.b101);
                                         hair1.setOnClickListener(new View.OnClickListener() {
                                             public void onClick(final View view198) {
                                                 alert100.dismiss();

                                             }
                                         });
                                         // Not cancelable; the b101 button inside dialog12 is what
                                         // dismisses it.
                                         alert100.setCancelable(false);
                                         alert100.setView(view197);
                                         alert100.show();
                                         // Hidden for the rest of the run, then slot 2's
                                         // interstitial is tried.
                                         bcall.setVisibility(View.INVISIBLE);

                                         if (mInterstitialAd2 != null) {
                                             mInterstitialAd2.show(FreeModeEnglish.this);
                                         } else {
                                             Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                         }

                                     }
                                 }

        );

        // Tapping an answer only selects it: n3 marks the chosen button and the other three go
        // back to cstm, so exactly one button carries the marker the confirm handler looks for.
        // Tapping a different answer moves the marker, and nothing is graded until confirm is
        // pressed.
        btn1.setOnClickListener(new View.OnClickListener()

                                {
                                    public void onClick(View view) {


                                        thahaurukaranna.setVisibility(View.VISIBLE);


                                        btn1.setBackgroundResource(R.drawable.n3);
                                        btn2.setBackgroundResource(R.drawable.cstm);
                                        btn3.setBackgroundResource(R.drawable.cstm);
                                        btn4.setBackgroundResource(R.drawable.cstm);
                                        thahaurukaranna.setVisibility(View.VISIBLE);


                                    }
                                }

        );

        // Same selection logic with B as the marked button.
        btn2.setOnClickListener(new View.OnClickListener()

                                {
                                    public void onClick(View view) {

                                        thahaurukaranna.setVisibility(View.VISIBLE);

                                        btn2.setBackgroundResource(R.drawable.n3);
                                        btn1.setBackgroundResource(R.drawable.cstm);
                                        btn3.setBackgroundResource(R.drawable.cstm);
                                        btn4.setBackgroundResource(R.drawable.cstm);
                                        thahaurukaranna.setVisibility(View.VISIBLE);

                                    }
                                }

        );

        // Same selection logic with C as the marked button.
        btn3.setOnClickListener(new View.OnClickListener()

                                {
                                    public void onClick(View view) {

                                        thahaurukaranna.setVisibility(View.VISIBLE);
                                        btn3.setBackgroundResource(R.drawable.n3);
                                        btn1.setBackgroundResource(R.drawable.cstm);
                                        btn2.setBackgroundResource(R.drawable.cstm);
                                        btn4.setBackgroundResource(R.drawable.cstm);
                                        thahaurukaranna.setVisibility(View.VISIBLE);
                                    }
                                }

        );

        // Same selection logic with D as the marked button.
        btn4.setOnClickListener(new View.OnClickListener()

                                {
                                    public void onClick(View view) {

                                        thahaurukaranna.setVisibility(View.VISIBLE);
                                        btn4.setBackgroundResource(R.drawable.n3);
                                        btn1.setBackgroundResource(R.drawable.cstm);
                                        btn3.setBackgroundResource(R.drawable.cstm);
                                        btn2.setBackgroundResource(R.drawable.cstm);
                                        thahaurukaranna.setVisibility(View.VISIBLE);
                                    }
                                }

        );
    }


    /**
     * Re-enables the four answer buttons and resets them to cstm, clearing the r1, r2 or n3 marks
     * of the previous question, then advances mindex by one and shows that entry. It runs once
     * from onCreate and once per next tap; one run reaches at most index 10 of the 23 entries,
     * since the score dialog ends the run on the tenth graded answer.
     */
    private void updateQuestion() {
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        mindex = mindex + 1;


        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats the value as a string resource ID and shows the resolved
        // string.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // Read back as plain strings after the resource lookups, so grading compares the exact
        // displayed texts; this has to follow the setText calls above or the fields would hold the
        // previous question's texts.
        optionText1 = btn1.getText().toString();
        optionText2 = btn2.getText().toString();
        optionText3 = btn3.getText().toString();
        optionText4 = btn4.getText().toString();
        // help displays the result text, and correctAnswer copies it as the value every option is
        // matched against.
        correctAnswer = help.getText().toString();


    }

    /**
     * Only the first Back event of a press (repeat count 0) opens the exit dialog, so holding the
     * key does not stack dialogs; startTracking marks the press so onKeyUp sees the same press as
     * tracked.
     */
    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {


        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do You Want to Exit?");
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            // The intent only carries score as result data; setResult before
                            // finish hands it to whichever activity started this one for a result.
                            Intent intent = new Intent(FreeModeEnglish.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }).setNegativeButton("No ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            // Returning true consumes the press, so the default Back handling does not close the
            // activity before the user chooses.
            return true;
        }

        // Every other key, and repeat events of a held Back, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode,
                           KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the three players held in fields; the null checks cover MediaPlayer.create
     * returning null when a player could not be created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts A200_MainActivity and finishes this screen, so the quiz is not left on the back
     * stack; unlike the Back exit, no result carrying the score is set here.
     */
    private void finishQuiz() {

        Intent intent3 = new Intent(this, A200_MainActivity.class);
        startActivity(intent3);
        finish();
    }

}
