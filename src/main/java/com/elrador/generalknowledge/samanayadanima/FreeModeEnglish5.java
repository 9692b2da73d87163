/*
 * Runs a ten-question multiple-choice quiz on one screen. Questions come in order from a fixed
 * bank of string resources, and a running "score/answered" tally is kept as the player goes.
 * onCreate wires every button, and updateQuestion loads the next entry and caches the four answer
 * texts and the correct text. The confirm, fifty-fifty, audience and call handlers all compare
 * those cached texts by string equality. Tapping an answer only marks its button with the n3
 * background; the confirm handler finds that marker, scores the pick and shows the next button,
 * whose click calls updateQuestion again. Interstitial ads are loaded up front and shown at fixed
 * points, and the quiz ends through the final score dialog or the back-key exit dialog.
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
 * All quiz state lives in fields shared by the anonymous listeners created in onCreate. Each
 * listener reads and changes the same score, counter and cached texts rather than receiving them
 * as arguments.
 */
public class FreeModeEnglish5 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The correct and wrong players are the same
     * objects the click handlers reach through the local names mp and mp2.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button nextButton, rewardButton, audienceButton, fiftyFiftyButton, callButton,
            btn1, btn2, btn3, btn4, soundonbutton, soundoffbutton, thahaurukaranna, rotateButton;
    ImageView imageView;
    TextView scoreTV, tvresult11, sideText1, sideText2, sideText3, sideText4, sideText5, sideText6,
            sideText7, sideText8, sideText9, sideText10, sideText11, sideText12, sideText13, sideText14,
            headerText, helpText, t50help;
    /**
     * score counts correct confirmed answers and faced_quiz counts every confirmed answer. Both
     * only ever go up in the shown code, and together they form the "score/faced_quiz" text, so 7
     * right out of 10 reads 7/10.
     */
    int score = 0, audienceVote5, faced_quiz = 0;
    int passScore;
    /**
     * Percentages for options A to D in the audience lifeline. Each of the four handler branches
     * assigns all four values so that they add up to 100.
     */
    int audienceVote1, audienceVote2, audienceVote3, audienceVote4;
    int questionResId, answerResId1, answerResId2, answerResId3, answerResId4, resultResId;
    /**
     * Resolved text of the current entry's result string, compared with equals against answerText1
     * to answerText4. If it matches several, the first in order 1 to 4 wins. If it matches none,
     * confirm still locks the answers and shows the next button but changes neither counter, and
     * fifty-fifty blanks nothing.
     */
    String correctAnswer;
    private static final long COUNTDOWN_IN_MILLIS = 3 * 1000;
    /**
     * Intent extra key under which the back-key exit path returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    BarChart barChart;
    /**
     * Each interstitial field is set once, from its load callback in onCreate, and stays null
     * until that load succeeds or after it fails. Every place that shows an ad checks for null
     * first and only logs when none is ready. Ad 1 follows the sixth answer, 2 the call lifeline,
     * 4 fifty-fifty and 5 the audience lifeline.
     */
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd4,mInterstitialAd5;
    private AdView adView;
    private AdView mAdView;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    String TAG;
    String messageText, answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String unusedText;
    TextView questionTV;
    int valueSlot1;
    int valueSlot2;
    int valueSlot3;
    int valueSlot4;
    int valueSlot99;
    AdView mBannerAd;
    private InterstitialAd interstitialAd;
    int unusedCounter;
    /**
     * Position in mQuestionBank of the question on screen. It starts at 0 and updateQuestion
     * increments it before reading, so the first question displayed is the entry at index 1.
     */
    int questionIndex;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    /**
     * Eleven entries, each built from six string resource ids. updateQuestion reads them back
     * through the Results getters: question, four answer labels, and the result text whose string
     * must equal one answer label exactly.
     */
    private Results[] mQuestionBank = {

            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6050, R.string.ans1_6050, R.string.ans2_6050, R.string.ans3_6050, R.string.ans4_6050, R.string.Result_6050),
            new Results(R.string.question_6051, R.string.ans1_6051, R.string.ans2_6051, R.string.ans3_6051, R.string.ans4_6051, R.string.Result_6051),
            new Results(R.string.question_6052, R.string.ans1_6052, R.string.ans2_6052, R.string.ans3_6052, R.string.ans4_6052, R.string.Result_6052),
            new Results(R.string.question_6053, R.string.ans1_6053, R.string.ans2_6053, R.string.ans3_6053, R.string.ans4_6053, R.string.Result_6053),
            new Results(R.string.question_6054, R.string.ans1_6054, R.string.ans2_6054, R.string.ans3_6054, R.string.ans4_6054, R.string.Result_6054),
            new Results(R.string.question_6055, R.string.ans1_6055, R.string.ans2_6055, R.string.ans3_6055, R.string.ans4_6055, R.string.Result_6055),
            new Results(R.string.question_6056, R.string.ans1_6056, R.string.ans2_6056, R.string.ans3_6056, R.string.ans4_6056, R.string.Result_6056),
            new Results(R.string.question_6057, R.string.ans1_6057, R.string.ans2_6057, R.string.ans3_6057, R.string.ans4_6057, R.string.Result_6057),
            new Results(R.string.question_6058, R.string.ans1_6058, R.string.ans2_6058, R.string.ans3_6058, R.string.ans4_6058, R.string.Result_6058),
            new Results(R.string.question_6059, R.string.ans1_6059, R.string.ans2_6059, R.string.ans3_6059, R.string.ans4_6059, R.string.Result_6059)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously, and its callback only logs each adapter's name,
        // description and latency. The banner and interstitial loads below are issued straight
        // away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // The banner in layout_iq gets a single request at startup.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // mp and mp2 are final locals so the anonymous confirm listener can capture them. The same
        // objects are also stored in fields so onDestroy can release them.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = mp;
        wrongPlayer = mp2;


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // All five interstitial loads follow this shape, each callback writing only its own field,
        // so a failed load leaves just that ad slot empty.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_1", adRequest1,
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

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_2", adRequest2,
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

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_3", adRequest3,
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

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_4", adRequest4,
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

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_5", adRequest5,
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

        // Binds the layout_iq views. The confirm button starts INVISIBLE and the next button GONE,
        // so on a fresh question the only actions available are picking an answer or using a
        // lifeline.
        questionTV = findViewById(R.id.tquiz);
        headerText = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        callButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextButton = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);

        questionResId = mQuestionBank[questionIndex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        helpText = findViewById(R.id.tp);
        // Shows bank entry 1 and fills answerText1 to answerText4 and correctAnswer, which every
        // handler registered below compares against.
        updateQuestion();
        // Confirm handler: locks the answers, finds which button carries the n3 marker and scores
        // that pick against correctAnswer, then checks whether an ad or the end dialog is due.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Making the answers unclickable keeps the selection fixed between confirm and
                // next. updateQuestion re-enables them for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Made visible here for every outcome, so the wrong-answer branches that don't set
                // it themselves still leave the next button available.
                nextButton.setVisibility(View.VISIBLE);
                // The picked answer is found by comparing its background's constant state with
                // that of the n3 drawable, which the answer listeners set on tap. They reset the
                // other three to cstm, so only one button carries n3 and at most one of these four
                // blocks runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hiding confirm inside the matched block stops a second tap from counting the
                    // same answer twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    // The picked button is the correct one: it turns r2, both counters rise and
                    // the correct sound plays, so a tally of 3/4 becomes 4/5.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick: the correct button turns r2, the picked one r1 and the wrong
                        // sound plays. Only faced_quiz rises, so 3/4 becomes 3/5.
                        mp2.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same scoring for a pick on button 2, where only the answerText2 branch counts as
                // correct.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        mp2.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextButton.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same scoring for a pick on button 3, where only the answerText3 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        mp2.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        mp2.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same scoring for a pick on button 4, where only the answerText4 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        mp2.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        mp2.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Checked after every confirm; when the confirmed count equals 6, interstitial 1
                // is shown if it has loaded.
                if (faced_quiz == 6) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish5.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // The tenth confirmed answer ends the quiz: the correct sound is stopped and a
                // dialog shows the final tally.
                if (faced_quiz == 10) {
                    mp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish5.this);
                    builder.setTitle("Your Score");
                    String listItem = "";
                    int intArray[] = {score};

                    int textView1Array[] = {score};

                    int textView2Array[] = {faced_quiz};


                    // Each array holds one element, so the loop runs once and builds, for example,
                    // "7/10" from score 7 and faced_quiz 10.
                    for (int i = 0; i < intArray.length; ++i) {
                        listItem = "" + textView1Array[i] + "/" + textView2Array[i];
                    }

                    builder.setMessage(listItem);
                    // Non-cancelable, so the OK button, which calls finishQuiz, is the only way
                    // out of the score dialog.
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
        // Next: updateQuestion resets the four backgrounds to cstm, re-enables them and loads the
        // following entry. The next and confirm buttons are then hidden until a new pick is made.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks the labels of two wrong options, chosen by which cached text equals
                // correctAnswer; when answer 3 is correct, buttons 2 and 4 go blank and 1 and 3
                // remain. Only the labels change: blanked buttons stay clickable and answerText1
                // to answerText4 keep the original strings, so confirm still scores correctly.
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
                 // Nothing in the shown code makes this button visible again, so, like the
                 // audience and call buttons, this lifeline works once per activity.
                 fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish5.this);
                }  else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh graph layout is inflated on each use and becomes the dialog's content,
                // and the chart and close button are looked up inside it.
                final View v = View.inflate(FreeModeEnglish5.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);

                // Worked case for answer 1 correct: A draws 40 to 59, B 10 to 19, C 1 to 10, and D
                // takes the remainder, 12 to 49. With A 40, B 10 and C 1, D gets 49 and the swap
                // gives A 49 and D 40. After the swap the correct option is at least the
                // remainder, and both fixed shares stay below 20, so it always has the tallest
                // bar, tied only when the remainder equals it.
                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();
                    audienceVote1 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    // Same scheme with B leading: D draws the 10 to 19 share, C 1 to 10, and A
                    // takes the remainder before the swap check.
                    Random rand = new Random();
                    audienceVote2 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    audienceVote4 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    audienceVote3 = rand3.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    // C leads here, with B drawing 10 to 19, A 1 to 10, and D taking the remainder
                    // before the swap check.
                    Random rand = new Random();
                    audienceVote3 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    audienceVote2 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    audienceVote1 = rand3.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    // D leads here, with C drawing 10 to 19, B 1 to 10, and A taking the
                    // remainder. When no cached text matches, no branch runs and the bars show the
                    // votes' default of 0.
                    Random rand = new Random();
                    audienceVote4 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    audienceVote3 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    audienceVote2 = rand3.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }


                }


                GraphView graph = v.findViewById(R.id.graph);

                // Zero-height points at x 0 and x 5 pad the ends, so the four answer bars sit at x
                // 1 to 4 under the labels A to D set by the six-label formatter below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0, 0),

                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0),

                });

                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position; integer math gives 63, 127, 191
                        // and 255 for bars 1 to 4. Blue is fixed at 100 and green comes from the
                        // bar's height.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

// styled chart
                series.setSpacing(20);

// draw values on top
                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder before its view is attached. Because it
                // is non-cancelable, the bb button in the inflated layout is the way it gets
                // dismissed.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish5.this);
                final AlertDialog alert = builder.create();
                Button bb = v.findViewById(R.id.bb);

                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(v);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                audienceButton.setVisibility(View.INVISIBLE);

                // Shown right after the audience dialog if interstitial 5 has loaded; otherwise
                // only a log line is written.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish5.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View v = View.inflate(FreeModeEnglish5.this, R.layout.dialog12, null);

                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish5.this);

                final AlertDialog alert = builder.create();
                TextView t = v.findViewById(R.id.t77);
                Button bb = v.findViewById(R.id.b101);

                // The call lifeline shows the correct answer text outright, for example "Ans :"
                // followed by the result string and a space.
                t.setText("Ans :" + correctAnswer + " ");
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // Non-cancelable, so the b101 button in the inflated layout is what dismisses this
                // dialog.
                alert.setCancelable(false);
                alert.setView(v);
                alert.show();
                callButton.setVisibility(View.INVISIBLE);

                // Interstitial 2 accompanies the call lifeline and is skipped with a log line if
                // it hasn't loaded.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish5.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
                            // Answer taps only select: the tapped button gets n3, the other three
                            // cstm, and confirm becomes visible. Nothing is scored until confirm,
                            // and tapping another answer first just moves the n3 marker.
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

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
                                public void onClick(View view) {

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
                                public void onClick(View view) {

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
                         * Resetting every background to cstm keeps any n3, r1 or r2 from the last
                         * question from reaching the new one, where the confirm handler's n3 check
                         * would otherwise misread it. setClickable(true) undoes the lock applied
                         * by confirm.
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
            // Incremented before the reads below, so each call shows the entry after the current
            // one; the first call moves from 0 to 1.
            questionIndex++;
            questionResId = mQuestionBank[questionIndex].getmQuestionID();
            questionTV.setText(questionResId);
            answerResId1 = mQuestionBank[questionIndex].getmAns1ID();
            btn1.setText(answerResId1);
            answerResId2 = mQuestionBank[questionIndex].getmAns2ID();
            btn2.setText(answerResId2);
            answerResId3 = mQuestionBank[questionIndex].getmAns3ID();
            btn3.setText(answerResId3);
            answerResId4 = mQuestionBank[questionIndex].getMans4ID();
            btn4.setText(answerResId4);
            resultResId = mQuestionBank[questionIndex].getmResult();
            helpText.setText(resultResId);

            // the correct answer is compared by its text against the button labels
            answerText1 = btn1.getText().toString();
            answerText2 = btn2.getText().toString();
            answerText3 = btn3.getText().toString();
            answerText4 = btn4.getText().toString();
            // Read back from helpText after setText, so correctAnswer holds the resolved string of
            // the result resource rather than its id.
            correctAnswer = helpText.getText().toString();

                        }

                /**
                 * Opens the exit dialog only on the first back event (repeat count 0), so holding
                 * the key doesn't stack dialogs. startTracking lets onKeyUp recognise the same
                 * press, and returning true keeps the default back action from finishing the
                 * activity.
                 */
                @Override
                public boolean onKeyDown(int keyCode, KeyEvent event) {

                    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                        event.startTracking();

                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish5.this);
                        builder.setTitle("Do You Want to Exit?");
                        builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // On exit, score is returned under EXTRA_SCORE with RESULT_OK
                                // to whichever activity started this one.
                                Intent returnIntent = new Intent(FreeModeEnglish5.this, LaunchActivityEnglish.class);
                                // setResult does not start the class named in the intent; the
                                // intent and its score extra only go back through the caller's
                                // result callback.
                                returnIntent.putExtra(EXTRA_SCORE, score);
                                setResult(RESULT_OK, returnIntent);
                                finish();


                            }
                        });
                        builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // "No" only closes the dialog and leaves the quiz where it was.
                                dialog.dismiss();
                            }
                        });


                        AlertDialog alert = builder.create();
                        alert.show();
                        return true;
                    }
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
                 * Releases the three players created in onCreate. The null checks cover a
                 * MediaPlayer.create call that returned null.
                 */
                @Override
                public void onDestroy() {
                    super.onDestroy();
                    if (correctPlayer != null) correctPlayer.release();
                    if (wrongPlayer != null) wrongPlayer.release();
                    if (congratPlayer != null) congratPlayer.release();
                }

                /**
                 * Opens A200_MainActivity and finishes this one without calling setResult, so a
                 * caller waiting for a result gets RESULT_CANCELED and no score extra, unlike the
                 * back-key exit.
                 */
                private void finishQuiz() {
                    Intent intent = new Intent(FreeModeEnglish5.this, A200_MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
