/*
 * Runs a twenty-question multiple-choice quiz with four answer buttons, a separate confirm step,
 * three one-shot helps (50/50, audience poll, phone) and banner and interstitial ads. onCreate
 * loads the ads and sounds, binds the views, shows the first question through updateQuestion and
 * wires every listener. Tapping an answer only highlights it; the confirm button then grades that
 * choice against correctAnswer, updates score and faced_quiz, and reveals the next button, which
 * calls updateQuestion again. All listeners share the question state that updateQuestion writes
 * (mindex, answerText1..4, correctAnswer) and the running tallies. After the twentieth graded
 * question a score dialog leads to finishQuiz, while the back key returns the score to the caller
 * instead.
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

public class FreeMode17 extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can release them; correctPlayer and wrongPlayer are the same
     * MediaPlayer objects that the onCreate listeners capture as correctSound and wrongSound.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Poll shares for options A to D, recomputed on every use of the audience help so that the
     * four always sum to 100.
     */
    int audiencePctA, audiencePctB, audiencePctC, audiencePctD, audiencePctE;

    String selectedText;
    Button nextbtn, bcall, baud, b5050, thahaurukaranna, btn1, btn2, btn3, btn4;
    TextView questionTV, questionNumberTV, scoreTV, tvresult11, help, t50help;
    private long timeLeftInMillis;
    int hintValue1;
    int hintValue2;
    int hintValue3;
    int hintValue4;
    int hintValue99;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    /**
     * Each Results bundles string resource ids for a question, its four answers and the correct
     * answer text. There are 21 entries, but updateQuestion advances mindex before reading, so
     * entries 1 to 20 are the ones shown. The quiz ends on the faced_quiz == 20 check, so adding
     * entries does not lengthen it unless that check changes too.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_253, R.string.ans1_253, R.string.ans2_253, R.string.ans3_253, R.string.ans4_253, R.string.Result_253),
            new Results(R.string.question_268, R.string.ans1_268, R.string.ans2_268, R.string.ans3_268, R.string.ans4_268, R.string.Result_268),
            new Results(R.string.question_278, R.string.ans1_278, R.string.ans2_278, R.string.ans3_278, R.string.ans4_278, R.string.Result_278),
            new Results(R.string.question_314, R.string.ans1_314, R.string.ans2_314, R.string.ans3_314, R.string.ans4_314, R.string.Result_314),
            new Results(R.string.question_236, R.string.ans1_236, R.string.ans2_236, R.string.ans3_236, R.string.ans4_236, R.string.Result_236),
            new Results(R.string.question_346, R.string.ans1_346, R.string.ans2_346, R.string.ans3_346, R.string.ans4_346, R.string.Result_346),
            new Results(R.string.question_355, R.string.ans1_355, R.string.ans2_355, R.string.ans3_355, R.string.ans4_355, R.string.Result_355),
            new Results(R.string.question_367, R.string.ans1_367, R.string.ans2_367, R.string.ans3_367, R.string.ans4_367, R.string.Result_367),
            new Results(R.string.question_375, R.string.ans1_375, R.string.ans2_375, R.string.ans3_375, R.string.ans4_375, R.string.Result_375),
            new Results(R.string.question_378, R.string.ans1_378, R.string.ans2_378, R.string.ans3_378, R.string.ans4_378, R.string.Result_378),
            new Results(R.string.question_441, R.string.ans1_441, R.string.ans2_441, R.string.ans3_441, R.string.ans4_441, R.string.Result_441),
            new Results(R.string.question_455, R.string.ans1_455, R.string.ans2_455, R.string.ans3_455, R.string.ans4_455, R.string.Result_455),
            new Results(R.string.question_456, R.string.ans1_456, R.string.ans2_456, R.string.ans3_456, R.string.ans4_456, R.string.Result_456),
            new Results(R.string.question_460, R.string.ans1_460, R.string.ans2_460, R.string.ans3_460, R.string.ans4_460, R.string.Result_460),
            new Results(R.string.question_472, R.string.ans1_472, R.string.ans2_472, R.string.ans3_472, R.string.ans4_472, R.string.Result_472),
            new Results(R.string.question_530, R.string.ans1_530, R.string.ans2_530, R.string.ans3_530, R.string.ans4_530, R.string.Result_530),
            new Results(R.string.question_572, R.string.ans1_572, R.string.ans2_572, R.string.ans3_572, R.string.ans4_572, R.string.Result_572),
            new Results(R.string.question_596, R.string.ans1_596, R.string.ans2_596, R.string.ans3_596, R.string.ans4_596, R.string.Result_596),
            new Results(R.string.question_598, R.string.ans1_598, R.string.ans2_598, R.string.ans3_598, R.string.ans4_598, R.string.Result_598),
            new Results(R.string.question_599, R.string.ans1_599, R.string.ans2_599, R.string.ans3_599, R.string.ans4_599, R.string.Result_599),
            new Results(R.string.question_600, R.string.ans1_600, R.string.ans2_600, R.string.ans3_600, R.string.ans4_600, R.string.Result_600),

    };
    String messageText;
    public static final String EXTRA_TEXT = "com.example.quizapp.lakshapathi.EXTRA_TEXT";

    private InterstitialAd mInterstitialAd, mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private RewardedAd mRewardedAd;
    Button rewerd;
    /**
     * Text of the correct answer, matched with String.equals against answerText1..4; grading and
     * every help depend on it equalling one answer string exactly.
     */
    String correctAnswer;
    private AdView mAdView;
    private AdView adView;
    int mans66;
    int mans11;

    private InterstitialAd mInterstitialAd4, mInterstitialAd5;

    /**
     * score counts correct confirmations and faced_quiz counts graded questions, and both appear
     * as "score/faced_quiz"; mindex is the current position in mQuestionBank.
     */
    int mans22, mans33, mans44, score = 0, mindex, haha, faced_quiz = 0, mquiz;
    AdView mBannerAd;
    private InterstitialAd interstitialAd;

    String TAG;
    /**
     * Snapshots of the button texts taken when a question loads, so the 50/50 help blanking a
     * button's text later does not change how the answer is graded.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    TextView slotText1, slotText2, slotText3, slotText4, slotText5, slotText6, slotText7, slotText8, slotText9, slotText10, slotText11, slotText12, slotText13, slotText14;
    int strLenght;
    Button brotate;
    Button soundoffbutton, soundonbutton;

    ImageView helpImage;
    BarChart barChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Starts the mobile ads SDK; the completion callback only logs each adapter's name,
        // description and latency.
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

        // Loads the banner ad in the layout; nothing else in the activity refers to it again.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns null if the sound cannot be created; onDestroy checks for
        // null, but the listeners call start and stop on these players directly.
        final MediaPlayer correctSound = MediaPlayer.create(FreeMode17.this, R.raw.correct);


        final MediaPlayer wrongSound = MediaPlayer.create(FreeMode17.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode17.this, R.raw.congrat);
        correctPlayer = correctSound;
        wrongPlayer = wrongSound;

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Five interstitial loads start here without waiting on one another, and each callback
        // stores either its ad or null in its own field. Every place that shows an ad checks that
        // field for null first, so the quiz carries on without an ad when a load has failed or not
        // yet finished.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest3,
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


        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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

        // Binds the question text, answer buttons, helps and navigation buttons; every listener
        // below refers to these fields.
        questionTV = findViewById(R.id.tquiz);

        questionNumberTV = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);

        b5050 = findViewById(R.id.c3);


        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is selected, and the next button stays
        // hidden until that answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // This reads entry 0, but updateQuestion overwrites mquiz straight away with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // The first call moves mindex from 0 to 1 and fills the buttons and correctAnswer, which
        // the listeners below rely on being set.
        updateQuestion();

        // Grades the selected answer. Each of the four blocks tests one button for the selection
        // highlight, and its inner chain finds which answer text is correct.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Locks the answers so the choice cannot change after grading; updateQuestion
                // makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);
                // Finds the selected button by comparing its background's ConstantState with that
                // of the n3 drawable. The select listeners give exactly one button n3 and the rest
                // cstm, so only one of the four blocks runs. A correct pick turns the chosen
                // button r2; a wrong pick turns it r1 and the correct button r2.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: btn1 is selected and correctAnswer equals answerText3, so the third
                    // branch paints btn3 r2 and btn1 r1, and the display goes from 4/6 to 4/7. If
                    // correctAnswer matches none of the four texts, no branch runs and the
                    // question is not counted.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        wrongSound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }
                // Same grading for btn2 as the selection: score rises only in the answerText2
                // branch, and the other branches mark the correct button r2 and btn2 r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongSound.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }
                // Same grading for btn3; in this block and the next, the wrong branches leave
                // nextbtn to the visibility already set before the checks.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongSound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // Same grading for btn4; whichever branch runs, faced_quiz rises by exactly one
                // for this confirmation.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongSound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Interstitial checkpoints follow the count of graded questions: one ad after the
                // 7th and another after the 15th, each shown only if it has loaded.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode17.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode17.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After the 20th graded question, a non-cancelable score dialog appears, so its OK
                // button, which calls finishQuiz, is the only way out of it.
                if (faced_quiz == 20) {
                    correctSound.stop();
                    AlertDialog.Builder result = new AlertDialog.Builder(FreeMode17.this);
                    result.setTitle("Your Score");
                    result.setMessage(score + "/" + faced_quiz);
                    result.setCancelable(false);
                    result.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alert = result.create();
                    alert.show();

                }

            }


        });
        // Moves on to the next question and hides the confirm button until a new answer is
        // selected.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }

        });

        // The 50/50 help blanks the text of two wrong buttons and keeps the correct one plus one
        // other. For example, if answer 3 is correct, btn2 and btn4 go blank, leaving btn1 and
        // btn3. Grading still uses the answerText snapshots.
        b5050.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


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
                // Hiding the button makes this help one use per activity, because no code shown
                // makes it visible again; an interstitial may follow.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode17.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflates a fresh graph layout on each use, so the series added below goes onto a
                // new GraphView and does not pile up on an old one.
                View vieww = View.inflate(FreeMode17.this, R.layout.graph, null);

                BarChart barChart = findViewById(R.id.graph);

                // The correct option gets 40 to 59, one wrong option gets 10 to 19 and another
                // gets 1 to 10. The remaining option gets 100 minus their sum, which falls between
                // 12 and 49, so it is never negative. If that remainder is larger, it trades
                // places with the correct option's share, so the correct bar is always the tallest
                // and the total stays 100.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();
                    audiencePctA = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    audiencePctB = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    audiencePctC = rand3.nextInt(10) + 1;

                    // Example: A=40, B=10 and C=1 give D=49. Since 49 > 40, the swap makes A=49
                    // and D=40.
                    audiencePctD = 100 - (audiencePctA + audiencePctB + audiencePctC);
                    if (audiencePctD > audiencePctA) { int t = audiencePctA; audiencePctA = audiencePctD; audiencePctD = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    {
                        Random rand = new Random();
                        audiencePctB = rand.nextInt(20) + 40;
                        Random rand2 = new Random();
                        audiencePctD = rand2.nextInt(10) + 10;
                        Random rand3 = new Random();
                        audiencePctC = rand3.nextInt(10) + 1;
                        audiencePctA = 100 - (audiencePctD + audiencePctB + audiencePctC);
                        if (audiencePctA > audiencePctB) { int t = audiencePctB; audiencePctB = audiencePctA; audiencePctA = t; }


                    }
                } else if (correctAnswer.equals(answerText3)) {
                    {

                        Random rand = new Random();
                        audiencePctC = rand.nextInt(20) + 40;
                        Random rand2 = new Random();
                        audiencePctB = rand2.nextInt(10) + 10;
                        Random rand3 = new Random();
                        audiencePctA = rand3.nextInt(10) + 1;
                        audiencePctD = 100 - (audiencePctA + audiencePctB + audiencePctC);
                        if (audiencePctD > audiencePctC) { int t = audiencePctC; audiencePctC = audiencePctD; audiencePctD = t; }


                    }
                } else if (correctAnswer.equals(answerText4)) {
                    {

                        Random rand = new Random();
                        audiencePctD = rand.nextInt(20) + 40;
                        Random rand2 = new Random();
                        audiencePctC = rand2.nextInt(10) + 10;
                        Random rand3 = new Random();
                        audiencePctB = rand3.nextInt(10) + 1;
                        audiencePctA = 100 - (audiencePctD + audiencePctB + audiencePctC);
                        if (audiencePctA > audiencePctD) { int t = audiencePctD; audiencePctD = audiencePctA; audiencePctA = t; }


                    }

                }

                // The bars for A to D sit at x = 1 to 4, with zero points at 0 and 5 framing them.
                // The labels array puts blanks at those two positions, so only A to D are named.
                GraphView graph = vieww.findViewById(R.id.graph);

                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePctA),
                        new DataPoint(2, audiencePctB),
                        new DataPoint(3, audiencePctC),
                        new DataPoint(4, audiencePctD),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);

                    }
                });

                // set spacing between bars
                series.setSpacing(20);

                // set color of the values shown on top of the bars
                series.setValuesOnTopColor(Color.RED);

                // set Y-axis bounding mannualy
                graph.getViewport().setYAxisBoundsManual(true);

                // set X-axis bounding manually
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);


                // The dialog shows the inflated graph layout, and that layout's own button
                // dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode17.this);

                final AlertDialog alert = builder.create();


                Button yes = vieww.findViewById(R.id.bb);
                yes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        alert.dismiss();

                    }
                });


                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(vieww);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        alert.dismiss();
                    }
                });

                alert.show();
                // Like the other helps, this one hides itself after a single use and then shows
                // mInterstitialAd5 if it has loaded.
                baud.setVisibility(View.INVISIBLE);


                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode17.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // The phone help shows correctAnswer directly in the dialog12 layout after a label; the
        // dialog cannot be cancelled and closes only through its own button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(FreeMode17.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode17.this).create();
                TextView txt = view.findViewById(R.id.t77);

                txt.setText("පිළිතුර :" + correctAnswer + " ");


                Button yes = view.findViewById(R.id.b101);
                yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }

                });
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);


                // Uses the same mInterstitialAd2 field as the 15th-question checkpoint.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode17.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Selecting an answer only paints it n3 and resets the other three to cstm. That n3
        // background is what the confirm handler tests for, so changing these drawables means
        // changing those comparisons too.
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
     * Resets all four buttons to clickable and cstm, advances mindex by one, then loads the
     * question, answers and result text from that entry. mindex + 1 must stay below 21, the bank's
     * length; the non-cancelable dialog at faced_quiz == 20 keeps the next button from being used
     * after the last entry.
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

        mindex = ((mindex + 1));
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

        // setText took resource ids, so the resolved strings are read back from the views;
        // correctAnswer comes from the help view in the same way.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    /**
     * A first back press, with a repeat count of 0, starts tracking so that onKeyUp can recognise
     * its release. It shows a confirm dialog and returns true, so the default back handling never
     * closes the activity by itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            // Confirming returns RESULT_OK with the score to the caller and closes the activity;
            // the negative button only dismisses the dialog, and the quiz goes on.
            builder.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg) {
                            dialog.dismiss();


                            // On confirmation, the activity returns RESULT_OK with score under
                            // EXTRA_SCORE to its caller and closes.
                            Intent intent = new Intent(FreeMode17.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
            builder.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg) {
                            dialog.dismiss();

                        }
                    });
            builder.create().show();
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

    /**
     * Frees the three sound players. The null checks cover a MediaPlayer.create call that returned
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens the main screen and finishes this activity. Unlike the back-key path, it sets no
     * result, so the caller does not get the score through EXTRA_SCORE.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode17.this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }
}
