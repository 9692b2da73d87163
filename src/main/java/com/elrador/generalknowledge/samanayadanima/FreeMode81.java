/*
 * Runs a twenty-question, four-choice quiz on one screen, with ads and three one-time help
 * buttons. updateQuestion loads the next mQuestionBank entry into the question view and answer
 * buttons and records the answer texts and correctAnswer. Tapping an answer only marks it with the
 * n3 background and reveals thahaurukaranna; that button's handler finds the marked button, scores
 * it, updates the score/asked text and reveals nextbtn, which calls updateQuestion again. These
 * handlers share score, faced_quiz, mindex and the answer fields, so a question must be loaded
 * before any of them runs. The 50/50, audience and phone buttons hide themselves after one use and
 * try to show an interstitial, as do the 7th and 15th confirmed answers; the 20th shows a score
 * dialog leading to finishQuiz, and back asks for confirmation before returning the score as the
 * activity result.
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
 * All quiz state lives in fields of this activity and is read and written by the anonymous
 * listeners that onCreate attaches, so every handler sees the question that updateQuestion last
 * loaded.
 */
public class FreeMode81 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer are started by the confirm handler, one per scored answer;
     * correctPlayer is also stopped when the 20th answer is confirmed.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    int value99;

    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    private TextView textViewCountDown;

    private long timeLeftInMillis;
    TextView s13;
    AdView mBannerAd;

    int xx;

    private static final long COUNTDOWN_IN_MILLIS = 3000;


    Button audienceButton;

    /**
     * Percentages for answers A to D, filled by the audience handler; in each of its branches the
     * four values add up to 100.
     */
    int audienceVotes1;
    int audienceVotes2;
    int audienceVotes3;
    int audienceVotes4;
    int audienceVotes5;
    Button phoneButton;
    Button fiftyFiftyButton;

    int value1;
    int value2;
    int value3;
    int value4;

    /**
     * String resource ids of the current entry's four answers, as handed to setText in
     * updateQuestion.
     */
    int answerId1;
    int answerId2;
    int answerId3;
    int answerId4;
    /**
     * Resolved answer texts read back from the buttons in updateQuestion; the 50/50 handler blanks
     * button text but not these fields, so scoring still compares against the original texts.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;

    /**
     * String resource id of the current entry's correct answer, written into the help view so its
     * resolved text can be read back.
     */
    int resultId;
    String text;

    /**
     * Count of correctly answered questions; only the correct-answer branches of the confirm
     * handler raise it, and it is the value sent back under EXTRA_SCORE.
     */
    int score=0;
    /**
     * Count of confirmed questions; it rises by one per scored confirm and drives the
     * interstitials at 7 and 15, the end dialog at 20 and the score/asked text such as 4/5.
     */
    int faced_quiz = 0;
    Button nextbtn;


    TextView s8;
    /**
     * Resolved text of the current correct answer; an answer counts as correct only when its text
     * equals this string exactly.
     */
    String correctAnswer;

    TextView questionTV;
    TextView scoreTV;
    TextView t50help;
    TextView t1234;
    TextView help;
    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;

    TextView s14;
    TextView tvresult11;
    /**
     * Five interstitials, each requested once in onCreate; a field is null until its ad has loaded
     * and again after a failed load, so each show site checks it first.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    BarChart barChart;
    ImageView imageView;


    String message;
    String TAG;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    /**
     * Intent extra key under which score is returned when the player leaves through the back-key
     * dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int lastScore;

    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;

    Button soundonbutton;
    Button soundoffbutton;
    private AdView mAdView;
    private AdView adView;
    /**
     * Index into mQuestionBank of the entry on screen; it starts at 0 and updateQuestion
     * increments it before reading.
     */
    int mindex;


    int mquiz;
    Button rotateButton;
    private RewardedAd mRewardedAd;
    Button rewardButton;
    Button thahaurukaranna;

    
    /**
     * Sets up ads, sound players and views, loads the first question and then wires all listeners;
     * the views must be found before updateQuestion runs because it writes into them, and every
     * listener reads the answer fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
    
    
    
    
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency; nothing else waits for
                // this callback, and the banner request below is sent straight away.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner is loaded once and stays for the life of the screen; no later code touches
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    
        // Kept in fields so the click listeners below can use them and onDestroy can release them.
        correctPlayer = MediaPlayer.create(this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        //Interstitial Ad 1
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Ad loading is asynchronous, so answers or help buttons used before a load finishes find
        // the field still null and only log a message.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2, new InterstitialAdLoadCallback() {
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
    
        //Interstitial Ad 2
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest3, new InterstitialAdLoadCallback() {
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
    
    
        //Interstitial Ad 3
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest4, new InterstitialAdLoadCallback() {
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
    
    
    
        //Interstitial Ad 4
        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest5, new InterstitialAdLoadCallback() {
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
    
    
        //Interstitial Ad 5
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest6, new InterstitialAdLoadCallback() {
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
    
        // The answer buttons, help buttons and next/confirm buttons are looked up here because
        // every listener below and updateQuestion use these fields.
        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        phoneButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is tapped, and nextbtn until an answer
        // is confirmed, so the player must choose, confirm and then move on in that order.
        thahaurukaranna.setVisibility(View.INVISIBLE);
   
    
        nextbtn.setVisibility(View.GONE);
    
        mquiz = mQuestionBank[mindex].getmQuestionID();
    
    
    
        tvresult11 =findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
    
    
    
    
    
        // Loads the first question and fills correctAnswer and the answer texts before any
        // listener can fire.
        updateQuestion();
    
    
        //Thahaurukaranna Button ------------------------------------------------------------------------------------------------------------
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
            
                // Answers are locked first so the marked choice cannot change after scoring; they
                // become clickable again only when nextbtn calls updateQuestion.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
            
                //button 1-----------------------------
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // This block runs only when btn1 carries the n3 background that the answer
                    // listeners give the chosen button. The branch then finds the correct answer
                    // by text and paints its button r2; a wrong choice is painted r1. Since the
                    // chosen button leaves n3 here, none of the later blocks can also match, so
                    // one confirm scores exactly one button.
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: with score 3 and faced_quiz 4, choosing btn1 when it holds the
                    // correct text gives score 4, faced_quiz 5 and shows 4/5.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                   tvresult11.setText(score +"/"+ faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                    
                    tvresult11.setText(score +"/"+ faced_quiz);
                    
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                    tvresult11.setText(score +"/"+ faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;




                    tvresult11.setText(score +"/"+ faced_quiz);
                    }
                }
            
            
                //button2------------------------------
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                
                
                    thahaurukaranna.setVisibility(View.GONE);
                    // If correctAnswer equals none of the four texts, no branch runs and
                    // faced_quiz does not move, so each result string has to match one of its
                    // answers exactly.
                    if (correctAnswer.equals(answerText1)) {
                    
                    
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score +"/"+ faced_quiz);

                    
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                        tvresult11.setText(score +"/"+ faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                    tvresult11.setText(score +"/"+ faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                    tvresult11.setText(score +"/"+ faced_quiz);



                    }
                }
            
            
                //button 3---------------------------------------------------
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    // The wrong-answer branches here and in the btn4 block do not set nextbtn
                    // themselves; the call near the top of the handler has already made it
                    // visible.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                    tvresult11.setText(score +"/"+ faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                    
                        btn3.setBackgroundResource(R.drawable.r1);

                    tvresult11.setText(score +"/"+ faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                    
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                    tvresult11.setText(score +"/"+ faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                    tvresult11.setText(score +"/"+ faced_quiz);
                    }
                }
            
            
                //button 4-----------------------------------------------------------
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                
                    // Same scheme for btn4: the correct answer turns r2 wherever it is, and btn4
                    // turns r1 unless it was the correct one.
                    thahaurukaranna.setVisibility(View.GONE);
                
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);
                    
                    } else if (correctAnswer.equals(answerText3)) {
                    
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                    
                    
                    
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                    tvresult11.setText(score +"/"+ faced_quiz);

                    }
                }
            
                //finish the Quiz------------------------------------------------------------------
                //Interstitial Ad--------------------------------------------------------------
                if (faced_quiz == 7) {

                    // These checks run after scoring, so they see the count including this
                    // question; since faced_quiz grows by one per confirm, each threshold is
                    // reached once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode81.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
            
                // mInterstitialAd2 is also the ad shown by the phone help button, so whichever of
                // the two comes first finds it loaded.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode81.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Reached when the 20th question is confirmed; the dialog cannot be cancelled, so
                // OK and finishQuiz are the only way on, and it shows e.g. 14/20.
                if(faced_quiz == 20){
                    // Stops the correct-answer sound that may have just started for the last
                    // question before the dialog opens.
                    correctPlayer.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode81.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    AlertDialog alert=builder.create();
                    alert.show();

                }
            }
        });
    
        // Loads the next question and hides itself and the confirm button again, so the next cycle
        // starts with a fresh choice.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
    
        // 50/50 Button
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                // Blanks the text of two wrong answers and leaves the correct one and one other;
                // for example, when the third answer is correct the second and fourth lose their
                // text and A and C remain.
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
                // A one-time help: nothing in this class makes the button visible again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
            
                // Uses the fourth interstitial if it has loaded; otherwise the help still works
                // and only a log line is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode81.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    
    
        //Audience Button
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart dialog's content is inflated fresh on each press, and the GraphView
                // used below is looked up inside this inflated view.
                View view = View.inflate(FreeMode81.this,R.layout.graph,null);
                BarChart barChart = findViewById(R.id.graph);
            
                // The correct answer gets 40 to 59 votes, one wrong answer 10 to 19, another 1 to
                // 10, and the last one whatever is left of 100.
                if (correctAnswer.equals(answerText1)){
                    
                    Random random = new Random();
                    audienceVotes1 = random.nextInt(20) + 40; // generates a random number between 40 and 59
                    Random random2 = new Random();
                    audienceVotes2 = random2.nextInt(10) + 10; // generates a random number between 10 and 19
                    Random random3 = new Random();
                    audienceVotes3 = random3.nextInt(10) + 1; // generates a random number between 1 and 10
                    // Example: 42 + 11 + 2 = 55, so audienceVotes4 is 45.
                    audienceVotes4 = 100 - (audienceVotes1 + audienceVotes2 + audienceVotes3);
                    // The remainder can reach 49 (40, 10 and 1 drawn), which is more than the
                    // correct answer's 40; swapping keeps the larger value on the correct answer.
                    // In the example above A becomes 45 and D 42, and since the other two never
                    // exceed 19, the correct bar is never lower than any other.
                    if (audienceVotes4 > audienceVotes1) { int t = audienceVotes1; audienceVotes1 = audienceVotes4; audienceVotes4 = t; }                }
                
                else if(correctAnswer.equals(answerText2)){
                    Random random = new Random();
                    audienceVotes2  = random.nextInt(20) + 40; // generates a random number between 40 and 59
                    Random random2 = new Random();
                    audienceVotes4  = random2.nextInt(10) + 10; // generates a random number between 10 and 19
                    Random random3 = new Random();
                    audienceVotes3 = random3.nextInt(10) + 1; // generates a random number between 1 and 10
                    audienceVotes1 = 100 - (audienceVotes4 + audienceVotes2 + audienceVotes3);
                    if (audienceVotes1 > audienceVotes2) { int t = audienceVotes2; audienceVotes2 = audienceVotes1; audienceVotes1 = t; }
                }
                else if(correctAnswer.equals(answerText3)){
                    Random random = new Random();
                    audienceVotes3  = random.nextInt(20) + 40; // generates a random number between 40 and 59
                    Random random2 = new Random();
                    audienceVotes2  = random2.nextInt(10) + 10; // generates a random number between 10 and 19
                    Random random3 = new Random();
                    audienceVotes1 = random3.nextInt(10) + 1; // generates a random number between 1 and 10
                    audienceVotes4 = 100 - (audienceVotes1 + audienceVotes2 + audienceVotes3);
                    if (audienceVotes4 > audienceVotes3) { int t = audienceVotes3; audienceVotes3 = audienceVotes4; audienceVotes4 = t; }
                }
                else if(correctAnswer.equals(answerText4)){
                    Random random = new Random();
                    audienceVotes4  = random.nextInt(20) + 40; // generates a random number between 40 and 59
                    Random random2 = new Random();
                    audienceVotes3 = random2.nextInt(10) + 10; // generates a random number between 10 and 19
                    Random random3 = new Random();
                    audienceVotes2 = random3.nextInt(10) + 1; // generates a random number between 1 and 10
                    audienceVotes1 = 100 - (audienceVotes4 + audienceVotes2 + audienceVotes3);
                    if (audienceVotes1 > audienceVotes4) { int t = audienceVotes4; audienceVotes4 = audienceVotes1; audienceVotes1 = t; }
                }
            
                // Bars sit at x 1 to 4 for answers A to D; the zero points at x 0 and 5 only give
                // empty space at both ends.
                GraphView graphView = view.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVotes1),
                        new DataPoint(2, audienceVotes2),
                        new DataPoint(3, audienceVotes3),
                        new DataPoint(4, audienceVotes4),
                        new DataPoint(5, 0)
                });
            
                graphView.addSeries(series);
            
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
            
                // Six labels line up with the six x positions, so the blank outer labels fall on
                // the empty end points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});

                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Set bar colors based on value
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
            
            
                // Set bar spacing
                series.setSpacing(20);
            
                // Set values above bars
                series.setValuesOnTopColor(Color.RED);
            
                // Enable manual set for Y axis and X axis
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
            
                // Set label padding
                graphView.getGridLabelRenderer().setPadding(32);
            
                // Show the popup dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode81.this);
                // The dialog has no buttons of its own and is not cancelable; the close button
                // inside the inflated layout is what dismisses it.
                final AlertDialog alert=builder.create();
                Button closeButton = view.findViewById(R.id.bb);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);
            
                builder.setNegativeButton("Close" ,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel the Dialog
                        alert.dismiss();
                    }
                });
                alert.show();
                // A one-time help: the button is hidden after the chart is shown and nothing here
                // shows it again.
                audienceButton.setVisibility(View.INVISIBLE);
                //Interstitial Ad--------------------------------------------------------------
                if (mInterstitialAd5 != null) {
                    // The fifth interstitial is shown only if it has already loaded; otherwise the
                    // press just logs.
                    mInterstitialAd5.show(FreeMode81.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }//onClick
        });
        //palamu button
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a non-cancelable dialog whose text view shows a fixed label followed by
                // correctAnswer; its b101 button closes it.
                View view = View.inflate(FreeMode81.this,R.layout.dialog12,null);
                final AlertDialog alert=new AlertDialog.Builder(FreeMode81.this).create();
                TextView t77 = view.findViewById(R.id.t77);
                t77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer+ " ");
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
                // A one-time help: after this press the button stays hidden for the rest of the
                // quiz.
                phoneButton.setVisibility(View.INVISIBLE);
            
                //Interstitial Ad 2 -------------------------
                if (mInterstitialAd2 != null) {
                    // Shares the second interstitial with the 15-question checkpoint.
                    mInterstitialAd2.show(FreeMode81.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    
    
    
    
    
    
    
    
        //Button 1
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            
                // Tapping an answer only marks it; nothing is scored until the confirm button is
                // pressed.
                thahaurukaranna.setVisibility(View.VISIBLE);
            
                // Marking this button n3 and resetting the other three to cstm keeps at most one
                // button in the n3 state, which the confirm handler relies on to find the choice;
                // tapping another answer just moves the mark.
                btn1.setBackgroundResource(R.drawable.n3); btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
    
        //Button 2
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            
                thahaurukaranna.setVisibility(View.VISIBLE);
            
                // Same marking for btn2: it becomes the only n3 button.
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);



            }
        });
    
        
        //Button 3
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            
                thahaurukaranna.setVisibility(View.VISIBLE);

            
                // Same marking for btn3.
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
    
        //Button 4
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // Same marking for btn4.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);



            }
        });
       
    }
    
    
    /**
     * mQuestionBank is set by a field initializer, so it is filled before onCreate calls this
     * method.
     */
    private void updateQuestion() {
        // Each button is made clickable again and given the plain cstm background, clearing the
        // r1/r2 result colours and the n3 mark from the last question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // mindex is advanced before it is read, so calls from a start of 0 show entries 1, 2 and
        // so on; the 21-entry bank therefore supplies the 20 questions the confirm handler counts
        // before the quiz ends.
        mindex = mindex + 1;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats the value as a string resource id, so the views show the
        // resolved texts.
        questionTV.setText(mquiz);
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
    
        // Texts are read back from the buttons so the later comparisons work on resolved strings,
        // not on resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
    
        // The correct answer is read back from the help view after its resource is set, so it is
        // the same resolved text the answer texts are compared with.
        correctAnswer = help.getText().toString();
    
    }
    //Confirm leaving the quiz on back press------------------------------------------------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default handling below.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {

            // Auto-repeat events from a held key fail this check and go to the default handling,
            // so only the first event of a press opens the dialog.
            if (event.getRepeatCount() == 0)
            {
                // Tracking marks this press so the matching key-up arrives with isTracking set,
                // which onKeyUp uses to swallow it.
                event.startTracking();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Set the alert dialog title
                builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

                // Confirming dismisses the dialog, sets the result and closes this screen; the
                // player returns to whatever screen is underneath.
                builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(FreeMode81.this, LaunchActivityEnglish.class);

                        // The result carries score. The intent only carries result data; setResult does
                        // not start LaunchActivityEnglish.
                        intent.putExtra(EXTRA_SCORE, score);
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                });

                // Declining only closes the dialog and the quiz continues with its current state.
                builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel the Dialog
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
                // Returning true consumes the press so the default back handling does not close
                // the screen behind the dialog.
                return true;
            }
        }
        // Back events that are auto-repeats, and all other keys, get the framework's default
        // behaviour.
        return super.onKeyDown(keyCode, event);


    }

    /**
     * Without consuming this, the default key-up handling for a tracked back press would perform
     * back navigation and close the screen under the open dialog.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled())
        {
            // Consumes only the release of a press that onKeyDown tracked and that was not
            // cancelled.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /** Called when the activity resumes. */
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * The three players hold native media resources, so they are released when the activity is
     * destroyed; the null checks cover a player that MediaPlayer.create could not make.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


   /**
    * Called only from the final score dialog; it opens A100_MainActivity and then finishes this
    * quiz.
    */
   private void finishQuiz() {

      // The new activity is started before finish so the quiz is removed from the back stack and
      // back does not return to it.
      startActivity(new Intent(FreeMode81.this, A100_MainActivity.class));
       finish();

   }
   
    //questionbank array
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_225, R.string.ans1_225,R.string.ans2_225,R.string.ans3_225,R.string.ans4_225, R.string.Result_225),
            new Results(R.string.question_232, R.string.ans1_232,R.string.ans2_232,R.string.ans3_232,R.string.ans4_232, R.string.Result_232),
            new Results(R.string.question_246, R.string.ans1_246,R.string.ans2_246,R.string.ans3_246,R.string.ans4_246, R.string.Result_246),
            new Results(R.string.question_251, R.string.ans1_251,R.string.ans2_251,R.string.ans3_251,R.string.ans4_251, R.string.Result_251),
            new Results(R.string.question_254, R.string.ans1_254,R.string.ans2_254,R.string.ans3_254,R.string.ans4_254, R.string.Result_254),
            new Results(R.string.question_266, R.string.ans1_266,R.string.ans2_266,R.string.ans3_266,R.string.ans4_266, R.string.Result_266),
            new Results(R.string.question_284, R.string.ans1_284,R.string.ans2_284,R.string.ans3_284,R.string.ans4_284, R.string.Result_284),
            new Results(R.string.question_289, R.string.ans1_289,R.string.ans2_289,R.string.ans3_289,R.string.ans4_289, R.string.Result_289),
            new Results(R.string.question_307, R.string.ans1_307,R.string.ans2_307,R.string.ans3_307,R.string.ans4_307, R.string.Result_307),
            new Results(R.string.question_320, R.string.ans1_320,R.string.ans2_320,R.string.ans3_320,R.string.ans4_320, R.string.Result_320),
            new Results(R.string.question_337, R.string.ans1_337,R.string.ans2_337,R.string.ans3_337,R.string.ans4_337, R.string.Result_337),
            new Results(R.string.question_344, R.string.ans1_344,R.string.ans2_344,R.string.ans3_344,R.string.ans4_344, R.string.Result_344),
            new Results(R.string.question_372, R.string.ans1_372,R.string.ans2_372,R.string.ans3_372,R.string.ans4_372, R.string.Result_372),
            new Results(R.string.question_373, R.string.ans1_373,R.string.ans2_373,R.string.ans3_373,R.string.ans4_373, R.string.Result_373),
            new Results(R.string.question_385, R.string.ans1_385,R.string.ans2_385,R.string.ans3_385,R.string.ans4_385, R.string.Result_385),
            new Results(R.string.question_396, R.string.ans1_396,R.string.ans2_396,R.string.ans3_396,R.string.ans4_396, R.string.Result_396),
            new Results(R.string.question_398, R.string.ans1_398,R.string.ans2_398,R.string.ans3_398,R.string.ans4_398, R.string.Result_398),
            new Results(R.string.question_399, R.string.ans1_399,R.string.ans2_399,R.string.ans3_399,R.string.ans4_399, R.string.Result_399),
            new Results(R.string.question_451, R.string.ans1_451,R.string.ans2_451,R.string.ans3_451,R.string.ans4_451, R.string.Result_451),
            new Results(R.string.question_464, R.string.ans1_464,R.string.ans2_464,R.string.ans3_464,R.string.ans4_464, R.string.Result_464),
            new Results(R.string.question_502, R.string.ans1_502,R.string.ans2_502,R.string.ans3_502,R.string.ans4_502, R.string.Result_502),

            
    };

    
}
