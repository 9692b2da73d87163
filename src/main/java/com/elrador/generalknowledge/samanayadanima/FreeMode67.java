/*
 * Runs a 20-question multiple-choice quiz screen with three single-use lifelines, sound effects, a
 * banner ad and interstitial ads. Tapping an answer button only marks it with the n3 background
 * and shows the confirm button. The confirm handler finds the marked button by that background,
 * grades it against correctAnswer, and updates score and faced_quiz. The next button then calls
 * updateQuestion, which loads the following Results entry and refreshes answerText1..answerText4
 * and correctAnswer, the state that grading and all three lifelines read. When 20 questions have
 * been confirmed, a score dialog leads to finishQuiz, and the back key asks before leaving with
 * the score as the result.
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
 * Each lifeline button hides itself after one use, and no code in this activity makes it visible
 * again, so each lifeline works once per quiz.
 */
public class FreeMode67 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; correctPlayer and wrongPlayer are the same
     * instances the click handlers use through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    private RewardedAd mRewardedAd;
    /**
     * e1..e4 are the audience percentages for bars A to D, written by the audience lifeline; they
     * are fields, so values from an earlier call stay until overwritten.
     */
    int e1, e2, e3, e4, e5;
    BarChart barChart;
    String correctAnswer;
    TextView s1, s2, s3, s4,
            s5, s6, s7, s8,
            s9, s10, s11, s12,
            s13, s14;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    public static final String EXTRA_SCORE = "extraScore";

    /**
     * mquiz and the mans fields hold string resource ids for the current question, refreshed by
     * updateQuestion.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;

    int v1, v2, v3, v4;
    int v99;
    int xx;


    Button btn1, btn2, btn3, btn4;
    Button bcall, baud, b5050;
    Button brotate;
    String answerText1, answerText2, answerText3, answerText4;
    ImageView im;
    Button soundoffbutton;
    Button soundonbutton;

    TextView questionTV;
    TextView scoreTV;
    Button nextbtn;
    Button thahaurukaranna;
    TextView tvresult11;
    TextView help;
    TextView t1234;
    TextView t50help;

    /**
     * score counts correct confirmed answers and faced_quiz counts all confirmed questions; both
     * appear as "score/faced_quiz" in tvresult11 and in the final dialog.
     */
    int score = 0;
    int faced_quiz = 0;
    /**
     * Starts at 0; updateQuestion increments it before reading the bank, so the first question
     * shown is entry 1.
     */
    int mindex;
    String mm;
    int haha;

    String s;
    Button rewerd;


    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private AdView adView;
    private AdView mAdView;
    AdView mBannerAd;

    /**
     * Holds 21 entries, each built from question, four answer and correct-answer string ids.
     * Because updateQuestion advances the index before reading and the score dialog appears once
     * faced_quiz reaches 20, the quiz shows entries 1 through 20.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_q2281, R.string.ans1_2281,
                    R.string.ans2_2281, R.string.ans3_2281, R.string.ans4_2281, R.string.Result_2281),

            new Results(R.string.question_q2300, R.string.ans1_2300,
                    R.string.ans2_2300, R.string.ans3_2300, R.string.ans4_2300, R.string.Result_2300),

            new Results(R.string.question_q2301, R.string.ans1_2301,
                    R.string.ans2_2301, R.string.ans3_2301, R.string.ans4_2301, R.string.Result_2301),

            new Results(R.string.question_q2302, R.string.ans1_2302,
                    R.string.ans2_2302, R.string.ans3_2302, R.string.ans4_2302, R.string.Result_2302),

            new Results(R.string.question_q2303, R.string.ans1_2303,
                    R.string.ans2_2303, R.string.ans3_2303, R.string.ans4_2303, R.string.Result_2303),

            new Results(R.string.question_q2304, R.string.ans1_2304,
                    R.string.ans2_2304, R.string.ans3_2304, R.string.ans4_2304, R.string.Result_2304),



            new Results(R.string.question_q2305, R.string.ans1_2305,
                    R.string.ans2_2305, R.string.ans3_2305, R.string.ans4_2305, R.string.Result_2305),

            new Results(R.string.question_q2306, R.string.ans1_2306,
                    R.string.ans2_2306, R.string.ans3_2306, R.string.ans4_2306, R.string.Result_2306),

            new Results(R.string.question_q2307, R.string.ans1_2307,
                    R.string.ans2_2307, R.string.ans3_2307, R.string.ans4_2307, R.string.Result_2307),

            new Results(R.string.question_q2308, R.string.ans1_2308,
                    R.string.ans2_2308, R.string.ans3_2308, R.string.ans4_2308, R.string.Result_2308),

            new Results(R.string.question_q2309, R.string.ans1_2309,
                    R.string.ans2_2309, R.string.ans3_2309, R.string.ans4_2309, R.string.Result_2309),

            new Results(R.string.question_q2310, R.string.ans1_2310,
                    R.string.ans2_2310, R.string.ans3_2310, R.string.ans4_2310, R.string.Result_2310),

            new Results(R.string.question_q2311, R.string.ans1_2311,
                    R.string.ans2_2311, R.string.ans3_2311, R.string.ans4_2311, R.string.Result_2311),

            new Results(R.string.question_q2312, R.string.ans1_2312,
                    R.string.ans2_2312, R.string.ans3_2312, R.string.ans4_2312, R.string.Result_2312),

            new Results(R.string.question_q2313, R.string.ans1_2313,
                    R.string.ans2_2313, R.string.ans3_2313, R.string.ans4_2313, R.string.Result_2313),


            new Results(R.string.question_q2314, R.string.ans1_2314,
                    R.string.ans2_2314, R.string.ans3_2314, R.string.ans4_2314, R.string.Result_2314),



            new Results(R.string.question_q2315, R.string.ans1_2315,
                    R.string.ans2_2315, R.string.ans3_2315, R.string.ans4_2315, R.string.Result_2315),


            new Results(R.string.question_q2316, R.string.ans1_2316,
                    R.string.ans2_2316, R.string.ans3_2316, R.string.ans4_2316, R.string.Result_2316),

            new Results(R.string.question_q2317, R.string.ans1_2317,
                    R.string.ans2_2317, R.string.ans3_2317, R.string.ans4_2317, R.string.Result_2317),

            new Results(R.string.question_q2318, R.string.ans1_2318,
                    R.string.ans2_2318, R.string.ans3_2318, R.string.ans4_2318, R.string.Result_2318),

            new Results(R.string.question_q2319, R.string.ans1_2319,
                    R.string.ans2_2319, R.string.ans3_2319, R.string.ans4_2319, R.string.Result_2319),



    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework rejects the
        // request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Initialize the Google Mobile Ads SDK and log each adapter's status.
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


        // Loads the banner ad declared in layout_iq with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Kept as final locals so the anonymous listeners below can use them, and also stored in
        // fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Each of the five interstitials is loaded with its own request and callback. Its field
        // stays null until onAdLoaded runs and is set to null on failure. Every place that shows
        // one checks for null first and only logs when the ad is not ready.
        AdRequest adRequest11 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest11,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


        AdRequest adRequest22 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest22,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });


        AdRequest adRequest33 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest33,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });


        AdRequest adRequest44 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest44,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });


        AdRequest adRequest55 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest55,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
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
        // The confirm button stays hidden until an answer is picked, and the next button until the
        // pick is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // updateQuestion overwrites this value a few lines later when it loads entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // This fills the first question (index 1) and captures answerText1..answerText4 and
        // correctAnswer, which every handler below compares against.
        updateQuestion();
        // Grades the marked answer. Exactly one answer button carries the n3 background at this
        // point, because each answer handler sets its own button to n3 and the other three to
        // cstm, so at most one of the four blocks below runs.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the answers so the selection cannot change after grading; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);


                // Detects the picked button by comparing its background's constant state with a
                // fresh n3 drawable. This holds only while that background was set from n3 by the
                // answer handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hides the confirm button so the same pick cannot be graded twice and counted
                    // twice.
                    thahaurukaranna.setVisibility(View.GONE);


                    // Correct pick: the chosen button turns r2 and score is incremented. Wrong
                    // pick: the chosen button turns r1 and the correct one is marked r2. If
                    // correctAnswer matches none of answerText1..answerText4, no counter changes
                    // and no sound plays.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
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


                // Same grading for button 2. The btn1 block above only sets r1 or r2 backgrounds,
                // never n3, so this check cannot be triggered by that block's output.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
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


                // Same grading for button 3: the correct button turns r2, and button 3 turns r1 if
                // it was wrong.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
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

                // Same grading for button 4. As in the other blocks, faced_quiz rises by one on
                // every matched branch and score only on the branch where button 4 is correct.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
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


                // faced_quiz grows by one per confirmed question, so each threshold below is
                // reached on exactly one confirm. For example, the 7th confirmed question triggers
                // the first interstitial if it has loaded.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode67.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // mInterstitialAd2 is also the ad shown by the call lifeline, so the same ad
                // object can be shown from either place.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode67.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // After the 20th confirmed question the correct-answer sound is stopped and a
                // non-cancellable dialog shows the final score. Its only button leads to
                // finishQuiz, so the user cannot dismiss it and keep playing.
                if (faced_quiz == 20) {

                    cp.stop();


                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode67.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });
                    builder.create().show();


                }

            }
        });


        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // updateQuestion resets all four buttons to cstm and clickable and loads the next
                // entry. Hiding the confirm button afterwards means a new answer must be tapped
                // before grading is possible.
                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });


        // The 50/50 lifeline blanks two wrong answers, chosen by which slot is correct. For
        // example, if answerText3 is correct, buttons 2 and 4 are cleared and 1 and 3 remain.
        // answerText1..answerText4 were captured when the question loaded, so the later answer
        // check still compares against the original texts.
        b5050.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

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

                // Hides the lifeline after one use, then shows the fourth interstitial if it has
                // loaded.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode67.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The bars are drawn into this freshly inflated graph layout, which becomes the
                // dialog's content, not into the activity's own layout.
                View view12 = View.inflate(FreeMode67.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);

                // Gives the correct slot 40 to 59 percent, a second slot 10 to 19, a third 1 to
                // 10, and the last slot the remainder, so the four shares always sum to 100. The
                // remainder can range from 12 to 49 and may exceed the correct share, so a swap
                // then puts the larger value on the correct slot.
                if (correctAnswer.equals(answerText1)) {
                    Random generator = new Random();
                    e1 = generator.nextInt(20) + 40;

                    Random generator1 = new Random();
                    e2 = generator1.nextInt(10) + 10;

                    Random generator2 = new Random();
                    e3 = generator2.nextInt(10) + 1;


                    // Worked example: e1=42, e2=11, e3=2 gives e4=100-55=45. Because 45 is greater
                    // than 42, the swap sets e1=45 and e4=42, and A remains the tallest bar.
                    e4 = (100 - (e1 + e2 + e3));
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random generator = new Random();
                    e2 = generator.nextInt(20) + 40;

                    Random generator1 = new Random();
                    e4 = generator1.nextInt(10) + 10;

                    Random generator3 = new Random();
                    e3 = generator3.nextInt(10) + 1;


                    // Here slot 2 is correct: e4 gets 10 to 19, e3 gets 1 to 10, and e1 takes the
                    // remainder, swapped with e2 if larger.
                    e1 = (100 - (e4 + e2 + e3));
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {


                    Random generator = new Random();
                    e3 = generator.nextInt(20) + 40;

                    Random generator1 = new Random();
                    e2 = generator1.nextInt(10) + 10;

                    Random generator2 = new Random();
                    e1 = generator2.nextInt(10) + 1;


                    // Here slot 3 is correct: e2 gets 10 to 19, e1 gets 1 to 10, and e4 takes the
                    // remainder, swapped with e3 if larger.
                    e4 = (100 - (e1 + e2 + e3));
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {
                    Random generator = new Random();
                    e4 = generator.nextInt(20) + 40;

                    Random generator1 = new Random();
                    e3 = generator1.nextInt(10) + 10;

                    Random generator2 = new Random();
                    e2 = generator2.nextInt(10) + 1;


                    // Here slot 4 is correct: e3 gets 10 to 19, e2 gets 1 to 10, and e1 takes the
                    // remainder, swapped with e4 if larger.
                    e1 = (100 - (e4 + e2 + e3));
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView graph = view12.findViewById(R.id.graph);
                // Zero-height points at x=0 and x=5 pad the chart so the four real bars sit at
                // x=1..4. Those two positions get blank labels, and the middle four are labelled A
                // to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(
                        new DataPoint[]{
                                new DataPoint(0, 0),
                                new DataPoint(1, e1),
                                new DataPoint(2, e2),
                                new DataPoint(3, e3),
                                new DataPoint(4, e4),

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
                        // blue stays fixed at 100. For example, x=2 gives a red value of 2*255/4 =
                        // 127.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }


                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is built from the builder right away, then given the graph view as
                // its content. The layout's own button (bb) dismisses it, and the dialog is
                // non-cancellable, so that button is the way out.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode67.this);
                final AlertDialog alert = builder.create();

                Button b12 = view12.findViewById(R.id.bb);
                b12.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view12);
                builder.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                alert.dismiss();
                            }
                        });
                alert.show();
                // Hides the lifeline after one use and shows the fifth interstitial if it has
                // loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode67.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }


        });


        // The call lifeline shows the correct answer text (correctAnswer) directly in a
        // non-cancellable dialog, closed by the layout's button.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Builds the dialog around the dialog12 layout, whose text view gets the correct
                // answer text and whose button b101 dismisses it.
                View view12 = View.inflate(FreeMode67.this, R.layout.dialog12, null);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode67.this);
                final AlertDialog alert1 = builder1.create();


                TextView t77 = view12.findViewById(R.id.t77);
                t77.setText("පිළිතුර :" + correctAnswer + " ");


                Button b12 = view12.findViewById(R.id.b101);
                b12.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        alert1.dismiss();
                    }
                });

                alert1.setCancelable(false);
                alert1.setView(view12);
                alert1.show();
                // Hides the lifeline after one use. The ad shown here is the same mInterstitialAd2
                // object used after the 15th question.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode67.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }


        });


        // Each answer handler only marks its own button with n3 and resets the other three to
        // cstm, which is the single-selection state the confirm handler relies on; tapping another
        // button moves the mark. No grading happens until the confirm button is pressed.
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

        // Marks button 2 as the pick; buttons 1, 3 and 4 go back to cstm.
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

        // Marks button 3 as the pick; buttons 1, 2 and 4 go back to cstm.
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

        // Marks button 4 as the pick; buttons 1, 2 and 3 go back to cstm.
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
     * Restores the four answer buttons to clickable with the neutral cstm background, then loads
     * the next bank entry into the question, answer and correct-answer views. Each call advances
     * one entry, so it must run once per question: at the start of onCreate and from the next
     * button.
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
        // The index is advanced before use, so each call shows the entry after the previous one.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int loads that string resource, so the views show text while the mans
        // fields keep the ids.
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


        // These are read back from the views after setText, so they hold the resolved strings
        // rather than resource ids. The confirm handler and lifelines compare correctAnswer with
        // these strings.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the exit dialog, so holding the key does
        // not stack several dialogs. Returning true consumes the key, so the activity does not
        // close on its own.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton(
                    "ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Confirming exit returns the current score to the caller under
                            // EXTRA_SCORE with RESULT_OK and closes this screen, whatever the
                            // number of questions answered so far.
                            Intent resultIntent = new Intent(FreeMode67.this, LaunchActivityEnglish.class);
                            resultIntent.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }

                    });
            builder.setNegativeButton(
                    "නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining only closes the dialog and leaves the quiz state
                            // unchanged.
                            dialog.dismiss();
                        }
                    });


            builder.create().show();


            return true;
        }

        // Other keys, and repeated back events, keep the default handling.
        return super.onKeyDown(keyCode, event);


    }

    @Override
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


    /**
     * Releases all three players. The click handlers hold cp and wp, which are these same
     * instances, so those handlers stop being usable once this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens A100_MainActivity and then finishes this activity, so returning from there does not
     * come back to the finished quiz. Unlike the back-key exit, it sets no result.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
