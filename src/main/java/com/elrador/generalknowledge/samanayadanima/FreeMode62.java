/*
 * Runs a twenty-question multiple-choice quiz screen with banner and interstitial ads, answer
 * sounds and three one-shot lifelines. updateQuestion loads the next Results entry into the
 * question view, the four answer buttons and a hidden help view, and caches their texts. Tapping
 * an answer only marks it with the n3 background; the thahaurukaranna button then grades whichever
 * button carries n3, updates score and faced_quiz, and reveals nextButton, which calls
 * updateQuestion again. The fifty-fifty, audience and call lifelines all read the cached
 * correctAnswer, hide their own button after one use and try to show an interstitial. After twenty
 * graded answers a score dialog leads to finishQuiz.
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

public class FreeMode62 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * thahaurukaranna serves as the confirm button that grades the current selection, and
     * nextButton advances to the next question; both start hidden in onCreate and are toggled by
     * the click handlers.
     */
    Button rewerd, nextButton, fiftyFiftyButton, bcall, baud, btn1, btn2, btn3, btn4, soundonbutton, thahaurukaranna, soundoffbutton;
    android.widget.TextView questionTV, titleTextView, tvresult11, t50help, scoreTV, help;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    AdView mBannerAd;
    BarChart barChart;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * The audienceVote1 to audienceVote4 fields hold the percentages for answers A to D that the
     * audience lifeline draws; they are recomputed on every use, and the four always sum to 100.
     */
    int value1, value2, value3, value4, tempText, value99, haha, audienceVote5, audienceVote3, audienceVote4, audienceVote1, audienceVote2;
    ImageView imageView;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * answerText1 to answerText4 and correctAnswer are filled by updateQuestion from the button
     * and help view texts; the grading and lifeline handlers compare these strings rather than the
     * live button texts.
     */
    String status, message, answerText1, answerText2, answerText3, answerText4, correctAnswer, TAG;
    /**
     * Counts correctly graded answers; it is shown as the numerator of tvresult11 and returned as
     * EXTRA_SCORE when the player leaves via the back key.
     */
    int score = 0;
    /**
     * Counts graded answers, right or wrong; the ad checks at 7 and 15 and the end of the quiz at
     * 20 all key off this value. For example, 3 right out of 5 graded shows "3/5".
     */
    int faced_quiz = 0;
    /**
     * mindex is the position in mQuestionBank of the question on screen; updateQuestion raises it
     * by one before reading the bank.
     */
    int mindex, mquiz, mans11, mans22, mans33, mans44, mans66;
    private RewardedAd mRewardedAd;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    /**
     * Each Results entry bundles string resource ids for the question, the four answers and the
     * correct answer's text. The bank holds 21 entries, indices 0 to 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1211, R.string.ans1_1211, R.string.ans2_1211, R.string.ans3_1211, R.string.ans4_1211, R.string.Result_1211),
            new Results(R.string.question_1212, R.string.ans1_1212, R.string.ans2_1212, R.string.ans3_1212, R.string.ans4_1212, R.string.Result_1212),
            new Results(R.string.question_1213, R.string.ans1_1213, R.string.ans2_1213, R.string.ans3_1213, R.string.ans4_1213, R.string.Result_1213),
            new Results(R.string.question_1214, R.string.ans1_1214, R.string.ans2_1214, R.string.ans3_1214, R.string.ans4_1214, R.string.Result_1214),
            new Results(R.string.question_1215, R.string.ans1_1215, R.string.ans2_1215, R.string.ans3_1215, R.string.ans4_1215, R.string.Result_1215),
            new Results(R.string.question_1216, R.string.ans1_1216, R.string.ans2_1216, R.string.ans3_1216, R.string.ans4_1216, R.string.Result_1216),
            new Results(R.string.question_1217, R.string.ans1_1217, R.string.ans2_1217, R.string.ans3_1217, R.string.ans4_1217, R.string.Result_1217),
            new Results(R.string.question_1218, R.string.ans1_1218, R.string.ans2_1218, R.string.ans3_1218, R.string.ans4_1218, R.string.Result_1218),
            new Results(R.string.question_1219, R.string.ans1_1219, R.string.ans2_1219, R.string.ans3_1219, R.string.ans4_1219, R.string.Result_1219),
            new Results(R.string.question_1220, R.string.ans1_1220, R.string.ans2_1220, R.string.ans3_1220, R.string.ans4_1220, R.string.Result_1220),
            new Results(R.string.question_1221, R.string.ans1_1221, R.string.ans2_1221, R.string.ans3_1221, R.string.ans4_1221, R.string.Result_1221),
            new Results(R.string.question_1222, R.string.ans1_1222, R.string.ans2_1222, R.string.ans3_1222, R.string.ans4_1222, R.string.Result_1222),
            new Results(R.string.question_1223, R.string.ans1_1223, R.string.ans2_1223, R.string.ans3_1223, R.string.ans4_1223, R.string.Result_1223),
            new Results(R.string.question_1224, R.string.ans1_1224, R.string.ans2_1224, R.string.ans3_1224, R.string.ans4_1224, R.string.Result_1224),
            new Results(R.string.question_1225, R.string.ans1_1225, R.string.ans2_1225, R.string.ans3_1225, R.string.ans4_1225, R.string.Result_1225),
            new Results(R.string.question_1226, R.string.ans1_1226, R.string.ans2_1226, R.string.ans3_1226, R.string.ans4_1226, R.string.Result_1226),
            new Results(R.string.question_1227, R.string.ans1_1227, R.string.ans2_1227, R.string.ans3_1227, R.string.ans4_1227, R.string.Result_1227),
            new Results(R.string.question_1228, R.string.ans1_1228, R.string.ans2_1228, R.string.ans3_1228, R.string.ans4_1228, R.string.Result_1228),
            new Results(R.string.question_1229, R.string.ans1_1229, R.string.ans2_1229, R.string.ans3_1229, R.string.ans4_1229, R.string.Result_1229),
            new Results(R.string.question_1230, R.string.ans1_1230, R.string.ans2_1230, R.string.ans3_1230, R.string.ans4_1230, R.string.Result_1230),
            new Results(R.string.question_1231, R.string.ans1_1231, R.string.ans2_1231, R.string.ans3_1231, R.string.ans4_1231, R.string.Result_1231)

    };

    private AdView mAdView;
    /**
     * These interstitial fields stay null until their load callback in onCreate succeeds and are
     * reset to null on failure. Every place that shows one checks for null first and only logs
     * when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The initialization callback only logs each mediation adapter's description and latency;
        // the ad loads below do not wait for it.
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



        // The banner request is sent at once, and the banner view shows an ad whenever one
        // arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The locals cp and wp are captured by the confirm handler, while the same players are
        // also kept in fields so that onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        // Each load is asynchronous and stores its ad in its own field from the callback, so an
        // interstitial can be missing if the player reaches its show point before the load
        // completes.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });
        questionTV = (android.widget.TextView) findViewById(R.id.tquiz);

        titleTextView = (android.widget.TextView) findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextButton = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
        // This reads entry 0 before updateQuestion runs; because updateQuestion advances mindex
        // first, the first question on screen is entry 1, and twenty questions cover entries 1 to
        // 20.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = (android.widget.TextView) findViewById(R.id.tvresult11);
        help = (android.widget.TextView) findViewById(R.id.tp);
        // updateQuestion must run before any click handler can fire, because the handlers compare
        // against correctAnswer, which is null until this call.
        updateQuestion();


        // Grades the selected answer. Selection is known only through background drawables:
        // exactly one button carries n3 after a selection handler runs, and it is matched here
        // against the cached answer texts.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The answer buttons are locked so that a graded selection cannot be changed until
                // nextButton calls updateQuestion, which unlocks them.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextButton.setVisibility(View.VISIBLE);


                // Drawables loaded from one resource normally share a ConstantState, so equality
                // means btn1 currently shows the n3 selection background set by its click handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Grading is by text equality, so the correct-answer resource text must match
                    // one answer text exactly; if it matches none, no branch runs, and neither
                    // counter nor tvresult11 changes.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        // A correct pick turns the chosen button r2, adds one to both counters and
                        // plays the correct sound.
                        faced_quiz++;
                        score++;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        // A wrong pick paints the real answer r2 and the chosen button r1, counts
                        // the question without scoring it and plays the wrong sound.
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);


                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // These four checks run in sequence rather than as else-ifs. They stay exclusive
                // because the block that matches repaints the chosen button from n3 to r1 or r2,
                // so later checks in the same tap find no n3.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);


                        tvresult11.setText(score + "/" + faced_quiz);
                        nextButton.setVisibility(View.VISIBLE);


                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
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
                        nextButton.setVisibility(View.VISIBLE);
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
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // The check runs on every confirm, so this interstitial appears right after the
                // seventh graded answer if it has loaded by then.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode62.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The field mInterstitialAd2 is also shown by the call lifeline, and nothing in
                // this class reloads it.
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode62.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Twenty graded answers match entries 1 to 20 of the bank, which is the last
                // question available.
                if (faced_quiz == 20) {
                    // The correct-answer sound is stopped, so it does not keep playing under the
                    // score dialog.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode62.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // The score dialog is not cancelable, so its OK button and finishQuiz are the
                    // only way out of it.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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


        // nextButton loads the next question and hides itself again. The confirm button stays
        // hidden until the player selects a new answer.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });


        // Blanks the text of two wrong answers. The cached answerText values keep the original
        // texts, so grading still compares against them after the buttons are blanked.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which two buttons are blanked is fixed per correct position. For example, a
                // correct C blanks B and D and leaves A and C.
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
                // The lifeline is used up by hiding it; after this point nothing in this class
                // makes it visible again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode62.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Shows a bar chart of simulated audience votes in which the correct answer gets the
        // largest share.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = LayoutInflater.from(FreeMode62.this);
                View mView = inflater.inflate(R.layout.graph, null);
                BarChart chart = FreeMode62.this.findViewById(R.id.graph);

                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();
                    // The correct answer gets 40 to 59, one wrong answer 10 to 19 and another 1 to
                    // 10, and the last takes what remains of 100, so it gets 12 to 49. For
                    // example, 45, 12 and 7 leave 36 for D.
                    audienceVote1 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1;

                    audienceVote4 = (100 - (audienceVote1 + audienceVote2 + audienceVote3));
                    // The remainder can beat the correct share: for example, 41, 10 and 2 leave 47
                    // for D. The swap then gives A 47 and D 41, so the correct answer always gets
                    // a value at least as high as every other bar.
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random rand = new Random();
                    audienceVote2 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    audienceVote4 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1;

                    audienceVote1 = (100 - (audienceVote4 + audienceVote2 + audienceVote3));
                    // Same scheme as for A, but B is correct, D draws the 10 to 19 share, C the 1
                    // to 10 share and A the remainder, swapped with B if larger.
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random rand = new Random();
                    audienceVote3 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    audienceVote1 = rand3.nextInt(10) + 1;

                    audienceVote4 = (100 - (audienceVote1 + audienceVote2 + audienceVote3));
                    // For C, B draws the 10 to 19 share, A the 1 to 10 share and D the remainder,
                    // swapped with C if larger.
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random rand = new Random();
                    audienceVote4 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    audienceVote3 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    audienceVote2 = rand3.nextInt(10) + 1;

                    audienceVote1 = (100 - (audienceVote4 + audienceVote2 + audienceVote3));
                    // For D, C draws the 10 to 19 share, B the 1 to 10 share and A the remainder,
                    // swapped with D if larger.
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                }

                // The chart is taken from the freshly inflated dialog layout, so every use of the
                // lifeline builds a new graph with a single series.
                GraphView graph = mView.findViewById(R.id.graph);
                // Zero-height points at x 0 and 5 pad the chart so that the four answer bars at x
                // 1 to 4 sit between empty edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0)

                });
                graph.addSeries(series);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // The six labels line up with x 0 to 5, so only the four real bars get the letters
                // A to D.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Bar colour is computed per point: red grows with the bar's x position
                        // and green with its vote value, while blue stays at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created straight away and then configured through the AlertDialog
                // itself, so its title, view and cancel setting are applied to the dialog object
                // rather than to the builder.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode62.this);

                final AlertDialog alert = builder.create();

                // The bb button in the graph layout closes the dialog; it is needed because the
                // dialog is made non-cancelable below.
                final Button bb = mView.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(mView);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hiding the audience button ends this lifeline for the rest of the session.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode62.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Opens a dialog that states the correct answer outright, then uses up the lifeline and
        // tries to show an interstitial.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {

                LayoutInflater inflater = LayoutInflater.from(FreeMode62.this);
                View mView = inflater.inflate(R.layout.dialog12, null);


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode62.this);
                final AlertDialog alert = builder.create();
                TextView message = mView.findViewById(R.id.t77);
                // The text is a label followed by the cached correct-answer string.
                message.setText("පිළිතුර :" + correctAnswer + " ");

                // Since the dialog is not cancelable, the b101 button is the only way to close it.
                Button b = mView.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(mView);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                // This shares mInterstitialAd2 with the fifteenth-answer check, so the same loaded
                // ad object is offered at both points.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode62.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Selecting an answer only marks it: the button gets the n3 background, the other three go
        // back to cstm, and the confirm button appears. Grading waits for the confirm tap, which
        // looks for n3.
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
     * Moves to the next bank entry and loads its texts. It resets every button to the clickable,
     * unselected cstm state, so no n3 background is left over to be graded by mistake.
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

        // mindex is raised before it is used, so each call shows the entry after the one on
        // screen; there is no bounds check against the 21-entry bank.
        mindex = (mindex + 1);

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

        // The correct answer's text goes into the help view so that it can be read back as a plain
        // string below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // The texts are read back from the views right after they are set, so the cache holds the
        // full resource texts before any lifeline blanks a button.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }


    /**
     * The first back press opens a confirmation dialog instead of closing the screen. Choosing yes
     * returns the current score to the caller and finishes; choosing no only closes the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            // Tracking the press marks the key-up of this event as belonging to it, which onKeyUp
            // relies on to consume the release.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();


                    // The intent carries only the score extra for the caller and is passed to
                    // setResult; it does not start LaunchActivityEnglish.
                    Intent intent = new Intent(FreeMode62.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();


                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();


            return true;
        }


        // Repeats from a held back key, and every other key, go to the default handling.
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
     * The three sound players are released here; the handlers play cp and wp, which are the same
     * objects as correctPlayer and wrongPlayer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Opens A100_MainActivity and finishes this screen, so pressing back from the main activity
     * does not return to the finished quiz.
     */
    private void finishQuiz() {


        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }
}
