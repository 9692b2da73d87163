/*
 * Runs a ten-question multiple-choice quiz screen with sound effects, a banner ad, interstitial
 * ads and three single-use lifelines. updateQuestion loads the next Results entry into the
 * question view and the four answer buttons, then captures the displayed texts that grading and
 * the lifelines compare. Tapping an answer marks it with the n3 background and shows the confirm
 * button. The confirm handler finds the marked button by its background, colours the right and
 * wrong answers, updates score and faced_quiz, and shows the next button, which calls
 * updateQuestion again. One interstitial appears at six graded answers, and a score dialog at ten
 * leads to finishQuiz; the back key instead offers to exit and returns the score as the activity
 * result.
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

/**
 * Quiz state lives in instance fields that the anonymous listeners in onCreate read and write.
 * None of it is written to a saved-instance Bundle, so a recreated activity starts again from the
 * field initial values, with score 0 and mindex 0.
 */
public class FreeModeEnglish6 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The locals correct and Wrong in onCreate
     * refer to the same objects as correctPlayer and wrongPlayer, so the listeners play the
     * players that onDestroy releases.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    Button nextbtn;
    Button thahaurukaranna;
    Button btn1, btn2, btn3, btn4;
    TextView questionTV;
    TextView scoreTV;
    TextView tvresult11;
    TextView help;
    Button b5050, baud, bcall, rewerd, brotate;
    /**
     * Key under which the back-key exit returns score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    Button soundoffbutton;
    Button soundonbutton;
    int xx;
    TextView t1234;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    ImageView im;

    /**
     * Incremented only when the confirmed button is the one whose text equals correctAnswer, so it
     * never exceeds faced_quiz.
     */
    int score = 0;
    /**
     * Counts graded answers, one per confirm that matches a branch. At 6 it triggers the first
     * interstitial and at 10 the end-of-quiz dialog. Both checks use ==, so each fires once.
     */
    int faced_quiz = 0;
    TextView t50help;
    int mquiz;
    int mans11;
    int mans22, mans33, mans44, mans66;
    /**
     * Starts at 0. updateQuestion increments it before reading the bank, so the displayed
     * questions are indices 1 through 10.
     */
    int mindex;
    int e1, e2, e3, e4, e5;
    /**
     * Resolved button texts captured in updateQuestion. Grading compares against these, not the
     * live button text, so blanking a button in the 50/50 lifeline does not change grading.
     */
    String answerText1, answerText2, answerText3, answerText4;
    int v1, v2, v3, v4;
    int v99;

    /**
     * correctAnswer holds the resolved text of the current entry's Result string. Grading, the
     * 50/50 lifeline, the audience graph and the call dialog all compare or show this value.
     */
    String correctAnswer, s, mm;
    BarChart barChart;
    int haha;

    /**
     * Each interstitial field stays null until its load callback runs and is set back to null on a
     * failed load. Every show site checks for null and only logs when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private InterstitialAd interstitialAd;

    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;

    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;

    /**
     * Each Results entry holds string resource ids for a question, its four answers and the text
     * that counts as correct. The bank has 11 entries, and updateQuestion has no bound check.
     * Resizing the bank changes which index the last question sits at, and it must stay in step
     * with the end check at faced_quiz == 10.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6060, R.string.ans1_6060, R.string.ans2_6060, R.string.ans3_6060, R.string.ans4_6060, R.string.Result_6060),
            new Results(R.string.question_6061, R.string.ans1_6061, R.string.ans2_6061, R.string.ans3_6061, R.string.ans4_6061, R.string.Result_6061),
            new Results(R.string.question_6062, R.string.ans1_6062, R.string.ans2_6062, R.string.ans3_6062, R.string.ans4_6062, R.string.Result_6062),
            new Results(R.string.question_6063, R.string.ans1_6063, R.string.ans2_6063, R.string.ans3_6063, R.string.ans4_6063, R.string.Result_6063),
            new Results(R.string.question_6064, R.string.ans1_6064, R.string.ans2_6064, R.string.ans3_6064, R.string.ans4_6064, R.string.Result_6064),
            new Results(R.string.question_6065, R.string.ans1_6065, R.string.ans2_6065, R.string.ans3_6065, R.string.ans4_6065, R.string.Result_6065),
            new Results(R.string.question_6066, R.string.ans1_6066, R.string.ans2_6066, R.string.ans3_6066, R.string.ans4_6066, R.string.Result_6066),
            new Results(R.string.question_6067, R.string.ans1_6067, R.string.ans2_6067, R.string.ans3_6067, R.string.ans4_6067, R.string.Result_6067),
            new Results(R.string.question_6068, R.string.ans1_6068, R.string.ans2_6068, R.string.ans3_6068, R.string.ans4_6068, R.string.Result_6068),
            new Results(R.string.question_6069, R.string.ans1_6069, R.string.ans2_6069, R.string.ans3_6069, R.string.ans4_6069, R.string.Result_6069),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. Once content is set, the
        // framework rejects new window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // The initialisation is asynchronous, and its callback only logs each adapter's
        // description and latency. The ad loads below are issued straight away and do not wait for
        // this callback.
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
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner in R.id.adView loads in the background. Nothing else in the activity depends
        // on its result.
        mAdView.loadAd(adRequest);
        // The chained assignment sets the field and the local at once. The anonymous listeners
        // later use the locals correct and Wrong.
        MediaPlayer correct =
                correctPlayer = MediaPlayer.create(this, R.raw.correct);

        MediaPlayer Wrong =
                wrongPlayer = MediaPlayer.create(this, R.raw.wrong);

        MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        congratPlayer = congrat;


        // Each load call is asynchronous. The ad becomes available only when onAdLoaded stores it,
        // so a lifeline used right after start-up may find its field still null.
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd2 = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd3 = ad;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd4 = ad;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd5 = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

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
        // The confirm button stays invisible until an answer button is tapped.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next stays gone until the confirm handler has graded the current question.
        nextbtn.setVisibility(View.GONE);

        // Reads index 0 only to seed mquiz. updateQuestion overwrites it at once with index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Runs before the answer listeners are attached, so the first question is on screen and
        // answerText1..answerText4 and correctAnswer are filled before any grading can happen.
        updateQuestion();
        // Confirms the marked answer. The four blocks below each test one button for the n3
        // selection background. Only one button can hold n3, and each block replaces that
        // background with r1 or r2, so at most one block grades.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locks the answers so the selection cannot change after grading. updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // Set before any block runs, so Next appears even when no grading branch below
                // matches.
                nextbtn.setVisibility(View.VISIBLE);

                // The selected button is found by its background. Drawables loaded from the same
                // resource share a ConstantState, so this equality holds only for a button set to
                // R.drawable.n3 by an answer listener.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Grading compares text, not resource ids. correctAnswer is the displayed
                    // Result string and answerText1..answerText4 are the displayed answer strings,
                    // so a Result must read exactly like one answer to be graded. If it matches
                    // none, no branch runs: nothing is coloured and faced_quiz and score stay the
                    // same. If two answers share a text, the first one in answerText1..answerText4
                    // order is taken as correct.
                    if (correctAnswer.equals(answerText1)) {

                        // r2 marks the correct answer. When the chosen button is also correct,
                        // only r2 is applied and no r1 appears.
                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz++;

                        score = score + 1;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();

                        // Shows correct over graded. For example, three right out of four graded
                        // reads "3/4".
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // Chosen A but the correct text is B: B gets r2, A gets r1, score is
                        // unchanged and faced_quiz still rises.
                        Wrong.start();

                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        Wrong.start();

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        Wrong.start();

                        btn4.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                // Same grading for a selected B, with B taking r1 whenever another answer is
                // correct.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {

                        faced_quiz++;

                        Wrong.start();

                        btn2.setBackgroundResource(R.drawable.r1);

                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);

                        score = score + 1;

                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        Wrong.start();

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn2.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        Wrong.start();

                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);

                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same grading for a selected C. The wrong branches here do not set Next again,
                // but it was made visible before the blocks ran.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        Wrong.start();

                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;

                        Wrong.start();

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);

                        score = score + 1;

                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        Wrong.start();

                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same grading for a selected D. Only the answerText4 branch adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        Wrong.start();

                        btn1.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        Wrong.start();

                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        Wrong.start();

                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);

                        score = score + 1;

                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                // Runs after grading in the same click, so the ad appears once the sixth answer
                // has been counted.
                if (faced_quiz == 6) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish6.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // Ten graded answers ends the quiz. The dialog cannot be cancelled, so OK and
                // finishQuiz are the only way out of it.
                if (faced_quiz == 10) {
                    // Stops the correct sound in case it was just started by a right tenth answer.
                    correct.stop();
                    AlertDialog.Builder builder6 = new AlertDialog.Builder(FreeModeEnglish6.this);
                    builder6.setTitle("Your Score");
                    builder6.setMessage(score + "/" + faced_quiz);

                    builder6.setCancelable(false);

                    builder6.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    finishQuiz();
                                }
                            });

                    AlertDialog alert11 = builder6.create();

                    alert11.show();

                }
            }
        });


        // updateQuestion resets the answer backgrounds and clickability before the buttons hide.
        // The next question then starts with no selection and no confirm button.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });


        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanking button text leaves answerText1..answerText4 unchanged, because they were
                // captured in updateQuestion. Grading after a 50/50 still works. The correct answer
                // always stays visible with one other: answerText1 keeps A and D, answerText2 keeps
                // B and D, answerText3 keeps A and C, answerText4 keeps C and D.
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
                // Hidden here and never made visible again in this activity, so 50/50 can be used
                // once per run.
                b5050.setVisibility(View.INVISIBLE);

                // Shows the fourth interstitial if it has loaded. Otherwise it only logs.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Builds a fake audience poll in which the correct option always gets the tallest bar, or
        // ties for it.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's content, including the GraphView and its close button, comes from
                // R.layout.graph.
                View dialogView = View.inflate(FreeModeEnglish6.this, R.layout.graph, null);

                BarChart barChart =
                        findViewById(R.id.graph);

                // The correct option gets 40..59 and two others get 10..19 and 1..10. The fourth
                // takes the remainder so the bars total 100. The remainder falls between
                // 100-(59+19+10)=12 and 100-(40+10+1)=49. Example with answerText1 correct: e1=45,
                // e2=12, e3=5 gives e4=38.
                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    e1 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can beat the correct option's value, so the two are swapped.
                    // For example, e1=40, e2=10 and e3=1 give e4=49, which swaps to e1=49 and
                    // e4=40. The two fixed others are at most 19, below the minimum 40, so the
                    // correct bar ends up at least as tall as every other.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {

                    Random r = new Random();
                    e2 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e4 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same scheme with B correct: D gets 10..19, C gets 1..10 and A takes the
                    // remainder, which is swapped into B when larger.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {


                    Random r = new Random();
                    e3 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e1 = r3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // Same scheme with C correct: B gets 10..19, A gets 1..10 and D takes the
                    // remainder.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {


                    Random r = new Random();
                    e4 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e2 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same scheme with D correct: C gets 10..19, B gets 1..10 and A takes the
                    // remainder.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                // The graph is looked up in the inflated dialog view, not the activity layout,
                // because it only exists there.
                GraphView graph = dialogView.findViewById(R.id.graph);
                // The zero points at x 0 and 5 pad the chart so the four real bars at x 1..4 are
                // not drawn at the edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                // The label array lines up with x 0..5, so bars 1..4 read A..D and the padding
                // positions get blank labels.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder b = new AlertDialog.Builder(FreeModeEnglish6.this);
                // The dialog is created from the builder at this point.
                final AlertDialog alert3 = b.create();
                // The layout's own bb button dismisses the dialog.
                Button bb = dialogView.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert3.dismiss();
                    }
                });

                alert3.setTitle("Audience");
                // Not cancelable, so back or an outside tap does not close it.
                alert3.setCancelable(false);
                alert3.setView(dialogView);

                b.setNegativeButton(
                        "Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                alert3.dismiss();
                            }
                        });

                alert3.show();

                // Hidden for the rest of the run, so the audience lifeline is single-use.
                baud.setVisibility(View.INVISIBLE);


                // Shows the fifth interstitial if it has loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Opens a dialog that displays the correct answer text outright.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View dialogView1 = View.inflate(FreeModeEnglish6.this, R.layout.dialog12, null);
                final AlertDialog alert1 = new AlertDialog.Builder(FreeModeEnglish6.this).create();
                TextView tv2 = dialogView1.findViewById(R.id.t77);
                // Uses correctAnswer as captured in updateQuestion, so it shows exactly the text
                // that grading treats as correct.
                tv2.setText("Ans :" + correctAnswer + " ");
                Button bb2 = dialogView1.findViewById(R.id.b101);
                bb2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert1.dismiss();
                    }
                });

                // The dialog cannot be cancelled. The b101 button in the layout is the way to
                // close it.
                alert1.setCancelable(false);
                alert1.setView(dialogView1);
                alert1.show();

                // Hidden for the rest of the run, so this lifeline is single-use.
                bcall.setVisibility(View.INVISIBLE);

                // Shows the second interstitial if it has loaded.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Selecting an answer only marks it; grading waits for the confirm button.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // n3 is the marker that the confirm handler looks for.
                btn1.setBackgroundResource(R.drawable.n3);

                // The other buttons are reset to cstm so only one n3 exists, which the confirm
                // handler relies on.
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

                // B takes the n3 marker and A, C and D go back to cstm, keeping a single
                // selection.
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

                // C takes the n3 marker and the rest go back to cstm.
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

                // D takes the n3 marker and the rest go back to cstm.
                btn4.setBackgroundResource(R.drawable.n3);

                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });


    }

    /**
     * Advances to the next bank entry and resets the answer buttons for a fresh selection. It also
     * refreshes the captured texts that grading and every lifeline compare.
     */
    private void updateQuestion() {

        // Clears any r1, r2 or n3 left by the previous question and undoes the lock applied by the
        // confirm handler.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // The increment comes before the read, so the first call shows index 1. Called again at
        // the last index, it would index past the end of the bank.
        mindex = mindex + 1;

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource, so the view shows its text, not the
        // id.
        questionTV.setText(mquiz);


        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The correct-answer text goes into the help view. Reading it back below yields
        // correctAnswer as a resolved string.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // These reads must come after the setText calls above, so answerText1..answerText4 and
        // correctAnswer hold the resolved strings that grading and the helpers compare.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    /**
     * Replaces the back key with an exit confirmation. The score goes back to the caller only if
     * the player says yes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check limits this to the first down event, so holding back does not
        // open a dialog for every repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Tracking makes the matching key-up arrive with isTracking true, which onKeyUp uses
            // to consume it.
            event.startTracking();

            final AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setTitle("Do You Want to Exit?");
            builder.setPositiveButton("Yes ",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.dismiss();

                            // setResult only hands this intent back as result data. It does not
                            // start LaunchActivityEnglish.
                            Intent send = new Intent(
                                    FreeModeEnglish6.this,
                                    LaunchActivityEnglish.class);
                            // The caller receives RESULT_OK with the value of score under
                            // EXTRA_SCORE.
                            send.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, send);

                            // Finishing after setResult delivers RESULT_OK and the score to
                            // whoever started this activity for a result.
                            FreeModeEnglish6.this.finish();

                        }
                    });

            builder.setNegativeButton("No ",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.dismiss();
                        }
                    });
            builder.create().show();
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
     * MediaPlayer.create returns null when it cannot create a player, so each release is guarded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Leaves the quiz for A200_MainActivity. Unlike the back-key exit, it sets no result, so the
     * score is not returned from this path.
     */
    private void finishQuiz() {

        startActivity(new Intent(this, com.elrador.generalknowledge.samanayadanima.A200_MainActivity.class));
        // Finishing after the start removes this quiz from the back stack, so back from the main
        // screen does not return to the finished quiz.
        finish();

    }

}
