/*
 * Runs a 20-question multiple-choice quiz screen with a running score, three single-use lifelines
 * and interstitial ads at set points. updateQuestion loads the next bank entry into the four
 * option buttons and captures their texts and the correct answer text. Tapping an option only
 * marks it with the n3 background; the confirm button then finds the marked button, grades it
 * against correctAnswer, updates score and faced_quiz, and reveals the next button, which calls
 * updateQuestion again. Ad fields are filled asynchronously by load callbacks and are null-checked
 * before each show. After the twentieth graded answer a score dialog leads to finishQuiz.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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
 * Activity holding all quiz state in fields shared by onCreate's listeners and updateQuestion.
 */
public class FreeMode29 extends AppCompatActivity {
    /**
     * Sound players for correct and wrong answers and a congratulation sound; onDestroy releases
     * all three.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;


    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    Button b5050;
    Button soundonbutton, soundoffbutton;
    /**
     * Index into mQuestionBank of the question on screen; it starts at 0 and updateQuestion
     * pre-increments it before reading.
     */
    int mindex;
    int v1, v2, v3, v4, v99, xx;
    Button baud;
    TextView t1234, help, t50help, s14, s9, s13, s6, s8, s12, s10, s7, s4, s3, s2, s1, s5, tvresult11, s11;
    private TextView textViewCountDown;
    TextView questionTV, scoreTV;
    /**
     * score counts correct answers and faced_quiz counts graded answers; both only rise, by one
     * per grading, and are shown as score/faced_quiz.
     */
    int score = 0, faced_quiz = 0;
    /**
     * e1 to e4 hold the audience lifeline's percentages for options A to D; they persist between
     * uses and are only overwritten when an option matches correctAnswer.
     */
    int e1, e2, e3, e4, e5;
    private long timeLeftInMillis;
    Button btn1, btn2, btn3, btn4, thahaurukaranna, rewerd, bcall, brotate;
    Button nextbtn;
    /**
     * Resource IDs of the current question's parts, read from the bank entry and passed to setText
     * as string resources.
     */
    int mquiz, mans11, mans22, mans33, mans44, mans66;
    BarChart barChart;
    /**
     * Resolved text of the current question's correct answer, compared by equals with answerText1
     * to answerText4 when grading and by each lifeline.
     */
    String correctAnswer;
    ImageView im;
    String TAG;
    String s;
    int haha;

    private RewardedAd mRewardedAd;
    /**
     * Five interstitials loaded in onCreate; each stays null until its load callback succeeds and
     * is set back to null on failure, so every show site checks for null first.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    private InterstitialAd interstitialAd;
    /**
     * Option texts captured by updateQuestion right after the buttons are filled, before any 50/50
     * blanking.
     */
    String answerText1, answerText2, answerText3, answerText4;
    String mm;
    private AdView adView;
    private AdView mAdView;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    AdView mBannerAd;

    /**
     * Question bank of 21 entries, each giving resource IDs for the question, four options and the
     * correct answer text, in that constructor order.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_478, R.string.ans1_478, R.string.ans2_478, R.string.ans3_478, R.string.ans4_478, R.string.Result_478),
            new Results(R.string.question_505, R.string.ans1_505, R.string.ans2_505, R.string.ans3_505, R.string.ans4_505, R.string.Result_505),
            new Results(R.string.question_508, R.string.ans1_508, R.string.ans2_508, R.string.ans3_508, R.string.ans4_508, R.string.Result_508),
            new Results(R.string.question_552, R.string.ans1_552, R.string.ans2_552, R.string.ans3_552, R.string.ans4_552, R.string.Result_552),
            new Results(R.string.question_622, R.string.ans1_622, R.string.ans2_622, R.string.ans3_622, R.string.ans4_622, R.string.Result_622),
            new Results(R.string.question_628, R.string.ans1_628, R.string.ans2_628, R.string.ans3_628, R.string.ans4_628, R.string.Result_628),
            new Results(R.string.question_629, R.string.ans1_629, R.string.ans2_629, R.string.ans3_629, R.string.ans4_629, R.string.Result_629),
            new Results(R.string.question_647, R.string.ans1_647, R.string.ans2_647, R.string.ans3_647, R.string.ans4_647, R.string.Result_647),
            new Results(R.string.question_657, R.string.ans1_657, R.string.ans2_657, R.string.ans3_657, R.string.ans4_657, R.string.Result_657),
            new Results(R.string.question_665, R.string.ans1_665, R.string.ans2_665, R.string.ans3_665, R.string.ans4_665, R.string.Result_665),
            new Results(R.string.question_707, R.string.ans1_707, R.string.ans2_707, R.string.ans3_707, R.string.ans4_707, R.string.Result_707),
            new Results(R.string.question_712, R.string.ans1_712, R.string.ans2_712, R.string.ans3_712, R.string.ans4_712, R.string.Result_712),
            new Results(R.string.question_729, R.string.ans1_729, R.string.ans2_729, R.string.ans3_729, R.string.ans4_729, R.string.Result_729),
            new Results(R.string.question_744, R.string.ans1_744, R.string.ans2_744, R.string.ans3_744, R.string.ans4_744, R.string.Result_744),
            new Results(R.string.question_745, R.string.ans1_745, R.string.ans2_745, R.string.ans3_745, R.string.ans4_745, R.string.Result_745),
            new Results(R.string.question_759, R.string.ans1_759, R.string.ans2_759, R.string.ans3_759, R.string.ans4_759, R.string.Result_759),
            new Results(R.string.question_760, R.string.ans1_760, R.string.ans2_760, R.string.ans3_760, R.string.ans4_760, R.string.Result_760),
            new Results(R.string.question_773, R.string.ans1_773, R.string.ans2_773, R.string.ans3_773, R.string.ans4_773, R.string.Result_773),
            new Results(R.string.question_790, R.string.ans1_790, R.string.ans2_790, R.string.ans3_790, R.string.ans4_790, R.string.Result_790),
            new Results(R.string.question_793, R.string.ans1_793, R.string.ans2_793, R.string.ans3_793, R.string.ans4_793, R.string.Result_793),
            new Results(R.string.question_794, R.string.ans1_794, R.string.ans2_794, R.string.ans3_794, R.string.ans4_794, R.string.Result_794),

    };


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);
        // Ads are initialised asynchronously; the callback only logs each adapter's description
        // and latency.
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
        // The banner request is issued immediately, without waiting for initialisation to finish.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // cp and wp are the same objects stored in correctPlayer and wrongPlayer, so the confirm
        // listener plays them through these locals while onDestroy releases them through the
        // fields.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);

        final MediaPlayer congratmp = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congratmp;

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Interstitial 1 is shown only after the seventh graded answer.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1,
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


        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Interstitial 2 is shown after the fifteenth graded answer and also by the call lifeline,
        // so the two uses share one loaded ad.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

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
                });


        AdRequest adRequest4 = new AdRequest.Builder().build();
        // Interstitial 4 is shown by the 50/50 lifeline.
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
                });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Interstitial 5 is shown by the audience lifeline.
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
        // The confirm button stays hidden until an option is tapped, and next stays gone until an
        // answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // updateQuestion overwrites mquiz right away, and because it pre-increments mindex the
        // first question shown is bank entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Must run after every view lookup above, since it writes to the buttons and to help and
        // then reads their texts back.
        updateQuestion();

        // Grades the marked option. Exactly one option button carries the n3 background after a
        // tap, so exactly one of the four blocks below runs; each block compares correctAnswer
        // with the option texts to find the right button.
        thahaurukaranna.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Options are locked until updateQuestion re-enables them, so an answer cannot be
                // changed or graded twice.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The marked button is found by comparing drawable ConstantState, which relies on
                // drawables from the same resource ID sharing one ConstantState.
                Drawable nn3 = getResources().getDrawable(R.drawable.n3);
                if (nn3.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Right choice: the chosen button turns r2, score and faced_quiz both rise and
                    // the correct sound plays. For example, 4/6 becomes 5/7.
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


                Drawable nn1 = getResources().getDrawable(R.drawable.n3);
                // Same grading for option B; after the first block ran, btn2 is r1, r2 or cstm,
                // never n3, so this block cannot run a second time.
                if (nn1.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else
                        if (correctAnswer.equals(answerText2)) {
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

                Drawable nn2 = getResources().getDrawable(R.drawable.n3);
                // Same grading for option C.
                if (nn2.getConstantState().equals(btn3.getBackground().getConstantState())) {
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
                Drawable nn22 = getResources().getDrawable(R.drawable.n3);
                // Same grading for option D.
                if (nn22.getConstantState().equals(btn4.getBackground().getConstantState())) {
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
                    } else
                        if (correctAnswer.equals(answerText3)) {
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

                // These checks run after grading, with faced_quiz already counting this answer, so
                // the ad appears right after the seventh answer. Each equality check fires once
                // per run because the count rises by exactly one per grading.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode29.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode29.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The twentieth graded answer ends the quiz: the dialog cannot be cancelled, so OK
                // and finishQuiz are the only way on from it.
                if (faced_quiz == 20) {

                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode29.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                           finishQuiz();

                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }


            }
        }));

        // Loads the next question, then hides next and confirm; updateQuestion has already reset
        // the backgrounds and clickability.
        nextbtn.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        }));


        // The 50/50 lifeline blanks the text of two wrong options, leaving the correct one and one
        // other. The blanked buttons stay clickable. Grading uses answerText1 to answerText4, which
        // were captured before blanking, so picking a blank button is still graded as its original
        // option.
        b5050.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If correctAnswer matches no option text, nothing is blanked but the lifeline is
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


                // Hiding the button makes the lifeline single-use, since nothing shown here makes
                // it visible again.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode29.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }));

        baud.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog content is a freshly inflated graph layout, so each use builds a new
                // chart instead of adding series to an old one.
                View vvv = View.inflate(FreeMode29.this, R.layout.graph, null);

                final BarChart mChart ;

                mChart = findViewById(R.id.graph);


                // The correct option gets 40 to 59 percent, one other option 10 to 19, and another
                // 1 to 10. The last option takes the remainder, so the four always sum to 100. The
                // remainder ranges from 12 (100 - 88, the largest sum 59+19+10) to 49 (100 - 51,
                // the smallest sum 40+10+1). For example, 45, 12 and 5 leave 38. If correctAnswer
                // matches no option, e1 to e4 keep their previous values.
                if (correctAnswer.equals(answerText1)) {
                    Random r1 = new Random();
                    e1 = 40 + (r1.nextInt(20));

                    Random r2 = new Random();
                    e2 = 10 + (r2.nextInt(10));

                    Random r3 = new Random();
                    e3 = 1 + (r3.nextInt(10));

                    e4 = 100 - (e1 + e2 + e3);
                    // If the remainder beats the correct option's share, the two values swap so
                    // the correct option always has the largest bar. For example, 40, 10 and 1
                    // leave 49, so the correct option gets 49 and option D gets 40; the other two
                    // stay at or below 19.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random r1 = new Random();
                    e2 = 40 + (r1.nextInt(20));

                    Random r2 = new Random();
                    e4 = 10 + (r2.nextInt(10));

                    Random r3 = new Random();
                    e3 = 1 + (r3.nextInt(10));

                    e1 = 100 - (e4 + e2 + e3);
                    // Same swap for option B, with the remainder held in e1.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r1 = new Random();
                    e3 = 40 + (r1.nextInt(20));

                    Random r2 = new Random();
                    e2 = 10 + (r2.nextInt(10));

                    Random r3 = new Random();
                    e1 = 1 + (r3.nextInt(10));

                    e4 = 100 - (e1 + e2 + e3);
                    // Same swap for option C, with the remainder in e4.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random r1 = new Random();
                    e4 = 40 + (r1.nextInt(20));

                    Random r2 = new Random();
                    e3 = 10 + (r2.nextInt(10));

                    Random r3 = new Random();
                    e2 = 1 + (r3.nextInt(10));

                    e1 = 100 - (e4 + e2 + e3);
                    // Same swap for option D, with the remainder in e1.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView graph = vvv.findViewById(R.id.graph);
                // The zero points at x 0 and 5 pad the chart, so the four real bars sit at x 1 to
                // 4 under the labels A to D and the blank end labels.
                BarGraphSeries<DataPoint> series2 = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),



                });

                graph.addSeries(series2);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series2.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with the bar position, x * 255 / 4 in integer
                        // math, so bars A to D get 63, 127, 191 and 255.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series2.setSpacing(20);
                series2.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);



                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode29.this);



                // The dialog is created before its title, view and cancel flag are set, so those
                // are applied to the AlertDialog itself and not through the builder.
                final AlertDialog alert = builder.create();

                final Button qq = vvv.findViewById(R.id.bb);
                // The bb button inside the graph layout dismisses the poll dialog.
                qq.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        alert.dismiss();
                    }
                }));

                alert.setTitle("Audience");
                // The dialog ignores back presses and outside touches.
                alert.setCancelable(false);

                alert.setView(vvv);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });

                alert.show();

                baud.setVisibility(View.INVISIBLE);
                // The ad is shown right after the poll dialog is opened.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode29.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }));


        // This lifeline shows the correct answer text correctAnswer after a fixed prefix, in a
        // dialog that only the b101 button can close.
        bcall.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each use inflates a new dialog12 layout for the answer dialog.
                View vvvv = View.inflate(FreeMode29.this, R.layout.dialog12, null);


                final AlertDialog alert = new AlertDialog.Builder(FreeMode29.this).create();
                TextView oo = vvvv.findViewById(R.id.t77);
                oo.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");
                Button bqqq = vvvv.findViewById(R.id.b101);

                bqqq.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        alert.dismiss();
                    }
                }));

                // Back and outside touches do not close this dialog.
                alert.setCancelable(false);

                alert.setView(vvvv);
                alert.show();

                // Hidden after one use, like the other lifelines.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode29.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        }));

        // Tapping an option only marks it: it gets the n3 background and the others go back to
        // cstm, so exactly one button carries n3 when the confirm button reads the choice.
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
        // Marks option B in the same way as option A.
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
        // Marks option C in the same way.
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

        // Marks option D in the same way.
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
     * Advances to the next bank entry and resets the four option buttons to clickable with the
     * cstm background, which clears the marked, right and wrong colours left by the last grading.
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
        // Pre-increment: with mindex at 0 the first call shows entry 1, and the twentieth call
        // shows entry 20, the last of the 21 entries.
        mquiz = mQuestionBank[++mindex].getmQuestionID();

        // setText receives a string resource ID here, not a number to display.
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
        // The Result string goes into help, whose text is then read back as correctAnswer.
        help.setText(mans66);
        // The option texts and the answer text are read back as resolved strings. Grading compares
        // correctAnswer with these using equals, so each Result string must match one option's text
        // exactly. If none matches, no branch runs and the question is not counted. If two options
        // share the text, the lower-numbered button wins because answerText1 is tested first.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    /**
     * Back asks for confirmation. On yes, the activity finishes with RESULT_OK and the value of
     * score under EXTRA_SCORE. Auto-repeated key-down events are ignored by the repeat check.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking makes the matching key-up report isTracking, which onKeyUp checks before
            // consuming it.
            event.startTracking();

            AlertDialog.Builder app_exit = new AlertDialog.Builder(this);
            app_exit.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            app_exit.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // This intent is only the result data for the caller through setResult; it is
                    // not started here.
                    Intent result = new Intent(FreeMode29.this, LaunchActivityEnglish.class);


                    // Only the correct-answer count is returned; faced_quiz is not.
                    result.putExtra(EXTRA_SCORE, ((score)));




                    setResult(RESULT_OK, result);
                    finish();
                }
            });

            app_exit.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            app_exit.create().show();
            // Returning true consumes the press, so the default back handling does not finish the
            // activity before the user answers the dialog.
            return true;
        }

        // Other keys, and repeated back events, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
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
     * Releases the three sound players; the null checks skip any player that is not set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Opens A100_MainActivity and finishes this screen so it is removed from the back stack.
     * Unlike the back-key path, no result or score is returned to the caller.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode29.this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }
}
