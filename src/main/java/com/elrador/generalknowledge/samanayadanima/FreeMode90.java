/*
 * Runs a twenty-question multiple-choice quiz screen with lifelines, sound effects, a banner ad
 * and interstitial ads. updateQuestion loads the next Results entry into four answer buttons and
 * the help text view. It also copies their texts into answerText1 to answerText4 and
 * correctAnswer, which every handler compares against. Each question follows the same order:
 * tapping an answer marks it, the confirm button (thahaurukaranna) judges the marked button and
 * updates score and faced_quiz, and the next button loads the following question. Three one-use
 * lifelines (fifty-fifty, audience poll and call) read the same shared answer fields. The back key
 * asks before leaving and passes the score back as the activity result.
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
 * All quiz state lives in instance fields shared by the anonymous listeners created in onCreate;
 * those listeners are UI callbacks, so they all run on the main thread and see the same values.
 */
public class FreeMode90 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the listeners play sounds through final
     * locals that refer to these same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    AdView mBannerAd;
    Button callButton,fiftyFiftyButton,audienceButton,nextbtn,answerButton1,answerButton2,answerButton3,answerButton4;
    TextView scoreTV;
    TextView questionNumberLabel;
    TextView questionTV;
    TextView tvresult11;
    TextView help;
    TextView label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,label13,label14,label11,label12;
    Button rewerd;
    int finalScore;
    Button rotateButton;
    String TAG;
    private AdView adView;
    private AdView mAdView;
    /**
     * Count of confirmed correct answers; only the confirm handler increments it, and it is shown
     * as score/faced_quiz, in the final dialog and in the back-exit result.
     */
    int score = 0;
    private InterstitialAd interstitialAd;
    ImageView helpImage;
    String unusedMessage;
    /**
     * Text of the current entry's Result resource, captured by updateQuestion; handlers find the
     * correct button by comparing this string with answerText1 to answerText4.
     */
    String correctAnswer;
    /**
     * Bar heights for options A to D, written only by the audience handler; each time that handler
     * assigns them, the four add up to 100.
     */
    int audiencePercent1;
    int audiencePercent2;
    int audiencePercent3;
    int audiencePercent99;
    int audiencePercent4;
    String unusedStatus;
    Button soundonbutton;
    BarChart barChart;
    int unusedValue99, unusedValue1, unusedValue2, unusedValue3, unusedValue4;
    Button soundoffbutton;
    Button thahaurukaranna;
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    /**
     * Each interstitial field is filled by its own load callback and stays null until that load
     * succeeds or after it fails, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    TextView t50help;
    int unusedIndex;


    /**
     * Option texts captured when a question loads; fifty-fifty blanks only the button labels, so
     * these still hold the original options for later comparisons.
     */
    String answerText1,answerText2,answerText3,answerText4;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-exit path stores score in the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * mindex is the array index of the question on screen; it starts at 0 and updateQuestion
     * increments it before reading.
     */
    int mquiz,mindex,mans11,mans22,mans33,mans44,mans66;


    /**
     * Each entry holds string resource IDs for a question, its four options and the Result text
     * that must equal the correct option's text exactly. Questions appear in array order.
     */
    private Results FreeMode90[] = {

            new Results(R.string.question_q2164,R.string.ans1_2164,R.string.ans2_2164,R.string.ans3_2164,R.string.ans4_2164,R.string.Result_2164),
            new Results(R.string.question_q2165,R.string.ans1_2165,R.string.ans2_2165,R.string.ans3_2165,R.string.ans4_2165,R.string.Result_2165),
            new Results(R.string.question_q2166,R.string.ans1_2166,R.string.ans2_2166,R.string.ans3_2166,R.string.ans4_2166,R.string.Result_2166),
            new Results(R.string.question_q2167,R.string.ans1_2167,R.string.ans2_2167,R.string.ans3_2167,R.string.ans4_2167,R.string.Result_2167),
            new Results(R.string.question_q2168,R.string.ans1_2168,R.string.ans2_2168,R.string.ans3_2168,R.string.ans4_2168,R.string.Result_2168),
            new Results(R.string.question_q2169,R.string.ans1_2169,R.string.ans2_2169,R.string.ans3_2169,R.string.ans4_2169,R.string.Result_2169),
            new Results(R.string.question_q2170,R.string.ans1_2170,R.string.ans2_2170,R.string.ans3_2170,R.string.ans4_2170,R.string.Result_2170),
            new Results(R.string.question_q2171,R.string.ans1_2171,R.string.ans2_2171,R.string.ans3_2171,R.string.ans4_2171,R.string.Result_2171),
            new Results(R.string.question_q2172,R.string.ans1_2172,R.string.ans2_2172,R.string.ans3_2172,R.string.ans4_2172,R.string.Result_2172),
            new Results(R.string.question_q2173,R.string.ans1_2173,R.string.ans2_2173,R.string.ans3_2173,R.string.ans4_2173,R.string.Result_2173),
            new Results(R.string.question_q2174,R.string.ans1_2174,R.string.ans2_2174,R.string.ans3_2174,R.string.ans4_2174,R.string.Result_2174),
            new Results(R.string.question_q2175,R.string.ans1_2175,R.string.ans2_2175,R.string.ans3_2175,R.string.ans4_2175,R.string.Result_2175),
            new Results(R.string.question_q2176,R.string.ans1_2176,R.string.ans2_2176,R.string.ans3_2176,R.string.ans4_2176,R.string.Result_2176),
            new Results(R.string.question_q2177,R.string.ans1_2177,R.string.ans2_2177,R.string.ans3_2177,R.string.ans4_2177,R.string.Result_2177),
            new Results(R.string.question_q2178,R.string.ans1_2178,R.string.ans2_2178,R.string.ans3_2178,R.string.ans4_2178,R.string.Result_2178),
            new Results(R.string.question_q2179,R.string.ans1_2179,R.string.ans2_2179,R.string.ans3_2179,R.string.ans4_2179,R.string.Result_2179),
            new Results(R.string.question_q2180,R.string.ans1_2180,R.string.ans2_2180,R.string.ans3_2180,R.string.ans4_2180,R.string.Result_2180),
            new Results(R.string.question_q2181,R.string.ans1_2181,R.string.ans2_2181,R.string.ans3_2181,R.string.ans4_2181,R.string.Result_2181),
            new Results(R.string.question_q2182,R.string.ans1_2182,R.string.ans2_2182,R.string.ans3_2182,R.string.ans4_2182,R.string.Result_2182),
            new Results(R.string.question_q2183,R.string.ans1_2183,R.string.ans2_2183,R.string.ans3_2183,R.string.ans4_2183,R.string.Result_2183),
            new Results(R.string.question_q2184,R.string.ans1_2184,R.string.ans2_2184,R.string.ans3_2184,R.string.ans4_2184,R.string.Result_2184),
    };
    /**
     * Number of confirmed questions; it triggers the interstitials at 7 and 15 and the final score
     * dialog at 20.
     */
    int faced_quiz = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
                // The callback only logs each adapter's description and latency; nothing waits on
                // it, so the ad loads below start right away.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null if it can't create the player, which is why onDestroy
        // checks each field before releasing it.
        final MediaPlayer correct = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wrong = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = wrong;
        congratPlayer = congrat;

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // The five interstitial loads run asynchronously and each callback sets only its own
        // field; a show attempted before its load completes just logs and skips the ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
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

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/2222222222", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd2 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/3333333333", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd3 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/4444444444", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd4 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/5555555555", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd5 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

        questionTV = findViewById(R.id.tquiz);
        questionNumberLabel = findViewById(R.id.textView2);
        answerButton1 = findViewById(R.id.b1);
        answerButton2 = findViewById(R.id.b2);
        answerButton3 = findViewById(R.id.b3);
        answerButton4 = findViewById(R.id.b4);
        callButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is tapped, and the next button stays
        // hidden until a confirm.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        mquiz =  FreeMode90[mindex].getmQuestionID();

        tvresult11= findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // updateQuestion advances mindex before reading, so starting from 0 the first question
        // shown is array entry 1. The 21 entries therefore give indices 1 to 20, the same 20
        // questions that the faced_quiz == 20 check counts.
        updateQuestion();
        // Judges the marked answer. It locks the answer buttons, finds which one carries the n3
        // selection background, colors the correct option r2 and a wrong pick r1, plays a sound,
        // updates the counters and then checks for ads and the end of the quiz.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked so the selection can't change after confirming; updateQuestion makes them
                // clickable again for the next question.
                answerButton1.setClickable(false);
                answerButton2.setClickable(false);
                answerButton3.setClickable(false);
                answerButton4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected button is found by drawable constant state: a button set to n3 by
                // its click handler shares that state with a fresh load of n3. A matched block
                // always replaces the chosen button's n3 background with r1 or r2, so the later
                // checks fail and one confirm counts once.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // If correctAnswer equals none of the four texts, no branch runs and neither
                    // counter changes. Example: at 3/4, a correct pick gives score 4 and
                    // faced_quiz 5, shown as 4/5; a wrong pick shows 3/5.
                    if(correctAnswer.equals(answerText1)){
                        answerButton1.setBackgroundResource(R.drawable.r2);

                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        wrong.start();
                        faced_quiz++;
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        answerButton1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wrong.start();
                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)){
                        wrong.start();
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        answerButton1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }

                // Same judging for button 2: correct only when correctAnswer equals answerText2,
                // otherwise the true option gets r2 and button 2 gets r1.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrong.start();
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        answerButton1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if (correctAnswer.equals(answerText2)){
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wrong.start();
                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)){
                        wrong.start();
                        faced_quiz++;
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }

                // Same judging for button 3; its wrong branches leave nextbtn visible only through
                // the line set at the top of the handler.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        wrong.start();
                        answerButton1.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wrong.start();
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3)){
                        answerButton3.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        wrong.start();
                        faced_quiz++;
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // Same judging for button 4, the last possible selection.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        wrong.start();
                        answerButton1.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)) {
                        wrong.start();
                        faced_quiz++;
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wrong.start();
                        faced_quiz++;
                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }
                // Checked after the counters change, so the first interstitial appears right after
                // the seventh confirm and the second right after the fifteenth, only if each has
                // loaded.
                if(faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode90.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode90.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // After the twentieth confirm, a dialog that can't be cancelled shows the score,
                // and its OK button is its only way out, leading to finishQuiz. correct.stop()
                // halts the correct-answer sound that may have just started.
                if(faced_quiz==20){
                    correct.stop();
                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode90.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score+"/"+faced_quiz);
                    alert.setCancelable(false);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();

                        }
                    });
                    AlertDialog dialog = alert.create();
                    dialog.show();

                }
            }
        });

        // Loads the next question, then hides next and confirm; confirm reappears only when an
        // answer button is tapped again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // Blanks two wrong options according to which text is correct: 1 leaves A and D, 2 leaves
        // B and D, 3 leaves A and C, 4 leaves C and D. Blanked buttons stay clickable, and a pick
        // on one is still judged by its stored text.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctAnswer.equals(answerText1)){
                    answerButton2.setText("");
                    answerButton3.setText("");
                }
                else if (correctAnswer.equals(answerText2)){
                    answerButton1.setText("");
                    answerButton3.setText("");
                }
                else if (correctAnswer.equals(answerText3)){
                    answerButton2.setText("");
                    answerButton4.setText("");
                }
                else if (correctAnswer.equals(answerText4)){
                    answerButton2.setText("");
                    answerButton1.setText("");
                }
                // Hidden after one use; nothing in updateQuestion makes it visible again, so it is
                // once per screen.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode90.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });



        // Builds a random audience poll that always puts the correct option's bar highest or tied,
        // and shows it as a bar chart in a dialog.
        audienceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode90.this,R.layout.graph,null);
                BarChart barChart = findViewById(R.id.graph);

                if(correctAnswer.equals(answerText1)){

                    Random rand = new Random();
                    // For the correct option A: A gets 40 to 59, B gets 10 to 19, C gets 1 to 10,
                    // and D gets the remainder to reach 100, which falls between 12 and 49.
                    audiencePercent1 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    audiencePercent2 = rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    audiencePercent3 = rand2.nextInt(10) +1;
                    audiencePercent4 = 100 - (audiencePercent1+ audiencePercent2+audiencePercent3);
                    // The remainder can beat the correct share, so the two are swapped. Example:
                    // A=42, B=11, C=2 gives D=45, then A=45 and D=42. The fixed shares stay at 19
                    // or less, below any swapped value of at least 40, so the correct bar ends
                    // highest or tied.
                    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }
                }
                else if (correctAnswer.equals(answerText2)){

                    Random rand = new Random();
                    // The same scheme for B: B takes the 40 to 59 share, D 10 to 19, C 1 to 10,
                    // and A the remainder, swapped into B when larger.
                    audiencePercent2 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    audiencePercent4 = rand1.nextInt(10) +10;
                    Random rand2= new Random();
                    audiencePercent3 = rand2.nextInt(10) +1;
                    audiencePercent1 = 100 - (audiencePercent4+ audiencePercent2+audiencePercent3);
                    if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }
                }
                else if (correctAnswer.equals(answerText3)){
                    Random rand = new Random();
                    // For C: C takes the main share, B 10 to 19, A 1 to 10, and D the remainder,
                    // swapped into C when larger.
                    audiencePercent3 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    audiencePercent2 = rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    audiencePercent1 = rand2.nextInt(10) +1;
                    audiencePercent4 = 100 - (audiencePercent1+ audiencePercent2+audiencePercent3);
                    if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }

                }
                else if (correctAnswer.equals(answerText4)){
                    Random rand = new Random();
                    // For D: D takes the main share, C 10 to 19, B 1 to 10, and A the remainder,
                    // swapped into D when larger.
                    audiencePercent4 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    audiencePercent3 = rand1.nextInt(10) +10;
                    Random rand2= new Random();
                    audiencePercent2 = rand2.nextInt(10) +1;
                    audiencePercent1 = 100 - (audiencePercent4+ audiencePercent2+audiencePercent3);
                    if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }

                }


                // The chart comes from the inflated graph layout. Zero bars at x = 0 and x = 5 pad
                // both edges, and the static labels map x = 1 to 4 onto A to D.
                GraphView graphView = view.findViewById(R.id.graph);

                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePercent1),
                        new DataPoint(2, audiencePercent2),
                        new DataPoint(3, audiencePercent3),
                        new DataPoint(4, audiencePercent4),
                        new DataPoint(5, 0)
                });

                graphView.addSeries(series);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C","D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red uses integer math on the bar position: x = 1 gives 63, 2 gives 127,
                        // 3 gives 191 and 4 gives 255. Green is derived from the bar height.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);

                graphView.getGridLabelRenderer().setPadding(32);
                // The dialog can't be cancelled, so the layout's bb button, which dismisses it, is
                // how the user closes the poll.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode90.this);
                final AlertDialog alert = builder.create();
                Button b99 = view.findViewById(R.id.bb);
                b99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();


                    }
                });
                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(view);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                alert.show();
                // Hidden after one use; interstitial 5 then shows over the poll dialog if it has
                // loaded.
                audienceButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode90.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Shows the correct answer text directly in a dialog after a fixed label, then hides the
        // lifeline. It shows interstitial 2, the same one used after the fifteenth confirm.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode90.this,R.layout.dialog12,null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode90.this);
                final AlertDialog alert = builder.create();
                TextView t7 = view.findViewById(R.id.t77);

                t7.setText("පිළිතුර :"+ correctAnswer+ " " );
                Button b101 = view.findViewById(R.id.b101);
                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

                callButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode90.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Tapping an answer only marks it: n3 on this button, cstm on the others, and the confirm
        // button shown. Tapping another answer before confirming just moves the mark.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                answerButton1.setBackgroundResource(R.drawable.n3);
                answerButton2.setBackgroundResource(R.drawable.cstm);
                answerButton3.setBackgroundResource(R.drawable.cstm);
                answerButton4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                answerButton2.setBackgroundResource(R.drawable.n3);
                answerButton1.setBackgroundResource(R.drawable.cstm);
                answerButton3.setBackgroundResource(R.drawable.cstm);
                answerButton4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                answerButton3.setBackgroundResource(R.drawable.n3);
                answerButton1.setBackgroundResource(R.drawable.cstm);
                answerButton2.setBackgroundResource(R.drawable.cstm);
                answerButton4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                answerButton4.setBackgroundResource(R.drawable.n3);
                answerButton1.setBackgroundResource(R.drawable.cstm);
                answerButton3.setBackgroundResource(R.drawable.cstm);
                answerButton2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Resets the buttons and loads entry mindex + 1 into the views. With 21 entries, mindex + 1
     * must stay at most 20, or the array access throws ArrayIndexOutOfBoundsException.
     */
    private void updateQuestion() {
        // Restoring cstm on every button clears the previous question's r1, r2 or n3 marks, so the
        // confirm handler's n3 check finds no stale selection.
        answerButton1.setClickable(true);
        answerButton1.setBackgroundResource(R.drawable.cstm);
        answerButton2.setClickable(true);
        answerButton2.setBackgroundResource(R.drawable.cstm);
        answerButton3.setClickable(true);
        answerButton3.setBackgroundResource(R.drawable.cstm);
        answerButton4.setClickable(true);
        answerButton4.setBackgroundResource(R.drawable.cstm);

        mindex=(mindex+1);
        mquiz = FreeMode90[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        mans11 = FreeMode90[mindex].getmAns1ID();
        answerButton1.setText(mans11);
        mans22 = FreeMode90[mindex].getmAns2ID();
        answerButton2.setText(mans22);
        mans33 = FreeMode90[mindex].getmAns3ID();
        answerButton3.setText(mans33);
        mans44 = FreeMode90[mindex].getMans4ID();
        answerButton4.setText(mans44);
        mans66 = FreeMode90[mindex].getmResult();
        help.setText(mans66);

        // The texts are read back after setText so that comparisons use the resolved strings; this
        // happens before any lifeline can blank a label.
        answerText1 = answerButton1.getText().toString();
        answerText2 = answerButton2.getText().toString();
        answerText3 = answerButton3.getText().toString();
        answerText4 = answerButton4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with a repeat count of 0, opens the exit question, and the
        // event is consumed so the activity doesn't close on its own.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Start tracking the event. This is used to make sure
            // we see the corresponding up event in
            // our onKeyUp() callback.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            // Yes puts score under EXTRA_SCORE and finishes. The intent isn't started; it only
            // carries the score back to the caller as the result. No just closes the dialog and
            // the quiz continues.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(FreeMode90.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Ends the quiz from the final score dialog by opening the main screen and finishing; unlike
     * the back-exit path, no result with the score is set.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode90.this, A100_MainActivity.class));
        finish();
    }
}
