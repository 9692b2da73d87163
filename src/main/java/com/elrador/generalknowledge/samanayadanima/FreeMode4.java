/*
 * Runs a twenty-question multiple-choice quiz screen with answer sounds, banner and interstitial
 * ads, and three lifelines that can each be used once. onCreate creates the players, requests the
 * ads, binds the views and listeners, then calls updateQuestion, which moves mindex forward
 * through mQuestionBank and stores the displayed answer and result strings. Tapping an answer only
 * marks its background. The confirm button then finds the marked button, compares answer text with
 * the result text, recolours the buttons and updates score and faced_quiz. The next button calls
 * updateQuestion again, and when faced_quiz reaches 20 a dialog that cannot be cancelled leads to
 * finishQuiz, while the back key can leave early and return score to the caller.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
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
 * All quiz state lives in instance fields shared by the anonymous listeners in onCreate and by
 * updateQuestion, so every handler reads whichever question is currently on screen.
 */
public class FreeMode4 extends AppCompatActivity {
    /**
     * Hold the same players as the final locals cp and wp in onCreate. The listeners play through
     * the locals, while onDestroy releases through these fields, with a null check because
     * MediaPlayer.create returns null when it cannot build a player.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Key under which the back-key exit returns score to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int xx;
    /**
     * Text of the current question's result resource, set at the end of updateQuestion. The
     * confirm handler and every lifeline compare it with answerText1 to answerText4 using
     * String.equals.
     */
    String correctAnswer;
    private TextView textViewCountDown;
    private AdView mAdView;
    AdView mBannerAd;
    Button bcall, baud, b5050;
    TextView questionTV, scoreTV, t1234;
    Button btn1, btn2, btn3, btn4;
    Button nextbtn;
    private AdView adView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    Button rewerd;
    BarChart barChart;
    TextView help;

    Button thahaurukaranna;

    Button soundonbutton, soundoffbutton, brotate;
    /**
     * Position of the question on screen. updateQuestion adds one before reading, so the displayed
     * questions are entries 1 to 20 of the 21-entry bank, and entry 0 is only read by onCreate
     * into mquiz. The twentieth counted answer ends the quiz on entry 20, the last valid index.
     */
    int mindex = 0;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    String mm;
    String TAG;
     int e1, e2, e3, e4, e5;
    private RewardedAd mRewardedAd;

    TextView tvresult11;
    String s;
    /**
     * Answer strings captured from the buttons in updateQuestion. They keep the full text even
     * after the 50/50 lifeline blanks two buttons, so later comparisons still find the correct
     * answer.
     */
    String answerText1, answerText2, answerText3, answerText4;
    TextView s2, s11, s1, s3, s4, s5, s6, s7, s8, s9, s10, s12, s13, s14, t50help;
    ImageView im;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    private InterstitialAd interstitialAd;
    /**
     * score counts correct confirmations, and faced_quiz counts every confirmation whose result
     * text matched one of the answers. Both are shown as score/faced_quiz, for example 5/7 after
     * five right out of seven, and faced_quiz alone drives the ad and end-of-quiz checks.
     */
    int score = 0, faced_quiz = 0;
    private CountDownTimer countDownTimer;
    int v1, v2, v3, v4;
    int v99;
    int haha;

    /**
     * Each entry bundles string resource IDs for one question, its four answers and its result
     * text, which updateQuestion reads back through the Results getters. The bank must keep more
     * entries than the highest index updateQuestion reaches; see mindex.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_322, R.string.ans1_322, R.string.ans2_322, R.string.ans3_322, R.string.ans4_322, R.string.Result_322
            ),
            new Results(R.string.question_327, R.string.ans1_327, R.string.ans2_327, R.string.ans3_327, R.string.ans4_327, R.string.Result_327
            ),
            new Results(R.string.question_356, R.string.ans1_356, R.string.ans2_356, R.string.ans3_356, R.string.ans4_356, R.string.Result_356
            ),
            new Results(R.string.question_357, R.string.ans1_357, R.string.ans2_357, R.string.ans3_357, R.string.ans4_357, R.string.Result_357
            ),
    new Results(R.string.question_374, R.string.ans1_374, R.string.ans2_374, R.string.ans3_374, R.string.ans4_374, R.string.Result_374
            ),
    new Results(R.string.question_382, R.string.ans1_382, R.string.ans2_382, R.string.ans3_382, R.string.ans4_382, R.string.Result_382
            ),
    new Results(R.string.question_395, R.string.ans1_395, R.string.ans2_395, R.string.ans3_395, R.string.ans4_395, R.string.Result_395
            ),
    new Results(R.string.question_409, R.string.ans1_409, R.string.ans2_409, R.string.ans3_409, R.string.ans4_409, R.string.Result_409
            ),
    new Results(R.string.question_426, R.string.ans1_426, R.string.ans2_426, R.string.ans3_426, R.string.ans4_426, R.string.Result_426
            ),
    new Results(R.string.question_439, R.string.ans1_439, R.string.ans2_439, R.string.ans3_439, R.string.ans4_439, R.string.Result_439
            ),
    new Results(R.string.question_462, R.string.ans1_462, R.string.ans2_462, R.string.ans3_462, R.string.ans4_462, R.string.Result_462
            ),
    new Results(R.string.question_469, R.string.ans1_469, R.string.ans2_469, R.string.ans3_469, R.string.ans4_469, R.string.Result_469
            ),
    new Results(R.string.question_470, R.string.ans1_470, R.string.ans2_470, R.string.ans3_470, R.string.ans4_470, R.string.Result_470
            ),
    new Results(R.string.question_492, R.string.ans1_492, R.string.ans2_492, R.string.ans3_492, R.string.ans4_492, R.string.Result_492
            ),
    new Results(R.string.question_497, R.string.ans1_497, R.string.ans2_497, R.string.ans3_497, R.string.ans4_497, R.string.Result_497
            ),
    new Results(R.string.question_532, R.string.ans1_532, R.string.ans2_532, R.string.ans3_532, R.string.ans4_532, R.string.Result_532
            ),
    new Results(R.string.question_540, R.string.ans1_540, R.string.ans2_540, R.string.ans3_540, R.string.ans4_540, R.string.Result_540
            ),
    new Results(R.string.question_555, R.string.ans1_555, R.string.ans2_555, R.string.ans3_555, R.string.ans4_555, R.string.Result_555
            ),
    new Results(R.string.question_561, R.string.ans1_561, R.string.ans2_561, R.string.ans3_561, R.string.ans4_561, R.string.Result_561
            ),
    new Results(R.string.question_569, R.string.ans1_569, R.string.ans2_569, R.string.ans3_569, R.string.ans4_569, R.string.Result_569
            ),
    new Results(R.string.question_590, R.string.ans1_590, R.string.ans2_590, R.string.ans3_590, R.string.ans4_590, R.string.Result_590
            ),
    };


    //OnCreate:
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously. Its callback only logs each mediation adapter's
        // name, description and latency, and the ad requests below do not wait for it.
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
        // The banner request is issued right after initialize, without waiting for the
        // initialization callback.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Final locals, so the anonymous listeners below can capture them. The same objects are
        // also stored in the fields so that onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // Five interstitials are each requested once per activity, and nothing in this class
        // reloads them. Each callback stores the ad on success or nulls the field on failure.
        // Every place that shows an ad checks for null first and logs instead when it is not
        // ready. The first ad is shown at faced_quiz 7, the second at 15 and by the call lifeline,
        // the fourth by 50/50 and the fifth by the audience lifeline.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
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

        // The confirm button stays hidden until an answer is tapped, and the next button stays
        // hidden until an answer is confirmed, which gives the order select, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Fills in the first question and the answer fields before any listener can run, since
        // every handler below reads correctAnswer and answerText1 to answerText4.
        updateQuestion();

        // Confirm handler. At most one button carries the n3 background, because each answer
        // listener resets the other three to cstm. No branch below sets n3 again, so at most one
        // of the four blocks runs per click.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answers so the marking below cannot be changed. updateQuestion
                // restores clickability for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // The choice is recorded only as the n3 background. It is found by comparing the
                // button's drawable constant state with that of a freshly loaded n3, so changing
                // the selection drawable in the answer listeners without changing these checks
                // would stop any answer from being scored.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is decided by text: correctAnswer is the displayed result string
                    // and answerText1 to answerText4 are the displayed answer strings, so the
                    // result string must equal one answer exactly. If it matches none, neither
                    // counter moves.
                    if (correctAnswer.equals(answerText1)) {
                        // On a right answer the chosen button turns r2 and both counters rise. In
                        // the wrong-answer branches the correct button turns r2, the chosen button
                        // turns r1, and only faced_quiz rises.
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

                // Same scoring for button 2. Because each block is an else-if chain, if two answer
                // texts were identical and matched the result, the lower-numbered button would be
                // treated as the correct one.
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
                // These checks run after scoring, so the ad appears on the click that makes
                // faced_quiz exactly 7 or 15. A confirm whose result text matched no answer leaves
                // faced_quiz unchanged and shows nothing.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode4.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode4.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The twentieth counted answer ends the quiz. The dialog cannot be cancelled and
                // its only button calls finishQuiz, so next is never pressed again and
                // updateQuestion is not asked for entry 21, which the bank does not have.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that this same click may just have started,
                    // before the score dialog appears.
                    cp.stop();
                    AlertDialog.Builder alert8 = new AlertDialog.Builder(FreeMode4.this);
                    alert8.setTitle("Your Score");
                    alert8.setMessage((score + "/" + faced_quiz));
                    alert8.setCancelable(false);
                    alert8.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();

                        }
                    });
                    alert8.create().show();
                }
            }
        });

        // Loads the next entry and hides both action buttons until a new answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //nevigating
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two wrong answers are blanked, never the correct one. For example, if the answer
                // is answerText3, buttons 2 and 4 are cleared and buttons 1 and 3 remain.
                if (correctAnswer.equals(answerText1)) {


                    // Only the button text is cleared. The buttons stay clickable, answerText1 to
                    // answerText4 keep the full strings, and updateQuestion writes fresh text for
                    // the next question.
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

                // No code in this class makes the button visible again, so the lifeline can be
                // used once per activity. The fourth interstitial is shown right after it.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audience lifeline. It draws random vote shares into a graph inside a newly
                // inflated dialog view, so the graph is built fresh on each use.
                final View[] dialogView = {View.inflate(FreeMode4.this, R.layout.graph, null)};

                BarChart qq = findViewById(R.id.graph);

                // Each branch gives the correct slot 40 to 59, one other slot 10 to 19, a third
                // slot 1 to 10, and the last slot the remainder of 100. If correctAnswer matches
                // no answer, e1 to e4 keep their previous values, which are zero on first use.
                if (correctAnswer.equals(answerText1)) {
                    Random rr = new Random();
                    e1 = rr.nextInt(20) + 40;
                    Random rr1 = new Random();
                    e2 = rr1.nextInt(10) + 10;
                    Random rr2 = new Random();
                    e3 = rr2.nextInt(10) + 1;
                    // The three drawn values sum to between 51 and 88, so the remainder is between
                    // 12 and 49 and the four shares always total 100. For example, 45, 12 and 3
                    // leave 40.
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can exceed the correct share. For example, 40, 10 and 1 leave
                    // 49; the swap then gives the correct slot 49 and the other slot 40, so the
                    // correct bar is never lower than any other bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random rr = new Random();
                    e2 = rr.nextInt(20) + 40;
                    Random rr1 = new Random();
                    e4 = rr1.nextInt(10) + 10;
                    Random rr2 = new Random();
                    e3 = rr2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random rr = new Random();
                    e3 = rr.nextInt(20) + 40;
                    Random rr1 = new Random();
                    e2 = rr1.nextInt(10) + 10;
                    Random rr2 = new Random();
                    e1 = rr2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random rr = new Random();
                    e4 = rr.nextInt(20) + 40;
                    Random rr1 = new Random();
                    e3 = rr1.nextInt(10) + 10;
                    Random rr2 = new Random();
                    e2 = rr2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                GraphView graph = (GraphView) dialogView[0].findViewById(R.id.graph);
                // Bars sit at x 1 to 4 for A to D. The zero points at x 0 and 5 line up with the
                // blank labels at both ends of the formatter below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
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
                        // The red channel grows with bar position as x*255/4, for example 63 for A
                        // and 255 for D. Blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode4.this);
                // The dialog cannot be cancelled by the back key or an outside tap, so it closes
                // through the bb button in the inflated layout.
                final AlertDialog alert = builder.create();
                ((Button) dialogView[0].findViewById(R.id.bb)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogView[0]);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden for the rest of the activity, then the fifth interstitial is shown over
                // the dialog if it is ready.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });


        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call lifeline. It shows correctAnswer itself in the t77 view of a newly inflated
                // dialog, which can only be closed by its b101 button.
                final View[] dialogView = {View.inflate(FreeMode4.this, R.layout.dialog12, null)};
                AlertDialog alertDialog1 = new AlertDialog.Builder(FreeMode4.this).create();


                TextView t77 = ((TextView) dialogView[0].findViewById(R.id.t77));
                t77.setText("පිළිතුර :" + correctAnswer + " ");

                ((Button) dialogView[0].findViewById(R.id.b101)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog1.dismiss();

                    }
                });

                alertDialog1.setCancelable(false);
                alertDialog1.setView(dialogView[0]);
                alertDialog1.show();
                // Hidden for the rest of the activity like the other lifelines. It shares
                // mInterstitialAd2 with the faced_quiz 15 check, so both may try to show the same
                // ad object.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        // Selecting an answer only marks it n3 and resets the other three to cstm, which keeps a
        // single marked button for the confirm handler. Nothing is scored until confirm is
        // pressed, and the choice can be changed freely before then.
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

                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
    }


    //Update the questions:
    private void updateQuestion() {

        // Restores the unmarked, clickable state that the confirm handler locked and recoloured.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // The index moves before the read, so the first call from onCreate shows entry 1, and a
        // call made with mindex already at 20 would index past the 21-entry bank.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with a resource ID, so the question and answer text come from string resources
        // on every call.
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
        // The result text is written to help and read back from it, just as the answer texts are
        // read back from the buttons. This makes correctAnswer and answerText1 to answerText4 the
        // exact displayed strings that are later compared.
        help.setText(mans66);
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }


    // Back key asks for confirmation before leaving the quiz
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog. Held-key repeats fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            // Tracking lets onKeyUp recognise this press and consume its matching release.
            event.startTracking();
            final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode4.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Confirming leaves with the current score as the result. Unlike finishQuiz,
                    // this path starts no other activity.
                    Intent resultIntent = new Intent(FreeMode4.this, LaunchActivityEnglish.class);
                    // The caller receives score under EXTRA_SCORE with RESULT_OK.
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();

                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }

        // Every key other than the first back press keeps its default behaviour.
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

    @Override
    public void onDestroy() {
        // Always call the superclass
        super.onDestroy();
        // Releases the players created in onCreate. The references stay set, so nothing may play
        // them after this point.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();


    }

    /**
     * End path after the score dialog. It opens A100_MainActivity and closes this screen without
     * setting a result, so score is returned to the caller only through the back-key exit.
     */
    private void finishQuiz() {

        Intent resultIntent = new Intent(FreeMode4.this, A100_MainActivity.class);

        startActivity(resultIntent);
        finish();
    }
}
