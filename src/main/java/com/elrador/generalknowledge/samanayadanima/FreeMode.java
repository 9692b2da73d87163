/*
 * Runs a 20-question multiple-choice quiz screen with three one-time lifelines, sound effects and
 * Google Mobile Ads banner and interstitial ads. onCreate loads the ads, binds the views, shows
 * the first question through updateQuestion and wires every listener; the quiz then moves in a
 * fixed cycle: an answer button marks the choice with the n3 background, the check button finds
 * that background, scores the choice and reveals the next button, and the next button calls
 * updateQuestion again. The fields score, faced_quiz, correctAnswer and answerText1 to answerText4
 * are shared across these listeners. After the twentieth checked answer a dialog shows the score
 * and finishQuiz leaves the screen.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

public class FreeMode extends AppCompatActivity {
    /**
     * Short sound clips played when an answer is checked; all three are released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Intent extra key under which the back-button exit returns the current score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    ImageView im;
    /**
     * e1 to e4 hold the audience-poll percentages for options A to D; they are filled fresh on
     * each poll and always add up to 100.
     */
    int e1, e2, e3, e4,e5, v1, v2, v3,v4, v99;
    String s;
    /**
     * Display text of the four options, captured in updateQuestion; answers are judged by
     * comparing these strings with correctAnswer, not by reading the buttons again.
     */
    String answerText1, answerText2, answerText3, answerText4;
    Button b5050, baud, bcall;
    BarChart barChart;
    TextView t50help;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    String TAG = null;
    TextView t1234;
    /**
     * Count of correctly answered questions, shown as score/faced_quiz in tvresult11 and in the
     * final dialog.
     */
    int score = 0;
    TextView tvresult11;
    /**
     * Count of checked answers. The check listener raises it by one per scored check and compares
     * it with 7, 15 and 20 to trigger two ads and the end of the quiz.
     */
    int faced_quiz=0;
    int xx,haha;
    /**
     * Text of the correct option, copied from the help view in updateQuestion.
     */
    String correctAnswer;

    Button btn1, btn2, btn3, btn4, nextbtn, soundonbutton, soundoffbutton, brotate, thahaurukaranna, rewerd;
    AdView mBannerAd;

    private InterstitialAd interstitialAd;

    String mm;


    private RewardedAd mRewardedAd;

    /**
     * Five interstitial ads loaded in onCreate; each stays null until its load succeeds and is set
     * back to null if the load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd2;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd3;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd4;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd5;

    /**
     * Index of the question now shown in mQuestionBank; it starts at 0 and only updateQuestion
     * advances it.
     */
    int mindex;
    int mquiz;
    int mans11, mans22, mans33, mans44, mans66;
    TextView questionTV, help, scoreTV;

    private AdView mAdView;


    private AdView adView;


    //Loading Question Bank

    private Results[] mQuestionBank = new Results[]{

           new Results(R.string.question_q2349, R.string.ans1_2349, R.string.ans2_2349, R.string.ans3_2349, R.string.ans4_2349, R.string.Result_2349),
            new Results(R.string.question_q2350, R.string.ans1_2350, R.string.ans2_2350, R.string.ans3_2350, R.string.ans4_2350, R.string.Result_2350),
            new Results(R.string.question_q2351, R.string.ans1_2351, R.string.ans2_2351, R.string.ans3_2351, R.string.ans4_2351, R.string.Result_2351),
            new Results(R.string.question_q2352, R.string.ans1_2352, R.string.ans2_2352, R.string.ans3_2352, R.string.ans4_2352, R.string.Result_2352),
            new Results(R.string.question_q2353, R.string.ans1_2353, R.string.ans2_2353, R.string.ans3_2353, R.string.ans4_2353, R.string.Result_2353),
            new Results(R.string.question_q2354, R.string.ans1_2354, R.string.ans2_2354, R.string.ans3_2354, R.string.ans4_2354, R.string.Result_2354),
            new Results(R.string.question_q2355, R.string.ans1_2355, R.string.ans2_2355, R.string.ans3_2355, R.string.ans4_2355, R.string.Result_2355),
            new Results(R.string.question_q2356, R.string.ans1_2356, R.string.ans2_2356, R.string.ans3_2356, R.string.ans4_2356, R.string.Result_2356),
            new Results(R.string.question_q2357, R.string.ans1_2357, R.string.ans2_2357, R.string.ans3_2357, R.string.ans4_2357, R.string.Result_2357),
            new Results(R.string.question_q2358, R.string.ans1_2358, R.string.ans2_2358, R.string.ans3_2358, R.string.ans4_2358, R.string.Result_2358),
            new Results(R.string.question_1408, R.string.ans1_1408, R.string.ans2_1408, R.string.ans3_1408, R.string.ans4_1408, R.string.Result_1408),
            new Results(R.string.question_1409, R.string.ans1_1409, R.string.ans2_1409, R.string.ans3_1409, R.string.ans4_1409, R.string.Result_1409),
            new Results(R.string.question_1410, R.string.ans1_1410, R.string.ans2_1410, R.string.ans3_1410, R.string.ans4_1410, R.string.Result_1410),
            new Results(R.string.question_1411, R.string.ans1_1411, R.string.ans2_1411, R.string.ans3_1411, R.string.ans4_1411, R.string.Result_1411),
            new Results(R.string.question_1412, R.string.ans1_1412, R.string.ans2_1412, R.string.ans3_1412, R.string.ans4_1412, R.string.Result_1412),
            new Results(R.string.question_1413, R.string.ans1_1413, R.string.ans2_1413, R.string.ans3_1413, R.string.ans4_1413, R.string.Result_1413),
            new Results(R.string.question_1414, R.string.ans1_1414, R.string.ans2_1414, R.string.ans3_1414, R.string.ans4_1414, R.string.Result_1414),
            new Results(R.string.question_1415, R.string.ans1_1415, R.string.ans2_1415, R.string.ans3_1415, R.string.ans4_1415, R.string.Result_1415),
            new Results(R.string.question_1416, R.string.ans1_1416, R.string.ans2_1416, R.string.ans3_1416, R.string.ans4_1416, R.string.Result_1416),
            new Results(R.string.question_1417, R.string.ans1_1417, R.string.ans2_1417, R.string.ans3_1417, R.string.ans4_1417, R.string.Result_1417),
            new Results(R.string.question_1418, R.string.ans1_1418, R.string.ans2_1418, R.string.ans3_1418, R.string.ans4_1418, R.string.Result_1418),




    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request below must come before setContentView, because Android
        // rejects feature requests once content has been added.
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);
        // Starts the Mobile Ads SDK; the callback only logs each adapter's description and latency
        // and gates nothing else.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Loads the banner ad from the layout with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null when a clip cannot be prepared, which is why onDestroy
        // checks each player for null.
        correctPlayer = MediaPlayer.create(FreeMode.this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer soundPlayer = MediaPlayer.create(this, R.raw.congrat);
        congratPlayer = soundPlayer;


        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Each of the five loads below runs asynchronously, so a field may still be null when a
        // show point is reached; every show site checks for null and only logs when the ad is not
        // ready.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


        AdRequest adRequest2 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(FreeMode.this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;

                    }


                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;


                    }
                });


        AdRequest adRequest3 = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });


        AdRequest adRequest4 = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });





        // Binds the four answer buttons, the three lifeline buttons (c1 call, c2 audience, c3
        // fifty-fifty), the check button and the next button.
        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);

        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The check button stays hidden until an answer is picked and the next button until an
        // answer is checked, so the first step must be a selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);


        // Reads the first entry's question id; updateQuestion overwrites mquiz right after this.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Shows the first question. Because updateQuestion increments mindex before reading, the
        // first question shown is mQuestionBank[1], and question k of a session is entry k.
        updateQuestion();


        // Check-answer handler: it finds the selected button by comparing each button's background
        // with the n3 drawable's constant state. The selected button gets r1 if wrong, the correct
        // one gets r2, faced_quiz rises by one and score rises only on a match. If the result text
        // equals none of the four option texts, no branch runs and faced_quiz stays the same.
        View.OnClickListener thahaurukaranna1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks all four options so the marks set below cannot be replaced by a new
                // selection before updateQuestion makes the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected answer is the button showing the n3 background

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);


                    {
                        // Option A was selected. On a match the same button turns r2 and the score
                        // rises; in the other branches the correct button turns r2 and A turns r1.
                        if (correctAnswer.equals(answerText1)) {

                            btn1.setBackgroundResource(R.drawable.r2);
                            faced_quiz++;
                            score = score + 1;
                            nextbtn.setVisibility(View.VISIBLE);

                            correctPlayer.start();

                            tvresult11.setText(score + "/" + faced_quiz);


                        } else if (correctAnswer.equals(answerText2)) {

                            // Wrong pick: the correct option (B) is marked r2 and the chosen
                            // option A is marked r1.
                            wrongPlayer.start();

                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            tvresult11.setText(score + "/" + faced_quiz);


                        } else if (correctAnswer.equals(answerText3)) {

                            wrongPlayer.start();
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);

                        } else if (correctAnswer.equals(answerText4)) {

                            wrongPlayer.start();
                            btn4.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);

                        }

                    }


                }

                // Option B was selected; this uses the same scheme as the A block, with B turning
                // r2 on a match and r1 otherwise.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);


                    } else if (correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {

                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {

                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }

                // Option C was selected; the correct button gets r2 and C gets r1 unless C is the
                // correct one.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {

                        wrongPlayer.start();

                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {

                        faced_quiz++;
                        wrongPlayer.start();


                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);

                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText4)) {

                        wrongPlayer.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }
                // Option D was selected; only the last branch scores a point.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        wrongPlayer.start();

                        btn1.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {

                        wrongPlayer.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        wrongPlayer.start();

                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);

                        score = score + 1;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }

                // After the seventh checked answer the first interstitial is shown if it has
                // loaded.
                if (faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After the fifteenth checked answer, mInterstitialAd2 is tried; the call lifeline
                // also shows this ad.
                if (faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // The twentieth checked answer ends the quiz. With entry k shown as question k,
                // this is the answer to entry 20, the last of the 21 entries, so updateQuestion is
                // never asked to read past the array.
                if (faced_quiz == 20) {
                  correctPlayer.stop();

                    AlertDialog.Builder builderU = new AlertDialog.Builder(FreeMode.this);
                    builderU.setTitle("Your Score");
                    builderU.setMessage(score + "/" + faced_quiz);
                    // The dialog cannot be dismissed with back or an outside tap, so the only way
                    // out is OK, which calls finishQuiz.
                    builderU.setCancelable(false);
                    builderU.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });
                    AlertDialog alert1 = builderU.create();
                    alert1.show();

                }


            }

        };
        // The check listener is attached only here; the button itself becomes visible through the
        // answer-button listeners.
        thahaurukaranna.setOnClickListener(thahaurukaranna1);



        // Loads the next question; updateQuestion resets backgrounds and clickability, and both
        // action buttons are hidden until the next selection.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // Fifty-fifty lifeline: it blanks the text of two wrong options, chosen by which option
        // matches correctAnswer. For example, when C is correct, B and D are blanked and A stays.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blanking button text is harmless to scoring because answerText1 to answerText4
                // were already captured in updateQuestion.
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

                // The lifeline button is hidden after use and is never made visible again, so it
                // works once per session.
                b5050.setVisibility(View.INVISIBLE);


                // Using this lifeline tries the fourth interstitial.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Audience lifeline: it builds random poll percentages in which the correct option gets
        // the largest share, then shows them as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflates the graph layout; the chart used below is looked up in this inflated
                // view, not in the activity's layout.
                View x = View.inflate(FreeMode.this, R.layout.graph, null);
                BarChart id = findViewById(R.id.graph);

                // Correct option A: e1 is 40–59, e2 10–19, e3 1–10, and e4 takes the rest, from 12
                // to 49.
                if (correctAnswer.equals(answerText1)) {

                    Random random1 = new Random();
                    e1 = random1.nextInt(20) + 40;

                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;

                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // e4 can exceed e1, so the two are swapped to keep the correct option's bar at
                    // least as high as any other. Example: e1=42, e2=11, e3=2 gives e4=45, so
                    // after the swap A shows 45 and D shows 42, and the total is still 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    // Correct option B: it gets the 40–59 draw and e1 takes the remainder, swapped
                    // with e2 if larger, using the same reasoning as the A case.
                    Random random7 = new Random();
                    e2 = random7.nextInt(20) + 40;
                    Random random8 = new Random();
                    e4 = random8.nextInt(10) + 10;
                    Random random9 = new Random();
                    e3 = random9.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {

                    // Correct option C: it follows the same scheme, with e4 as the remainder
                    // swapped into e3 when it is larger.
                    Random random10 = new Random();
                    e3 = random10.nextInt(20) + 40;
                    Random random11 = new Random();
                    e2 = random11.nextInt(10) + 10;
                    Random random12 = new Random();
                    e1 = random12.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    // Correct option D: e1 is the remainder and is swapped into e4 when it is
                    // larger.
                    Random random4 = new Random();
                    e4 = random4.nextInt(20) + 40;
                    Random random5 = new Random();
                    e3 = random5.nextInt(10) + 10;
                    Random random6 = new Random();
                    e2 = random6.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView id2 = x.findViewById(R.id.graph);

                // Zero-height points at x=0 and x=5 pad both sides so the four real bars sit at
                // positions 1 to 4.
                BarGraphSeries<DataPoint> barSeries = new BarGraphSeries(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)



                });

                id2.addSeries(barSeries);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(id2);
                // Labels match the six points: blank at the padding positions and A to D under the
                // bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                id2.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Each bar's colour is computed from its point: red from the x position scaled by
                // 255/4, green from the y value scaled by 255/6, and blue fixed at 100.
                barSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()* 255 / 4, (int) Math.abs(data.getY() *255 / 6) , 100);

                    }


                });

                barSeries.setSpacing(20);
                barSeries.setValuesOnTopColor(Color.RED);

                // Both viewport axes are set to manual bounds.
                id2.getViewport().setYAxisBoundsManual(true);
                id2.getViewport().setXAxisBoundsManual(true);
                id2.getGridLabelRenderer().setPadding(32);
                // The dialog is built from an empty builder; it is closed through the bb button in
                // the inflated layout.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode.this);
                final AlertDialog alert = builder.create();
                Button btnClose4 = x.findViewById(R.id.bb);

                btnClose4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                // The dialog cannot be cancelled by back or an outside tap, so the bb button is
                // the way to close it.
                alert.setCancelable(false);
                alert.setView(x);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // This lifeline is also hidden for the rest of the session once used.
                baud.setVisibility(View.INVISIBLE);


                // Using the audience lifeline tries the fifth interstitial.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }

        });
        // Call lifeline: it shows a non-cancellable dialog that states correctAnswer outright,
        // then hides itself and tries mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View x = View.inflate(FreeMode.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode.this)
                        .create();


                TextView rr = x.findViewById(R.id.t77);
                // Prefixes the correct option's text with the label string and a trailing space.
                rr.setText("පිළිතුර :" + correctAnswer + " ");

                Button btnClose5 = x.findViewById(R.id.b101);
                btnClose5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(x);


                alert.show();
                // Hidden after one use, like the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Answer selection: the picked button gets n3 and the other three get cstm, so exactly one
        // button carries n3 when the check handler runs. A later pick replaces the earlier one
        // until the answer is checked.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
            public void onClick(View v) {


                thahaurukaranna.setVisibility(View.VISIBLE);

                // The same selection scheme applies to option B.
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                thahaurukaranna.setVisibility(View.VISIBLE);

                // The same selection scheme applies to option C.
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                thahaurukaranna.setVisibility(View.VISIBLE);

                // The same selection scheme applies to option D.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }


        });
    }

    //Update Question
    private void updateQuestion() {

        // Restores clickability and the cstm background on all four buttons. This clears the n3
        // selection and the r1/r2 marks, which the check handler would otherwise read as a
        // selection.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Advances before reading, so each call shows the next entry. Going past the last entry
        // would throw ArrayIndexOutOfBoundsException, which the end-of-quiz dialog after the
        // twentieth answer prevents.
        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int loads the string resource of that id.
        questionTV.setText(mquiz);


        // Each answer id is shown on its button and is read back as text below.
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);


        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);


        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);


        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The result text is put in the help view.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // These strings are read back from the buttons after being set, so they hold the resolved
        // resource text that all answer comparisons use.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // correctAnswer is the displayed result text; scoring, fifty-fifty and the audience poll
        // all find the correct option by matching it exactly against one of the four option
        // strings.
        correctAnswer = help.getText().toString();

    }


    /**
     * Intercepts only the first back press, when the repeat count is 0, and asks for confirmation
     * in a dialog. The positive button returns the score and closes the screen; the negative
     * button only dismisses the dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise the release of this same press and consume it.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // This intent is passed to setResult, not started, so it only carries the
                    // score back to whatever launched this screen.
                    Intent backToLauncher = new Intent(FreeMode.this, LaunchActivityEnglish.class);
                    backToLauncher.putExtra(EXTRA_SCORE, score);

                    // The result must be set before finish so the caller receives it.
                    setResult(RESULT_OK, backToLauncher);
                    finish();
                }

            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            builder.create().show();
            // Consuming the press stops the default back handling from closing the screen before
            // the user answers the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees each player's native resources; a player still null from a failed create
        // is skipped.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Opens the main screen and finishes this one so that back from the main screen does not
     * return to the finished quiz; it runs from the final score dialog's OK button.
     */
    private void finishQuiz() {

        Intent backToLauncher = new Intent(this, A100_MainActivity.class); //Home

        startActivity(backToLauncher);
        finish();

    }

}
