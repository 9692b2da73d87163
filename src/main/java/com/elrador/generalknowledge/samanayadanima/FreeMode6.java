/*
 * Runs a multiple-choice quiz screen with four answer buttons, drawing questions in order from a
 * fixed bank of string resource ids. Picking a button only marks it with the n3 background. The
 * confirm button then finds the marked button, grades it against the captured correct text,
 * updates score and faced_quiz, and reveals the next button, which calls updateQuestion. Three
 * single-use lifelines (50-50, an audience bar chart and a call dialog that reveals the answer)
 * and the 7th and 15th graded answers each try to show an interstitial loaded in onCreate. After
 * 20 graded answers a score dialog leads to the main screen, and the back key asks before leaving
 * with the score as the result.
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

public class FreeMode6 extends AppCompatActivity {
    /**
     * Created once in onCreate and reused for every answer, then released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Each field is filled asynchronously by its own load callback and reset to null when loading
     * fails, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4, mInterstitialAd5;
    /**
     * correctAnswer and answerText1..answerText4 are set together by updateQuestion and hold
     * resolved strings; e1..e4 are the audience percentages for A..D, recomputed on each poll.
     */
    String s,correctAnswer,mm,answerText1,answerText2,answerText3,answerText4;int xx,v99,e1,e2,e3,e4,v1,v2,v3,v4,mans11,mans22,mans33,mans44,mans66;
    Button btn1,btn2,btn3,btn4,baud,bcall,thahaurukaranna,nextbtn,b5050;
    /**
     * Each Results entry carries resource ids for the question, four answer texts and the correct
     * answer text, read back by updateQuestion through the getters.
     */
    private Results[]mQuestionBank=new Results[]{
            new Results(R.string.question_q2362,R.string.ans1_2362,R.string.ans2_2362,R.string.ans3_2362,R.string.ans4_2362,R.string.Result_2362),
            new Results(R.string.question_q2363,R.string.ans1_2363,R.string.ans2_2363,R.string.ans3_2363,R.string.ans4_2363,R.string.Result_2363),
            new Results(R.string.question_q2364,R.string.ans1_2364,R.string.ans2_2364,R.string.ans3_2364,R.string.ans4_2364,R.string.Result_2364),
            new Results(R.string.question_q2365,R.string.ans1_2365,R.string.ans2_2365,R.string.ans3_2365,R.string.ans4_2365,R.string.Result_2365),
            new Results(R.string.question_q2366,R.string.ans1_2366,R.string.ans2_2366,R.string.ans3_2366,R.string.ans4_2366,R.string.Result_2366),
            new Results(R.string.question_q2367,R.string.ans1_2367,R.string.ans2_2367,R.string.ans3_2367,R.string.ans4_2367,R.string.Result_2367),
            new Results(R.string.question_q2368,R.string.ans1_2368,R.string.ans2_2368,R.string.ans3_2368,R.string.ans4_2368,R.string.Result_2368),
            new Results(R.string.question_q2369,R.string.ans1_2369,R.string.ans2_2369,R.string.ans3_2369,R.string.ans4_2369,R.string.Result_2369),
            new Results(R.string.question_q2370,R.string.ans1_2370,R.string.ans2_2370,R.string.ans3_2370,R.string.ans4_2370,R.string.Result_2370),
            new Results(R.string.question_q2371,R.string.ans1_2371,R.string.ans2_2371,R.string.ans3_2371,R.string.ans4_2371,R.string.Result_2371),
            new Results(R.string.question_q2372,R.string.ans1_2372,R.string.ans2_2372,R.string.ans3_2372,R.string.ans4_2372,R.string.Result_2372),
            new Results(R.string.question_q2373,R.string.ans1_2373,R.string.ans2_2373,R.string.ans3_2373,R.string.ans4_2373,R.string.Result_2373),
            new Results(R.string.question_q2374,R.string.ans1_2374,R.string.ans2_2374,R.string.ans3_2374,R.string.ans4_2374,R.string.Result_2374),
            new Results(R.string.question_q2375,R.string.ans1_2375,R.string.ans2_2375,R.string.ans3_2375,R.string.ans4_2375,R.string.Result_2375),
            new Results(R.string.question_q2376,R.string.ans1_2376,R.string.ans2_2376,R.string.ans3_2376,R.string.ans4_2376,R.string.Result_2376),
            new Results(R.string.question_q2377,R.string.ans1_2377,R.string.ans2_2377,R.string.ans3_2377,R.string.ans4_2377,R.string.Result_2377),
            new Results(R.string.question_q2378,R.string.ans1_2378,R.string.ans2_2378,R.string.ans3_2378,R.string.ans4_2378,R.string.Result_2378),
            new Results(R.string.question_q2379,R.string.ans1_2379,R.string.ans2_2379,R.string.ans3_2379,R.string.ans4_2379,R.string.Result_2379),
            new Results(R.string.question_q2380,R.string.ans1_2380,R.string.ans2_2380,R.string.ans3_2380,R.string.ans4_2380,R.string.Result_2380),
            new Results(R.string.question_q2381,R.string.ans1_2381,R.string.ans2_2381,R.string.ans3_2381,R.string.ans4_2381,R.string.Result_2381),
            new Results(R.string.question_q2382,R.string.ans1_2382,R.string.ans2_2382,R.string.ans3_2382,R.string.ans4_2382,R.string.Result_2382),

    };
    int mquiz;
    /**
     * mindex is the bank position last shown; faced_quiz counts graded answers and score counts
     * correct ones, and both only ever increase during a session.
     */
    int mindex, faced_quiz=0, score=0, haha;
    String TAG;
    BarChart barChart;
    TextView questionTV,tvresult11,help,scoreTV,t1234;
    ImageView im;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    Button rewerd,soundonbutton,soundoffbutton;
    TextView t50help;
    /**
     * Intent extra key under which the back-key exit returns score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.app.lakshapathi.EXTRA_TEXT";
    private AdView adView;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    AdView mBannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // Initialization completes asynchronously; the callback only logs each adapter's
        // description and latency and does not gate the ad loads below.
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

        // Banner ad in the layout, requested once for the life of the activity.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null if creation fails, which is why onDestroy checks each
        // player before releasing it.
        correctPlayer = MediaPlayer.create(this,R.raw.correct);
        wrongPlayer = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);


        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loads are asynchronous, so this field stays null until onAdLoaded runs; a show attempted
        // before then only logs.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest2,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // This ad is used both at the 15th graded answer and by the call lifeline, whichever comes
        // first.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest3,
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


        AdRequest adRequest4 = new AdRequest.Builder().build();
        // This unit logs both its success and its failure message under the "TAG" tag.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest4,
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


        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Shown when the 50-50 lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest5,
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


        AdRequest adRequest6 = new AdRequest.Builder().build();
        // Shown when the audience lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest6,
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


        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);

        // Confirm stays hidden until an answer button is picked, and next stays hidden until an
        // answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);

        help=findViewById(R.id.tp);

        // First call moves mindex from 0 to 1, so the first question shown is bank entry 1.
        updateQuestion();

        // Confirm grades the current pick, updates the counters and the "score/faced_quiz" text,
        // then checks the ad and end-of-quiz milestones.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answers so the pick cannot change after grading; updateQuestion makes
                // them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is revealed on every confirm, whether or not a branch below matches.
                nextbtn.setVisibility(View.VISIBLE);

                // the selected answer is the button carrying the n3 background
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                   // Hides confirm so the same question cannot be graded twice; it reappears only
                   // after a new pick.
                   thahaurukaranna.setVisibility(View.GONE);
                 // answerText1..answerText4 are the button texts captured when the question loaded.
                 // Blanking a button's text with 50-50 therefore does not change which branch
                 // matches here.
                 if (correctAnswer.equals(answerText1)){
                     // r2 marks the correct answer and r1 marks a wrong pick. For a right pick,
                     // score and faced_quiz both rise, so 3/4 becomes 4/5.
                     btn1.setBackgroundResource(R.drawable.r2);
                     faced_quiz++;
                     score++;
                     nextbtn.setVisibility(View.VISIBLE);
                     correctPlayer.start();
                     tvresult11.setText(score+"/"+faced_quiz);

                 }else if (correctAnswer.equals(answerText2)) {
                     wrongPlayer.start();
                     faced_quiz++;
                     btn2.setBackgroundResource(R.drawable.r2);
                     btn1.setBackgroundResource(R.drawable.r1);
                     nextbtn.setVisibility(View.VISIBLE);
                     tvresult11.setText(score+"/"+faced_quiz);

                 }else if (correctAnswer.equals(answerText3)){
                     wrongPlayer.start();
                     btn3.setBackgroundResource(R.drawable.r2);
                     btn1.setBackgroundResource(R.drawable.r1);
                     nextbtn.setVisibility(View.VISIBLE);
                     faced_quiz++;
                     tvresult11.setText(score+"/"+faced_quiz);
                 }else if (correctAnswer.equals(answerText4)){
                     wrongPlayer.start();
                     btn4.setBackgroundResource(R.drawable.r2);
                     btn1.setBackgroundResource(R.drawable.r1);
                     nextbtn.setVisibility(View.VISIBLE);
                     faced_quiz++;
                     tvresult11.setText(score+"/"+faced_quiz);
                 }
                }

                // Picks are found by comparing ConstantState, which relies on drawables loaded
                // from the same resource sharing one. Every grading branch above rewrites the
                // picked button to r1 or r2, so a later block cannot match n3 again in the same
                // press.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)){
                        faced_quiz++;

                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }else if (correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText3)){
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText4)){
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)){
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if (correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText4)){
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)){
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if (correctAnswer.equals(answerText2)){
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText3)){
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if (correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }


                // Tested after every confirm press, so the first interstitial is attempted when
                // the graded count stands at 7.
                if (faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode6.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // Second milestone at 15 graded answers uses mInterstitialAd2, which the call
                // lifeline may already have shown.
                if (faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode6.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                // With bank entries 1 to 20 shown, this dialog ends the quiz before updateQuestion
                // would advance past entry 20.
                if (faced_quiz==20) {
                    correctPlayer.stop();
                    AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode6.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    // Not cancelable, so OK, and with it finishQuiz, is the only way out of this
                    // dialog.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();

                        }
                    });

                    AlertDialog alertDialog=builder.create();
                    alertDialog.show();

                }

            }
        });

        // Loads the next entry and hides both controls; confirm returns only when a new answer is
        // picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // The 50-50 lifeline blanks two answers, chosen by which button holds the correct text. If
        // the correct text is in A, it blanks B and C. If it is in D, it blanks A and B. The
        // matching and grading still use the texts captured in answerText1..answerText4.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Branches are tested in button order, so the first button whose captured text
                // equals correctAnswer decides which two texts are blanked. If none match, nothing
                // is blanked but the lifeline is still used up.
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // updateQuestion never restores this button, so the 50-50 lifeline can be used
                // once per session.
                b5050.setVisibility(View.INVISIBLE);


                // Attempted right after the texts are blanked; it only logs if the ad has not
                // loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Builds a random poll that favours the correct answer, shows it as a bar chart in a
        // dialog, then spends the lifeline.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflated without a parent; the dialog's setView attaches it, and the graph is
                // looked up inside this view.
                View myInflatedView = View.inflate(FreeMode6.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);

                // fake audience poll: the correct answer gets the largest share
                if (correctAnswer.equals(answerText1)) {

                    // Correct is A: e1 is 40..59, e2 is 10..19 and e3 is 1..10, and e4 takes the
                    // rest so the four always sum to 100. For example, 40, 10 and 1 give e4 = 49.
                    Random rnd1 = new Random();
                    e1 = 40 + rnd1.nextInt(20);
                    Random rnd2 = new Random();
                    e2 = 10 + rnd2.nextInt(10);
                    Random rnd3 = new Random();
                    e3 = 1 + rnd3.nextInt(10);
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can exceed the favoured share, as in the 40, 10, 1 case, so
                    // swapping gives e1 = 49 and e4 = 40 and keeps the correct answer highest.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                }
                else if (correctAnswer.equals(answerText2)) {

                    Random rnd1 = new Random();
                    // Correct is B: e2 is 40..59, e4 is 10..19 and e3 is 1..10, and e1 takes the
                    // remainder of 100.
                    e2 = 40 + rnd1.nextInt(20);
                    Random rnd2 = new Random();
                    e4 = 10 + rnd2.nextInt(10);
                    Random rnd3 = new Random();
                    e3 = 1 + rnd3.nextInt(10);
                    e1 = 100 - (e4 + e2 + e3);
                    // Swaps when the remainder in e1 beats e2, so B keeps the largest share.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                }
                else if (correctAnswer.equals(answerText3)) {
                    Random rnd1 = new Random();
                    // Correct is C: e3 is 40..59, e2 is 10..19 and e1 is 1..10, and e4 takes the
                    // remainder, with the same swap guarding C's lead.
                    e3 = 40 + rnd1.nextInt(20);
                    Random rnd2 = new Random();
                    e2 = 10 + rnd2.nextInt(10);
                    Random rnd3 = new Random();
                    e1 = 1 + rnd3.nextInt(10);
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                }
                else if (correctAnswer.equals(answerText4)) {
                    Random rnd1 = new Random();
                    // Correct is D: e4 is 40..59, e3 is 10..19 and e2 is 1..10, and e1 takes the
                    // remainder; the next line swaps if e1 ends up larger.
                    e4 = 40 + rnd1.nextInt(20);
                    Random rnd2 = new Random();
                    e3 = 10 + rnd2.nextInt(10);
                    Random rnd3 = new Random();
                    e2 = 1 + rnd3.nextInt(10);
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }


                GraphView graphView = myInflatedView.findViewById(R.id.graph);
                // The zero-valued points at x = 0 and x = 5 pad the ends so the four real bars sit
                // at x = 1..4, lining up with the A..D labels set below.
                BarGraphSeries series = new BarGraphSeries<DataPoint>(new DataPoint[]{

                        new DataPoint(0, 0),

                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),

                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });

                graphView.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels, one per data point, with blanks at the padding positions.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red rises with bar position, since the int-cast x times 255 over 4 gives
                        // 63, 127, 191 and 255 for A to D; green is derived from the bar's value.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                // Spacing is the gap between bars, which this library takes as a percentage of the
                // bar slot width.
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


                // Switches both axes to manual bounds.
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);

                graphView.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode6.this);
                // The dialog is built here, so builder calls made after this line do not affect
                // it.
                final AlertDialog alert = builder.create();
                
                        // Close button inside the inflated graph layout, which dismisses the
                        // dialog directly.
                        Button bb =myInflatedView.findViewById(R.id.bb);
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               alert.dismiss();
                            }
                        });

                
                alert.setTitle("Audience");

                alert.setCancelable(false);
                // Puts the inflated chart view into the dialog before it is shown.
                alert.setView(myInflatedView);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hiding the button makes the audience lifeline single-use, because nothing here
                // shows it again.
                baud.setVisibility(View.INVISIBLE);
                // The ad is attempted right after the dialog opens.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        // The call lifeline shows the correct answer text outright in a non-cancelable dialog
        // closed by its own button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View myInflatedView1 = View.inflate(FreeMode6.this, R.layout.dialog12, null);


                AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode6.this);
                final AlertDialog alert1 = builder1.create();


                // The label is the fixed prefix followed by correctAnswer, so the text shown is
                // exactly what grading compares against.
                TextView tcall = myInflatedView1.findViewById(R.id.t77);
                // correctAnswer is the correct-answer text captured by updateQuestion for the
                // current question.
                tcall.setText("පිළිතුර :"+correctAnswer+" ");

                Button b10 =myInflatedView1.findViewById(R.id.b101);
                b10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert1.dismiss();
                    }
                });
                // Not cancelable, so only b10 in the inflated layout closes it.
                alert1.setCancelable(false);


                alert1.setView(myInflatedView1);

                alert1.show();
                // Single use for the rest of the session, like the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                // This ad instance is shared with the 15th-answer milestone.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode6.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Picking an answer marks it with n3 and resets the other three to cstm; the confirm
        // handler later reads this mark to find the pick.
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
     * Resets the answer buttons, advances to the next bank entry and refreshes every question and
     * answer view plus the captured texts used by grading and the lifelines.
     */
    private void updateQuestion() {


        // Re-enables the buttons that confirm locked, and clears the r1, r2 and n3 marks left by
        // the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // Advancing before reading means the first call shows entry 1, and the 20th graded answer
        // is on entry 20 of the 21-entry bank.
        mindex = (mindex + 1) ;

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves it as a string resource id, which also restores any texts
        // the 50-50 lifeline blanked.
        questionTV.setText(mquiz);
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        // The help view holds the correct-answer text, which is read back into correctAnswer
        // below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

          // These values are read back from the views after setText, so they hold the resolved
          // strings rather than resource ids. In the answer checks, the first button whose text
          // equals correctAnswer wins.
          answerText1 = btn1.getText().toString();
          answerText2 = btn2.getText().toString();
          answerText3 = btn3.getText().toString();
          answerText4 = btn4.getText().toString();
          correctAnswer=help.getText().toString();
    }


    /**
     * Back key handling asks for confirmation before leaving. Yes returns RESULT_OK with
     * EXTRA_SCORE set from score, and No just dismisses the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A repeat count of 0 limits this to the first event of a press, so holding back does not
        // stack exit dialogs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            // Tracking lets onKeyUp see isTracking on the matching release and consume it.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode6.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The score travels as an extra in the result intent, so a score of 12 arrives
                    // as EXTRA_SCORE = 12 for whichever activity started this one for a result.
                    Intent intent = new Intent(FreeMode6.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();


            // Consuming the key stops the default back handling, so the activity stays open until
            // Yes is chosen.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled())
        {
            return true;
        }
        // Other keys, and back releases that are untracked or cancelled, get the default handling.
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
    public void onDestroy(){

        // After release a player cannot be started again, so nothing may play sounds once this has
        // run.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens the main screen and finishes this activity, so back from there does not return to the
     * finished quiz.
     */
    private void finishQuiz(){
        Intent intent=new Intent(FreeMode6.this,A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
