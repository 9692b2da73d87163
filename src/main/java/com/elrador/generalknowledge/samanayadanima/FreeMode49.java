/*
 * Runs one round of a 20-question multiple-choice quiz in an Android activity, with the questions
 * taken from a fixed bank of string resources. updateQuestion loads the next bank entry into the
 * question view and the four answer buttons, then reads their text back into
 * answerText1..answerText4 and the correct text into correctAnswer. Tapping an answer only
 * highlights it; the confirm handler grades the highlighted choice by comparing texts, and the
 * next button loads the following entry. Three lifelines (50/50, audience chart, call) work from
 * the same captured texts, and interstitial ads are shown at set answer counts or on lifeline use.
 * After the 20th graded answer a score dialog leads to finishQuiz, while the back key offers an
 * exit that returns the score as an activity result.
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

/**
 * All quiz state lives in instance fields that the anonymous listeners in onCreate read and write,
 * so grading, lifelines and updateQuestion share one view of the current entry.
 */
public class FreeMode49 extends AppCompatActivity {
    /**
     * These are the same objects as the final locals created in onCreate; the listeners play them
     * through those locals, and onDestroy releases them through these fields.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private AdView adView;
    private RewardedAd mRewardedAd;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit dialog stores the current score in its result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";


    Button b5050;
    Button bcall;
    Button baud;
    Button brotate;

    AdView mBannerAd;
    /**
     * Text of the current entry's Result resource, set by updateQuestion; grading, 50/50, the
     * audience chart and the call lifeline all compare against or display this value.
     */
    String correctAnswer;
    int haha;
    TextView help;
    private long timeLeftInMillis;
    Button rewerd;
    /**
     * Count of correctly graded answers; shown with faced_quiz as "score/faced_quiz", so 3 right
     * out of 5 graded displays "3/5".
     */
    int score = 0;
    /**
     * Count of all graded answers, right or wrong; the confirm handler checks it against 7, 15 and
     * 20 to show ads and end the round.
     */
    int faced_quiz = 0;
    /**
     * Index of the entry on screen; it starts at 0 and updateQuestion increments it before
     * reading, so the first question shown is entry 1 and the twentieth is entry 20.
     */
    int mindex;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    TextView scoreTV;
    TextView t50help;

    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    TextView questionTV;
    private InterstitialAd interstitialAd;
    TextView t1234, tvresult11;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    BarChart barChart;
    ImageView im;


    /**
     * e1..e4 are the audience percentages for options A to D, computed in the audience handler; as
     * fields they keep their values between uses.
     */
    int e1, e2,e3,e4,e5, v1, v2, v3, v4, v99, xx;
    /**
     * thahaurukaranna is the button whose handler grades the highlighted choice; nextbtn loads the
     * next entry and is hidden until a choice has been graded.
     */
    Button btn1,btn2,btn3,btn4,nextbtn,thahaurukaranna;
    Button soundonbutton;
    Button soundoffbutton;
    /**
     * Ad use in the shown code: this one at 7 graded answers, mInterstitialAd2 at 15 answers and
     * on the call lifeline, mInterstitialAd4 on 50/50, mInterstitialAd5 on the audience lifeline;
     * each stays null until its load callback sets it.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    /**
     * answerText1..answerText4 are the button texts captured right after updateQuestion sets them,
     * so later label changes such as 50/50 blanking do not change what grading compares.
     */
    String answerText1, answerText2, answerText3, answerText4,s,mm;
    private AdView mAdView;

    /**
     * Each entry holds six string resource IDs: the question, answers one to four, and the result
     * text, which must equal one of the four answer texts. With 21 entries and mindex starting at
     * 0, entry 0 is read only into mquiz in onCreate before updateQuestion replaces it.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1228, R.string.ans1_1228, R.string.ans2_1228, R.string.ans3_1228, R.string.ans4_1228, R.string.Result_1228),
            new Results(R.string.question_1229, R.string.ans1_1229, R.string.ans2_1229, R.string.ans3_1229, R.string.ans4_1229, R.string.Result_1229),
            new Results(R.string.question_1230, R.string.ans1_1230, R.string.ans2_1230, R.string.ans3_1230, R.string.ans4_1230, R.string.Result_1230),
            new Results(R.string.question_1231, R.string.ans1_1231, R.string.ans2_1231, R.string.ans3_1231, R.string.ans4_1231, R.string.Result_1231),
            new Results(R.string.question_1232, R.string.ans1_1232, R.string.ans2_1232, R.string.ans3_1232, R.string.ans4_1232, R.string.Result_1232),
            new Results(R.string.question_111, R.string.ans1_111, R.string.ans2_111, R.string.ans3_111, R.string.ans4_111, R.string.Result_111),
            new Results(R.string.question_133, R.string.ans1_133, R.string.ans2_133, R.string.ans3_133, R.string.ans4_133, R.string.Result_133),
            new Results(R.string.question_156, R.string.ans1_156, R.string.ans2_156, R.string.ans3_156, R.string.ans4_156, R.string.Result_156),
            new Results(R.string.question_164, R.string.ans1_164, R.string.ans2_164, R.string.ans3_164, R.string.ans4_164, R.string.Result_164),
            new Results(R.string.question_167, R.string.ans1_167, R.string.ans2_167, R.string.ans3_167, R.string.ans4_167, R.string.Result_167), 
            new Results(R.string.question_184, R.string.ans1_184, R.string.ans2_184, R.string.ans3_184, R.string.ans4_184, R.string.Result_184),
            new Results(R.string.question_420, R.string.ans1_420, R.string.ans2_420, R.string.ans3_420, R.string.ans4_420, R.string.Result_420),
            new Results(R.string.question_437, R.string.ans1_437, R.string.ans2_437, R.string.ans3_437, R.string.ans4_437, R.string.Result_437),
            new Results(R.string.question_452, R.string.ans1_452, R.string.ans2_452, R.string.ans3_452, R.string.ans4_452, R.string.Result_452),
            new Results(R.string.question_476, R.string.ans1_476, R.string.ans2_476, R.string.ans3_476, R.string.ans4_476, R.string.Result_476),
            new Results(R.string.question_481, R.string.ans1_481, R.string.ans2_481, R.string.ans3_481, R.string.ans4_481, R.string.Result_481),
            new Results(R.string.question_q2309, R.string.ans1_2309, R.string.ans2_2309, R.string.ans3_2309, R.string.ans4_2309, R.string.Result_2309),
            new Results(R.string.question_q2310, R.string.ans1_2310, R.string.ans2_2310, R.string.ans3_2310, R.string.ans4_2310, R.string.Result_2310),
            new Results(R.string.question_q2311, R.string.ans1_2311, R.string.ans2_2311, R.string.ans3_2311, R.string.ans4_2311, R.string.Result_2311),
            new Results(R.string.question_q2312, R.string.ans1_2312, R.string.ans2_2312, R.string.ans3_2312, R.string.ans4_2312, R.string.Result_2312),
            new Results(R.string.question_q2313, R.string.ans1_2313, R.string.ans2_2313, R.string.ans3_2313, R.string.ans4_2313, R.string.Result_2313),



    };







    /**
     * Setup order matters: window feature and layout first, then ads and sound players, then view
     * binding, the first question, and finally the listeners that depend on all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // cannot move below the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each adapter's name, description and latency; the
        // banner and interstitial loads below start without waiting for it.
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

        // Banner at R.id.adView, loaded once per activity start.
        mAdView = findViewById(R.id.adView);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Declared final so the anonymous listeners below can use them; the fields assigned next
        // point to the same players for release in onDestroy.
        final MediaPlayer correctsundry = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wrongsound = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correctsundry;
        wrongPlayer = wrongsound;
        congratPlayer = congrat;


        AdRequest adRequest77 = new AdRequest.Builder().build();
        // Loading is asynchronous: mInterstitialAd stays null until onAdLoaded runs and is set
        // back to null on failure, so every show() below is guarded by a null check.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest77,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd intrstAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = intrstAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });



        AdRequest adRequest1222 = new AdRequest.Builder().build();
        // Same pattern for the second interstitial, which logs the error message on failure.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest1222,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });




        AdRequest adRequest11 = new AdRequest.Builder().build();
        // Third interstitial, logged on both load and failure.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest11,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });





        AdRequest adRequest67 = new AdRequest.Builder().build();
        // Fourth interstitial, the one the 50/50 handler shows.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest67,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });



        AdRequest adRequest44 = new AdRequest.Builder().build();
        // Fifth interstitial, the one the audience handler shows.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest44,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd5 = null;
                    }
                });


        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
            // The grading button stays hidden until an answer button is tapped; each tap handler
            // makes it visible.
            thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next stays hidden until a choice has been graded, so the player cannot skip a question
        // without answering.
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0 only; updateQuestion increments mindex and overwrites mquiz before
        // anything is displayed.
        mquiz = mQuestionBank [mindex]. getmQuestionID();
        tvresult11  = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must run after the answer buttons and help are bound, since it writes their text and
        // reads it back into answerText1..answerText4 and correctAnswer.
        updateQuestion();

        // Confirm handler. Exactly one answer button carries the n3 background, set by the tap
        // handlers below, and that button is the player's choice. The correct answer is whichever
        // of answerText1..answerText4 equals correctAnswer.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the answers first stops the highlighted choice from moving after
                // grading; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
               // Next is shown here whichever branch runs below, so the player can always move on
               // after confirming.
               nextbtn.setVisibility(View.VISIBLE);

                // The four backgrounds are captured before any branch runs, so the r1/r2
                // backgrounds set in one block cannot make a later block's n3 test match.
                Drawable.ConstantState aa, bb, cc,dd;

                // The selected answer is the button whose background is n3
                Drawable.ConstantState n3 = getResources().getDrawable(R.drawable.n3).getConstantState();

                aa = btn1.getBackground().getConstantState();
                bb = btn2.getBackground().getConstantState();
                cc = btn3.getBackground().getConstantState();
                dd = btn4.getBackground().getConstantState();

                // In every block r2 marks the correct answer and r1 the wrong pick. If
                // correctAnswer matches none of answerText1..answerText4, no branch runs, so
                // neither score nor faced_quiz changes and the answer is not counted.
                if (n3.equals(aa)){
                    // Hiding the grading button right away keeps the same choice from being
                    // graded, and counted, a second time.
                    thahaurukaranna.setVisibility(View.GONE);

                    // Example: with button 1 picked and the correct text in answerText3, the third
                    // branch colours btn3 r2 and btn1 r1 and raises faced_quiz from 4 to 5 with
                    // score staying 2, so "2/5" is shown.
                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsundry.start();
                        tvresult11.setText(score + "/" + faced_quiz);



                    } else if (correctAnswer.equals(answerText2)) {

                             wrongsound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {

                        wrongsound.start();
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongsound.start();

                        btn4.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }



                // Each block fetches n3 again and tests one button. The blocks are separate ifs,
                // but only one can match, because every tap handler resets the other three buttons
                // to cstm.
                Drawable.ConstantState n33 = getResources().getDrawable(R.drawable.n3).getConstantState();
                if (n33.equals(bb)) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;

                        wrongsound.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;


                        nextbtn.setVisibility(View.VISIBLE);
                        correctsundry.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongsound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongsound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                Drawable.ConstantState ne3 = getResources().getDrawable(R.drawable.n3).getConstantState();
                // Third-button block: only the answerText3 branch scores and plays the correct
                // sound; the others mark the right answer r2 and btn3 r1.
                if (ne3.equals(cc)) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongsound.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;

                        wrongsound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsundry.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongsound.start();
                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                Drawable.ConstantState ne33 = getResources().getDrawable(R.drawable.n3).getConstantState();
                // Fourth-button block, same rule with answerText4 as the scoring branch.
                if (ne33.equals(dd)) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongsound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongsound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongsound.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsundry.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // The thresholds are checked after every grading; faced_quiz rises by exactly one
                // per graded answer, so each value here is reached only once per round.
                if (faced_quiz==7)
                {
                    if (mInterstitialAd != null){
                        mInterstitialAd.show(FreeMode49.this);
                    }else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // At 15 answers this shows the same interstitial object the call lifeline shows.
                if (faced_quiz==15)
                {
                    if (mInterstitialAd2 != null){
                        mInterstitialAd2.show(FreeMode49.this);
                    }else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // After the 20th graded answer a dialog shows the final "score/faced_quiz"; it
                // cannot be cancelled, so OK and finishQuiz are the only way on from it.
                if (faced_quiz==20){
                    // Stops the correct-answer sound that may still be playing from this last
                    // grading before the score dialog appears.
                    correctsundry.stop();
                    AlertDialog.Builder a_builder = new AlertDialog.Builder(FreeMode49.this);
                    a_builder.setTitle("Your Score");
                    a_builder.setMessage(score+"/"+faced_quiz);
                    a_builder.setCancelable(false);
                    a_builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = a_builder.create();
                    alertDialog.show();

                }
            }



        });

        // Next loads the following entry, which also resets all four buttons to cstm and makes
        // them clickable; the grading button stays hidden until the next answer tap.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }


        });


        // 50/50 blanks the text of two wrong answers. Only the labels change:
        // answerText1..answerText4 were captured in updateQuestion, so scoring still uses the
        // original texts and the blanked buttons stay tappable.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Buttons blanked for each correct position: 1 blanks 2 and 3, 2 blanks 1 and
                    // 3, 3 blanks 2 and 4, 4 blanks 1 and 2, so the correct label and one wrong
                    // label remain. If correctAnswer matches none, nothing is blanked, but the
                    // button still hides and the ad still shows.
                    if (correctAnswer.equals(answerText1))
                    {
                        btn2.setText("");
                        btn3.setText("");


                    }

                    else if (correctAnswer.equals(answerText2))
                    {
                        btn1.setText("");
                        btn3.setText("");



                    }

                    else if (correctAnswer.equals(answerText3))
                    {
                        btn2.setText("");
                        btn4.setText("");



                    }

                    else if (correctAnswer.equals(answerText4))
                    {
                        btn2.setText("");
                        btn1.setText("");



                    }

                    // Nothing in the shown code makes the button visible again, so 50/50 can be
                    // used once per activity; INVISIBLE keeps its place in the layout.
                    b5050.setVisibility(View.INVISIBLE);
                    if (mInterstitialAd4 != null){
                        mInterstitialAd4.show(FreeMode49.this);
                    }else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }
            }
        });


        baud.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                // The graph layout is inflated on each tap and passed to the dialog through
                // setView below.
                View view = View.inflate(FreeMode49.this, R.layout.graph, null);
                com.github.mikephil.charting.charts.BarChart bar = findViewById(R.id.graph);

                // If correctAnswer matches no option, e1..e4 keep their previous values, which are
                // 0 on first use.
                if (correctAnswer.equals(answerText1))
                {
                    // The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10,
                    // and the fourth the remainder, so the four always add up to 100. Example: e1
                    // = 45, e2 = 12, e3 = 5 gives e4 = 100 - 62 = 38.
                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can exceed the correct share: e1 = 40, e2 = 10, e3 = 1 gives
                    // e4 = 49, so the swap makes e1 49 and e4 40, keeping the correct option at
                    // least as high as any other.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }

                else if (correctAnswer.equals(answerText2))
                {
                    // Correct option B: B gets 40 to 59, D 10 to 19, C 1 to 10 and A the
                    // remainder, and the swap keeps B on top.
                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e4 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }

                else if (correctAnswer.equals(answerText3))
                {
                    // Correct option C: C gets 40 to 59, B 10 to 19, A 1 to 10 and D the
                    // remainder, and the swap keeps C on top.
                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e1 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }

                else if (correctAnswer.equals(answerText4))
                {
                    // Correct option D: D gets 40 to 59, C 10 to 19, B 1 to 10 and A the
                    // remainder, and the swap keeps D on top.
                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e3 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView graph = view.findViewById(R.id.graph);


                // The bars for A to D sit at x = 1 to 4; the zero-height points at x = 0 and 5 pad
                // both ends so the labels below line up.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels match the six data points, with blanks at the two padding positions.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

// styling data series

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The colour comes from each point: red grows with bar position (bar 2
                        // gets 2 * 255 / 4 = 127), green comes from the bar's value, and blue is
                        // fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

// styling viewport
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode49.this);
                // The dialog is created here; its content is the inflated graph view, whose button
                // bb closes it.
                final AlertDialog alert = builder.create();
                Button button11 = view.findViewById(R.id.bb);
                button11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                alert.show();

                // Hidden after one use, the same way as 50/50.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null){
                    mInterstitialAd5.show(FreeMode49.this);
                }else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Call lifeline that puts the correct answer text correctAnswer itself into the dialog.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog12 layout's t77 view shows a fixed prefix followed by correctAnswer,
                // and its b101 button closes the dialog.
                View view = View.inflate(FreeMode49.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode49.this).create();


                TextView textView62 = view.findViewById(R.id.t77);
                textView62.setText("පිළිතුර :"+correctAnswer+" ");
                Button button8 = view.findViewById(R.id.b101);
                button8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setCancelable(false);
                alert.setView(view);
                alert.show();
                // One use per activity; nothing in the shown code shows this button again.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null){
                    mInterstitialAd2.show(FreeMode49.this);
                }else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });



        // A tap only selects: it sets n3 on this button and cstm on the other three, so exactly
        // one button holds n3 when grading runs, then it reveals the grading button.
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




        // Same selection rule for the second answer.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);


                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);


                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });


        // Same selection rule for the third answer.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);


                thahaurukaranna.setVisibility(View.VISIBLE);





            }
        });


        // Same selection rule for the fourth answer.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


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
     * Needs the answer buttons, questionTV and help already bound. It clears the r1/r2 and n3
     * backgrounds left from the last grading, advances mindex, and rebuilds the texts that grading
     * and the lifelines compare.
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




        // mindex + 1 must stay below the bank length of 21; one call from onCreate and one per
        // Next press reach index 20 by the twentieth question.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // Each setText here takes a string resource ID from the entry, not literal text.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The result resource goes into help only so its resolved text can be read back as
        // correctAnswer below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // Reading back from the buttons gives the resolved strings, which is what the equals()
        // comparisons in grading and the lifelines need.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4= btn4.getText().toString();

        // The correct answer is matched by exact text, so the Result string must equal one answer
        // string character for character. If two answers share the same text, the first match in
        // answerText1..answerText4 wins.
        correctAnswer = help.getText().toString();





    }


    /**
     * Only the first back press (repeat count 0) opens the exit dialog and consumes the event;
     * startTracking marks the press so onKeyUp sees it as tracked, and every other key or repeat
     * goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            event.startTracking();
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            build.setPositiveButton("ඔව් ",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The score travels under EXTRA_SCORE with RESULT_OK; setResult followed by
                    // finish hands it to the caller if that caller started this activity for a
                    // result.
                    Intent intent = new Intent(FreeMode49.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            // The negative button only dismisses, so the round continues with its state unchanged.
            build.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                public void onClick(final DialogInterface dialog, final int id) {

                    dialog.dismiss();

                }
            });
            AlertDialog show = build.create();
            show.show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled())
        {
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
     * Releases the three players created in onCreate; the null checks cover any player that was
     * never assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Opens the main activity and then finishes this one, so the finished round is not left on the
     * back stack.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode49.this, A100_MainActivity.class));

        finish();

    }


}
