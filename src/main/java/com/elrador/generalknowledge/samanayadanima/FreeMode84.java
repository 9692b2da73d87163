/*
 * Runs a twenty-question multiple-choice quiz screen backed by a fixed bank of string-resource
 * questions, with sound effects, banner and interstitial ads, and three one-shot help buttons.
 * updateQuestion copies the next bank entry into the question view, the four answer buttons and a
 * hidden help view, then caches their resolved strings; the correct answer is found later only by
 * comparing those strings. Tapping an answer marks it with the n3 background and reveals the
 * confirm button, whose handler finds the marked button, colours the right and wrong answers, and
 * updates score and faced_quiz. The next button loads the following question, and after twenty
 * confirmed answers a score dialog leads to the main activity.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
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
 * Keeps all quiz state in fields shared by the click listeners built in onCreate, so every handler
 * reads the strings that the latest updateQuestion call cached.
 */
public class FreeMode84 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the listeners play the same objects through
     * the local finals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    TextView questionTV;
    Button btn1, btn2, btn3, btn4, nextbtn;
    TextView scoreTV, questionCounterTV, help;
    ImageView questionImage;
    Button callFriendButton, audienceButton, fiftyFiftyButton, thahaurukaranna, soundoffbutton, soundonbutton, rewardButton, rotateButton;
    BarChart barChart;
    AdView mBannerAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd interstitialAd;
    /**
     * Each interstitial slot stays null until its load callback in onCreate succeeds and is set
     * back to null on failure, so every place that shows one checks for null first.
     */
    private InterstitialAd mInterstitialAd5;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd3;
    /**
     * Count of answers confirmed as correct; shown as score/faced_quiz and returned under
     * EXTRA_SCORE when the player leaves with the back key.
     */
    int score = 0;
    /**
     * Count of confirmed answers, right or wrong; it drives the interstitials at 7 and 15 and the
     * final score dialog at 20.
     */
    int faced_quiz;
    private AdView mAdView;
    private AdView adView;

    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;

    private TextView textViewCountDown;


    TextView tvresult11;
    /**
     * mindex is the bank position of the displayed question; updateQuestion raises it by one
     * before reading the entry.
     */
    int answerId1, answerId2, answerId3, answerId4, mindex, resultId, mquiz;
    /**
     * Resolved button texts cached by updateQuestion; the confirm, 50/50 and audience handlers
     * match correctAnswer against them by string equality in order 1 to 4, so if two answers had
     * the same text the lower-numbered button would always be taken.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Text of the current Result resource as read back from the help view; when it equals none of
     * the four answer strings, no branch in the confirm, 50/50 or audience handlers fires and
     * faced_quiz does not change.
     */
    String correctAnswer;
    String TAG;


    TextView fiftyHelpText;
    /**
     * Bar heights for answers A to D in the audience graph; only the first four are used, and each
     * audience tap overwrites all four.
     */
    int audiencePercent1, audiencePercent2, audiencePercent3, audiencePercent4, audiencePercent5;

    String statusText, pendingMessage;

    /**
     * Result-intent key under which onKeyDown hands score back to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";

    TextView infoLabel1, infoLabel2, infoLabel3, infoLabel4, infoLabel5, infoLabel6, infoLabel7, infoLabel8, infoLabel9, infoLabel10, infoLabel11,
            infoLabel12, infoLabel13, infoLabel14;


    int spareValue1, spareValue2, spareValue3, spareValue4, spareCounter, spareValue99;

    int haha;


    /**
     * Fixed bank of 21 entries, indices 0 to 20, each holding string resource ids for the
     * question, four answers and the correct answer text; updateQuestion reads it by mindex.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_q2150, R.string.ans1_2150, R.string.ans2_2150, R.string.ans3_2150, R.string.ans4_2150, R.string.Result_2150),
            new Results(R.string.question_q2151, R.string.ans1_2151, R.string.ans2_2151, R.string.ans3_2151, R.string.ans4_2151, R.string.Result_2151),
            new Results(R.string.question_q2152, R.string.ans1_2152, R.string.ans2_2152, R.string.ans3_2152, R.string.ans4_2152, R.string.Result_2152),
            new Results(R.string.question_q2153, R.string.ans1_2153, R.string.ans2_2153, R.string.ans3_2153, R.string.ans4_2153, R.string.Result_2153),
            new Results(R.string.question_q2154, R.string.ans1_2154, R.string.ans2_2154, R.string.ans3_2154, R.string.ans4_2154, R.string.Result_2154),
            new Results(R.string.question_q2155, R.string.ans1_2155, R.string.ans2_2155, R.string.ans3_2155, R.string.ans4_2155, R.string.Result_2155),
            new Results(R.string.question_q2156, R.string.ans1_2156, R.string.ans2_2156, R.string.ans3_2156, R.string.ans4_2156, R.string.Result_2156),
            new Results(R.string.question_q2157, R.string.ans1_2157, R.string.ans2_2157, R.string.ans3_2157, R.string.ans4_2157, R.string.Result_2157),
            new Results(R.string.question_q2158, R.string.ans1_2158, R.string.ans2_2158, R.string.ans3_2158, R.string.ans4_2158, R.string.Result_2158),
            new Results(R.string.question_q2159, R.string.ans1_2159, R.string.ans2_2159, R.string.ans3_2159, R.string.ans4_2159, R.string.Result_2159),
            new Results(R.string.question_q2160, R.string.ans1_2160, R.string.ans2_2160, R.string.ans3_2160, R.string.ans4_2160, R.string.Result_2160),
            new Results(R.string.question_1078, R.string.ans1_1078, R.string.ans2_1078, R.string.ans3_1078, R.string.ans4_1078, R.string.Result_1078),
            new Results(R.string.question_1079, R.string.ans1_1079, R.string.ans2_1079, R.string.ans3_1079, R.string.ans4_1079, R.string.Result_1079),
            new Results(R.string.question_1080, R.string.ans1_1080, R.string.ans2_1080, R.string.ans3_1080, R.string.ans4_1080, R.string.Result_1080),
            new Results(R.string.question_1081, R.string.ans1_1081, R.string.ans2_1081, R.string.ans3_1081, R.string.ans4_1081, R.string.Result_1081),
            new Results(R.string.question_1082, R.string.ans1_1082, R.string.ans2_1082, R.string.ans3_1082, R.string.ans4_1082, R.string.Result_1082),
            new Results(R.string.question_1083, R.string.ans1_1083, R.string.ans2_1083, R.string.ans3_1083, R.string.ans4_1083, R.string.Result_1083),
            new Results(R.string.question_1084, R.string.ans1_1084, R.string.ans2_1084, R.string.ans3_1084, R.string.ans4_1084, R.string.Result_1084),
            new Results(R.string.question_1085, R.string.ans1_1085, R.string.ans2_1085, R.string.ans3_1085, R.string.ans4_1085, R.string.Result_1085),
            new Results(R.string.question_1086, R.string.ans1_1086, R.string.ans2_1086, R.string.ans3_1086, R.string.ans4_1086, R.string.Result_1086),
            new Results(R.string.question_1087, R.string.ans1_1087, R.string.ans2_1087, R.string.ans3_1087, R.string.ans4_1087, R.string.Result_1087),
    };

    /**
     * Wires the screen in a set order: layout, ad setup, sound players, interstitial loads, view
     * lookups, the first updateQuestion, then the listeners; updateQuestion has to run after the
     * views are found because it writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the platform rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Add the callback to check the status of initialized adapters
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only logs each adapter's description and latency; nothing else waits on this
                // callback, so the banner and interstitial loads below start without it.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });


        // Banner ad from the layout, loaded with a default request built with no options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Kept as local finals so the anonymous listeners can capture them, and also copied into
        // fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);

        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);

        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;


        AdRequest adRequest22 = new AdRequest.Builder().build();
        // Five interstitials are requested up front, one per slot; each callback stores the loaded
        // ad or clears its slot on failure.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest22, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });

        AdRequest adRequest23 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest23, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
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

        AdRequest adRequest88 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest88, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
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

        AdRequest adRequest33 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest33, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd5 = null;
            }
        });


        questionTV = findViewById(R.id.tquiz);
        questionCounterTV = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        callFriendButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer is tapped and next stays gone until an answer is
        // confirmed, which sets the per-question order: tap, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads the entry at index 0, but updateQuestion increments mindex first and overwrites
        // mquiz just after.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Fills the views and caches the answer strings before any listener can run, since every
        // handler reads correctAnswer and the answerText fields.
        updateQuestion();

        // Confirm handler: finds the chosen button by its background, scores the choice, reveals
        // the correct answer, then checks the ad and end-of-quiz thresholds.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Freezes the answer buttons so the choice can't change after confirming;
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // Shown here for every outcome, so the user can move on even on the wrong-answer
                // paths that don't set it again below.
                nextbtn.setVisibility(View.VISIBLE);


                Resources resources = FreeMode84.this.getResources();


                // The chosen button carries the n3 background; comparing ConstantState objects
                // tests whether two drawables come from the same resource, because a freshly
                // loaded Drawable is a different instance from the button's.
                Drawable.ConstantState constantState = resources.getDrawable(R.drawable.n3).getConstantState();

                Drawable.ConstantState constantState1 = btn1.getBackground().getConstantState();


                // Tapping an answer sets that button to n3 and the other three to cstm, so at most
                // one of these four blocks matches per confirm.
                if (constantState.equals(constantState1)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: answer 1 is correct and chosen, so button 1 turns r2 and both
                    // counters rise, taking the display from 3/4 to 4/5.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();


                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick: the correct button is painted r2, the chosen one r1, and
                        // only faced_quiz rises, taking 3/4 to 3/5.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same test for button 2; the block above only repaints buttons to r1 or r2, never
                // n3, so a button already handled can't match again here.
                Resources resources12 = FreeMode84.this.getResources();
                Drawable.ConstantState constantState3 = resources12.getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState12 = btn2.getBackground().getConstantState();

                if (constantState3.equals(constantState12)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same test for button 3; its wrong-answer branches rely on the next button
                // already shown earlier in this handler.
                Resources resources32 = FreeMode84.this.getResources();
                Drawable.ConstantState constantState32 = resources32.getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState132 = btn3.getBackground().getConstantState();

                if (constantState32.equals(constantState132)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same test for button 4, the last possible holder of n3.
                Resources resources4 = FreeMode84.this.getResources();
                Drawable.ConstantState constantState4 = resources4.getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState14 = btn4.getBackground().getConstantState();

                if (constantState4.equals(constantState14)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // faced_quiz rises by one per confirm and confirm is hidden again after each use,
                // so each equality threshold is met on one confirm at most; if the ad is not
                // loaded yet it is skipped and a log line is written.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode84.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // Second interstitial point, using slot 2, which the call-a-friend lifeline also
                // shows.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode84.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After twenty confirmed answers the success sound is stopped and a non-cancelable
                // dialog shows the final score; it can only be closed with OK, which calls
                // finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode84.this);
                    builder.setTitle("Your Score")
                            .setMessage(score + "/" + faced_quiz)
                            .setCancelable(false)

                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishQuiz();
                                }
                            });
                    builder.create().show();

                }
            }
        });

        // Loads the following bank entry and hides both next and confirm until a new answer is
        // tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // Blanks the text of two wrong answers picked by a fixed pattern per correct answer; for
        // example, correct C blanks B and D, leaving A and C. The cached answerText strings keep
        // their values, so the confirm check still compares against the full answers.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes the lifeline single-use for the whole run, since this
                // class never makes it visible again; the slot-4 interstitial follows if it has
                // loaded.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode84.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Builds a fake audience poll that always favours the correct answer and shows it as a bar
        // graph in a dialog.
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The graph layout is inflated fresh on every tap, and its GraphView receives the
                // series built below.
                final View BarView = View.inflate(FreeMode84.this, R.layout.graph, null);
                final BarChart barChart = FreeMode84.this.findViewById(R.id.graph);


                // The correct answer gets 40 to 59, one wrong answer 10 to 19, another 1 to 10,
                // and the last one the rest of 100; the first three sum to 51 to 88, so the rest
                // ranges from 12 to 49.
                if (correctAnswer.equals(answerText1)) {
                    Random random1 = new Random();
                    audiencePercent1 = random1.nextInt(20) + 40;

                    Random random2 = new Random();
                    audiencePercent2 = random2.nextInt(10) + 10;

                    Random random3 = new Random();
                    audiencePercent3 = random3.nextInt(10) + 1;

                    audiencePercent4 = 100 - (audiencePercent1 + audiencePercent2 + audiencePercent3);
                    // Only the remainder can beat the correct answer, so the two trade places when
                    // it does. Example: 40, 10 and 1 leave 49, so the correct answer shows 49 and
                    // the remainder 40.
                    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random random1 = new Random();
                    audiencePercent2 = random1.nextInt(20) + 40;

                    Random random4 = new Random();
                    audiencePercent4 = random4.nextInt(10) + 10;

                    Random random3 = new Random();
                    audiencePercent3 = random3.nextInt(10) + 1;

                    audiencePercent1 = 100 - (audiencePercent4 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random random1 = new Random();
                    audiencePercent3 = random1.nextInt(20) + 40;

                    Random random2 = new Random();
                    audiencePercent2 = random2.nextInt(10) + 10;

                    Random random3 = new Random();
                    audiencePercent1 = random3.nextInt(10) + 1;

                    audiencePercent4 = 100 - (audiencePercent1 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random random1 = new Random();
                    audiencePercent4 = random1.nextInt(20) + 40;

                    Random random2 = new Random();
                    audiencePercent3 = random2.nextInt(10) + 10;

                    Random random3 = new Random();
                    audiencePercent2 = random3.nextInt(10) + 1;

                    audiencePercent1 = 100 - (audiencePercent4 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }

                }

                GraphView graph = BarView.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad the ends, so A to D sit at x 1 to 4 with blank labels
                // on either side.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePercent1),
                        new DataPoint(2, audiencePercent2),
                        new DataPoint(3, audiencePercent3),
                        new DataPoint(4, audiencePercent4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with the bar's x position and green with its height, while
                        // blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                final AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode84.this);
                final AlertDialog alert = builder1.create();

                // The dialog is non-cancelable, so this button from the inflated layout is what
                // dismisses it.
                Button buttonOK = BarView.findViewById(R.id.bb);
                buttonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(BarView);

                builder1.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();

                // Single-use like 50/50; the slot-5 interstitial is then shown if it has loaded.
                audienceButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode84.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call-a-friend lifeline: reveals the correct answer outright in a non-cancelable dialog,
        // hides itself for the rest of the run, and shows the slot-2 interstitial if loaded.
        callFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final View ActivateView = View.inflate(FreeMode84.this, R.layout.dialog12, null);
                final AlertDialog alert2 = new AlertDialog.Builder(FreeMode84.this).create();

                TextView callFriendTextView = ActivateView.findViewById(R.id.t77);
                // The text after the fixed label is correctAnswer, the Result resource text for
                // the current question.
                callFriendTextView.setText("පිළිතුර :" + correctAnswer + " ");

                Button buttonOK2 = ActivateView.findViewById(R.id.b101);
                buttonOK2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert2.dismiss();
                    }
                });
                alert2.setCancelable(false);
                alert2.setView(ActivateView);
                alert2.show();
                callFriendButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode84.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Answer taps only mark a choice: the tapped button gets n3, the other three cstm, and
        // confirm appears; scoring waits for the confirm handler.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });


        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });


    }


    /**
     * Resets all four buttons to clickable with the cstm background, advances mindex by one and
     * loads that entry's resources; it runs once from onCreate and again on each next tap.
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
        // Starting from the default 0, the first call makes index 1 the first question shown, and
        // after nineteen next taps mindex is 20, the last index of the 21-entry bank.
        mindex = ++mindex;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        answerId1 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(answerId1);

        answerId2 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(answerId2);

        answerId3 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(answerId3);

        answerId4 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(answerId4);

        resultId = mQuestionBank[mindex].getmResult();
        help.setText(resultId);

        // Texts are read back from the buttons so later checks compare resolved strings, not
        // resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The help view was just filled from the Result resource, so this is the correct answer's
        // text for the current question.
        correctAnswer = help.getText().toString();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            event.startTracking();

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");

            // The positive choice hands the current score back to the caller and finishes; the
            // negative choice only closes the dialog and the quiz goes on.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode84.this, LaunchActivityEnglish.class);
                    // Returns the value of score under EXTRA_SCORE to the caller through setResult
                    // before the activity finishes.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    FreeMode84.this.finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // Returning true consumes the press, so the default back handling does not also close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled()) {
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
     * Releases the three players created in onCreate; the null checks cover MediaPlayer.create
     * returning null when a sound cannot be loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens the main activity and finishes this one, so going back from there does not return to
     * the completed quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode84.this, A100_MainActivity.class));
        finish();
    }


}
