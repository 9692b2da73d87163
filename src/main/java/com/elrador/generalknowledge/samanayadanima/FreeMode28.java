/*
 * Runs a quiz screen of 20 four-choice questions with three lifelines, sound effects and ads.
 * onCreate loads the banner, five interstitials and the players, then shows the first question
 * through updateQuestion, which fills the four buttons from the mQuestionBank string resources and
 * keeps their texts and the correct text for later string comparison. Tapping an answer marks that
 * button with the n3 background and reveals the confirm button. Confirming finds the marked button
 * by its background, colours right and wrong, plays a sound, updates score and faced_quiz, and may
 * show an interstitial; the next button then loads the following entry. After the 20th confirmed
 * answer a score dialog leads to finishQuiz, while the back key offers to quit and returns score
 * as the activity result.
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
 * Its fields hold the current question's texts, the running counters and the ad slots, all shared
 * by the click listeners set up in onCreate.
 */
public class FreeMode28 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; congratPlayer is created and released, and
     * the shown code never starts it.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button fiftyFiftyButton, rotateButton, audienceButton, callButton;
    int answerId1, answerId2, answerId3, answerId4;
    int resultId, questionId;
    ImageView questionImage;
    String correctAnswer;
    /**
     * Button texts captured right after each question loads; the confirm and lifeline handlers
     * compare correctAnswer against these with equals, not against the live button text.
     */
    String answer1Text, answer2Text, answer3Text, answer4Text;
    Button thahaurukaranna, btn1, btn2, btn3, btn4, nextbtn;
    Button rewerd, soundoffbutton, soundonbutton;
    TextView scoreTV, questionTV, headerTV, fiftyHelpTV, tvresult11, help, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14;
    int value1, value2, value3, value4, extraValue;
    /**
     * Index into mQuestionBank; it starts at 0 and updateQuestion increments it before reading, so
     * the first question shown is entry 1.
     */
    int mindex, counter;
    /**
     * Percentages drawn by the audience lifeline for options A to D; only the first four are
     * filled.
     */
    int audienceVote1, audienceVote2, audienceVote3, audienceVote4, audienceVote5;
    String statusText;
    int savedScore, score = 0;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    String message, TAG;
    AdView mBannerAd;
    private AdView adView;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Counts confirmed answers; values 7 and 15 trigger interstitials and 20 ends the quiz.
     */
    int faced_quiz = 0;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Each slot stays null until its load callback delivers an ad and is set back to null if
     * loading fails, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;

    private TextView textViewCountDown;

    BarChart barChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each mediation adapter's description and latency;
        // nothing else waits on it.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These locals are captured by the confirm listener, and the same objects go into the
        // fields so onDestroy can release them.
        MediaPlayer mpcorrect = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer mpwrong = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = mpcorrect;
        wrongPlayer = mpwrong;

        // Loading is asynchronous, so an ad requested here may still be null when the first show
        // point is reached; the show sites then just log.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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
        headerTV = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        callButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is chosen, and the next button until an
        // answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // updateQuestion, called next, advances mindex to 1 and overwrites questionId before
        // anything reads this value.
        questionId = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        updateQuestion();

        // Confirms the chosen answer: the four blocks below each test whether their button carries
        // the n3 selection background and, if so, grade the choice.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking the answers keeps the choice fixed until the next button calls
                // updateQuestion, which makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected button is found by comparing its background's constant state with
                // the n3 drawable's, the same drawable the answer listeners set on the chosen
                // button.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Right choice: the chosen button turns r2 and both score and faced_quiz rise,
                    // so after three right answers out of four the label reads 3/4.
                    if (correctAnswer.equals(answer1Text)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        // increase the score
                        nextbtn.setVisibility(View.VISIBLE);
                        mpcorrect.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer2Text)) {

                        // Wrong choice: the button holding the correct text turns r2 and the
                        // chosen one r1; only faced_quiz rises.
                        mpwrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer3Text)) {
                        mpwrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer4Text)) {

                        mpwrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // Any earlier block has already replaced n3 with r1 or r2, so these later tests
                // fail and one confirmation is graded at most once.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answer1Text)) {
                        faced_quiz++;
                        mpwrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answer2Text)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++; // increase the score
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        mpcorrect.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answer3Text)) {
                        mpwrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer4Text)) {

                        mpwrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // If correctAnswer equals none of the four texts, no branch matches, the counters
                // stay unchanged and the chosen button keeps n3.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answer1Text)) {
                        mpwrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer2Text)) {
                        faced_quiz++;
                        mpwrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer3Text)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++; // increase the score
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        mpcorrect.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answer4Text)) {

                        mpwrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answer1Text)) {
                        mpwrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answer2Text)) {

                        mpwrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answer3Text)) {

                        mpwrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answer4Text)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++; // increase the score
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        mpcorrect.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // 07 is an octal literal whose value is 7, so this fires right after the seventh
                // confirmed answer.
                if (faced_quiz == 07) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode28.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // This slot is also the one the call lifeline shows.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode28.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                //this will generate the final score board
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that may have just started for the final
                    // question before the score appears.
                    mpcorrect.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode28.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // Not cancelable, so dismissing needs the OK button, which leads to
                    // finishQuiz.
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finishQuiz();
                                }
                            }
                    );
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        // Loads the next entry; updateQuestion restores the default backgrounds and clickability,
        // and both action buttons are hidden until a new choice is made.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // Fifty-fifty lifeline: blanks the texts of two buttons that do not hold the correct
        // answer.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch blanks a fixed pair: answer 1 correct blanks 2 and 3, answer 2
                // blanks 1 and 3, answer 3 blanks 2 and 4, answer 4 blanks 1 and 2. The blanked
                // buttons stay clickable, and grading still uses the texts stored at load time.
                if (correctAnswer.equals(answer1Text)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answer2Text)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answer3Text)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(answer4Text)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // updateQuestion never makes this button visible again, so the lifeline works once
                // per run of the activity.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                //show Ad
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode28.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Audience lifeline: draws random vote percentages with the largest share on the correct
        // option and shows them as a bar graph in a dialog.
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph and its close button are looked up in this inflated view, not in the
                // activity layout.
                View dialogView = View.inflate(FreeMode28.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10, and
                // the last the remainder of 100.
                if (correctAnswer.equals(answer1Text)) {
                    Random rand = new Random();
                    audienceVote1 = rand.nextInt(20) + 40; //between 40-59
                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10; //between 10-19
                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1; //between 1-10
                    // The first three add up to between 51 and 88, so the remainder falls between
                    // 12 and 49 and all four always total 100.
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    // The remainder can beat the correct share: 40 + 10 + 1 leaves 49, so the two
                    // swap and the correct option shows 49 against 40. The 10 to 19 share can
                    // never beat 40, so after the swap the correct option always holds the largest
                    // share.
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answer2Text)) {
                    Random rand = new Random();
                    audienceVote2 = rand.nextInt(20) + 40; //between 40-59
                    Random rand2 = new Random();
                    audienceVote4 = rand2.nextInt(10) + 10; //between 10-19
                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1; //between 1-10
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                } else if (correctAnswer.equals(answer3Text)) {
                    Random rand = new Random();
                    audienceVote3 = rand.nextInt(20) + 40; //between 40-59
                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10; //between 10-19
                    Random rand3 = new Random();
                    audienceVote1 = rand3.nextInt(10) + 1; //between 1-10
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answer4Text)) {
                    Random rand = new Random();
                    audienceVote4 = rand.nextInt(20) + 40; //between 40-59
                    Random rand2 = new Random();
                    audienceVote3 = rand2.nextInt(10) + 10; //between 10-19
                    Random rand3 = new Random();
                    audienceVote2 = rand3.nextInt(10) + 1; //between 1-10
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }
                }
                //now we have random values assigned for each vote
                GraphView graph = dialogView.findViewById(R.id.graph);
                //to fill the bar graph
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0)
                });
                // The zero bars at x 0 and 5 pad both ends, so the four vote bars sit at x 1 to 4.
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for the six points, blank at the padding positions, so A to D line up
                // with the four vote bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                /*
                * display functionality:
                * color of the bar depends on its x and y position
                * */
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with x and green with the vote value while blue stays at 100.
                        // With integer math, x = 1 gives red 1 * 255 / 4 = 63 and x = 4 gives 255.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                //adding spacing between the bars
                series.setSpacing(20);
                // Draws values on top of the bars in red.
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                //padding to display properly
                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is built here and then given the inflated graph view as its content.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode28.this);
                final AlertDialog alert = builder.create();
                Button bb = dialogView.findViewById(R.id.bb);

                // The bb button inside the inflated layout closes the dialog.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });
                //we are finished configuring button click
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogView);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                // After the dialog appears, the lifeline button is hidden for the rest of the run
                // and the fifth interstitial shows if it has loaded.
                alert.show();
                //To disable this lifeline
                audienceButton.setVisibility(View.INVISIBLE);
                //show Ad
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode28.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });




        // Call lifeline: opens a dialog that states the correct answer text outright.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogView = View.inflate(FreeMode28.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode28.this).create();
                TextView messageTV = dialogView.findViewById(R.id.t77);
                // Uses the correctAnswer captured by updateQuestion, so it matches whatever the
                // help view holds for the current question.
                messageTV.setText("පිළිතුර :" + correctAnswer + " ");
                Button bb = dialogView.findViewById(R.id.b101);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                    }

                });

                // this is setting the view of the alert dialog
                alert.setCancelable(false);
                // The non-cancelable dialog is closed through its b101 button.
                alert.setView(dialogView);
                alert.show();
                //set visibility of lifeline buttons to invisible
                callButton.setVisibility(View.INVISIBLE);

                //show Ad
                if (mInterstitialAd2 != null) {
                    // Shares mInterstitialAd2 with the 15-answer checkpoint.
                    mInterstitialAd2.show(FreeMode28.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });
        // Selecting an answer puts n3 on this button and cstm on the others, so at most one button
        // carries the mark the confirm handler looks for.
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
        // Same selection pattern as the first button, with the second button marked n3.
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
        // Same selection pattern as the first button, with the third button marked n3.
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
        // Same selection pattern as the first button, with the fourth button marked n3.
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
     * Resets the answer buttons, advances to the next bank entry, fills the question, answers and
     * help view from its string resources, and stores the resolved texts for grading.
     */
    private void updateQuestion() {
        //reset the answer buttons
        btn1.setClickable(true);
        // Clearing any n3, r1 or r2 background here keeps the confirm handler from seeing a stale
        // selection.
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        //load the next question
        mindex = mindex + 1;
        // mindex has already been advanced, so on the first call from onCreate it goes from 0 to 1
        // and entry 1 is shown.
        questionId = mQuestionBank[mindex].getmQuestionID();
        // The resource-id overload of setText resolves the string resource into the view.
        questionTV.setText(questionId);
        answerId1 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(answerId1);
        answerId2 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(answerId2);
        answerId3 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(answerId3);
        answerId4 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(answerId4);
        resultId = mQuestionBank[mindex].getmResult();
        help.setText(resultId);

        // Reading back after setText gives the resolved strings, which grading and the lifelines
        // compare with equals.
        answer1Text = btn1.getText().toString();
        answer2Text = btn2.getText().toString();
        answer3Text = btn3.getText().toString();
        answer4Text = btn4.getText().toString();
        // The result string must match one answer's text exactly; otherwise no confirm branch or
        // lifeline branch matches.
        correctAnswer = help.getText().toString();


    }

    /**
     * Twenty-one entries, indices 0 to 20. Because updateQuestion increments first, sequential
     * play shows entries 1 to 20 for the 20 questions counted by faced_quiz.
     */
    private Results[] mQuestionBank = {


            new Results(R.string.question_70, R.string.ans1_70, R.string.ans2_70, R.string.ans3_70, R.string.ans4_70, R.string.Result_70),
            new Results(R.string.question_94, R.string.ans1_94, R.string.ans2_94, R.string.ans3_94, R.string.ans4_94, R.string.Result_94),
            new Results(R.string.question_99, R.string.ans1_99, R.string.ans2_99, R.string.ans3_99, R.string.ans4_99, R.string.Result_99),
            new Results(R.string.question_147, R.string.ans1_147, R.string.ans2_147, R.string.ans3_147, R.string.ans4_147, R.string.Result_147),
            new Results(R.string.question_214, R.string.ans1_214, R.string.ans2_214, R.string.ans3_214, R.string.ans4_214, R.string.Result_214),
            new Results(R.string.question_226, R.string.ans1_226, R.string.ans2_226, R.string.ans3_226, R.string.ans4_226, R.string.Result_226),
            new Results(R.string.question_229, R.string.ans1_229, R.string.ans2_229, R.string.ans3_229, R.string.ans4_229, R.string.Result_229),
            new Results(R.string.question_230, R.string.ans1_230, R.string.ans2_230, R.string.ans3_230, R.string.ans4_230, R.string.Result_230),
            new Results(R.string.question_241, R.string.ans1_241, R.string.ans2_241, R.string.ans3_241, R.string.ans4_241, R.string.Result_241),
            new Results(R.string.question_273, R.string.ans1_273, R.string.ans2_273, R.string.ans3_273, R.string.ans4_273, R.string.Result_273),

            new Results(R.string.question_288, R.string.ans1_288, R.string.ans2_288, R.string.ans3_288, R.string.ans4_288, R.string.Result_288),
            new Results(R.string.question_330, R.string.ans1_330, R.string.ans2_330, R.string.ans3_330, R.string.ans4_330, R.string.Result_330),
            new Results(R.string.question_363, R.string.ans1_363, R.string.ans2_363, R.string.ans3_363, R.string.ans4_363, R.string.Result_363),
            new Results(R.string.question_394, R.string.ans1_394, R.string.ans2_394, R.string.ans3_394, R.string.ans4_394, R.string.Result_394),
            new Results(R.string.question_401, R.string.ans1_401, R.string.ans2_401, R.string.ans3_401, R.string.ans4_401, R.string.Result_401),
            new Results(R.string.question_424, R.string.ans1_424, R.string.ans2_424, R.string.ans3_424, R.string.ans4_424, R.string.Result_424),

            new Results(R.string.question_425, R.string.ans1_425, R.string.ans2_425, R.string.ans3_425, R.string.ans4_425, R.string.Result_425),
            new Results(R.string.question_427, R.string.ans1_427, R.string.ans2_427, R.string.ans3_427, R.string.ans4_427, R.string.Result_427),
            new Results(R.string.question_428, R.string.ans1_428, R.string.ans2_428, R.string.ans3_428, R.string.ans4_428, R.string.Result_428),
            new Results(R.string.question_467, R.string.ans1_467, R.string.ans2_467, R.string.ans3_467, R.string.ans4_467, R.string.Result_467),
            new Results(R.string.question_478, R.string.ans1_478, R.string.ans2_478, R.string.ans3_478, R.string.ans4_478, R.string.Result_478),
    };


    //its effect happens when the user press the logical back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only on the first event of a press means holding back does not stack several quit
        // dialogs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking makes the matching key-up report isTracking, which onKeyUp uses to consume
            // the release.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode28.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            // The positive choice dismisses the prompt, returns the score to the caller and
            // finishes the activity.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {

                    dialog.dismiss();

                    Intent intent = new Intent(FreeMode28.this, LaunchActivityEnglish.class); //explicit intent
                    // Leaving early hands score back to the caller as RESULT_OK under
                    // EXTRA_SCORE before the activity finishes.
                    intent.putExtra(EXTRA_SCORE, score);

                    setResult(RESULT_OK, intent);

                    finish();


                }
            });
            // The negative choice only closes the prompt, and the quiz continues where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

            // Returning true consumes the key, so the default back handling does not finish the
            // activity behind the prompt.
            return true;
        }


        // Keys other than a first back press keep their default handling.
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


    /**
     * Pass-through; no quiz state is saved or paused here.
     */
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
        // MediaPlayer.create returns null when creation fails, hence the null checks before
        // releasing each player.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Ends the quiz by opening A100_MainActivity and finishing this one; unlike the back-key path,
     * it sets no result.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode28.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
