/*
 * Runs a multiple-choice quiz screen that shows one question from a fixed array of string-resource
 * entries at a time. The user picks one of four answer buttons, then confirms, and the confirm
 * handler grades the pick by comparing stored answer texts against the stored result text.
 * updateQuestion is the only place that advances the index and refreshes the shared fields
 * answerText1..answerText4 and correctAnswer, which grading and the three one-use lifelines
 * (50/50, audience graph, call) all read. The pick is tracked only through the chosen button's
 * background drawable. Interstitial ads load asynchronously in onCreate and show at certain graded
 * counts and on lifeline use, and at twenty graded questions a non-cancelable score dialog leads
 * to the main activity.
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

public class FreeMode59 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. correctPlayer and wrongPlayer are the same
     * objects the click handlers use through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button rewerd;
    TextView questionTV;
    /**
     * Each entry holds six string resource IDs, read through its getters as the question, answers
     * A to D, and the result text. updateQuestion moves mindex forward before it reads, so the
     * first entry shown is index 1, and with 21 entries the highest index it can reach is 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_525, R.string.ans1_525, R.string.ans2_525, R.string.ans3_525, R.string.ans4_525, R.string.Result_525),
            new Results(R.string.question_535, R.string.ans1_535, R.string.ans2_535, R.string.ans3_535, R.string.ans4_535, R.string.Result_535),
            new Results(R.string.question_539, R.string.ans1_539, R.string.ans2_539, R.string.ans3_539, R.string.ans4_539, R.string.Result_539),
            new Results(R.string.question_565, R.string.ans1_565, R.string.ans2_565, R.string.ans3_565, R.string.ans4_565, R.string.Result_565),
            new Results(R.string.question_567, R.string.ans1_567, R.string.ans2_567, R.string.ans3_567, R.string.ans4_567, R.string.Result_567),
            new Results(R.string.question_585, R.string.ans1_585, R.string.ans2_585, R.string.ans3_585, R.string.ans4_585, R.string.Result_585),
            new Results(R.string.question_595, R.string.ans1_595, R.string.ans2_595, R.string.ans3_595, R.string.ans4_595, R.string.Result_595),
            new Results(R.string.question_597, R.string.ans1_597, R.string.ans2_597, R.string.ans3_597, R.string.ans4_597, R.string.Result_597),
            new Results(R.string.question_612, R.string.ans1_612, R.string.ans2_612, R.string.ans3_612, R.string.ans4_612, R.string.Result_612),
            new Results(R.string.question_621, R.string.ans1_621, R.string.ans2_621, R.string.ans3_621, R.string.ans4_621, R.string.Result_621),
            new Results(R.string.question_634, R.string.ans1_634, R.string.ans2_634, R.string.ans3_634, R.string.ans4_634, R.string.Result_634),
            new Results(R.string.question_642, R.string.ans1_642, R.string.ans2_642, R.string.ans3_642, R.string.ans4_642, R.string.Result_642),
            new Results(R.string.question_663, R.string.ans1_663, R.string.ans2_663, R.string.ans3_663, R.string.ans4_663, R.string.Result_663),
            new Results(R.string.question_674, R.string.ans1_674, R.string.ans2_674, R.string.ans3_674, R.string.ans4_674, R.string.Result_674),
            new Results(R.string.question_680, R.string.ans1_680, R.string.ans2_680, R.string.ans3_680, R.string.ans4_680, R.string.Result_680),
            new Results(R.string.question_692, R.string.ans1_692, R.string.ans2_692, R.string.ans3_692, R.string.ans4_692, R.string.Result_692),
            new Results(R.string.question_696, R.string.ans1_696, R.string.ans2_696, R.string.ans3_696, R.string.ans4_696, R.string.Result_696),
            new Results(R.string.question_698, R.string.ans1_698, R.string.ans2_698, R.string.ans3_698, R.string.ans4_698, R.string.Result_698),
            new Results(R.string.question_738, R.string.ans1_738, R.string.ans2_738, R.string.ans3_738, R.string.ans4_738, R.string.Result_738),
            new Results(R.string.question_763, R.string.ans1_763, R.string.ans2_763, R.string.ans3_763, R.string.ans4_763, R.string.Result_763),
            new Results(R.string.question_781, R.string.ans1_781, R.string.ans2_781, R.string.ans3_781, R.string.ans4_781, R.string.Result_781),

    };
    private TextView textViewCountDown;
    /**
     * Index into mQuestionBank of the question on screen. It starts at 0, and updateQuestion adds
     * one before each read.
     */
    int mindex;
    int haha;

    private AdView adView;
    /**
     * Resolved texts of the current question, captured in updateQuestion. Grading and every
     * lifeline pick a branch by testing which answerText equals correctAnswer.
     */
    String answerText1, answerText2, answerText3, answerText4;
    String correctAnswer;
    Button nextbtn;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Intent extra key under which onKeyDown returns the current score to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    String s;
    /**
     * score counts correctly confirmed answers. mans11..mans44 and mans66 hold the resource IDs of
     * the current answers and result. e1..e4 hold the audience-lifeline percentages for bars A to
     * D.
     */
    int mquiz, score, mans11, mans22, mans33, mans44, mans66, v1, v2, v3, v4, v99, xx, e1, e2, e3, e4, e5;
    /**
     * Number of graded questions. The confirm handler adds one per grading and checks it against
     * 7, 15 and 20 to trigger ads and the final dialog.
     */
    int faced_quiz = 0;
    private static final long COUNTDOWN_IN_MILLIS = 3000L;
    BarChart barChart;
    String mm;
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
    ImageView im;

    Button btn1, btn2, btn3, btn4, b5050, bcall, baud, brotate, thahaurukaranna;
    String TAG;
    TextView scoreTV;
    TextView t1234;
    TextView tvresult11;
    TextView t50help, help;

    private CountDownTimer countDownTimer;
    Button soundonbutton, soundoffbutton;

    private long timeLeftInMillis;
    AdView mBannerAd;

    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Loaded independently in onCreate. The first is shown at 7 graded questions, the second at 15
     * and by the call lifeline, the fourth by 50/50, and the fifth by the audience lifeline. Each
     * field stays null until its load callback succeeds.
     */
    private InterstitialAd mInterstitialAd,
            mInterstitialAd2,
            mInterstitialAd3,
            mInterstitialAd4,
            mInterstitialAd5;

    private RewardedAd mRewardedAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once the ads SDK finishes
                // initializing. The rest of the activity does not wait for this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Requests a banner ad for the layout's ad view. Loading is asynchronous, so the screen is
        // usable before the banner appears.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Kept as final locals so the anonymous click handlers can capture them. They are also
        // copied into fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode59.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode59.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode59.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Each load is asynchronous and fills its field in onAdLoaded. Every show site checks for
        // null first and only logs when the ad has not arrived or failed to load.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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
        // The confirm button stays hidden until an answer button is tapped, and the next button
        // stays hidden until a grading has happened.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This value is overwritten by the updateQuestion call below, which moves to index 1
        // before reading.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        // Receives the result text of each question. updateQuestion reads it back as
        // correctAnswer.
        help = findViewById(R.id.tp);
        // Fills answerText1..answerText4 and correctAnswer. The click handlers call equals on
        // correctAnswer, so this must run before any of them can fire.
        updateQuestion();
        // Confirms the selected answer (the button with the n3 background) and marks right and wrong
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answer buttons once grading starts, so the marked colours cannot be
                // replaced by a new pick. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Shown before any branch runs, so the user can always move on after confirming,
                // even in branches that do not set it again.
                nextbtn.setVisibility(View.VISIBLE);
                // No field records the pick. Comparing the button's background state with the n3
                // drawable finds which button the selection handlers marked.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn1.getBackground().getConstantState())) {
                    // Hiding confirm stops the same question from being graded twice, which would
                    // add to faced_quiz and score again.
                    thahaurukaranna.setVisibility(View.GONE);
                    // Grading compares the stored texts from updateQuestion, not the current button
                    // text, so blanks left by the 50/50 lifeline do not affect it. correctAnswer
                    // must equal one answer text exactly; if it equals none, nothing is counted.
                    if (correctAnswer.equals(answerText1)) {

                        // r2 marks the correct answer and r1 the user's wrong pick. On a correct
                        // pick only r2 is applied, score and faced_quiz both rise, and a sound
                        // plays.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;

                        // A wrong pick shows both buttons, for example picked A while B is right:
                        // B turns r2, A turns r1, and a tally of 3/4 becomes 3/5 because only
                        // faced_quiz grows.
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
                // These are separate ifs rather than else-ifs, yet only one can match. The branch
                // that ran has already replaced the n3 background with r1 or r2, and the other
                // buttons hold cstm or r2.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn2.getBackground().getConstantState())) {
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
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn3.getBackground().getConstantState())) {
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
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn4.getBackground().getConstantState())) {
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
                // These checks run after the tally is updated. Each threshold fires on the confirm
                // that brings faced_quiz to that exact value, since grading adds one at a time.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode59.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode59.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Twenty gradings cover entries 1 to 20, the last index the bank holds. The
                // correct sound is stopped before the final dialog appears.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode59.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score + "/" + faced_quiz);
                    // The dialog cannot be dismissed by back or an outside tap, so OK, and with it
                    // finishQuiz, is the only way out.
                    alert.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    alert.create().show();

                }
            }
        });
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateQuestion resets colours and clickability and loads the next entry. Confirm
                // is hidden again until the user picks an answer for the new question.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text of two wrong answers chosen by the correct position. For example,
                // if the answer is answerText3, B and D are cleared. The blanked buttons stay
                // clickable, and updateQuestion restores their text for the next question.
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
                // The lifeline is used once per activity. updateQuestion never makes it visible
                // again.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode59.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflate the graph layout
                LayoutInflater inflater = LayoutInflater.from(FreeMode59.this);
                // A fresh graph layout is inflated on each tap with no parent, so the series is
                // added to a new GraphView rather than stacking on an old one.
                View item = inflater.inflate(R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
//Set values to the bar graph. The correct answer gets the largest share
                if (correctAnswer.equals(answerText1)) {
                    // The correct bar gets 40 to 59, one other bar 10 to 19, another 1 to 10, and
                    // the last takes the rest. For example, 42, 11 and 2 leave e4 = 45.
                    Random r1 = new Random();
                    e1 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    // The four values always sum to 100. With the ranges above, the remainder
                    // lands between 12 and 49, so it can exceed the correct bar's value.
                    e4 = 100 - (e1 + e2 + e3);
                    // The swap keeps the correct bar largest. In the example, e4 = 45 beats e1 =
                    // 42, so they trade, giving e1 = 45 and e4 = 42. The other two bars are at
                    // most 19, so they never win.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    // Same scheme with B as the largest bar: D gets 10 to 19, C gets 1 to 10, and
                    // A takes the remainder before the swap. If correctAnswer matches no answer
                    // text, e1..e4 keep their previous values.
                    Random r1 = new Random();
                    e2 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    e4 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {
                    Random r1 = new Random();
                    e3 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e1 = r3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {
                    Random r1 = new Random();
                    e4 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e2 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }

                GraphView graph = item.findViewById(R.id.graph);
                // The zero points at x = 0 and x = 5 pad both ends, so bars A to D sit at x = 1 to
                // 4 and line up with the six static labels below.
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
                staticLabelsFormatter.setHorizontalLabels(new String[]{
                        " ",
                        "A",
                        "B",
                        "C",
                        "D",
                        " ",

                });
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

//Set this to add multiple color to the bars. Default is a single color.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position: x = 1 gives 255/4 = 63 after
                        // integer division, and x = 4 gives 255. The green part depends on the
                        // bar's value.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

//Color of the values drawn on top of the bars
                series.setValuesOnTopColor(Color.RED);


                // Fixes both axes manually rather than letting GraphView rescale them from the
                // data.
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);


                // add padding to the graph labels
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(FreeMode59.this);
                // The dialog is built before its options are set on it directly. The bb button
                // inside the inflated layout closes it, and closing is needed because it is set
                // non-cancelable below.
                final AlertDialog alert2 = builder3.create();
                Button bb = item.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert2.dismiss();
                    }

                });
//Set the title of the graph dialog
                alert2.setTitle("Audience");
                alert2.setCancelable(false);
                alert2.setView(item);

                builder3.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alert2.dismiss();
                    }
                });
                alert2.show();
                // Like 50/50, the audience lifeline hides itself after one use and shows its own
                // interstitial.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode59.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }


        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call lifeline shows the stored result text correctAnswer directly in the
                // dialog.
                final View dialogView = View.inflate(FreeMode59.this, R.layout.dialog12, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(FreeMode59.this).create();
                TextView t7 = dialogView.findViewById(R.id.t77);
                // The label is a fixed prefix string followed by the stored result text of the
                // current question.
                t7.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");

                Button b1 = dialogView.findViewById(R.id.b101);
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(dialogView);

                alertDialog.show();

                bcall.setVisibility(View.INVISIBLE);
                // This uses the same mInterstitialAd2 field as the 15-question checkpoint in the
                // confirm handler.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode59.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Selection only marks the tapped button with n3 and resets the other three to cstm.
        // Grading waits for confirm. A button blanked by 50/50 can still be picked this way.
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

    /**
     * Resets all four buttons to clickable with the cstm background, so the previous question's
     * r1/r2 marks and the locks set by confirm are cleared before new text appears.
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


        // Each call moves exactly one entry forward. The call from onCreate lands on index 1, and
        // every next press lands on the following entry.
        mindex = (mindex + 1);


        // setText with an int resolves the string resource, so the views receive the localized
        // text.
        mquiz = mQuestionBank[mindex].getmQuestionID();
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

        // Read back from the buttons after setText so they hold the resolved strings that grading
        // and the lifelines compare against correctAnswer. They stay unchanged if the 50/50
        // lifeline later clears the button text.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 makes a held back key open only one confirmation
        // dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Tracking marks the event so onKeyUp can recognise and consume the matching release.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode59.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // This intent carries the result data back through setResult. Nothing here
                    // starts the class it names.
                    Intent intent = new Intent(FreeMode59.this, LaunchActivityEnglish.class);
                    // Returns RESULT_OK with score under EXTRA_SCORE to whichever activity started
                    // this one.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            });
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
            // Returning true consumes the press, so the default back behaviour, which would finish
            // the activity, does not run.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are the same players captured as cp and wp by the click handlers, so no sound can
        // play after this point.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    private void finishQuiz() {

        // Opens the main activity, then finishes this one so back from there does not return to
        // the finished quiz.
        startActivity(new Intent(FreeMode59.this, A100_MainActivity.class));
        finish();

    }
}
