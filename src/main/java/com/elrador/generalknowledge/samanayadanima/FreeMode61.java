/*
 * Runs one multiple-choice quiz screen of twenty questions, with sound effects, three single-use
 * lifelines, and banner and interstitial ads. onCreate loads the ads and sound players, binds the
 * views and calls updateQuestion, which steps through mQuestionBank and caches each button's
 * displayed text and the correct text. Tapping an answer marks it with the n3 background and
 * reveals the confirm button. Confirming locks the answers, grades the marked one by string
 * comparison, recolours the buttons, updates score/faced_quiz and shows the next button, which
 * loads the following question. Interstitials appear at fixed answered counts and after each
 * lifeline; the twentieth answer opens a score dialog leading to A100_MainActivity, while the back
 * key asks first and returns the score as a result.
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
 * Quiz progress lives only in instance fields and is neither written to nor read from the
 * saved-state bundle.
 */
public class FreeMode61 extends AppCompatActivity {
    /**
     * Created once in onCreate from raw resources and released in onDestroy; the confirm handler
     * starts correctPlayer or wrongPlayer, and correctPlayer is stopped when the final score
     * dialog appears.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    private InterstitialAd interstitialAd;
    /**
     * Each interstitial is loaded asynchronously in onCreate and stays null until its load
     * succeeds; every show site checks for null and only logs when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private RewardedAd mRewardedAd;



    private AdView adView;
    private AdView mAdView;
    AdView mBannerAd;
    int resultId;
    /**
     * Count of correct confirmations; it is incremented only in the branch where the marked
     * button's text equals correctAnswer.
     */
    int score = 0;
    /**
     * Count of graded confirmations, right or wrong; the confirm handler compares it with 7, 15
     * and 20 to show the two interstitials and the final score dialog.
     */
    int faced_quiz = 0;
    int haha;
    int answerId1;
    int answerId2;
    int answerId3;
    int answerId4;
    int questionId;
    /**
     * Index into mQuestionBank; it starts at 0, and updateQuestion increments it before reading,
     * so the first question displayed is entry 1.
     */
    int questionIndex;
    /**
     * Displayed texts of the four buttons, captured right after each question loads; they stay
     * unchanged when the fifty-fifty lifeline blanks button labels, so grading still compares
     * against the original texts.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String scratchText;
    String pendingMessage;
    /**
     * Text of the current entry's result resource, read back from the help view; every answer
     * check is plain string equality between it and answerText1 to answerText4.
     */
    String correctAnswer;
    TextView scoreTV;
    TextView questionTV;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    TextView resultTextView;
    Button rotateButton;
    Button phoneButton;
    Button audienceButton;
    Button fiftyFiftyButton;
    Button rewardButton;
    BarChart barChart;
    Button nextbtn;
    ImageView questionImage;
    TextView questionNumberLabel;
    TextView help;
    /**
     * Confirm button: hidden at start and after each move to the next question, and shown again by
     * any answer tap.
     */
    Button thahaurukaranna;
    Button soundoffbutton;
    Button soundonbutton;
    TextView t50help;
    TextView statusLabel1;
    TextView statusLabel2;
    TextView statusLabel3;
    TextView statusLabel4;
    TextView statusLabel5;
    TextView statusLabel6;
    TextView statusLabel7;
    TextView statusLabel8;
    TextView statusLabel9;
    TextView statusLabel10;
    TextView statusLabel11;
    TextView statusLabel12;
    TextView statusLabel13;
    TextView statusLabel14;

    int spareValue1;
    int spareValue2;
    int spareValue3;
    int spareValue4;
    /**
     * Simulated audience shares for answers A to D, filled by the audience lifeline; within each
     * branch the four add up to 100.
     */
    int audiencePercent1;
    int audiencePercent2;
    int audiencePercent3;
    int audiencePercent4;
    int spareValue99;
    private CountDownTimer countDownTimer;


    private TextView textViewCountDown;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    int spareIndex;
    /**
     * Intent extra key under which the back-key exit path hands score back to the calling
     * activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Question bank of 21 entries, each built from six string resource ids: the question, four
     * answers and the result text. Because updateQuestion pre-increments questionIndex, entries 1
     * to 20 are displayed, which matches the twenty graded confirmations that end the quiz; entry
     * 0 is read only once in onCreate and then overwritten.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_q2269, R.string.ans1_2269, R.string.ans2_2269, R.string.ans3_2269, R.string.ans4_2269,R.string.Result_2269),
            new Results(R.string.question_q2270, R.string.ans1_2270, R.string.ans2_2270, R.string.ans3_2270, R.string.ans4_2270,R.string.Result_2270),
            new Results(R.string.question_q2271, R.string.ans1_2271, R.string.ans2_2271, R.string.ans3_2271, R.string.ans4_2271,R.string.Result_2271),
            new Results(R.string.question_q2272, R.string.ans1_2272, R.string.ans2_2272, R.string.ans3_2272, R.string.ans4_2272, R.string.Result_2272),
            new Results(R.string.question_q2273, R.string.ans1_2273, R.string.ans2_2273, R.string.ans3_2273, R.string.ans4_2273,R.string.Result_2273),
            new Results(R.string.question_q2274, R.string.ans1_2274, R.string.ans2_2274, R.string.ans3_2274, R.string.ans4_2274,R.string.Result_2274),
            new Results(R.string.question_q2275, R.string.ans1_2275, R.string.ans2_2275, R.string.ans3_2275, R.string.ans4_2275,R.string.Result_2275),
            new Results(R.string.question_q2276, R.string.ans1_2276, R.string.ans2_2276, R.string.ans3_2276, R.string.ans4_2276,R.string.Result_2276),
            new Results(R.string.question_q2277, R.string.ans1_2277, R.string.ans2_2277, R.string.ans3_2277, R.string.ans4_2277,R.string.Result_2277),
            new Results(R.string.question_q2278, R.string.ans1_2278, R.string.ans2_2278, R.string.ans3_2278, R.string.ans4_2278,R.string.Result_2278),
            new Results(R.string.question_q2279, R.string.ans1_2279, R.string.ans2_2279, R.string.ans3_2279, R.string.ans4_2279,R.string.Result_2279),
            new Results(R.string.question_q2280, R.string.ans1_2280, R.string.ans2_2280, R.string.ans3_2280, R.string.ans4_2280,R.string.Result_2280),
            new Results(R.string.question_1203, R.string.ans1_1203, R.string.ans2_1203, R.string.ans3_1203, R.string.ans4_1203,R.string.Result_1203),
            new Results(R.string.question_1204, R.string.ans1_1204, R.string.ans2_1204, R.string.ans3_1204, R.string.ans4_1204,R.string.Result_1204),
            new Results(R.string.question_1205, R.string.ans1_1205, R.string.ans2_1205, R.string.ans3_1205, R.string.ans4_1205,R.string.Result_1205),
            new Results(R.string.question_1206, R.string.ans1_1206, R.string.ans2_1206, R.string.ans3_1206, R.string.ans4_1206,R.string.Result_1206),
            new Results(R.string.question_1207, R.string.ans1_1207, R.string.ans2_1207, R.string.ans3_1207, R.string.ans4_1207,R.string.Result_1207),
            new Results(R.string.question_1208, R.string.ans1_1208, R.string.ans2_1208, R.string.ans3_1208, R.string.ans4_1208,R.string.Result_1208),
            new Results(R.string.question_1209, R.string.ans1_1209, R.string.ans2_1209, R.string.ans3_1209, R.string.ans4_1209,R.string.Result_1209),
            new Results(R.string.question_1210, R.string.ans1_1210, R.string.ans2_1210, R.string.ans3_1210, R.string.ans4_1210,R.string.Result_1210),
            new Results(R.string.question_1211, R.string.ans1_1211, R.string.ans2_1211, R.string.ans3_1211, R.string.ans4_1211,R.string.Result_1211),
    };


    /**
     * Order matters here: the layout must be inflated before any findViewById, and updateQuestion
     * must run after the four answer buttons, questionTV and help are bound, because it writes to
     * them and reads their texts back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features can only be requested before content is added, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


// Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once the SDK
                // finishes initializing; no other code waits on this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // The banner uses a default request and loads into the layout's ad view independently of
        // the interstitials below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns null when a player cannot be created, which is why onDestroy
        // checks each player for null before releasing it.
        correctPlayer = MediaPlayer.create(FreeMode61.this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(FreeMode61.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode61.this, R.raw.congrat);


        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Each interstitial uses its own request and ad unit and is stored by its callback, so a
        // show attempt made before loading completes finds null and is skipped.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest2,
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


        AdRequest adRequest3 = new AdRequest.Builder().build();

        // Second interstitial, shown at fifteen answered questions and also by the phone lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;



                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure only the message is logged; the field is set to null so the
                        // show sites skip it.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        AdRequest adRequest5 = new AdRequest.Builder().build();

        // Fourth interstitial, shown after the fifty-fifty lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        AdRequest adRequest6 = new AdRequest.Builder().build();

        // Fifth interstitial, shown after the audience lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest6,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });


        questionTV = findViewById(R.id.tquiz);
        questionNumberLabel = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        phoneButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna=findViewById(R.id.thahaurukaranna);



        // Confirm stays hidden until an answer is marked and next stays gone until an answer is
        // confirmed, which enforces the sequence of picking, then confirming, then advancing.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0's question id; the updateQuestion call below immediately advances to entry
        // 1 and overwrites it.
        questionId = mQuestionBank[questionIndex].getmQuestionID();



        resultTextView = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);


        // Loads the first displayed question and fills answerText1 to answerText4 and
        // correctAnswer, which every handler registered below relies on.
        updateQuestion();


        // Confirms the answer whose button currently shows the n3 (selected) background
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // All four answers are locked before grading so the marked button cannot change
            // afterwards; grading then finds the marked button by comparing its background's
            // ConstantState with that of the n3 drawable.
            @Override
            public void onClick(View v) {

                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // If the marked answer is correct it turns r2; otherwise the button holding the
                // correct text turns r2 and the marked one turns r1. Example: btn1 is marked and
                // correctAnswer equals answerText3, so btn3 becomes r2, btn1 becomes r1,
                // faced_quiz rises by one and score stays the same.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        // Shown as score/faced_quiz, for example 5/7 after five correct answers
                        // out of seven confirmed.
                        resultTextView.setText(score+ "/" +faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            wrongPlayer.start();
                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            resultTextView.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wrongPlayer.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;

                                resultTextView.setText(score + "/" + faced_quiz);
                            } else {
                                // When correctAnswer equals none of the four texts, no branch runs
                                // and neither counter changes, but the next button was already
                                // made visible at the top.
                                if (correctAnswer.equals(answerText4)) {
                                    wrongPlayer.start();
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn1.setBackgroundResource(R.drawable.r1);
                                    nextbtn.setVisibility(View.VISIBLE);
                                    faced_quiz++;

                                    resultTextView.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }


                }
                // These four checks are independent ifs, but at most one button can carry n3,
                // because each answer tap resets the other three to cstm and grading replaces n3
                // with r1 or r2; a later check therefore cannot match a button that was just
                // graded.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Texts are compared in the order answer 1 to 4, so if two answers shared the
                    // correct text, the first match would decide the branch; here a marked btn2
                    // would then be graded as wrong.
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        resultTextView.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score++;
                            faced_quiz++;
                            nextbtn.setVisibility(View.VISIBLE);
                            correctPlayer.start();
                            resultTextView.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wrongPlayer.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn2.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;

                                resultTextView.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wrongPlayer.start();
                                    faced_quiz++;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    nextbtn.setVisibility(View.VISIBLE);
                                btn2.setBackgroundResource(R.drawable.r1);

                                    resultTextView.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }

                }
                // Same grading applied to btn3: only a match with answerText3 raises score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        resultTextView.setText(score + "/" + faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            faced_quiz++;
                            wrongPlayer.start();
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);

                            resultTextView.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                btn3.setBackgroundResource(R.drawable.r2);
                                score++;
                                faced_quiz++;
                                nextbtn.setVisibility(View.VISIBLE);
                                correctPlayer.start();

                                resultTextView.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wrongPlayer.start();
                                    faced_quiz++;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn3.setBackgroundResource(R.drawable.r1);

                                    resultTextView.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }

                }
                // Same grading applied to btn4: only a match with answerText4 raises score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        resultTextView.setText(score + "/" + faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            wrongPlayer.start();
                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);

                            resultTextView.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wrongPlayer.start();
                                faced_quiz++;
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn4.setBackgroundResource(R.drawable.r1);

                                resultTextView.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    score++;
                                    faced_quiz++;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    correctPlayer.start();

                                    resultTextView.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }

                }

            // These thresholds are tested after grading. Since faced_quiz grows by one per graded
            // confirmation, each value is reached on a single confirmation, and an ad that has not
            // loaded by then is skipped rather than retried.
            if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode61.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

             // At fifteen answered questions the second interstitial is shown; the phone lifeline
             // uses the same one.
             if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode61.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }



                // Twenty equals the number of entries displayed, so this dialog ends the run. It
                // cannot be cancelled, which leaves OK and finishQuiz as the only way out, and
                // stopping correctPlayer cuts off the sound for the last correct answer.
                if (faced_quiz == 20) {
                    correctPlayer.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode61.this);
                    builder.setTitle("Your Score");

                    builder.setMessage(score + "/" + faced_quiz);

                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();


                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }




            }

        });


        // updateQuestion re-enables the buttons, resets their backgrounds and loads the next
        // entry; next and confirm are then hidden until a new answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            updateQuestion();


            nextbtn.setVisibility(View.GONE);
            thahaurukaranna.setVisibility(View.GONE);

        }


        });


        // Blanks the labels of two wrong answers, using a fixed pattern for each correct position:
        // A correct hides B and C, B hides A and C, C hides B and D, D hides A and B. Only the
        // text changes, so the blanked buttons stay clickable and the cached answerText fields are
        // untouched.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");
                }
                else{
                    if (correctAnswer.equals(answerText2)){
                        btn1.setText("");
                        btn3.setText("");
                    }
                    else{
                        if (correctAnswer.equals(answerText3)){
                            btn2.setText("");
                            btn4.setText("");
                        }
                        else{
                            if (correctAnswer.equals(answerText4)){
                                btn2.setText("");
                                btn1.setText("");
                            }
                        }



                    }


                }
// The button is hidden after use and no code here makes it visible again, so this lifeline works
// once per run of the activity.
fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode61.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Builds a simulated audience poll that favours the correct answer and shows it as a bar
        // graph in a dialog.
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final View dialogView = View.inflate(FreeMode61.this, R.layout.graph, null);

                final BarChart barChart = findViewById(R.id.graph);

                // With A correct: A draws 40 to 59, B draws 10 to 19, C draws 1 to 10, and D takes
                // the remainder, which ranges from 12 (59+19+10=88) up to 49 (40+10+1=51).
                if (correctAnswer.equals(answerText1)) {
                    Random fun = new Random();
                    audiencePercent1 = fun.nextInt(20) + 40;

                    Random fun1 = new Random();
                    audiencePercent2 = fun1.nextInt(10) + 10;

                    Random fun2 = new Random();
                    audiencePercent3 = fun2.nextInt(10) + 1;

                    audiencePercent4 = (100 - (audiencePercent1 + audiencePercent2 + audiencePercent3));
                    // The swap keeps the correct bar tallest. The remainder can exceed A's draw
                    // (A=40 leaving D=49 is swapped to A=49, D=40), and neither of the other two
                    // bars can go above 19.
                    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }
                } else {
                    if (correctAnswer.equals(answerText2)) {
                        Random fun = new Random();
                        audiencePercent2 = fun.nextInt(20) + 40;

                        Random fun1 = new Random();
                        audiencePercent4 = fun1.nextInt(10) + 10;

                        Random fun2 = new Random();
                        audiencePercent3 = fun2.nextInt(10) + 1;

                        audiencePercent1 = (100 - (audiencePercent4 + audiencePercent2 + audiencePercent3));
                        // With B correct: B draws 40 to 59, D draws 10 to 19, C draws 1 to 10, and
                        // A takes the remainder, swapped with B if it is larger.
                        if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }
                    } else {
                        if (correctAnswer.equals(answerText3)) {
                            Random fun = new Random();
                            audiencePercent3 = fun.nextInt(20) + 40;

                            Random fun1 = new Random();
                            audiencePercent2 = fun1.nextInt(10) + 10;

                            Random fun2 = new Random();
                            audiencePercent1 = fun2.nextInt(10) + 1;

                            audiencePercent4 = 100 - (audiencePercent1 + audiencePercent2 + audiencePercent3);
                            // With C correct: C draws 40 to 59, B draws 10 to 19, A draws 1 to 10,
                            // and D takes the remainder, swapped with C if it is larger.
                            if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }

                        } else {
                            if (correctAnswer.equals(answerText4)) {
                                Random fun = new Random();
                                audiencePercent4 = fun.nextInt(20) + 40;

                                Random fun1 = new Random();
                                audiencePercent3 = fun1.nextInt(10) + 10;

                                Random fun2 = new Random();
                                audiencePercent2 = fun2.nextInt(10) + 1;

                                audiencePercent1 = 100 - (audiencePercent4 + audiencePercent2 + audiencePercent3);
                                // With D correct: D draws 40 to 59, C draws 10 to 19, B draws 1 to
                                // 10, and A takes the remainder, swapped with D if it is larger.
                                if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }

                            }
                        }
                    }
                    }


                    // Zero-height points at x=0 and x=5 sit on either side of the four real bars
                    // at x=1 to 4, matching the six labels below, whose blank first and last
                    // entries leave only A to D visible.
                    GraphView graph = dialogView.findViewById(R.id.graph);
                    BarGraphSeries<DataPoint> seriesv = new BarGraphSeries<>(new DataPoint[]{
                            new DataPoint(0, 0),
                            new DataPoint(1, audiencePercent1),
                            new DataPoint(2, audiencePercent2),
                            new DataPoint(3, audiencePercent3),
                            new DataPoint(4, audiencePercent4),
                            new DataPoint(5, 0)


                    });
                    graph.addSeries(seriesv);

                    StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                    staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D", " "});
                    graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                    seriesv.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                        @Override
                        public int get(DataPoint data) {
                            // Red rises with the bar's x position in steps of 255/4, green follows
                            // the bar's value scaled by 255/6, and blue is fixed at 100.
                            return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                        }
                    });


                    seriesv.setSpacing(20);
                    seriesv.setValuesOnTopColor(Color.RED);


                    graph.getViewport().setYAxisBoundsManual(true);

                    // set manual X bounds
                    graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);

                    // The dialog is created first and its title, view and cancelability are set on
                    // it afterwards; the bb button inside the inflated layout dismisses it.
                    AlertDialog.Builder audienceBuilder = new AlertDialog.Builder(FreeMode61.this);
                    final AlertDialog alert = audienceBuilder.create();
                ((Button)dialogView.findViewById(R.id.bb)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
alert.dismiss();
                    }
                });

                    alert.setTitle("Audience");
                    alert.setCancelable(false);
                    alert.setView(dialogView);


                            audienceBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    alert.dismiss();
                                }
                            });

                    alert.show();


// Hidden after one use, as with the other lifelines, and then followed by the fifth interstitial.
audienceButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode61.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });


        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a dialog with a fixed label followed by the current correctAnswer text;
                // only the b101 button in the layout closes it, since the dialog cannot be
                // cancelled.
                final View dialogView = View.inflate(FreeMode61.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode61.this).create();

                ((TextView) dialogView.findViewById(R.id.t77)).setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");


                ((Button)dialogView.findViewById(R.id.b101)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });



                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();

// Single use; it shows the second interstitial, the same one used at fifteen answered questions.
phoneButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode61.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });



        // Marks btn1 with the n3 background and resets the other three to cstm. n3 is how the
        // confirm handler identifies the chosen answer, so all four answer handlers must keep
        // exactly one button on n3.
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
            // Same marking, applied to btn2.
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
            // Same marking, applied to btn3.
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
               btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });btn4.setOnClickListener(new View.OnClickListener() {
            // Same marking, applied to btn4.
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
     * Restores all four buttons to clickable and cstm, advances questionIndex by one, then sets
     * the question, answer and help texts from that entry's string ids. Example: the first call
     * moves from 0 to 1, and twenty calls reach index 20, the last of the 21 entries.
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


            questionIndex = (questionIndex + 1);
            questionId = mQuestionBank[questionIndex].getmQuestionID();
            questionTV.setText(questionId);

            answerId1 = mQuestionBank[questionIndex].getmAns1ID();
            btn1.setText(answerId1);

            answerId2 = mQuestionBank[questionIndex].getmAns2ID();
            btn2.setText(answerId2);

            answerId3 = mQuestionBank[questionIndex].getmAns3ID();
            btn3.setText(answerId3);

            answerId4 = mQuestionBank[questionIndex].getMans4ID();
            btn4.setText(answerId4);

            resultId = mQuestionBank[questionIndex].getmResult();
            help.setText(resultId);

            // Texts are read back from the views after setText, so grading compares resolved
            // strings rather than resource ids; two different ids with identical text compare as
            // equal.
            answerText1 = btn1.getText().toString();
            answerText2 = btn2.getText().toString();
            answerText3 = btn3.getText().toString();
            answerText4 = btn4.getText().toString();

            // Must come after help.setText above, because it reads the result text back from that
            // view.
            correctAnswer = help.getText().toString();
        }





    /**
     * Only the first down event of a back press is handled (repeat count 0); its confirmation
     * dialog's positive button returns score and finishes, and its negative button only closes the
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // startTracking lets onKeyUp see this press as tracked so it can consume the matching
            // release.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode61.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // setResult is called before finish so the caller receives score under
                    // EXTRA_SCORE.
                    Intent intent = new Intent(FreeMode61.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();

            alert.show();


            // Returning true consumes the press, so the default back handling does not also close
            // the activity.
            return true;
        }

        // Every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }


        // Other keys, and back releases that were not tracked or were canceled, get the default
        // handling.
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
        // Releases each player created in onCreate; a player that MediaPlayer.create could not
        // make is null and is skipped.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Called only from the final score dialog's OK button: it opens A100_MainActivity and finishes
     * this activity without setting a result, unlike the back-key path, which returns score under
     * EXTRA_SCORE.
     */
    private void finishQuiz() {


            Intent intent = new Intent(FreeMode61.this, A100_MainActivity.class);
            startActivity(intent);
            finish();


    }




}
