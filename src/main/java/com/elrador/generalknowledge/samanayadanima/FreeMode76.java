/*
 * Runs a 20-question multiple-choice quiz screen with four answer buttons, three single-use help
 * buttons and banner and interstitial ads. onCreate loads the ads and sounds, binds the views and
 * shows the first question through updateQuestion, which fills the buttons and the hidden answer
 * view from mQuestionBank and caches their strings in optionText1..4 and correctAnswer. Tapping an
 * answer marks it with the n3 background. The confirm button finds the marked button by that
 * background, grades it against correctAnswer, updates score and faced_quiz, and reveals the next
 * button, which calls updateQuestion again. Interstitials appear at fixed answer counts and on
 * each help use. At 20 answers a dialog shows the score and leads to A100_MainActivity.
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
 * Holds all quiz state in instance fields shared by the click listeners set up in onCreate; the
 * graded answer count faced_quiz drives the ad points and the end of the quiz.
 */
public class FreeMode76 extends AppCompatActivity{
    /**
     * Sound players for right and wrong answers and the congratulation clip; all three are created
     * in onCreate and released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Key under which the back-key exit dialog puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * String resource id of the current question, set from mQuestionBank by updateQuestion.
     */
    int mquiz;
    int mindex;
    /**
     * String resource ids of the four options and of the correct answer for the current entry, in
     * that order for mans11..mans44 and mans66.
     */
    int mans11, mans22, mans33, mans44, mans66;
    TextView questionTV;
    Button bcall, baud, lifelineFiftyFifty;
    Button btn1, btn2, btn3, btn4;
    Button nextbtn;
    TextView scoreTV;
    /**
     * Displayed strings of the four buttons and of the hidden answer view, read back after
     * updateQuestion sets them; grading and the help buttons compare these strings rather than
     * resource ids.
     */
    String optionText1, optionText2, optionText3, optionText4,correctAnswer;
    TextView t1234, sideText1, sideText2, sideText3, sideText4, sideText5, sideText6,
            sideText7, sideText8, sideText9,sideText10,sideText11,sideText12,sideText13,sideText14;
    /**
     * Count of correct answers; it goes up by one only in the branch where the marked button's
     * option equals correctAnswer.
     */
    int score = 0;
    /**
     * Count of graded answers, right or wrong; the values 7, 15 and 20 trigger the ads and the
     * final score dialog in the confirm handler.
     */
    int faced_quiz = 0;
    Button thahaurukaranna;
    ImageView im;
    /**
     * Percentages for options A to D in the audience help graph, recomputed on each press so that
     * A+B+C+D is 100.
     */
    int audienceA, audienceB, audienceC, audienceD,audienceE;
    BarChart barChart;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    int haha;
    TextView tvresult11;
    TextView help;
    TextView t50help;
    private AdView adView;
    private AdView mAdView;
    private InterstitialAd interstitialAd;
    String TAG;
    String spareMessage;
    String spareText;
    int spareValue1;
    int spareValue2;
    int spareValue3;
    int spareValue4;
    int spareValue99;
    private RewardedAd mRewardedAd;
    Button brotate;
    /**
     * Interstitials filled by their load callbacks in onCreate; each stays null until its ad loads
     * and is set back to null if loading fails, so every show call checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    Button soundoffbutton, soundonbutton;
    Button rewerd;
    int spareCounter;
    AdView mBannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Starts the ads SDK and, once it is ready, logs the name, description and latency of each
        // adapter it reports.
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
        //load ads and set
        mAdView = findViewById(R.id.adView);
        // Requests an ad for the banner in the layout; it loads in the background while the quiz
        // runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //load sound
        final MediaPlayer correctSound = MediaPlayer.create(this, R.raw.correct);
        // The local finals correctSound and wrongSound are the same objects as correctPlayer and
        // wrongPlayer, so the listeners can play them and onDestroy can release them.
        final MediaPlayer wrongSound = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correctSound;
        wrongPlayer = wrongSound;

        //load interstitial ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Starts loading the first interstitial, shown after the 7th graded answer; each of the
        // five loads below fills its own field, so a show before the load finishes only logs a
        // message.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest1,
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
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Second interstitial, used both after the 15th graded answer and when the call help is
        // pressed.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest2,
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
        AdRequest adRequest3 = new AdRequest.Builder().build();

        // Third interstitial; it is loaded and logged here, but none of the listeners below show
        // it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest3,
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
        AdRequest adrequest4 = new AdRequest.Builder().build();
        // Fourth interstitial, shown when the fifty-fifty help is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adrequest4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                //Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;

            }
        });
        AdRequest adrequest5 = new AdRequest.Builder().build();
        // Fifth interstitial, shown when the audience help is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adrequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd5 = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                //Handle the error
                mInterstitialAd5 = null;

            }
        });
        //find Ids
        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        //buttons
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        lifelineFiftyFifty = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);


        // The confirm button stays hidden until an answer is tapped, and the next button until an
        // answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads the id of entry 0; updateQuestion increments mindex before reading, so it
        // overwrites this value and the first question shown comes from entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Shows entries 1 to 20 on successive calls, which matches the 20-answer limit in the
        // confirm handler.
        updateQuestion();
        // Grades the marked answer: each of the four checks compares one button's background with
        // n3, and since the answer listeners give n3 to only the tapped button, one block runs per
        // tap.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locks the answer buttons so the choice cannot change after grading;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // The next button is shown for every grading branch here, including the
                // wrong-answer branches that do not set it again themselves.
                nextbtn.setVisibility(View.VISIBLE);
                // A drawable's constant state is shared by drawables loaded from the same
                // resource, so equal states mean btn1 currently has the n3 background set by its
                // click listener.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Right answer: btn1 turns r2 and both counts go up; for example, after 3 of 4
                    // graded answers were correct, this makes the result view read 4/5.
                    if (correctAnswer.equals(optionText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText2)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {

                        wrongSound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {

                        wrongSound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Same grading for btn2 as the btn1 block above; only the button receiving r1
                    // or r2 changes between branches.
                    if (correctAnswer.equals(optionText1)) {

                        faced_quiz++;
                        wrongSound.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(optionText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(optionText3)) {

                        wrongSound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Grading for btn3; if correctAnswer equals none of the four option strings,
                    // no branch runs and neither count changes.
                    if (correctAnswer.equals(optionText1)) {

                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText2)) {

                        faced_quiz++;
                        wrongSound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Grading for btn4, following the same rule as the blocks above.
                    if (correctAnswer.equals(optionText1)) {

                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText2)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText4)) {


                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Interstitial ads after 7 and 15 answers, final score after 20
                if (faced_quiz == 7) {
                    // The interstitial for 7 answers is shown only if it has finished loading;
                    // otherwise that point passes with just a log line.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode76.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


            }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        // Shown at 15 answers; the call help uses the same ad object.
                        mInterstitialAd2.show(FreeMode76.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }
                if (faced_quiz == 20 ) {
                    // Stops the shared right-answer player before the final dialog; onDestroy
                    // still releases it.
                    correctSound.stop();

                        // Final dialog with the score as right answers over 20; it cannot be
                        // cancelled, so OK is the only way out, and OK calls finishQuiz.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode76.this);
                        alertDialog.setTitle("Your Score");
                        alertDialog.setMessage(score + "/" + faced_quiz);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finishQuiz();
                                    }
                                });
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();

                }


        }
        });

        // Loads the next entry and hides both the next and confirm buttons so nothing can be
        // graded until an answer is tapped again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }

        });
        // Single-use fifty-fifty help: blanks the text of two wrong options, chosen by a fixed
        // pattern for each correct position, for example B and C when A is correct.
        lifelineFiftyFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanking a button's text does not change optionText1..4, which were cached in
                // updateQuestion, so grading a blanked button still compares its original string.
                if (correctAnswer.equals(optionText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(optionText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(optionText3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(optionText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }


                // Hidden after one use; updateQuestion never shows it again, so it is available
                // once per screen.
                lifelineFiftyFifty.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode76.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });



        // Single-use audience help: builds random percentages that give the correct option the
        // largest share and shows them as a bar graph in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The graph layout is inflated on its own and placed in the dialog, so its graph
                // view is looked up inside a rather than in the activity layout.
                final View a = View.inflate(FreeMode76.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                // The correct option gets 40..59, one wrong option 10..19 and another 1..10; the
                // fourth takes what is left of 100, which falls between 12 and 49.
                if (correctAnswer.equals(optionText1)) {
                    Random randomnumber = new Random();
                    // nextInt(20) returns 0..19, so adding 40 gives 40..59.
                    audienceA = randomnumber.nextInt(20) + 40;
                    Random randomnumber1 = new Random();
                    audienceB = randomnumber1.nextInt(10) + 10;
                    Random randomnumber2 = new Random();
                    audienceC = randomnumber2.nextInt(10) + 1;
                    // Example: A=42, B=11, C=3 gives D = 100 - 56 = 44.
                    audienceD = 100 - (audienceA + audienceB + audienceC);
                    // The remainder can beat the correct option (44 > 42 above), so the two swap
                    // to A=44, D=42; the sum stays 100 and the correct option keeps the top bar.
                    if (audienceD > audienceA) { int t = audienceA; audienceA = audienceD; audienceD = t; }

                } else if (correctAnswer.equals(optionText2)) {
                    Random randomnumber = new Random();
                    audienceB = randomnumber.nextInt(20) + 40;
                    Random randomnumber1 = new Random();
                    audienceD = randomnumber1.nextInt(10) + 10;
                    Random randomnumber2 = new Random();
                    audienceC = randomnumber2.nextInt(10) + 1;
                    // Same scheme with B correct; A takes the remainder and swaps with B if it is
                    // larger.
                    audienceA = 100 - (audienceD + audienceB + audienceC);
                    if (audienceA > audienceB) { int t = audienceB; audienceB = audienceA; audienceA = t; }

                } else if (correctAnswer.equals(optionText3)) {
                    Random randomnumber = new Random();
                    audienceC = randomnumber.nextInt(20) + 40;
                    Random randomnumber1 = new Random();
                    audienceB = randomnumber1.nextInt(10) + 10;
                    Random randomnumber2 = new Random();
                    audienceA = randomnumber2.nextInt(10) + 1;
                    audienceD = 100 - (audienceA + audienceB + audienceC);
                    if (audienceD > audienceC) { int t = audienceC; audienceC = audienceD; audienceD = t; }
                } else if (correctAnswer.equals(optionText4)) {
                    Random randomnumber = new Random();
                    audienceD = randomnumber.nextInt(20) + 40;
                    Random randomnumber1 = new Random();
                    audienceC = randomnumber1.nextInt(10) + 10;
                    Random randomnumber2 = new Random();
                    audienceB = randomnumber2.nextInt(10) + 1;
                    audienceA = 100 - (audienceD + audienceB + audienceC);
                    if (audienceA > audienceD) { int t = audienceD; audienceD = audienceA; audienceA = t; }
                }
                // Points at x=0 and x=5 have value 0 and blank labels, so the four real bars at
                // x=1..4 are framed by empty slots labelled A to D.
                GraphView graphView = a.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> barGraphSeries = new BarGraphSeries<>(
                        new DataPoint[]{
                                new DataPoint(0, 0),
                                new DataPoint(1, audienceA),
                                new DataPoint(2, audienceB),
                                new DataPoint(3, audienceC),
                                new DataPoint(4, audienceD),
                                new DataPoint(5, 0),


                        }
                );
                graphView.addSeries(barGraphSeries);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels, one for each x value from 0 to 5, with blanks at the two ends.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Colours each bar from its data: red grows with the bar's x position (x=1 gives
                // 63, x=4 gives 255) and green comes from the percentage, with blue fixed at 100.
                barGraphSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                // Spacing is set as a percentage of each bar slot, which keeps the bars apart.
                barGraphSeries.setSpacing(20);

                barGraphSeries.setValuesOnTopColor(Color.RED);
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder before any buttons are added to it, and
                // the layout's own bb button dismisses it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode76.this);
                final AlertDialog alert = builder.create();
                Button b = a.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }

                });
                alert.setTitle("Audience");
                // Not cancellable, so the bb button is the way to close it.
                alert.setCancelable(false);
                alert.setView(a);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hidden after one use, like the fifty-fifty help.
                baud.setVisibility(View.INVISIBLE);
                // The fifth interstitial is shown right after the graph dialog opens, if it has
                // loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode76.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });
        // Single-use call help: shows a dialog whose text is a fixed label followed by
        // correctAnswer.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialog content comes from a separate layout; its b101 button is the way to
                // dismiss it, since the dialog is not cancellable.
                final View b = View.inflate(FreeMode76.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode76.this).create();
                TextView t77 = b.findViewById(R.id.t77);
                t77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");
                Button b1 = b.findViewById(R.id.b101);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(b);
                alert.show();


                // Hidden after one use, then the second interstitial is shown if it has loaded.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode76.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }



        });

        // Selecting an answer only marks it: btn1 gets n3 and the others go back to cstm, so
        // exactly one button carries n3 for the confirm handler to find.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                // Tapping another button moves the n3 mark; nothing is graded until the confirm
                // button is pressed.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

        // Same marking for btn2.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }

        });

        // Same marking for btn3.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        // Same marking for btn4.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Moves to the next entry of mQuestionBank, unlocks and resets all four buttons, then fills
     * the question, options and hidden answer from the entry's string resource ids.
     */
    private void updateQuestion() {
        // Undoes the lock and the r1, r2 or n3 backgrounds left by the previous grading.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Increments before reading, so the call from onCreate on mindex 0 shows entry 1 and the
        // 20th call shows entry 20, the last index.
        mindex = (++mindex);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int loads the string resource with that id, so the question text comes
        // from resources, not from the number.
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
        // The correct answer is written into the help view, whose text is then read into
        // correctAnswer below.
        help.setText(mans66);

        // Reading the texts back gives the same strings the user sees, which is what the equality
        // checks in grading and the help buttons rely on.
        optionText1 = btn1.getText().toString();
        optionText2 = btn2.getText().toString();
        optionText3 = btn3.getText().toString();
        optionText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }

    /**
     * Question data as string resource ids in the order question, four options, correct answer;
     * entry 0 is a copy of entry 1 and is never shown because updateQuestion increments mindex
     * before reading.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2101, R.string.ans1_2101, R.string.ans2_2101, R.string.ans3_2101, R.string.ans4_2101, R.string.Result_2101),
            new Results(R.string.question_q2101, R.string.ans1_2101, R.string.ans2_2101, R.string.ans3_2101, R.string.ans4_2101, R.string.Result_2101),
            new Results(R.string.question_q2102, R.string.ans1_2102, R.string.ans2_2102, R.string.ans3_2102, R.string.ans4_2102, R.string.Result_2102),
            new Results(R.string.question_q2103, R.string.ans1_2103, R.string.ans2_2103, R.string.ans3_2103, R.string.ans4_2103, R.string.Result_2103),
            new Results(R.string.question_q2104, R.string.ans1_2104, R.string.ans2_2104, R.string.ans3_2104, R.string.ans4_2104, R.string.Result_2104),
            new Results(R.string.question_q2105, R.string.ans1_2105, R.string.ans2_2105, R.string.ans3_2105, R.string.ans4_2105, R.string.Result_2105),
            new Results(R.string.question_q2106, R.string.ans1_2106, R.string.ans2_2106, R.string.ans3_2106, R.string.ans4_2106, R.string.Result_2106),
            new Results(R.string.question_q2107, R.string.ans1_2107, R.string.ans2_2107, R.string.ans3_2107, R.string.ans4_2107, R.string.Result_2107),
            new Results(R.string.question_q2108, R.string.ans1_2108, R.string.ans2_2108, R.string.ans3_2108, R.string.ans4_2108, R.string.Result_2108),
            new Results(R.string.question_q2109, R.string.ans1_2109, R.string.ans2_2109, R.string.ans3_2109, R.string.ans4_2109, R.string.Result_2109),
            new Results(R.string.question_q2110, R.string.ans1_2110, R.string.ans2_2110, R.string.ans3_2110, R.string.ans4_2110, R.string.Result_2110),
            new Results(R.string.question_q2111, R.string.ans1_2111, R.string.ans2_2111, R.string.ans3_2111, R.string.ans4_2111, R.string.Result_2111),
            new Results(R.string.question_q2112, R.string.ans1_2112, R.string.ans2_2112, R.string.ans3_2112, R.string.ans4_2112, R.string.Result_2112),
            new Results(R.string.question_q2113, R.string.ans1_2113, R.string.ans2_2113, R.string.ans3_2113, R.string.ans4_2113, R.string.Result_2113),
            new Results(R.string.question_q2114, R.string.ans1_2114, R.string.ans2_2114, R.string.ans3_2114, R.string.ans4_2114, R.string.Result_2114),
            new Results(R.string.question_q2115, R.string.ans1_2115, R.string.ans2_2115, R.string.ans3_2115, R.string.ans4_2115, R.string.Result_2115),
            new Results(R.string.question_q2116, R.string.ans1_2116, R.string.ans2_2116, R.string.ans3_2116, R.string.ans4_2116, R.string.Result_2116),
            new Results(R.string.question_q2117, R.string.ans1_2117, R.string.ans2_2117, R.string.ans3_2117, R.string.ans4_2117, R.string.Result_2117),
            new Results(R.string.question_q2118, R.string.ans1_2118, R.string.ans2_2118, R.string.ans3_2118, R.string.ans4_2118, R.string.Result_2118),
            new Results(R.string.question_q2119, R.string.ans1_2119, R.string.ans2_2119, R.string.ans3_2119, R.string.ans4_2119, R.string.Result_2119),
            new Results(R.string.question_q2120, R.string.ans1_2120, R.string.ans2_2120, R.string.ans3_2120, R.string.ans4_2120, R.string.Result_2120)

    };
    /**
     * Intercepts the first back press to ask before leaving, instead of letting the activity close
     * straight away.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a press's first down event (repeat count 0) opens the dialog, so holding the key
        // does not stack more dialogs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)){
            // Tracking makes the matching key-up event report isTracking, which onKeyUp uses to
            // consume it.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?") ;

            // Confirm: returns the current score to the caller in a RESULT_OK intent and closes
            // the screen.
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent i = new Intent(FreeMode76.this ,LaunchActivityEnglish.class);
                    // The result carries score under EXTRA_SCORE. setResult only hands this intent
                    // back to the caller and does not start LaunchActivityEnglish.
                    i.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,i);
                    finish();
                }
            })
                    .setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();
            // Returning true consumes the key, so the default back handling does not close the
            // activity.
            return true;
        }

        // All other keys, and repeated back events, get the default handling.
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
     * Releases all three players so their native resources are freed when the screen is destroyed;
     * each is checked for null because create may have returned null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Called from the final score dialog: opens A100_MainActivity and finishes this screen so back
     * does not return to the ended quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode76.this,A100_MainActivity.class);
        startActivity(intent);
        finish();
    }



}
