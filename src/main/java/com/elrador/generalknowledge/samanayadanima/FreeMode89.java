/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three single-use
 * lifelines, and Google Mobile Ads banner and interstitial placements. updateQuestion loads the
 * next entry of mQuestionBank into the question view and the four answer buttons. It also captures
 * their texts and the correct text in shared fields, which the confirm handler and the 50/50,
 * audience and call-a-friend handlers all read, so it must run before any of them. Tapping an
 * answer only marks it with the n3 background; the thahaurukaranna button then finds the marked
 * button, grades it, updates score and faced_quiz, and reveals Next, which calls updateQuestion
 * again. Interstitials are tried at graded counts 7 and 15 and after each lifeline, and at 20
 * graded questions a score dialog leads to finishQuiz. The back key instead asks for confirmation
 * and returns score as the activity result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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
 * All quiz progress lives in instance fields and nothing is written to a Bundle, so the score, the
 * counters and the question position last only as long as this activity instance.
 */
public class FreeMode89 extends AppCompatActivity {
    /**
     * The fields exist so onDestroy can release the players; the click handlers use the local
     * aliases cp and wp created in onCreate, which point to the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button thahaurukaranna;
    TextView t1234, help;
    Button btn1, btn2, btn3, btn4, brotate, bcall, nextbtn, rewerd, soundonbutton, soundoffbutton;
    Button b5050, baud;
    int e1, e2, e3, e4, e5;
    /**
     * Key under which the back-key exit puts score into the result Intent; finishQuiz sets no
     * result.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    private RewardedAd mRewardedAd;
    int haha;
    /**
     * Count of correct answers. It rises only in the confirm handler's correct branches and is
     * always shown paired with faced_quiz as "score/faced_quiz", for example 3/5.
     */
    int score = 0;
    /**
     * Count of graded questions. It rises once per graded pick, picks the interstitials at 7 and
     * 15, and ends the quiz at 20.
     */
    int faced_quiz = 0;
    TextView t50help;
    /**
     * mindex is the bank position of the question on screen. updateQuestion pre-increments it, so
     * with the 21-entry bank the displayed questions are entries 1 to 20, and entry 0 only feeds
     * the initial mquiz read in onCreate.
     */
    int mquiz, mindex;
    /**
     * String resource IDs of the current entry's four answers and result, refreshed by
     * updateQuestion and passed straight to setText.
     */
    int mans11, mans22, mans33, mans44, mans66;
    TextView questionTV, tvresult11;
    /**
     * correctAnswer is the resolved result text of the current question. Grading, the 50/50
     * blanking, the audience weighting and the call-a-friend text all compare it with answerText1
     * to answerText4.
     */
    String correctAnswer, s;
    String answerText1, answerText2, answerText3, answerText4;
    /**
     * One interstitial per field, loaded in onCreate. Each stays null until its load succeeds and
     * is set back to null on failure, so every show site checks for null and only logs when no ad
     * is ready.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;

    private TextView textViewCountDown;

    private InterstitialAd interstitialAd;

    private CountDownTimer countDownTimer;

    private long timeLeftInMillis;

    AdView mBannerAd;
    String mm;

    BarChart barChart;
    ImageView im;
    String TAG;
    private AdView mAdView;
    private AdView adView;

    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    TextView scoreTV;
    int v1, v2, v3, v4, v99;
    int xx;

    /**
     * Fixed question bank. Each entry bundles six string resource IDs in the order question,
     * answers one to four, and result. The result string has to match one answer string exactly,
     * or no grading branch or lifeline branch is taken for that question.
     */
    private Results[] mQuestionBank = new Results[]
            {
                    new Results(R.string.question_554
                            , R.string.ans1_554
                            , R.string.ans2_554
                            , R.string.ans3_554
                            , R.string.ans4_554
                            , R.string.Result_554),

                    new Results(R.string.question_562
                            , R.string.ans1_562
                            , R.string.ans2_562
                            , R.string.ans3_562
                            , R.string.ans4_562
                            , R.string.Result_562),

                    new Results(R.string.question_564
                            , R.string.ans1_564
                            , R.string.ans2_564
                            , R.string.ans3_564
                            , R.string.ans4_564
                            , R.string.Result_564),

                    new Results(R.string.question_578
                            , R.string.ans1_578
                            , R.string.ans2_578
                            , R.string.ans3_578
                            , R.string.ans4_578
                            , R.string.Result_578),

                    new Results(R.string.question_579
                            , R.string.ans1_579
                            , R.string.ans2_579
                            , R.string.ans3_579
                            , R.string.ans4_579
                            , R.string.Result_579),

                    new Results(R.string.question_580
                            , R.string.ans1_580
                            , R.string.ans2_580
                            , R.string.ans3_580
                            , R.string.ans4_580
                            , R.string.Result_580),

                    new Results(R.string.question_589
                            , R.string.ans1_589
                            , R.string.ans2_589
                            , R.string.ans3_589
                            , R.string.ans4_589
                            , R.string.Result_589),

                    new Results(R.string.question_631
                            , R.string.ans1_631
                            , R.string.ans2_631
                            , R.string.ans3_631
                            , R.string.ans4_631
                            , R.string.Result_631),

                    new Results(R.string.question_639
                            , R.string.ans1_639
                            , R.string.ans2_639
                            , R.string.ans3_639
                            , R.string.ans4_639
                            , R.string.Result_639),

                    new Results(R.string.question_668
                            , R.string.ans1_668
                            , R.string.ans2_668
                            , R.string.ans3_668
                            , R.string.ans4_668
                            , R.string.Result_668),
                    new Results(R.string.question_679
                            , R.string.ans1_679
                            , R.string.ans2_679
                            , R.string.ans3_679
                            , R.string.ans4_679
                            , R.string.Result_679),
                    new Results(R.string.question_689
                            , R.string.ans1_689
                            , R.string.ans2_689
                            , R.string.ans3_689
                            , R.string.ans4_689
                            , R.string.Result_689),
                    new Results(R.string.question_690
                            , R.string.ans1_690
                            , R.string.ans2_690
                            , R.string.ans3_690
                            , R.string.ans4_690
                            , R.string.Result_690),
                    new Results(R.string.question_701
                            , R.string.ans1_701
                            , R.string.ans2_701
                            , R.string.ans3_701
                            , R.string.ans4_701
                            , R.string.Result_701),
                    new Results(R.string.question_717
                            , R.string.ans1_717
                            , R.string.ans2_717
                            , R.string.ans3_717
                            , R.string.ans4_717
                            , R.string.Result_717),
                    new Results(R.string.question_777
                            , R.string.ans1_777
                            , R.string.ans2_777
                            , R.string.ans3_777
                            , R.string.ans4_777
                            , R.string.Result_777),
                    new Results(R.string.question_813
                            , R.string.ans1_813
                            , R.string.ans2_813
                            , R.string.ans3_813
                            , R.string.ans4_813
                            , R.string.Result_813),

                    new Results(R.string.question_q2161
                            , R.string.ans1_2161
                            , R.string.ans2_2161
                            , R.string.ans3_2161
                            , R.string.ans4_2161
                            , R.string.Result_2161),
                    new Results(R.string.question_q2162
                            , R.string.ans1_2162
                            , R.string.ans2_2162
                            , R.string.ans3_2162
                            , R.string.ans4_2162
                            , R.string.Result_2162),
                    new Results(R.string.question_q2163
                            , R.string.ans1_2163
                            , R.string.ans2_2163
                            , R.string.ans3_2163
                            , R.string.ans4_2163
                            , R.string.Result_2163),
                    new Results(R.string.question_q2164
                            , R.string.ans1_2164
                            , R.string.ans2_2164
                            , R.string.ans3_2164
                            , R.string.ans4_2164
                            , R.string.Result_2164),
            };

    /**
     * Builds the whole screen. It starts the ads SDK, loads the banner and five interstitials,
     * creates the three sound players, binds the views, shows the first question and then wires
     * every button. The view lookups must come before updateQuestion, which writes to questionTV,
     * help and btn1 to btn4.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The callback only logs each mediation adapter's name, description and latency.
                // Nothing else waits for it, and the ad loads below are issued right away.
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
        // The banner is requested at once with a default AdRequest and has no listener, so a
        // failed load is not reported here.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The players are created once per activity and reused for every answer. cp plays on a
        // correct pick and wp on a wrong one, while congra is only kept so it can be released.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congra = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congra;

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Each interstitial is loaded asynchronously into its own field, so a show site may run
        // before its ad arrives; the null checks there cover that case. mInterstitialAd is tried
        // when the graded count reaches 7.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1
                , new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                mInterstitialAd = null;
                            }
                        }
        );

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // mInterstitialAd2 is shared by the 15-question checkpoint and the call-a-friend lifeline.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2
                , new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd2 = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i("TAG", loadAdError.getMessage());
                                mInterstitialAd2 = null;
                            }
                        }
        );

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                }
        );

        AdRequest adRequest4 = new AdRequest.Builder().build();
        // mInterstitialAd4 is the one the 50/50 lifeline tries to show.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                }
        );


        AdRequest adRequest5 = new AdRequest.Builder().build();
        // mInterstitialAd5 is the one the audience lifeline tries to show.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                }
        );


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
        // Confirm stays hidden until an answer is picked, and Next stays gone until a pick has
        // been confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0's question ID. updateQuestion below overwrites mquiz with the next entry
        // before anything uses it.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // This call must follow the view lookups and come before the listeners, because every
        // handler reads the fields it fills.
        updateQuestion();

        // Confirm handler. The picked button is the one whose background is still n3 from the
        // answer-button handlers; the other three were reset to cstm on that tap.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer buttons are frozen so the pick can't change after grading;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before grading, so it appears even if correctAnswer matches none of
                // answerText1 to answerText4. In that case faced_quiz and score stay unchanged.
                nextbtn.setVisibility(View.VISIBLE);
                // The pick is found by comparing ConstantState, since drawables loaded from the
                // same resource share one. Once grading repaints the pick with r1 or r2, the later
                // checks in this handler no longer match it, so only one block grades per tap.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is a text match: correctAnswer is the resolved Result string and
                    // answerText1 to answerText4 are the four answer texts, so the Result string
                    // must equal one answer exactly, spaces included. In every branch r2 marks the
                    // correct button and r1 the wrong pick. For example, picking B when the answer
                    // is A paints A with r2 and B with r1, and only faced_quiz rises.
                    if (correctAnswer.equals(answerText1)) {
                        // Correct pick: r2 marks it, both counters rise and the correct sound
                        // plays. For example, 3/4 becomes 4/5.
                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick of A: the wrong sound plays, and with score 3 and faced_quiz
                        // 4 the label becomes 3/5.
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
                // Pick of B, graded the same way. The branches differ only in which buttons get r1
                // and r2 and in whether score rises.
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
                // Pick of C. Its wrong-answer branches do not touch nextbtn and rely on the
                // unconditional VISIBLE set before grading.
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
                // Pick of D, graded the same way. As for C, the wrong branches leave Next to the
                // earlier call.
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

                // The ad checkpoints run after grading so they see the updated count. Each fires
                // when the graded count equals exactly 7 or 15.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode89.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode89.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // The twentieth graded question ends the quiz. The correct sound is stopped, and a
                // non-cancelable dialog shows the final score, for example 14/20, so only OK leads
                // on to finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode89.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score + "/" + faced_quiz);

                    alert.setCancelable(false);

                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });

                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }

            }
        });
        nextbtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Loads the next entry, then hides Next and the confirm button; the next
                        // answer tap makes confirm visible again.
                        updateQuestion();
                        nextbtn.setVisibility(View.GONE);
                        thahaurukaranna.setVisibility(View.GONE);
                    }
                });
        // The 50/50 lifeline clears the text of two wrong answers and keeps the correct one and
        // one wrong one. It then hides itself, and nothing makes it visible again in this
        // activity.
        b5050.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For example, with C correct, B and D are blanked and A and C stay. If
                        // correctAnswer matches no answer, nothing is blanked, but the lifeline is
                        // still used up.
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

                        // The ad is tried after the texts are cleared, so the reduced choice is
                        // already in place when the ad closes.
                        b5050.setVisibility(View.INVISIBLE);
                        if (mInterstitialAd4 != null) {
                            mInterstitialAd4.show(FreeMode89.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                }
        );

        // The audience lifeline shows a bar chart of random percentages weighted toward the
        // correct answer, then hides itself and tries the mInterstitialAd5 ad.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The chart and its bb close button live in this inflated layout, which becomes
                // the dialog's view; lookups for them must go through view.
                final View view = View.inflate(FreeMode89.this, R.layout.graph, null);


                final BarChart barChart = findViewById(R.id.graph);
                // audience poll
                if (correctAnswer.equals(answerText1)) {


                    // The correct answer gets 40 to 59, one wrong answer 10 to 19 and another 1 to
                    // 10. The last answer takes the remainder, so all four add to 100; for
                    // example, 45, 12 and 5 leave 38.
                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;


                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;


                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;

                    // The remainder ranges from 12 to 49 and can exceed the correct share. For
                    // example, 40, 10 and 1 leave 49, so the swap gives the correct answer 49 and
                    // the remainder 40, which keeps the correct bar the tallest.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    // B correct: D gets 10 to 19, C gets 1 to 10, and A takes the remainder, which
                    // is swapped with B if larger.
                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;


                    Random random1 = new Random();
                    e4 = random1.nextInt(10) + 10;


                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    // C correct: B gets 10 to 19, A gets 1 to 10, and D takes the remainder, which
                    // is swapped with C if larger.
                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;


                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;


                    Random random2 = new Random();
                    e1 = random2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    // D correct: C gets 10 to 19, B gets 1 to 10, and A takes the remainder, which
                    // is swapped with D if larger.
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;


                    Random random1 = new Random();
                    e3 = random1.nextInt(10) + 10;


                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView gvv = view.findViewById(R.id.graph);
                // Zero-height points at x = 0 and x = 5 pad the chart so the A to D bars at x = 1
                // to 4 sit away from the edges. The six labels below line up with these six
                // positions.
                final BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                gvv.addSeries(series);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(gvv);
                // Blank labels go with the two padding positions, and A to D go with the four
                // bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                gvv.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {


                    @Override
                    public int get(DataPoint data) {

                        // Red grows with the bar's position. The cast applies to getX alone, so A
                        // at x = 1 gives 1*255/4 = 63 and D at x = 4 gives 255.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }

                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


                gvv.getViewport().setYAxisBoundsManual(true);

                gvv.getViewport().setXAxisBoundsManual(true);
                gvv.getGridLabelRenderer().setPadding(32);


                // Create the AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode89.this);
                // The dialog is created first and then gets its title, view and non-cancelable
                // flag set on it directly. Since back and outside taps can't close it, the
                // layout's bb button is the way out.
                final AlertDialog alert = builder.create();

                final Button bb = view.findViewById(R.id.bb);

                bb.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);


                alert.setView(view);


                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();


                // The lifeline is used once, because nothing shows this button again.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode89.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        // call a friend
        bcall.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                // Call-a-friend shows the correct answer text in a non-cancelable dialog that b101
                // closes. It then hides the lifeline for good and tries the shared
                // mInterstitialAd2 ad.
                View view = View.inflate(FreeMode89.this, R.layout.dialog12, null);


                final AlertDialog alert = new AlertDialog.Builder(FreeMode89.this).create();
                TextView t77;
                Button b101;


                t77 = view.findViewById(R.id.t77);
                // The friend's answer is the correct text correctAnswer, shown after the fixed
                // prefix label.
                t77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");


                b101 = view.findViewById(R.id.b101);
                b101.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        alert.dismiss();


                    }
                });

                alert.setCancelable(false);

                alert.setView(view);
                alert.show();


                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode89.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Answer buttons only select. The tapped one gets n3 and the rest are reset to cstm, so
        // exactly one button holds n3 for the confirm handler to find, and confirm is shown.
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
        // Same selection for B; changing the choice before confirming just moves n3 to the new
        // button.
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
        // Same selection for C.
        btn3.setOnClickListener(
                new View.OnClickListener() {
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
        // Same selection for D.
        btn4.setOnClickListener(
                new View.OnClickListener() {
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
     * Advances mindex and shows that entry. Its precondition is that mindex + 1 is below the bank
     * size of 21, and the end dialog at 20 graded questions keeps the calls within range. The
     * result text goes through help, and correctAnswer is read back from it, so help must stay
     * bound before the first call.
     */
    private void updateQuestion() {
        //keeping all buttons enable
        btn1.setClickable(true);
        // Clears the r1, r2 or n3 left from the previous question, so the next confirm can't match
        // a stale pick.
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Because of the pre-increment, the first call shows entry 1 and each Next moves one entry
        // on.
        mquiz = mQuestionBank[++mindex].getmQuestionID();
        // setText with an int uses the resource-ID overload, so each view shows the resolved
        // string, not the number.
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


        // answerText1 to answerText4 and correctAnswer are captured here from the freshly set
        // texts. Because of this, the 50/50 lifeline can blank button text later without changing
        // how the answer is graded.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    /**
     * Intercepts the first back press (repeat count 0) and asks before leaving. Confirming
     * finishes with RESULT_OK and score under EXTRA_SCORE, and declining only closes the dialog.
     * startTracking lets onKeyUp recognise the release of this same press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            // Add the buttons
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    dialog.dismiss();

                    // The Intent serves only as result data for setResult; nothing starts
                    // LaunchActivityEnglish here.
                    Intent intent = new Intent(FreeMode89.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    FreeMode89.this.finish();


                }
            });
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User cancelled the dialog
                    dialog.dismiss();

                }
            });

            // Create the AlertDialog
            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }

        // Other keys and repeated back events get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.isTracking()
                && !event.isCanceled()) {
            return true;
        }

        // Any other release, including a canceled back press, goes to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        // This passes straight through to the base class; the players keep their state and are
        // freed only in onDestroy.
        super.onPause();

    }

    @Override
    public void onResume() {
        // This passes straight through to the base class; no question, score or ad state is
        // refreshed on return.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Frees the three native players. The null checks cover MediaPlayer.create returning null
        // when a sound can't be loaded.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Exit after the score dialog: it opens A100_MainActivity and finishes this screen. Unlike the
     * back-key exit, it sets no result.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);

        startActivity(intent);
        finish();

    }


}
