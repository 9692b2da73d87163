/*
 * Runs a twenty-question multiple-choice quiz screen with four answer buttons, a confirm button, a
 * next button and three one-time helpers, and shows banner and interstitial ads along the way.
 * onCreate loads the ads, binds the views, shows the first question through updateQuestion and
 * registers every listener. An answer button only marks its choice with the n3 background; the
 * confirm button then finds the marked button, grades it against correctAnswer, updates score and
 * faced_quiz and plays a sound. The next button calls updateQuestion, which advances mindex
 * through mQuestionBank and captures the option and result texts that the grading and helper
 * handlers use. After twenty graded answers a score dialog leads to A100_MainActivity, while the
 * back key offers an early exit that returns the score to the caller.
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
 * Per-question state, the four option texts and correctAnswer, is replaced on each updateQuestion
 * call. score, faced_quiz and the hidden state of the three helper buttons last for the whole
 * activity instance.
 */
@SuppressWarnings("deprecation")
public class FreeMode52 extends AppCompatActivity {
    AdView mBannerAd;
    /**
     * btn1 to btn4 are the answer buttons, thahaurukaranna confirms the marked answer, nextbtn
     * loads the next question, and bcall, baud and b5050 are the call, audience and 50/50 helpers.
     */
    Button
            rewerd,
            bcall,
            baud,
            b5050,
            btn1,
            btn2,
            btn3,
            btn4,
            nextbtn,
            soundonbutton,
            soundoffbutton,
            thahaurukaranna
            ;
    ImageView im;
    /**
     * questionTV shows the question, help receives the result text that is read back as
     * correctAnswer, and tvresult11 shows the running score as score/faced_quiz.
     */
    TextView
            tvresult11,
            questionTV,
            t50help,
            t1234,
            help
            ;
    private static final long COUNTDOWN_IN_MILLIS = 1000 * 3;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit puts score into the result intent handed back to the
     * calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    String TAG;
    private AdView mAdView;
    /**
     * Interstitials are loaded asynchronously in onCreate; each stays null until its load callback
     * succeeds and is set back to null on failure, so every show site checks for null first.
     * mInterstitialAd shows at faced_quiz 7, mInterstitialAd2 at 15 and after the call helper,
     * mInterstitialAd4 after 50/50, and mInterstitialAd5 after the audience helper.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    /**
     * Compared with correctAnswer by String.equals, so grading depends on exact text equality
     * between an option and the result string. Every handler tests them in the order 1 to 4, so if
     * two options held the same text as the result, the lower-numbered one would be treated as
     * correct.
     */
    String answerText1,answerText2,answerText3,answerText4;
    /**
     * Resource ids of the current question's options and result, passed to setText(int) so the
     * views resolve the strings themselves.
     */
    int mans11;
    int mans22;

    int mans33;
    int mans44;
    int mans66;
    String mm;
    String correctAnswer;
    int xx;
     /**
      * Count of correctly confirmed answers; only the branch where the marked button's own text
      * equals correctAnswer increments it.
      */
     int score = 0;
     /**
      * Count of graded confirmations, rising by one whenever the marked button matches a branch.
      * It drives the ad triggers at 7 and 15 and the score dialog at 20. Example: three right out
      * of five graded shows 3/5 in tvresult11.
      */
     int faced_quiz = 0;
      int mquiz;
     private RewardedAd mRewardedAd;
     private  AdView adView;
    BarChart barChart;
    /**
     * cp plays after a correct confirm and wp after a wrong one. All three players are created in
     * onCreate and released in onDestroy.
     */
    private MediaPlayer cp, wp, congratPlayer;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd3;
    public FreeMode52() {

    }

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;

    String s;
    /**
     * Index into mQuestionBank of the displayed question. It starts at 0 and is incremented by
     * updateQuestion before each read, so the first question displayed is entry 1.
     */
    int mindex;
    int e1,e2,e3,e4,e5,v1,v2,v3,v4,v99;
    int haha;
    /**
     * 21 entries, each holding string resource ids for a question, its four options and its result
     * text. Because mindex starts at 0 and advances before use, entries 1 to 20 are the ones
     * displayed, which lines up with the final dialog at twenty graded answers.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_537, R.string.ans1_537,R.string.ans2_537,R.string.ans3_537,R.string.ans4_537, R.string.Result_537),
            new Results(R.string.question_546, R.string.ans1_546,R.string.ans2_546,R.string.ans3_546,R.string.ans4_546, R.string.Result_546),
            new Results(R.string.question_550, R.string.ans1_550,R.string.ans2_550,R.string.ans3_550,R.string.ans4_550, R.string.Result_550),
            new Results(R.string.question_577, R.string.ans1_577,R.string.ans2_577,R.string.ans3_577,R.string.ans4_577, R.string.Result_577),
            new Results(R.string.question_582, R.string.ans1_582,R.string.ans2_582,R.string.ans3_582,R.string.ans4_582, R.string.Result_582),
            new Results(R.string.question_584, R.string.ans1_584,R.string.ans2_584,R.string.ans3_584,R.string.ans4_584, R.string.Result_584),
            new Results(R.string.question_592, R.string.ans1_592,R.string.ans2_592,R.string.ans3_592,R.string.ans4_592, R.string.Result_592),
            new Results(R.string.question_607, R.string.ans1_607,R.string.ans2_607,R.string.ans3_607,R.string.ans4_607, R.string.Result_607),
            new Results(R.string.question_614, R.string.ans1_614,R.string.ans2_614,R.string.ans3_614,R.string.ans4_614, R.string.Result_614),
            new Results(R.string.question_632, R.string.ans1_632,R.string.ans2_632,R.string.ans3_632,R.string.ans4_632, R.string.Result_632),

            new Results(R.string.question_650, R.string.ans1_650,R.string.ans2_650,R.string.ans3_650,R.string.ans4_650, R.string.Result_650),
            new Results(R.string.question_661, R.string.ans1_661,R.string.ans2_661,R.string.ans3_661,R.string.ans4_661, R.string.Result_661),
            new Results(R.string.question_678, R.string.ans1_678,R.string.ans2_678,R.string.ans3_678,R.string.ans4_678, R.string.Result_678),
            new Results(R.string.question_684, R.string.ans1_684,R.string.ans2_684,R.string.ans3_684,R.string.ans4_684, R.string.Result_684),
            new Results(R.string.question_686, R.string.ans1_686,R.string.ans2_686,R.string.ans3_686,R.string.ans4_686, R.string.Result_686),
            new Results(R.string.question_687, R.string.ans1_687,R.string.ans2_687,R.string.ans3_687,R.string.ans4_687, R.string.Result_687),
            new Results(R.string.question_688, R.string.ans1_688,R.string.ans2_688,R.string.ans3_688,R.string.ans4_688, R.string.Result_688),
            new Results(R.string.question_741, R.string.ans1_741,R.string.ans2_741,R.string.ans3_741,R.string.ans4_741, R.string.Result_741),

            new Results(R.string.question_755, R.string.ans1_755,R.string.ans2_755,R.string.ans3_755,R.string.ans4_755, R.string.Result_755),
            new Results(R.string.question_797, R.string.ans1_797,R.string.ans2_797,R.string.ans3_797,R.string.ans4_797, R.string.Result_797),
            new Results(R.string.question_810, R.string.ans1_810,R.string.ans2_810,R.string.ans3_810,R.string.ans4_810, R.string.Result_810),






    };




    /**
     * Order matters here: the views must be bound before updateQuestion writes to the buttons and
     * to help, and the listeners registered afterwards all read the fields that call fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // requestWindowFeature has to run before setContentView, since the platform rejects
         // window feature requests once content has been added.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initializes the Mobile Ads SDK asynchronously; the callback only logs each adapter's
        // name, description and latency and changes no state.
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

        // The banner loads independently of the quiz flow and needs no later handling in this
        // activity.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
      // Players are built once from raw resources and reused for every question by calling start
      // again.
      cp= MediaPlayer.create(this,R.raw.correct);
        wp=MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
            AdRequest adRequestnter = new AdRequest.Builder().build();
            // Five interstitial loads start here in parallel and none is awaited, so any of them
            // may still be null when its trigger fires; in that case the trigger only logs.
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequestnter,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });

            AdRequest adRequest2nter = new AdRequest.Builder().build();
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002",adRequest2nter,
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


            AdRequest adRequest3nter = new AdRequest.Builder().build();
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003",adRequest3nter,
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

            AdRequest adRequest4nter = new AdRequest.Builder().build();
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004",adRequest4nter,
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

            AdRequest adRequest5nter = new AdRequest.Builder().build();
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005",adRequest5nter,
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
        // Confirm starts hidden and only an answer button makes it visible, so grading cannot run
        // before a choice has been marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next stays hidden until a confirm, which keeps the user from skipping a question without
        // grading it.
        nextbtn.setVisibility(View.GONE);
        // mindex is still 0 here, so this reads entry 0; updateQuestion overwrites mquiz after it
        // increments mindex.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Shows the first question and fills answerText1 to answerText4 and correctAnswer before
        // any listener can read them.
        updateQuestion();
        // Grades the marked answer. Each of the four blocks detects its button by comparing the
        // button's background ConstantState with that of the n3 drawable; a background set from
        // the same resource shares that state. Only one button carries n3 at a time, because each
        // answer listener resets the other three to cstm, and a matching block repaints that
        // button to r1 or r2.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the answer buttons stops the choice from being changed after grading;
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before any check, so the user can move on even when no branch
                // matches correctAnswer and nothing is graded.
                nextbtn.setVisibility(View.VISIBLE);
                // btn1 is the marked button in this block, so only the answerText1 branch is a
                // correct pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Each button's stored text is compared with the result text in the order
                    // answerText1 to answerText4, and the first equal one counts as correct. If
                    // none equals correctAnswer, neither counter moves and no colour changes. r2
                    // marks the correct answer and r1 marks a wrong pick.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        // cp signals a correct pick; every wrong branch plays wp instead and
                        // paints the correct button r2 and the marked one r1.
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            wp.start();

                            faced_quiz++;

                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            tvresult11.setText(score+"/"+faced_quiz);
                        } else {
                            // Worked case: btn1 marked while correctAnswer equals answerText3,
                            // with score 3 and faced_quiz 4. wp plays, btn3 turns r2, btn1 turns
                            // r1, faced_quiz becomes 5 and tvresult11 reads 3/5.
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();

                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;
                                tvresult11.setText(score+"/"+faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();

                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn1.setBackgroundResource(R.drawable.r1);
                                    nextbtn.setVisibility(View.VISIBLE);
                                    faced_quiz++;
                                    tvresult11.setText(score+"/"+faced_quiz);

                                }
                            }
                        }

                    }
                }
                // Same grading with btn2 as the marked button; only the answerText2 branch adds to
                // score, and wrong branches paint btn2 r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score++;
                            faced_quiz++;
                            nextbtn.setVisibility(View.VISIBLE);
                            cp.start();
                            tvresult11.setText(score+"/"+faced_quiz);

                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();

                                btn3.setBackgroundResource(R.drawable.r2);
                                btn2.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;
                                tvresult11.setText(score+"/"+faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();

                                    faced_quiz++;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    nextbtn.setVisibility(View.VISIBLE);
                                    btn2.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score+"/"+faced_quiz);

                                }
                            }
                        }
                    }
                }
                // Same grading with btn3 as the marked button; only the answerText3 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            faced_quiz++;
                            wp.start();

                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score+"/"+faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                btn3.setBackgroundResource(R.drawable.r2);
                                score++;
                                faced_quiz++;
                                nextbtn.setVisibility(View.VISIBLE);
                                cp.start();
                                tvresult11.setText(score+"/"+faced_quiz);

                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();

                                    faced_quiz++;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn3.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score+"/"+faced_quiz);

                                }
                            }
                        }
                    }
                }
                // Same grading with btn4 as the marked button; only the answerText4 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            wp.start();

                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score+"/"+faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();

                                faced_quiz++;
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn4.setBackgroundResource(R.drawable.r1);
                                tvresult11.setText(score+"/"+faced_quiz);

                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    score++;
                                    faced_quiz++;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    cp.start();
                                    tvresult11.setText(score+"/"+faced_quiz);
                                }
                            }
                        }
                    }

                }

                // These thresholds are checked after grading on every confirm; faced_quiz equals 7
                // right after the seventh graded answer, whether or not it was correct.
                if (faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode52.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // The fifteenth graded answer triggers the second interstitial, the same ad object
                // the call helper uses.
                if (faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode52.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                // After the twentieth graded answer the score dialog appears. It is not
                // cancelable, so OK is the only way out, and it leads to finishQuiz; unlike the
                // back-key exit, this path sets no result for the caller.
                if (faced_quiz==20){
                    // Stops the correct-answer sound that may have just been started by the
                    // grading above.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode52.this);
                    builder.setTitle("Your Score");
                    // Shows the final tally in the same score/faced_quiz form as tvresult11, for
                    // example 14/20.
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });



                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }

            }




        });

        // Loads the next question. updateQuestion resets backgrounds and clickability, then both
        // next and confirm are hidden until a new choice is marked. The helper buttons are not
        // restored here.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Two wrong answers are blanked, leaving the correct one and one wrong one. The
                // remaining buttons are 1 and 4 for answerText1, 2 and 4 for answerText2, 1 and 3
                // for answerText3, and 3 and 4 for answerText4. Only the text is cleared;
                // answerText1 to answerText4 keep the original strings.
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");

                } else {
                    if (correctAnswer.equals(answerText2)) {
                        btn1.setText("");
                        btn3.setText("");

                    } else {
                        if (correctAnswer.equals(answerText3)) {
                            btn2.setText("");
                            btn4.setText("");

                        } else {
                            if (correctAnswer.equals(answerText4)) {
                                btn2.setText("");
                                btn1.setText("");

                            }
                        }
                    }

                }
                // The helper is hidden after one use and nothing in this activity shows it again,
                // so 50/50 is available once per activity instance.
                b5050.setVisibility(View.INVISIBLE);
                // Shows the fourth interstitial if its load has completed; otherwise only a log
                // line is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode52.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Builds a bar chart of generated audience votes for options A to D and shows it in a
        // dialog, then hides this helper.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog layout is inflated with no parent; the chart that is actually filled
                // is looked up inside this inflated view further down.
                View dialogView = View.inflate(FreeMode52.this, R.layout.graph, null);

                BarChart barChart = findViewById(R.id.graph);


                // The four shares always total 100. The correct option gets 40 to 59, one other
                // gets 10 to 19, another gets 1 to 10, and the last takes the remainder, which lies
                // between 12 and 49. For example, 50, 15 and 5 leave 30. If correctAnswer matches
                // no answer, e1 to e4 keep their earlier values, 0 on first use.
                if(correctAnswer.equals(answerText1)) {
                    Random randomGenerator = new Random();
                    e1= randomGenerator.nextInt(20)+40;

                    Random root = new Random();
                    e2= root.nextInt(10)+10;

                    Random root1= new Random();
                    e3= root1.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    // The remainder can exceed the correct share: e1 40, e2 10 and e3 1 leave e4
                    // 49, and the swap gives e1 49 and e4 40. Since the other two shares are at
                    // most 19, the correct option always ends with the largest share.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                }
                else {
                    if (correctAnswer.equals(answerText2)) {
                        Random root = new Random();
                        e2= root.nextInt(20)+40;


                        Random randomGenerator = new Random();
                        e4 = randomGenerator.nextInt(10) + 10;

                        Random root1 = new Random();
                        e3 = root1.nextInt(10) + 1;

                        e1=100-(e4+e2+e3);
                        // Same rule for option B: e2 45, e4 12 and e3 3 leave e1 40, below 45, so
                        // no swap occurs and B keeps 45.
                        if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                    }
                    else {
                        if (correctAnswer.equals(answerText3)) {
                            Random root = new Random();
                            e3= root.nextInt(20)+40;


                            Random randomGenerator = new Random();
                            e2= randomGenerator.nextInt(10)+10;

                            Random root1 = new Random();
                            e1= root1.nextInt(10)+1;

                            e4=100-(e1+e2+e3);
                            // Same rule for option C: e3 41, e2 11 and e1 2 leave e4 46, so the
                            // swap gives C 46 and D 41.
                            if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                        }
                        else {
                            if (correctAnswer.equals(answerText4)) {
                                Random randomGenerator = new Random();
                                e4= randomGenerator.nextInt(20)+40;


                                Random randomGenerator1 = new Random();
                                e3= randomGenerator1.nextInt(10)+10;

                                Random root1 = new Random();
                                e2= root1.nextInt(10)+1;

                                e1=100-(e4+e2+e3);
                                // Same rule for option D, with e1 taking the remainder and being
                                // swapped in only when it is larger than e4.
                                if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                            }
                        }
                    }

                }
                // The chart comes from the inflated dialog view, which is the view later passed to
                // setView.
                GraphView graph = dialogView.findViewById(R.id.graph);

                // Points at x 0 and 5 with value 0 frame the four bars at x 1 to 4, matching the
                // blank first and last entries of the six labels below, so e1 to e4 sit under A to
                // D.
                BarGraphSeries series = new BarGraphSeries(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),


                        new DataPoint(5, 0),

                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A", "B", "C", "D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

// styling
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with x through integer division: x 1 gives 63 and x 4 gives
                        // 255, while blue is fixed at 100, so each bar gets a distinct colour.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                AlertDialog.Builder alertDialog21 = new AlertDialog.Builder(
                        FreeMode52.this);

                // The dialog is created from the builder at this point and then configured
                // directly on the dialog object.
                final AlertDialog alert = alertDialog21.create();

                // The bb button inside the inflated layout dismisses the dialog, which matters
                // because setCancelable(false) blocks the back key and outside touches.
                Button da = dialogView.findViewById(R.id.bb);
                da.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogView);

                /**
                 * CLOSE THE CUSTOM DIALOG BOX
                 *
                 */
                alertDialog21.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {


                        alert.dismiss();
                    }
                });

                alert.show();
                // Hidden after one use and never shown again here, so the audience helper is
                // available once per activity instance.
                baud.setVisibility(View.INVISIBLE);
                // Shows the fifth interstitial if its load has completed.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode52.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The call lifeline shows the result text correctAnswer directly. The dialog is not
                // cancelable, so its b101 button closes it.
                View dialogView = View.inflate(FreeMode52.this, R.layout.dialog12, null);


                AlertDialog alert = new AlertDialog.

                        Builder(FreeMode52.this).

                        create();


                TextView dkt1 = dialogView.findViewById(R.id.t77);

                // The hint is the exact result text that the grader compares against, prefixed
                // with a fixed label.
                dkt1.setText("පිළිතුර :" + correctAnswer + " ");

                Button c1110 = dialogView.findViewById(R.id.b101);
                c1110.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();
                // Hidden after one use, like the other two helpers.
                bcall.setVisibility(View.INVISIBLE);
                // Reuses mInterstitialAd2, the same object the fifteen-answer trigger shows.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode52.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Marks btn1 as the choice with n3 and resets the others to cstm, which is what lets the
        // confirm handler find a single marked button. A choice can be changed freely until
        // confirm is pressed.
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
        // Marks btn2 as the choice in the same way.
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
        // Marks btn3 as the choice in the same way.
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
        // Marks btn4 as the choice in the same way.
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
     * Resets the four buttons to clickable with the cstm background, advances mindex, then writes
     * the question, options and result of the new entry. Precondition: mindex must be below 20 on
     * entry, since the bank has 21 entries and the increment comes before the read.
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



        // Incrementing first means the call from onCreate shows entry 1 and the twentieth call
        // shows entry 20.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource id and shows the resolved text.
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
        // answerText1 to answerText4 and correctAnswer are read back from the views as resolved
        // strings, so the confirm, 50/50, audience and call handlers compare text, not resource
        // ids. They are captured here, so the 50/50 lifeline can blank a button's text later
        // without changing which option counts as correct.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    /**
     * Intercepts only the first event of a back press, with repeat count 0, and asks for
     * confirmation before leaving; other keys and auto-repeats go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // startTracking marks this press so that onKeyUp can recognise its release as
            // belonging to the same press.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode52.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton(
                    "ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Leaving returns RESULT_OK to the caller, with EXTRA_SCORE set from
                            // score.
                            Intent intent = new Intent(FreeMode52.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

            // The negative choice only closes the dialog, and the quiz continues with its state
            // unchanged.
            builder.setNegativeButton(
                    "නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });


            AlertDialog alert11 = builder.create();
            alert11.show();

            // Returning true consumes the press, so the default back handling does not finish the
            // activity before the user answers.
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
     * Releases the three players and clears the fields; the null checks cover players already
     * released or never created, since MediaPlayer.create returns null when it fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cp != null) { cp.release(); cp = null; }
        if (wp != null) { wp.release(); wp = null; }
        if (congratPlayer != null) { congratPlayer.release(); congratPlayer = null; }

    }

    /**
     * Starts A100_MainActivity and finishes this activity, so going back from there does not
     * return to the finished quiz.
     */
    private void finishQuiz(){
        startActivity(new Intent(FreeMode52.this, A100_MainActivity.class));
        finish();
    }

}
