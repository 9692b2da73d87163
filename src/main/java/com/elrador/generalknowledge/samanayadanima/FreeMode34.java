/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three one-shot lifelines
 * and interstitial ads. updateQuestion loads the next Results entry from mQuestionBank into the
 * question view and four answer buttons, and stores the resolved answer strings and correct answer
 * text in fields. An answer button's listener marks that button with the n3 background, resets the
 * others and reveals the confirm button. The confirm listener finds the marked button, scores it,
 * colours the right and wrong buttons and reveals the next button, which calls updateQuestion
 * again. score and faced_quiz are shared by the confirm handler, the final score dialog and the
 * back-key exit, and faced_quiz decides when ads show and when the quiz ends.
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
 * All quiz progress lives in instance fields that onCreate never restores from savedInstanceState,
 * so a recreated activity starts again from the first question with a zero score.
 */
public class FreeMode34 extends AppCompatActivity {
    /**
     * Created in onCreate and kept as fields so onDestroy can release them; the confirm handler
     * plays the same objects through the local finals correct and b.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Resource ids of the current question's four answers and its result string, written by
     * updateQuestion each time it advances.
     */
    int mans11, mans22, mans33, mans44, mans66;
    /**
     * e1 to e4 hold the audience percentages for answers A to D; the audience lifeline fills them
     * so that they sum to 100.
     */
    int e1, e2, e3, e4, e5;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    /**
     * Key under which the back-key exit puts the current score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Resolved answer strings for the current question, compared with correctAnswer by exact
     * string equality in the confirm, 50/50 and audience handlers.
     */
    String answerText1, answerText2, answerText3, answerText4;
    TextView scoreTV, help, questionTV, tvresult11, t50help;
    TextView t1234, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050, nextbtn, rewerd, brotate, soundoffbutton, soundonbutton, thahaurukaranna;
    /**
     * Question bank of 21 entries, each holding string resource ids for the question, four answers
     * and the correct answer text. updateQuestion increments mindex before reading, so the
     * displayed questions are indices 1 to 20 and index 0 is never shown.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_431, R.string.ans1_431, R.string.ans2_431, R.string.ans3_431, R.string.ans4_431, R.string.Result_431),
            new Results(R.string.question_433, R.string.ans1_433, R.string.ans2_433, R.string.ans3_433, R.string.ans4_433, R.string.Result_433),
            new Results(R.string.question_434, R.string.ans1_434, R.string.ans2_434, R.string.ans3_434, R.string.ans4_434, R.string.Result_434),
            new Results(R.string.question_448, R.string.ans1_448, R.string.ans2_448, R.string.ans3_448, R.string.ans4_448, R.string.Result_448),
            new Results(R.string.question_479, R.string.ans1_479, R.string.ans2_479, R.string.ans3_479, R.string.ans4_479, R.string.Result_479),
            new Results(R.string.question_489, R.string.ans1_489, R.string.ans2_489, R.string.ans3_489, R.string.ans4_489, R.string.Result_489),
            new Results(R.string.question_498, R.string.ans1_498, R.string.ans2_498, R.string.ans3_498, R.string.ans4_498, R.string.Result_498),
            new Results(R.string.question_503, R.string.ans1_503, R.string.ans2_503, R.string.ans3_503, R.string.ans4_503, R.string.Result_503),
            new Results(R.string.question_507, R.string.ans1_507, R.string.ans2_507, R.string.ans3_507, R.string.ans4_507, R.string.Result_507),
            new Results(R.string.question_553, R.string.ans1_553, R.string.ans2_553, R.string.ans3_553, R.string.ans4_553, R.string.Result_553),
            new Results(R.string.question_623, R.string.ans1_623, R.string.ans2_623, R.string.ans3_623, R.string.ans4_623, R.string.Result_623),
            new Results(R.string.question_651, R.string.ans1_651, R.string.ans2_651, R.string.ans3_651, R.string.ans4_651, R.string.Result_651),
            new Results(R.string.question_653, R.string.ans1_653, R.string.ans2_653, R.string.ans3_653, R.string.ans4_653, R.string.Result_653),
            new Results(R.string.question_654, R.string.ans1_654, R.string.ans2_654, R.string.ans3_654, R.string.ans4_654, R.string.Result_654),
            new Results(R.string.question_655, R.string.ans1_655, R.string.ans2_655, R.string.ans3_655, R.string.ans4_655, R.string.Result_655),
            new Results(R.string.question_714, R.string.ans1_714, R.string.ans2_714, R.string.ans3_714, R.string.ans4_714, R.string.Result_714),
            new Results(R.string.question_730, R.string.ans1_730, R.string.ans2_730, R.string.ans3_730, R.string.ans4_730, R.string.Result_730),
            new Results(R.string.question_746, R.string.ans1_746, R.string.ans2_746, R.string.ans3_746, R.string.ans4_746, R.string.Result_746),
            new Results(R.string.question_747, R.string.ans1_747, R.string.ans2_747, R.string.ans3_747, R.string.ans4_747, R.string.Result_747),
            new Results(R.string.question_751, R.string.ans1_751, R.string.ans2_751, R.string.ans3_751, R.string.ans4_751, R.string.Result_751),
            new Results(R.string.question_762, R.string.ans1_762, R.string.ans2_762, R.string.ans3_762, R.string.ans4_762, R.string.Result_762)};
    /**
     * mindex starts at 0 by default and only updateQuestion advances it; mquiz holds the resource
     * id of the question on screen.
     */
    int mindex, mquiz;
    /**
     * score counts correct confirmations and faced_quiz counts every confirmation that matched an
     * answer; for example, 3 right out of 5 shows as 3/5 in tvresult11.
     */
    int score = 0, faced_quiz = 0;
    String TAG, mm, correctAnswer, s;
    int v1, v2, v3, v4, v99;
    int haha;


    private static final long COUNTDOWN_IN_MILLIS = 3000;
    int xx;
    BarChart barChart;
    private CountDownTimer countDownTimer;


    ImageView im;
    private TextView textViewCountDown;
    private long timeLeftInMillis;
    private AdView adView;

    private AdView mAdView;
    AdView mBannerAd;
    /**
     * Interstitials loaded asynchronously in onCreate. Each field stays null until its load
     * succeeds and is set back to null on failure, and every show site checks for null first.
     * mInterstitialAd shows at the seventh confirmation, and mInterstitialAd2 shows at the
     * fifteenth and after the call lifeline.
     */
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAd mInterstitialAd2 = null;

    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd3 = null;
    private RewardedAd mRewardedAd;
    /**
     * mInterstitialAd4 shows after the 50/50 lifeline and mInterstitialAd5 after the audience
     * poll.
     */
    private InterstitialAd mInterstitialAd4 = null;
    private InterstitialAd mInterstitialAd5 = null;

    //this method used to link java file to xml file
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature because a window feature cannot be requested once
        // content has been added.
        setContentView(R.layout.layout_iq);

        //admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once initialization
                // completes; no other code in this class waits on this callback.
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
        // The banner request goes out at once, without waiting for the initialization callback
        // above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // directly on each confirmation.
        final MediaPlayer correct = MediaPlayer.create(FreeMode34.this, R.raw.correct);
        final MediaPlayer b = MediaPlayer.create(FreeMode34.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode34.this, R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = b;

        // One AdRequest is reused for all five interstitial loads below. Loads finish in the
        // background, so a field may still be null when its trigger is reached, and that show is
        // then skipped with a log line.
        AdRequest adRequestxxx = new AdRequest.Builder().build();

        InterstitialAd.load(FreeMode34.this,"ca-app-pub-0000000000000000/0000000001", adRequestxxx,
                new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(FreeMode34.this,"ca-app-pub-0000000000000000/0000000002", adRequestxxx,
                new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(FreeMode34.this,"ca-app-pub-0000000000000000/0000000003", adRequestxxx,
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
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(FreeMode34.this,"ca-app-pub-0000000000000000/0000000004", adRequestxxx,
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
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(FreeMode34.this,"ca-app-pub-0000000000000000/0000000005", adRequestxxx,
                new InterstitialAdLoadCallback() {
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

        //initializing variables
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
        // The confirm button stays invisible until an answer is picked, and next stays gone until
        // a pick is confirmed, which enforces the pick, confirm, next order.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads index 0 before any question is shown; updateQuestion overwrites mquiz right after
        // advancing mindex to 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Shows the first question and makes the answer buttons clickable with the plain cstm
        // background.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // Confirm handler. The chosen button is found by matching its background's
            // ConstantState against n3, and the answer listeners leave at most one button with n3.
            // The answer buttons are locked until updateQuestion unlocks them. r2 marks the
            // correct button and r1 marks a wrong pick. faced_quiz does not change if no button
            // holds n3 or if correctAnswer matches none of answerText1 to answerText4.
            public void onClick(View v) {

                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is revealed before the checks, so it appears even when no block below
                // matches.
                nextbtn.setVisibility(View.VISIBLE);
                // A fresh n3 drawable is loaded only so its ConstantState can be compared with
                // each button's background. Drawables loaded from the same resource share that
                // state, while r1, r2 and cstm backgrounds do not match it.
                Drawable dd = getResources().getDrawable(R.drawable.n3);
                if (dd.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The check uses answerText1 to answerText4, captured in updateQuestion, rather
                    // than the current button text, so answers blanked by 50/50 do not change the
                    // outcome.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        // A right pick increments both counters; for example, 2/4 becomes 3/5.
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // A wrong pick plays the wrong sound and counts the question without
                        // scoring. It paints the correct button r2 and the chosen one r1, so the
                        // user sees both.
                        b.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        b.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        b.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Later blocks repeat the same test for the next button. Earlier blocks only set
                // r1 or r2, so they can never make a later button match n3.
                dd = getResources().getDrawable(R.drawable.n3);
                if (dd.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        b.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        b.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        b.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                dd = getResources().getDrawable(R.drawable.n3);
                if (dd.getConstantState().equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // The btn3 and btn4 wrong branches do not set next visible themselves; it is
                    // already visible from the top of the handler.
                    if (correctAnswer.equals(answerText1)) {
                        b.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        b.start();
                        btn2.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        b.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                dd = getResources().getDrawable(R.drawable.n3);
                if (dd.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        b.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        b.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        b.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Checked after every confirmation, so the ad is attempted on the confirmation
                // that brings faced_quiz to 7.
                if (faced_quiz == 7) {

                    if (mInterstitialAd !=null) {mInterstitialAd.show(FreeMode34.this);} else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 !=null) {mInterstitialAd2.show(FreeMode34.this);} else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Reaching 20 ends the quiz. The correct sound is stopped and a non-cancelable
                // dialog shows the total, for example 14/20. Its OK button calls finishQuiz.
                if (faced_quiz == 20) {
                    correct.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode34.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishQuiz();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

        });
        nextbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // updateQuestion resets the backgrounds and unlocks the answer buttons before next
                // and confirm are hidden again for the new question.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks the text of two wrong answers and never the correct one. answerText1 to
                // answerText4 keep the original text, so confirming still compares against the full
                // answers.
                if (correctAnswer.equals(answerText1)) {
                    // Which two wrong answers are blanked is fixed by the correct position. For
                    // example, if the answer is C, B and D are blanked, leaving A and C.
                    btn2.setText("");
                    btn3.setText("");

                }else
                if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                }else
                if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hidden after one use, and no code in this class shows it again, so each lifeline
                // works once per visit to this screen.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 !=null) {mInterstitialAd4.show(FreeMode34.this);} else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new graph layout is inflated for the dialog, and the GraphView that draws the
                // poll is looked up inside it.
                final View layout = View.inflate(FreeMode34.this, R.layout.graph, null);


                BarChart chart = findViewById(R.id.graph);

                // The correct answer's bar gets 40 to 59, one wrong answer 10 to 19, another 1 to
                // 10, and the last takes the remainder so that the four sum to 100.
                if (correctAnswer.equals(answerText1)) {
                    Random r1 = new Random();
                    e1 = r1.nextInt(20) + 40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;

                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;

                    // The remainder can range from 12 to 49 and so can exceed the correct bar; the
                    // swap keeps the correct answer highest. Example: 40, 10 and 1 give e4 = 49,
                    // which swaps to e1 = 49 and e4 = 40.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random r1 = new Random();
                    e2 = r1.nextInt(20) + 40;

                    Random r2 = new Random();
                    e4 = r2.nextInt(10) + 10;

                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;

                    // Same scheme with the correct answer at B; the remainder lands on A and is
                    // swapped with e2 when it is larger.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r1 = new Random();
                    e3 = r1.nextInt(20) + 40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;

                    Random r3 = new Random();
                    e1 = r3.nextInt(10) + 1;

                    // Correct answer at C: A gets 1 to 10, B gets 10 to 19, and the remainder on D
                    // is swapped with e3 when larger.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random r1 = new Random();
                    e4 = r1.nextInt(20) + 40;

                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 10;

                    Random r3 = new Random();
                    e2 = r3.nextInt(10) + 1;

                    // Correct answer at D: B gets 1 to 10, C gets 10 to 19, and the remainder on A
                    // is swapped with e4 when larger.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView graphView = layout.findViewById(R.id.graph);
                // Bars A to D sit at x = 1 to 4. Zero-height points at x = 0 and x = 5 pad both
                // ends and line up with the blank first and last labels.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);

                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with x through integer math: 0, 63, 127, 191 and 255 for x = 0
                        // to 4. Green is derived from the bar's height and blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255.0 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);

                graphView.getViewport().setXAxisBoundsManual(true);

                graphView.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode34.this);
                // The dialog is built from the bare builder and is not cancelable, so the layout's
                // bb button is what dismisses it.
                final AlertDialog alert = builder.create();

                Button button = layout.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(layout);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden after its single use, like the other two lifelines.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 !=null) {mInterstitialAd5.show(FreeMode34.this);} else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show popup dialog with answer
                final View layout = View.inflate(FreeMode34.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode34.this);
                final AlertDialog alert = builder.create();

                // The call lifeline reveals correctAnswer outright, after a fixed label.
                TextView text = layout.findViewById(R.id.t77);
                text.setText("පිළිතුර :" + correctAnswer + " ");
                Button button = layout.findViewById(R.id.b101);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Not cancelable, so the user closes it with the b101 button in the layout.
                alert.setCancelable(false);
                alert.setView(layout);

                alert.show();
                bcall.setVisibility(View.INVISIBLE);

                // Shows mInterstitialAd2, the same ad that is attempted at the fifteenth
                // confirmation.
                if (mInterstitialAd2 !=null) {mInterstitialAd2.show(FreeMode34.this);} else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                // A pick only marks a button. The chosen button gets n3 and the other three go
                // back to cstm, so at most one button holds n3 and a new pick replaces the old one
                // until confirm is pressed.
                btn1.setBackgroundResource(R.drawable.n3);

                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                // Same marking as for btn1, applied to btn2.
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                // Same marking as for btn1, applied to btn3.
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                // Same marking as for btn1, applied to btn4.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });

    }
    /**
     * Advances mindex by one and loads that Results entry. The resource ids are set as view text
     * and then read back, so answerText1 to answerText4 and correctAnswer hold the resolved
     * strings that the handlers compare. Resetting every background to cstm and making each button
     * clickable undoes the confirm handler's r1, r2 and lock.
     */
    private void  updateQuestion(){
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // The pre-increment is then assigned back, which leaves mindex exactly one higher; index
        // 20 is the last entry in the 21-entry bank.
        mindex = (++mindex) ;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        int ans1q=mQuestionBank[mindex].getmAns1ID();
        mans11=ans1q;
        // setText with a resource id also restores any answer text blanked by 50/50 on the
        // previous question.
        btn1.setText(ans1q);
        int ans2q=mQuestionBank[mindex].getmAns2ID();
        mans22=ans2q;
        btn2.setText(ans2q);
        int ans3q=mQuestionBank[mindex].getmAns3ID();
        mans33=ans3q;
        btn3.setText(ans3q);
        int ans4q=mQuestionBank[mindex].getMans4ID();
        mans44=ans4q;
        btn4.setText(ans4q);
        int result=mQuestionBank[mindex].getmResult();
        mans66=result;
        // The result string goes into the help view, and correctAnswer is read back from it. It
        // must equal one answer string exactly for scoring, 50/50 or the audience poll to single
        // out an answer.
        help.setText(result);
        // Read only after setText, so these are the resolved strings rather than resource ids.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();
    }








    //this method handles the back button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press opens the exit dialog; startTracking lets onKeyUp
        // recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Leaving passes the current score back under EXTRA_SCORE with
                            // RESULT_OK, which reaches only a caller that started this screen for
                            // a result.
                            Intent resultIntent = new Intent(FreeMode34.this, LaunchActivityEnglish.class);
                            resultIntent.putExtra(EXTRA_SCORE, score);

                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    });
            builder.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            // Returning true stops the default back handling from closing the screen before the
            // user answers the dialog.
            return true;
        }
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
    @Override
   public void onDestroy(){
       super.onDestroy();
       // The null checks cover MediaPlayer.create returning null when a player could not be
       // created; release frees each player's native resources when the screen goes away.
       if (correctPlayer != null) correctPlayer.release();
       if (wrongPlayer != null) wrongPlayer.release();
       if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Opens the main activity and finishes this one, so back from the main screen does not return
     * to the finished quiz.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode34.this, A100_MainActivity.class));
        finish();
    }


    }
