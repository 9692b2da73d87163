/*
 * Runs one twenty-question multiple-choice round: each question, its four answers and its result
 * text come from string resources bundled in mQuestionBank, and updateQuestion copies the next
 * entry onto the views and caches the resolved texts for grading. Tapping an answer only marks it
 * with the n3 background. The confirm button then finds the marked button, compares the cached
 * texts, colours the buttons, plays a sound and advances score and faced_quiz, and the next button
 * loads the following question. Three one-use lifelines (50/50, audience chart, call) read the
 * same cached texts. Interstitial ads loaded in onCreate are shown at fixed answer counts and on
 * lifeline use, and a score dialog ends the round after the twentieth graded answer.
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
 * Every listener is an anonymous class registered in onCreate, and they share the fields below.
 * The grading state is mindex, score, faced_quiz and the cached answer strings, and it only
 * changes through updateQuestion and the confirm handler.
 */
public class FreeMode14 extends AppCompatActivity {
    /**
     * Created in onCreate with MediaPlayer.create, which returns null when a player cannot be
     * created, hence the null checks in onDestroy. The listeners play through the locals cp and
     * wp, which hold the same player objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    TextView scoreTV, questionTV, tvresult11, help, t1234, t50help, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    ImageView im;
    Button nextbtn, btn1, btn2, btn3, btn4, b5050, bcall, baud, rewerd, soundonbutton, soundoffbutton, brotate, thahaurukaranna;

    /**
     * Position of the displayed entry in mQuestionBank. It starts at 0, and updateQuestion
     * increments it before reading, so the first question shown is the entry at index 1.
     */
    int mindex;
    int mans11, mans22, mans33, mans44, mquiz, mans66;
    /**
     * Resolved button texts captured by updateQuestion right after the buttons are filled. Grading
     * and every lifeline compare correctAnswer against these strings, not against the live button
     * text.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Counts confirmed answers that matched correctAnswer. It is shown as score/faced_quiz and is
     * returned to the caller on a back-press exit.
     */
    int score = 0;
    /**
     * Counts graded answers, one per confirm whose marked button was found and whose correctAnswer
     * matched some option. The ad checkpoints and the end of the round key off its exact value.
     */
    int faced_quiz = 0;
    /**
     * Resolved text of the entry's Result resource, read back from the help view. The correct slot
     * is whichever answerText equals it.
     */
    String correctAnswer;
    int xx;
    String mm;
    int v1, e1, e2, e3, v99, haha, v3, v4, e4, e5, v2;
    String TAG;


    String s;
    BarChart barChart;
    /**
     * Key under which the back-press exit returns the current score in the result Intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";


    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    private long timeLeftInMillis;


    /**
     * Each interstitial field is written only by its own load callback in onCreate, and stays null
     * until that load succeeds or after it fails, so every show site checks for null first.
     * mInterstitialAd is shown at 7 answers, mInterstitialAd2 at 15 answers and by the call
     * lifeline, mInterstitialAd4 by 50/50, and mInterstitialAd5 by the audience lifeline.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private RewardedAd mRewardedAd;

    private AdView adView;
    private com.google.android.gms.ads.AdView mAdView;
    AdView mBannerAd;

    /**
     * Each entry passes string resource IDs in the order question, answers 1 to 4, result, and
     * updateQuestion reads them back through the matching getters. There are 21 entries at indices
     * 0 to 20. Because the displayed sequence starts at index 1, a twentieth graded answer lands
     * on index 20, the last entry. updateQuestion needs mindex below 20 on entry.
     */
    private   Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1471, R.string.ans1_1471, R.string.ans2_1471, R.string.ans3_1471, R.string.ans4_1471, R.string.Result_1471),
            new Results(R.string.question_1472, R.string.ans1_1472, R.string.ans2_1472, R.string.ans3_1472, R.string.ans4_1472, R.string.Result_1472),
            new Results(R.string.question_1473, R.string.ans1_1473, R.string.ans2_1473, R.string.ans3_1473, R.string.ans4_1473, R.string.Result_1473),
            new Results(R.string.question_1474, R.string.ans1_1474, R.string.ans2_1474, R.string.ans3_1474, R.string.ans4_1474, R.string.Result_1474),
            new Results(R.string.question_1475, R.string.ans1_1475, R.string.ans2_1475, R.string.ans3_1475, R.string.ans4_1475, R.string.Result_1475),
            new Results(R.string.question_1476, R.string.ans1_1476, R.string.ans2_1476, R.string.ans3_1476, R.string.ans4_1476, R.string.Result_1476),
            new Results(R.string.question_1477, R.string.ans1_1477, R.string.ans2_1477, R.string.ans3_1477, R.string.ans4_1477, R.string.Result_1477),
            new Results(R.string.question_1478, R.string.ans1_1478, R.string.ans2_1478, R.string.ans3_1478, R.string.ans4_1478, R.string.Result_1478),
            new Results(R.string.question_1479, R.string.ans1_1479, R.string.ans2_1479, R.string.ans3_1479, R.string.ans4_1479, R.string.Result_1479),
            new Results(R.string.question_1480, R.string.ans1_1480, R.string.ans2_1480, R.string.ans3_1480, R.string.ans4_1480, R.string.Result_1480),
            new Results(R.string.question_1481, R.string.ans1_1481, R.string.ans2_1481, R.string.ans3_1481, R.string.ans4_1481, R.string.Result_1481),
            new Results(R.string.question_1482, R.string.ans1_1482, R.string.ans2_1482, R.string.ans3_1482, R.string.ans4_1482, R.string.Result_1482),
            new Results(R.string.question_1483, R.string.ans1_1483, R.string.ans2_1483, R.string.ans3_1483, R.string.ans4_1483, R.string.Result_1483),
            new Results(R.string.question_1484, R.string.ans1_1484, R.string.ans2_1484, R.string.ans3_1484, R.string.ans4_1484, R.string.Result_1484),
            new Results(R.string.question_1485, R.string.ans1_1485, R.string.ans2_1485, R.string.ans3_1485, R.string.ans4_1485, R.string.Result_1485),
            new Results(R.string.question_1486, R.string.ans1_1486, R.string.ans2_1486, R.string.ans3_1486, R.string.ans4_1486, R.string.Result_1486),
            new Results(R.string.question_1487, R.string.ans1_1487, R.string.ans2_1487, R.string.ans3_1487, R.string.ans4_1487, R.string.Result_1487),
            new Results(R.string.question_1488, R.string.ans1_1488, R.string.ans2_1488, R.string.ans3_1488, R.string.ans4_1488, R.string.Result_1488),
            new Results(R.string.question_1489, R.string.ans1_1489, R.string.ans2_1489, R.string.ans3_1489, R.string.ans4_1489, R.string.Result_1489),
            new Results(R.string.question_1490, R.string.ans1_1490, R.string.ans2_1490, R.string.ans3_1490, R.string.ans4_1490, R.string.Result_1490),
            new Results(R.string.question_1491, R.string.ans1_1491, R.string.ans2_1491, R.string.ans3_1491, R.string.ans4_1491, R.string.Result_1491),






    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each adapter's description and latency. The ad loads
        // below are started straight away and do not wait for it.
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

        // The banner loads once here and is not refreshed anywhere in this class.
        mAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All three players are created up front. Only cp and wp are captured by the listeners,
        // for the correct and wrong sounds.
        MediaPlayer cp = MediaPlayer.create(FreeMode14.this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(FreeMode14.this, R.raw.wrong);
        MediaPlayer potal = MediaPlayer.create(FreeMode14.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = potal;

        // Five independent loads. Each callback stores its ad in its own field, or null on
        // failure, and nothing waits on them, so a show site reached before its load finishes just
        // logs and skips.
        InterstitialAd.load(FreeMode14.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        InterstitialAd.load(FreeMode14.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(FreeMode14.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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

        InterstitialAd.load(FreeMode14.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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

        InterstitialAd.load(FreeMode14.this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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

        // These view lookups must run before updateQuestion, which dereferences the answer
        // buttons, questionTV and help.
        questionTV=(findViewById(R.id.tquiz));
        t1234 = (findViewById(R.id.textView2));

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = (findViewById(R.id.milagaprasnaya));
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is marked, and the next button stays
        // hidden until the answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Loads the first displayed question and caches its texts. The lifelines and the confirm
        // handler depend on this cache being filled.
        updateQuestion();

        // Confirm handler: it grades the marked answer, then checks the ad checkpoints and the end
        // of the round.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the answer buttons stops the marker from being moved after grading.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // The next button is shown before any branch runs, so branches that do not set it
                // themselves still let the player move on.
                nextbtn.setVisibility(View.VISIBLE);

                // The marked button is identified by comparing the n3 drawable's ConstantState
                // with the button's background. Only the answer listeners set n3, and each one
                // resets the other three to cstm, so at most one button carries it. Grading
                // replaces n3 with r1 or r2, so the later blocks in the same click do not match
                // again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct option is found by matching the resolved Result text against the
                    // four answer texts captured in updateQuestion. If two answers share the
                    // Result's text, the first in answerText1..answerText4 order wins. If none
                    // matches, nothing is scored and faced_quiz does not advance.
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
                // Same pattern as the btn2-marked case. For example, if btn2 is marked and
                // answerText4 is correct, btn4 gets r2 and btn2 gets r1, faced_quiz goes from 4 to
                // 5, score stays at 3, and the label reads 3/5.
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
                // btn3 marked: only a match on answerText3 scores. Any other match paints that
                // slot r2 and btn3 r1.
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
                // btn4 marked: only a match on answerText4 scores. Any other match paints that
                // slot r2 and btn4 r1.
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

                // faced_quiz rises by at most one per confirm, and confirm hides itself after
                // grading, so each checkpoint value is hit on one click at most.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode14.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode14.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // End of the round. The dialog cannot be cancelled, so its OK button is the only
                // way out, and it calls finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode14.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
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


        // Advances to the next entry and hides both the next and confirm buttons until a new
        // answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });


        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing button text does not touch answerText1..answerText4, which were captured
                // in updateQuestion, so grading still compares against the original answers. Which
                // two are cleared depends on the correct slot: A clears B and C, B clears A and C,
                // C clears B and D, D clears A and B. The cleared buttons stay clickable.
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
                // Hidden after use, and nothing in this class shows it again, so 50/50 works once
                // per activity.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode14.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Audience lifeline: it builds a random vote split that always totals 100, with the
        // correct option always getting the tallest bar, and shows it as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh layout is inflated on each click, and the GraphView drawn in the dialog
                // is looked up inside it.
                View view = View.inflate(FreeMode14.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);

                // e1..e4 are fields, so if correctAnswer matches no option they keep the previous
                // values, which start at 0.
                if (correctAnswer.equals(answerText1)) {


                    // Correct A: e1 is 40 to 59, e2 is 10 to 19, e3 is 1 to 10, and e4 takes the
                    // remainder, which ranges from 12 to 49. For example, e1=45, e2=12 and e3=5
                    // give e4=38.
                    Random random1 = new Random();
                    int number = random1.nextInt(20) + 40;
                    e1 = number;


                    Random random2 = new Random();
                    int number2 = random2.nextInt(10) + 10;
                    e2 = number2;

                    Random random3 = new Random();
                    int number3 = random3.nextInt(10) + 1;
                    e3 = number3;

                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can beat the correct bar. For example, e1=40, e2=10 and e3=1
                    // give e4=49, and the swap yields e1=49 and e4=40. After the swap e1 is at
                    // least 40, above both e2 (at most 19) and e3 (at most 10), and the total is
                    // still 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {


                    // Correct B: e2 takes 40 to 59, e4 takes 10 to 19, e3 takes 1 to 10, and e1
                    // gets the remainder, from 12 to 49.
                    Random random2 = new Random();
                    int number2 = random2.nextInt(20) + 40;
                    e2 = number2;

                    Random random3 = new Random();
                    int number3 = random3.nextInt(10) + 10;
                    e4 = number3;

                    Random random4 = new Random();
                    int number4 = random4.nextInt(10) + 1;
                    e3 = number4;

                    e1 = 100 - (e4 + e2 + e3);
                    // The swap keeps e2 the largest when the remainder in e1 comes out higher, and
                    // leaves the sum at 100.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {



                    // Correct C: e3 takes 40 to 59, e2 takes 10 to 19, e1 takes 1 to 10, and e4
                    // gets the remainder.
                    Random random3 = new Random();
                    int number3 = random3.nextInt(20) + 40;
                    e3 = number3;

                    Random random5 = new Random();
                    int number5 = random5.nextInt(10) + 10;
                    e2 = number5;

                    Random random6 = new Random();
                    int number6 = random6.nextInt(10) + 1;
                    e1 = number6;

                    e4 = 100 - (e1 + e2 + e3);
                    // The swap keeps e3 the largest bar, with the sum unchanged.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {

                    // Correct D: e4 takes 40 to 59, e3 takes 10 to 19, e2 takes 1 to 10, and e1
                    // gets the remainder.
                    Random random4 = new Random();
                    int number4 = random4.nextInt(20) + 40;
                    e4 = number4;

                    Random random5 = new Random();
                    int number5 = random5.nextInt(10) + 10;
                    e3 = number5;

                    Random random6 = new Random();
                    int number6 = random6.nextInt(10) + 1;
                    e2 = number6;

                    e1 = 100 - (e4 + e2 + e3);
                    // The swap keeps e4 the largest bar, with the sum unchanged.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                //graph

                GraphView graphView = view.findViewById(R.id.graph);

                // Options A to D sit at x = 1 to 4. The zero-height points at x = 0 and x = 5 pad
                // both ends so the outer bars are not drawn against the axis edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });

                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // The six labels line up with x = 0 to 5. The blank entries sit under the two
                // padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red comes from x in integer arithmetic, so x=2 gives 2*255/4 = 127 and
                        // x=4 gives 255. Green scales with the bar height, and blue is fixed at
                        // 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder first and then configured directly on the
                // AlertDialog. The bb button in the inflated layout dismisses it.
                AlertDialog.Builder builder5 = new AlertDialog.Builder(FreeMode14.this);
                final AlertDialog alert = builder5.create();
                Button b3t;
                b3t = view.findViewById(R.id.bb);
                b3t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(view);

                builder5.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden after use, and nothing here shows it again, so the audience lifeline
                // works once per activity. The audience lifeline then shows mInterstitialAd5 if it
                // has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode14.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call lifeline: it opens a dialog12 layout showing the cached correct answer text, closed
        // by its b101 button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode14.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode14.this);
                final AlertDialog alert = builder.create();
                final TextView t11 = view.findViewById(R.id.t77);
                // Shows the stored Result text correctAnswer, which is the correct answer, after a
                // fixed prefix label.
                t11.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");
                Button b3 = view.findViewById(R.id.b101);
                {
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });


                    alert.setCancelable(false);
                    alert.setView(view);
                    alert.show();
                }
                // Hidden after use, so the call lifeline works once. It shows mInterstitialAd2,
                // the same field used at the 15-answer checkpoint.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode14.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Selecting an answer only moves the n3 marker and reveals confirm. Nothing is graded
        // until confirm is tapped, so the player can change the choice freely before that.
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
     * Loads the next entry and refreshes the cache that grading and the lifelines read.
     */
    private void updateQuestion() {

        // Resetting every background to cstm clears the previous n3 marker and the r1/r2 colours,
        // so the confirm handler cannot match a stale selection.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // The pre-increment means each call shows the entry after the current one. A call made
        // while mindex is 0 shows index 1.
        mindex = (++mindex);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        mans11= mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66= mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // The texts are read back after setText, so they hold resolved strings, and grading
        // compares them with equals. Moving these reads above the setText calls would cache the
        // previous question's texts.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4= btn4.getText().toString();
        // Taken from the help view after mans66 is set on it, so it holds the current entry's
        // result text.
        correctAnswer = help.getText().toString();


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) starts tracking so that onKeyUp can consume the
        // matching release, then asks for confirmation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode14.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The Intent serves only as result data, carrying the score under EXTRA_SCORE.
                    // setResult followed by finish returns it to the calling activity without
                    // starting LaunchActivityEnglish here.
                    Intent intent = new Intent(FreeMode14.this, LaunchActivityEnglish.class);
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
            AlertDialog dialog = builder.create();
            dialog.show();
            // Returning true consumes the press, so the activity stays open until the dialog's
            // positive button is chosen.
            return true;
        } else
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
    /**
     * Normal end of the round: it starts A100_MainActivity and closes this one, without setting a
     * result, unlike the back-press exit.
     */
    private void finishQuiz(){

        startActivity(new Intent(FreeMode14.this,A100_MainActivity.class));
        finish();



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
        // Each player is released once here. The null checks cover a MediaPlayer.create that
        // returned null in onCreate.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

}
