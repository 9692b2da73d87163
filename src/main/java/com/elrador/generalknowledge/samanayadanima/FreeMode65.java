/*
 * Runs a 20-question multiple-choice quiz screen from a fixed bank of string-resource questions,
 * each with four answers and a correct-answer text. The player picks an answer button, confirms
 * with a separate button, then moves on with a Next button. The answer buttons mark the pick with
 * a special background. The confirm handler finds the pick by comparing backgrounds, colours the
 * right and wrong buttons, and updates the score and question-count fields. Three helpers that
 * hide themselves after use (remove two answers, an audience bar chart, reveal the answer) read
 * the answer texts that updateQuestion captures. Interstitial ads loaded in onCreate appear at set
 * question counts and after helper use, and the back key asks for confirmation before handing the
 * score back as the activity result.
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
 * Activity whose quiz progress lives in fields that the click handlers registered in onCreate read
 * and write.
 */
public class FreeMode65 extends AppCompatActivity {
    /**
     * Created in onCreate and kept as fields so onDestroy can release them; the handlers play the
     * same objects through the local references cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Intent extra key under which the back-key exit path returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    AdView mBannerAd;
    String TAG;
    private AdView adView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private TextView textViewCountDown;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    TextView t1234;
    /**
     * Index into mQuestionBank of the question on screen; updateQuestion increments it before
     * reading, so it starts at 0 but the first question shown is entry 1.
     */
    int mindex;
    TextView questionTV;
    TextView scoreTV;
    ImageView im;
    int mans11,mans22, mans33, mans44,mans66;
    TextView tvresult11;
    TextView help;
    Button nextbtn;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    Button baud;
    Button b5050;
    /**
     * Snapshot of the four answer texts for the current question; whichever one equals
     * correctAnswer tells the handlers which button, 1 to 4, holds the right answer.
     */
    String answerText1,answerText2,answerText3,answerText4,mm,s;
    /**
     * Correct confirmations so far; shown with faced_quiz as score/faced_quiz and returned under
     * EXTRA_SCORE on the back-key exit.
     */
    int score = 0;
    String correctAnswer;
    Button rewerd;
    private AdView mAdView;
    BarChart barChart;
    Button soundonbutton;
    Button soundoffbutton;
    TextView t50help;

    Button brotate;
    int v1,v2,v3,v4,v99,xx;
    /**
     * e1 to e4 are the audience percentages for answers A to D, rewritten on each audience press;
     * they total 100 when a case matches, and if none matches they keep their previous values, 0
     * before first use.
     */
    int e1,e2,e3,e4,e5;
    Button thahaurukaranna;
    /**
     * Number of questions confirmed so far; it triggers the ad shows at 7 and 15 and the final
     * score dialog at 20. A confirm whose correctAnswer matches no answer text leaves it
     * unchanged.
     */
    int faced_quiz = 0;
    int mquiz;
    int haha;

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;

    /**
     * Holds 21 entries of resource IDs: question, four answers and the correct-answer text.
     * Because mindex is advanced before each read, entries 1 to 20 are the ones displayed, which
     * matches the 20-question end in the confirm handler.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_292,R.string.ans1_292,R.string.ans2_292,R.string.ans3_292,R.string.ans4_292,R.string.Result_292),
            new Results(R.string.question_304,R.string.ans1_304,R.string.ans2_304,R.string.ans3_304,R.string.ans4_304,R.string.Result_304),
            new Results(R.string.question_318,R.string.ans1_318,R.string.ans2_318,R.string.ans3_318,R.string.ans4_318,R.string.Result_318),
            new Results(R.string.question_336,R.string.ans1_336,R.string.ans2_336,R.string.ans3_336,R.string.ans4_336,R.string.Result_336),
            new Results(R.string.question_348,R.string.ans1_348,R.string.ans2_348,R.string.ans3_348,R.string.ans4_348,R.string.Result_348),
            new Results(R.string.question_353,R.string.ans1_353,R.string.ans2_353,R.string.ans3_353,R.string.ans4_353,R.string.Result_353),
            new Results(R.string.question_365,R.string.ans1_365,R.string.ans2_365,R.string.ans3_365,R.string.ans4_365,R.string.Result_365),
            new Results(R.string.question_391,R.string.ans1_391,R.string.ans2_391,R.string.ans3_391,R.string.ans4_391,R.string.Result_391),
            new Results(R.string.question_402,R.string.ans1_402,R.string.ans2_402,R.string.ans3_402,R.string.ans4_402,R.string.Result_402),
            new Results(R.string.question_406,R.string.ans1_406,R.string.ans2_406,R.string.ans3_406,R.string.ans4_406,R.string.Result_406),
            new Results(R.string.question_417,R.string.ans1_417,R.string.ans2_417,R.string.ans3_417,R.string.ans4_417,R.string.Result_417),
            new Results(R.string.question_420,R.string.ans1_420,R.string.ans2_420,R.string.ans3_420,R.string.ans4_420,R.string.Result_420),
            new Results(R.string.question_437,R.string.ans1_437,R.string.ans2_437,R.string.ans3_437,R.string.ans4_437,R.string.Result_437),
            new Results(R.string.question_452,R.string.ans1_452,R.string.ans2_452,R.string.ans3_452,R.string.ans4_452,R.string.Result_452),
            new Results(R.string.question_476,R.string.ans1_476,R.string.ans2_476,R.string.ans3_476,R.string.ans4_476,R.string.Result_476),
            new Results(R.string.question_481,R.string.ans1_481,R.string.ans2_481,R.string.ans3_481,R.string.ans4_481,R.string.Result_481),
            new Results(R.string.question_499,R.string.ans1_499,R.string.ans2_499,R.string.ans3_499,R.string.ans4_499,R.string.Result_499),
            new Results(R.string.question_500,R.string.ans1_500,R.string.ans2_500,R.string.ans3_500,R.string.ans4_500,R.string.Result_500),
            new Results(R.string.question_531,R.string.ans1_531,R.string.ans2_531,R.string.ans3_531,R.string.ans4_531,R.string.Result_531),
            new Results(R.string.question_541,R.string.ans1_541,R.string.ans2_541,R.string.ans3_541,R.string.ans4_541,R.string.Result_541),
            new Results(R.string.question_542,R.string.ans1_542,R.string.ans2_542,R.string.ans3_542,R.string.ans4_542,R.string.Result_542),

    };

    /**
     * Builds the screen, starts the banner and interstitial loads, shows the first question and
     * wires every button; from then on the handlers drive the whole quiz.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK; the callback only logs each adapter's name, description and
        // latency and does not hold back the ad loads below.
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
        // Banner ad from the layout, loaded once for the life of the activity.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Short sound effects: cp plays on a correct confirm and wp on a wrong one.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congs=MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congs;

        // Each interstitial load is asynchronous: its field stays null until onAdLoaded stores the
        // ad, and a failure sets it to null, so every show site checks for null and only logs when
        // no ad is ready. This one is shown at the 7th confirmed question.
        AdRequest adRequest_2 = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest_2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd page) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = page;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });


        // Second interstitial, shown at the 15th confirmed question and also by the call helper.
        AdRequest adRequest_3 = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest_3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd page) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = page;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.i("TAG", adError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest_4 = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest_4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd page) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = page;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.i("TAG", adError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        // Fourth interstitial, shown after the 50/50 helper is used.
        AdRequest adRequest_5 = new AdRequest.Builder().build();
// Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest_5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd page) {
// The mInterstitialAd reference will be null until
// an ad is loaded.
                        mInterstitialAd4 = page;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
// Handle the error
                        Log.i("TAG", adError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        // Fifth interstitial, shown after the audience chart is opened.
        AdRequest adRequest_6 = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest_6,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd page) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = page;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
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
        // Confirm starts hidden and appears only when an answer button is pressed, so it never
        // runs without a selected button.
        thahaurukaranna.setVisibility(View.INVISIBLE);


        // Next appears only after a confirm, so a question cannot be skipped unanswered.
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0 only; updateQuestion overwrites mquiz straight away with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // Counter view that shows score/faced_quiz after each confirm.
        tvresult11 = findViewById(R.id.tvresult11);
        // Holds the correct-answer text for the current question; updateQuestion reads
        // correctAnswer back from this view.
        help = findViewById(R.id.tp);

        // Moves mindex to 1 and fills the buttons for the first displayed question.
        updateQuestion();
        // Confirms the selected answer, marks right/wrong and updates the score
        thahaurukaranna.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answer buttons so the pick cannot change after confirming;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Shown before any match is checked, so the player can always move on after
                // confirming even if no branch below applies.
                nextbtn.setVisibility(View.VISIBLE);


                // The picked button is the one whose background shares n3's constant state, as set
                // by the answer click handlers. Those handlers reset the other three to cstm, so
                // at most one of these four blocks matches. Marking turns that button r1 or r2, so
                // the later blocks no longer see n3 on it.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // answerText1..answerText4 hold the displayed answer texts and correctAnswer
                    // holds the result text. If correctAnswer matches none of them, only the
                    // confirm button is hidden and nothing is counted.
                    if (correctAnswer.equals(answerText1)) {
                        // Right pick: only the picked button turns r2, and score and faced_quiz
                        // both go up by one.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick: the button holding the correct text turns r2, the picked
                        // button turns r1, and only faced_quiz goes up.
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

                // Same four-way check with btn2 as the pick; only the answerText2 branch adds to
                // score.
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


                // Same check with btn3 as the pick; only the answerText3 branch counts as correct.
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

                // Same check with btn4 as the pick. Example: correctAnswer equals answerText1 with
                // the counter at 2/3. Then wp plays, btn1 turns r2, btn4 turns r1, faced_quiz goes
                // from 3 to 4 and the counter reads 2/4.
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


                // Checked after scoring, so the count includes this question; if the first
                // interstitial has not loaded, nothing is shown and the quiz carries on.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode65.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }
                // The 15th confirm uses mInterstitialAd2, the same reference the call helper
                // shows.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode65.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }

                // The 20th confirm ends the quiz. The correct sound is stopped and a
                // non-cancelable score dialog opens whose only exit, OK, leads to finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode65.this);
                    builder.setTitle("Your Score");

                    builder.setMessage(score + "/" + faced_quiz);

                    builder.setCancelable(false);


                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });

                    builder.create().show();
                }

            }

        }));


        // Loads the following question and hides both Next and confirm; confirm returns only when
        // an answer is picked again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks two wrong answers for the current correct one. answerText1..answerText4
                // were captured earlier, so confirming still compares against the original texts.
                if (correctAnswer.equals(answerText1)) {
                    // With the right answer on A, the B and C texts are blanked, leaving A and D.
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

                // Hidden after one use; updateQuestion does not restore it, so it serves once per
                // run of the activity. The fourth interstitial then appears if it is ready.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode65.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Chart layout inflated fresh on each press, so the series goes onto a new graph
                // rather than onto one shown before.
                final android.view.View view = android.view.View.inflate(FreeMode65.this, R.layout.graph, null);

                BarChart barChart = FreeMode65.this.findViewById(R.id.graph);


                // Each case gives the correct answer's bar 40 to 59, one other bar 10 to 19,
                // another 1 to 10, and the last bar the remainder, so the four always total 100.
                // The remainder can reach 49, so a swap keeps the correct bar at least as tall as
                // every other.
                if (correctAnswer.equals(answerText1)) {

                    Random rn = new Random();
                    // nextInt(20)+40 yields 40 to 59, nextInt(10)+10 yields 10 to 19, and
                    // nextInt(10)+1 yields 1 to 10.
                    e1 = rn.nextInt(20)+40;



                    Random rn2 = new Random();
                    e2 = rn2.nextInt(10)+10;

                    Random rn3 = new Random();
                    e3 = rn3.nextInt(10) +1;

                    e4 = 100-(e1+e2+e3);
                    // Example: e1=40, e2=10, e3=1 gives e4=49, which exceeds e1, so the values
                    // swap to e1=49 and e4=40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }




                }

                else if (correctAnswer.equals(answerText2)) {
                    // Correct answer B: D takes 10 to 19, C takes 1 to 10, A gets the remainder,
                    // then B and A swap if A is larger.
                    Random rn = new Random();
                    e2 = rn.nextInt(20)+40;



                   Random rn2 = new Random();
                    e4 = rn2.nextInt(10)+10;

                    Random rn3 = new Random();
                    e3 = rn3.nextInt(10) +1;

                    e1 = 100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }

                else if (correctAnswer.equals(answerText3)) {

                    // Correct answer C: B takes 10 to 19, A takes 1 to 10 and D gets the
                    // remainder.
                    Random rn = new Random();
                    e3 = rn.nextInt(20)+40;



                    Random rn2 = new Random();
                    e2 = rn2.nextInt(10)+10;

                    Random rn3 = new Random();
                    e1 = rn3.nextInt(10) +1;

                    e4 = 100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }

                else if (correctAnswer.equals(answerText4)) {

                    // Correct answer D: C takes 10 to 19, B takes 1 to 10 and A gets the
                    // remainder.
                    Random rn = new Random();
                    e4 = rn.nextInt(20)+40;



                    Random rn2 = new Random();
                    e3 = rn2.nextInt(10)+10;

                    Random rn3 = new Random();
                    e2 = rn3.nextInt(10) +1;

                    e1 = 100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }



                // Zero points at x 0 and 5 pad both ends, so the four real bars sit at x 1 to 4
                // under the labels set below.
                GraphView lineGraph =  view.findViewById(R.id.graph);
                // on below line we are adding data to our graph view.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });

                lineGraph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(lineGraph);
                // Six labels for x 0 to 5: blanks at the padded ends and A to D for the answers.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A", "B","C", "D"," "});
                lineGraph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red rises with bar position and green with bar height, while blue stays
                        // at 100; for example x=2 gives red (int)2*255/4 = 127.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                lineGraph.getViewport().setYAxisBoundsManual(true);
                lineGraph.getViewport().setXAxisBoundsManual(true);

                lineGraph.getGridLabelRenderer().setPadding(32);


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode65.this);
                final AlertDialog alert = builder.create();

               // The layout's own bb button is the control that closes this dialog; with
               // setCancelable(false), the back key does not close it.
               final Button bb=view.findViewById(R.id.bb);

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
                // Hidden after one use, then the fifth interstitial appears if it is ready.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode65.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }


        });


        // Reveals the correct answer text in a dialog that only its b101 button can close, since
        // the dialog is not cancelable.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view1 = View.inflate(FreeMode65.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode65.this).create();
                TextView t=view1.findViewById(R.id.t77);
                t.setText("පිළිතුර :" +correctAnswer+" ");
                final Button bb=view1.findViewById(R.id.b101);

                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);

                alert.setView(view1);

                alert.show();
                // Hidden after one use, then mInterstitialAd2 is shown, the same reference used at
                // the 15th confirm.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode65.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Marks btn1 as the pick with the n3 background and resets the others to cstm, which is
        // how the confirm handler later finds the selection; confirm also becomes visible.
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

        // Same selection marking with btn2 as the pick.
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

        // Same selection marking with btn3 as the pick.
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

        // Same selection marking with btn4 as the pick.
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
     * Advances to the next bank entry and refreshes the four answers and the help text. Resetting
     * the buttons to cstm and making them clickable clears the previous n3, r1 and r2 marks the
     * confirm handler depends on. The texts are read back from the buttons after setting, so
     * correctAnswer must equal one of these resolved strings exactly for scoring and the helpers
     * to act.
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


        // The first call moves from 0 to 1, and the 20th call reaches the last entry, 20.
        mindex = mindex + 1;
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
        // The correct-answer text is shown in the help view and read back below into
        // correctAnswer.
        help.setText(mans66);


        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // correctAnswer is the correct answer's text, compared against answerText1..answerText4 by
        // every scoring and help branch.
        correctAnswer = help.getText().toString();


    }



    /**
     * Intercepts only the first back press of a gesture; repeats and other keys fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0)
        {


            // Tracking lets onKeyUp recognise the release of this same press and consume it.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode65.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            // Confirming exits: the intent carries the score under EXTRA_SCORE and is passed to
            // setResult, so it reaches the caller as result data rather than starting
            // LaunchActivityEnglish.
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which)
                        {

                            dialog.dismiss();
                            Intent i = new Intent(FreeMode65.this, LaunchActivityEnglish.class);
                            i.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, i);
                            finish();

                        }
                    });
            // Declining only closes the dialog, and the quiz continues where it was.
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();

            // Returning true stops the default back handling from also finishing the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled())
        {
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
     * Releases the three players; MediaPlayer.create returns null when it cannot create a player,
     * hence the checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Starts the main activity and finishes this one, so going back from there does not return to
     * the finished quiz; unlike the back-key exit, no result is set.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode65.this, A100_MainActivity.class));

        finish();
    }

}
