/*
 * Runs a four-choice quiz screen with a confirm button, a next button and three lifelines, drawing
 * its questions from a fixed array of string-resource entries. onCreate binds the views, starts
 * the banner and interstitial ad loads, shows the first question through updateQuestion and wires
 * the click handlers. Picking an answer marks that button with the n3 background. The confirm
 * handler finds the marked button by its background, compares the stored answer texts with
 * correctAnswer, recolours the buttons, and updates score and faced_quiz. It also shows
 * interstitials or the final score dialog at set counts. updateQuestion advances mindex and
 * refreshes the texts the confirm and lifeline handlers read, so it must run before any of them.
 * The back key asks before leaving and hands the score back as the activity result.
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

public class FreeMode69 extends AppCompatActivity {
    /**
     * Fields hold the same players as the final locals in onCreate, so onDestroy can release them
     * after the listeners stop using them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.example.app.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit path puts score into the result Intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS =3000;
    String TAG;
    private TextView textViewCountDown;

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private long timeLeftInMillis;
    /**
     * Each field stays null until its load callback in onCreate succeeds, and is set back to null
     * if loading fails. The handlers check for null before calling show.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private CountDownTimer countDownTimer;
    private AdView mAdView;
    AdView mBannerAd;
    Button baud,bcall,b5050,nextbtn,thahaurukaranna, btn1,btn2,btn3,btn4,soundonbutton,soundoffbutton,rewerd;
    TextView tvresult11;
    /**
     * score counts correct confirmations and faced_quiz counts confirmed questions; both are shown
     * as "score/faced_quiz", so 3 right out of 4 reads "3/4". faced_quiz also drives the ad and
     * end-of-quiz checks.
     */
    int  score = 0,faced_quiz=0,mquiz;
    TextView questionTV,t1234,help,t50help;
    ImageView im;

    /**
     * Starts at 0 and is incremented before each read in updateQuestion. The first question shown
     * is therefore the entry at index 1.
     */
    int mindex ;
    int mans11,mans22,mans33,mans44,mans66;
    private RewardedAd mRewardedAd;
    String s;
    /**
     * Texts of the four answers as set by updateQuestion. They are compared against correctAnswer,
     * so they are captured before any lifeline can blank a button's text.
     */
    String answerText1,answerText2,answerText3,answerText4;
    /**
     * The resolved text of the current entry's result resource. All the lifeline and confirm
     * handlers find the right answer by comparing it with answerText1 to answerText4.
     */
    String correctAnswer;
    /**
     * e1 to e4 hold the audience percentages for answers A to D. They are fields, so values from
     * an earlier audience request remain when no branch matches.
     */
    int e1,e2,e3,e4,e5;

    String mm;
    int xx,v1,v2,v3,v4,v99;

    BarChart barChart;


    int haha;
    /**
     * Twenty-one entries, each made of six resource IDs: question, four answers, and the correct
     * answer's text. The first question shown is at index 1 and the last reachable one is at index
     * 20, after 19 presses of next. At that point faced_quiz reaches 20 and the quiz ends.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1244,R.string.ans1_1244,R.string.ans2_1244,R.string.ans3_1244,R.string.ans4_1244,R.string.Result_1244),
            new Results(R.string.question_1245,R.string.ans1_1245,R.string.ans2_1245,R.string.ans3_1245,R.string.ans4_1245,R.string.Result_1245),
            new Results(R.string.question_1246,R.string.ans1_1246,R.string.ans2_1246,R.string.ans3_1246,R.string.ans4_1246,R.string.Result_1246),
            new Results(R.string.question_1247,R.string.ans1_1247,R.string.ans2_1247,R.string.ans3_1247,R.string.ans4_1247,R.string.Result_1247),
            new Results(R.string.question_1248,R.string.ans1_1248,R.string.ans2_1248,R.string.ans3_1248,R.string.ans4_1248,R.string.Result_1248),
            new Results(R.string.question_1249,R.string.ans1_1249,R.string.ans2_1249,R.string.ans3_1249,R.string.ans4_1249,R.string.Result_1249),
            new Results(R.string.question_1250,R.string.ans1_1250,R.string.ans2_1250,R.string.ans3_1250,R.string.ans4_1250,R.string.Result_1250),
            new Results(R.string.question_1251,R.string.ans1_1251,R.string.ans2_1251,R.string.ans3_1251,R.string.ans4_1251,R.string.Result_1251),
            new Results(R.string.question_1252,R.string.ans1_1252,R.string.ans2_1252,R.string.ans3_1252,R.string.ans4_1252,R.string.Result_1252),
            new Results(R.string.question_1253,R.string.ans1_1253,R.string.ans2_1253,R.string.ans3_1253,R.string.ans4_1253,R.string.Result_1253),
            new Results(R.string.question_1254,R.string.ans1_1254,R.string.ans2_1254,R.string.ans3_1254,R.string.ans4_1254,R.string.Result_1254),
            new Results(R.string.question_1255,R.string.ans1_1255,R.string.ans2_1255,R.string.ans3_1255,R.string.ans4_1255,R.string.Result_1255),
            new Results(R.string.question_1256,R.string.ans1_1256,R.string.ans2_1256,R.string.ans3_1256,R.string.ans4_1256,R.string.Result_1256),
            new Results(R.string.question_1257,R.string.ans1_1257,R.string.ans2_1257,R.string.ans3_1257,R.string.ans4_1257,R.string.Result_1257),

            new Results(R.string.question_1401,R.string.ans1_1401,R.string.ans2_1401,R.string.ans3_1401,R.string.ans4_1401,R.string.Result_1401),
            new Results(R.string.question_1402,R.string.ans1_1402,R.string.ans2_1402,R.string.ans3_1402,R.string.ans4_1402,R.string.Result_1402),
            new Results(R.string.question_1403,R.string.ans1_1403,R.string.ans2_1403,R.string.ans3_1403,R.string.ans4_1403,R.string.Result_1403),
            new Results(R.string.question_1404,R.string.ans1_1404,R.string.ans2_1404,R.string.ans3_1404,R.string.ans4_1404,R.string.Result_1404),
            new Results(R.string.question_1405,R.string.ans1_1405,R.string.ans2_1405,R.string.ans3_1405,R.string.ans4_1405,R.string.Result_1405),
            new Results(R.string.question_1406,R.string.ans1_1406,R.string.ans2_1406,R.string.ans3_1406,R.string.ans4_1406,R.string.Result_1406),
            new Results(R.string.question_1407,R.string.ans1_1407,R.string.ans2_1407,R.string.ans3_1407,R.string.ans4_1407,R.string.Result_1407),
                    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since Android rejects window feature requests once
        // content is set.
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
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });
        // The banner request is sent as soon as the view is bound and needs no further handling
        // here.
        mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Declared final so the anonymous click listeners below can play the correct and wrong
        // sounds directly.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Five interstitials load in parallel with separate requests. Which one is shown depends
        // on the trigger: mInterstitialAd at faced_quiz 7, mInterstitialAd2 at 15 and on the call
        // lifeline, mInterstitialAd4 on 50/50, mInterstitialAd5 on the audience lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest1, new InterstitialAdLoadCallback() {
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
        // Same load pattern as the first interstitial, but a failure also logs the error message.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/2222222222", adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        AdRequest adRequest3=new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/3333333333", adRequest3, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 =interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        AdRequest adRequest4=new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/4444444444", adRequest4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd4=interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });


        AdRequest adRequest5=new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/5555555555", adRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;

            }
        });
        // These bindings must come before updateQuestion and the listener setup, since both write
        // to these views.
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
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button is picked, and the next button
        // stays hidden until an answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads the index 0 entry, but updateQuestion replaces mquiz with the next entry's ID
        // before anything displays it.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must run after the buttons and the help view are bound, since it writes to them and
        // reads their text back into answerText1 to answerText4 and correctAnswer.
        updateQuestion();
        // Locks the four answer buttons so the choice cannot change after confirming.
        // updateQuestion unlocks them again. The next button is made visible up front, so it
        // appears whichever branch runs below.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // Finds the picked answer by comparing drawable constant states, because a pick
                // only changes the button's background to n3. The four checks are separate ifs.
                // Once a block runs, it replaces the picked button's n3 background with r1 or r2,
                // so a later block cannot match the same pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // The correct answer is found by text, not by position: r2 marks the correct
                    // button and r1 marks a wrong pick. If correctAnswer equals none of answerText1
                    // to answerText4, no branch runs and neither counter changes.
                    boolean a = correctAnswer.equals(answerText1);
                    boolean b = correctAnswer.equals(answerText2);
                    boolean c = correctAnswer.equals(answerText3);
                    boolean d = correctAnswer.equals(answerText4);
                    if (a) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz += 1;
                        score=score+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (b) {
                        wp.start();
                        faced_quiz += 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (c) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz += 1;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (d) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz += 1;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // Same scheme for a pick on B. The correct button always gets r2. When the pick is
                // wrong, it gets r1 as well.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    boolean a = correctAnswer.equals(answerText1);
                    boolean b = correctAnswer.equals(answerText2);
                    boolean c = correctAnswer.equals(answerText3);
                    boolean d = correctAnswer.equals(answerText4);
                    if (a) {
                        faced_quiz += 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if(b){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz += 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (c) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz += 1;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (d) {
                        wp.start();
                        faced_quiz += 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // Same scheme for a pick on C. Here the wrong-answer branches do not touch the
                // next button, which was already made visible at the top of the handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    boolean a = correctAnswer.equals(answerText1);
                    boolean b = correctAnswer.equals(answerText2);
                    boolean c = correctAnswer.equals(answerText3);

                    boolean d = correctAnswer.equals(answerText4);
                    if (a) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz += 1;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (b) {
                        faced_quiz += 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (c) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz += 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (d) {
                        wp.start();
                        faced_quiz += 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // Same scheme for a pick on D. Picking D when A is correct turns A r2 and D r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    boolean a = correctAnswer.equals(answerText1);
                    boolean b = correctAnswer.equals(answerText2);
                    boolean c = correctAnswer.equals(answerText3);
                    boolean d = correctAnswer.equals(answerText4);
                    if (a) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz += 1;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (b) {
                        wp.start();
                        faced_quiz += 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (c) {
                        wp.start();
                        faced_quiz += 1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (d) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz += 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }

               // A confirm raises faced_quiz by at most one, so each of these equality checks
               // fires at most once. The first interstitial appears after the seventh confirmed
               // question, if it has loaded.
               if (faced_quiz==7){    if (mInterstitialAd != null) {
                   mInterstitialAd.show(FreeMode69.this);
               } else {
                   Log.d("TAG", "The interstitial ad wasn't ready yet.");
               }}
                // The second interstitial appears after the fifteenth confirmed question. The call
                // lifeline may already have shown this same object.
                if(faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode69.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }}

                // After the twentieth confirmed question, this stops the correct sound and shows a
                // non-cancelable score dialog such as "14/20". Its only way out is the OK button.
                if (faced_quiz==20){
                    cp.stop();
                    AlertDialog.Builder yg=new AlertDialog.Builder(FreeMode69.this);
                    yg.setTitle("Your Score");
                    yg.setMessage(score+"/"+faced_quiz);
                    yg.setCancelable(false);


                     // OK leaves through finishQuiz, which opens the main activity and closes this
                     // one.
                     yg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog=yg.create();
                    alertDialog.show();
                }

            }

        });

        // Loads the next entry, then hides both next and confirm until a new answer is picked and
        // confirmed.
        nextbtn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }

        });
        // Blanks the text of two wrong answers and leaves the correct one plus one other. For
        // example, when A is correct, B and C go blank and A and D remain.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // answerText1 to answerText4 hold the texts captured in updateQuestion, so they
                    // still identify the correct answer after this handler blanks two buttons.
                    // Blanking clears only the text; the blanked buttons stay clickable.
                    boolean a = correctAnswer.equals(answerText1);
                    boolean b = correctAnswer.equals(answerText2);
                    boolean c = correctAnswer.equals(answerText3);
                    boolean d = correctAnswer.equals(answerText4);
                    if (a) {
                        btn2.setText("");
                        btn3.setText("");



                    }
                    else if (b) {
                        btn1.setText("");
                        btn3.setText("");

                    }
                    else if (c) {
                        btn2.setText("");
                        btn4.setText("");



                    }
                    else if (d) {
                        btn2.setText("");
                        btn1.setText("");

                    }
                }
                // Hidden after one use. Nothing in this activity makes it visible again, so 50/50
                // can be used once per run.
                b5050.setVisibility(View.INVISIBLE);

                // Shows the fourth interstitial after the lifeline has taken effect, if that ad
                // has loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode69.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });



        // Builds a bar chart of made-up audience votes, weighted toward the correct answer, and
        // shows it in a dialog.
        baud.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {

                // The dialog's layout is inflated fresh on each press. The GraphView that gets the
                // data comes from this inflated view.
                View v55 = View.inflate(FreeMode69.this, R.layout.graph, null);
                BarChart barChart=findViewById(R.id.graph);
                // The correct answer gets 40 to 59 percent, one wrong answer 10 to 19, another 1 to
                // 10, and the last takes what is left so the four add up to 100. For example 50, 15
                // and 5 leave 30. The remainder ranges from 12 (100 - 88, with 59 + 19 + 10 = 88)
                // to 49 (100 - 51, with 40 + 10 + 1 = 51). If correctAnswer matches no answer, e1
                // to e4 keep their earlier values, all zero on first use.
                boolean a = correctAnswer.equals(answerText1);
                boolean b = correctAnswer.equals(answerText2);
                boolean c = correctAnswer.equals(answerText3);
                boolean d = correctAnswer.equals(answerText4);
                if (a) {
                    Random randomGenerator = new java.util.Random();
                    int iResult = randomGenerator.nextInt(20)+40;
                    e1=iResult;
                    Random randomGenerator1 = new java.util.Random();
                    int iResult1 = randomGenerator1.nextInt(10)+10;
                    e2=iResult1;
                    Random randomGenerator2 = new java.util.Random();
                    int iResult2 = randomGenerator2.nextInt(10)+1;
                    e3=iResult2;
                    e4=100-(e1+e2+e3);
                    // Keeps the correct answer the tallest bar. Example: 40, 10 and 1 leave e4 =
                    // 49, which is more than 40, so A gets 49 and D gets 40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }
                else if (b) {
                    Random randomGenerator = new java.util.Random();
                    int iResult = randomGenerator.nextInt(20)+40;
                    e2=iResult;
                    Random randomGenerator1 = new java.util.Random();
                    int iResult1 = randomGenerator1.nextInt(10)+10;
                    e4=iResult1;
                    Random randomGenerator2 = new java.util.Random();
                    int iResult2 = randomGenerator2.nextInt(10)+1;
                    e3=iResult2;
                    e1=100-(e4+e2+e3);
                    // Same rule when B is correct. With e2 = 42, e4 = 11 and e3 = 2, e1 is 45, so
                    // B and A swap to 45 and 42.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }
                else if (c) {
                    Random randomGenerator = new java.util.Random();
                    int iResult = randomGenerator.nextInt(20)+40;
                    e3=iResult;
                    Random randomGenerator1 = new java.util.Random();
                    int iResult1 = randomGenerator1.nextInt(10)+10;
                    e2=iResult1;
                    Random randomGenerator2 = new java.util.Random();
                    int iResult2 = randomGenerator2.nextInt(10)+1;
                    e1=iResult2;
                    e4=100-(e1+e2+e3);
                    // Same rule when C is correct, with the remainder in D swapped into C if it is
                    // larger.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if (d) {
                    Random randomGenerator = new java.util.Random();
                    int iResult = randomGenerator.nextInt(20)+40;
                    e4=iResult;
                    Random randomGenerator1 = new java.util.Random();
                    int iResult1 = randomGenerator1.nextInt(10)+10;
                    e3=iResult1;
                    Random randomGenerator2 = new java.util.Random();
                    int iResult2 = randomGenerator2.nextInt(10)+1;
                    e2=iResult2;
                    e1=100-(e4+e2+e3);
                    // Same rule when D is correct, with the remainder in A swapped into D if it is
                    // larger.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }
                GraphView graph = v55.findViewById(R.id.graph);
                // Zero-height points at x = 0 and x = 5 pad both ends, so the four real bars sit
                // at x = 1 to 4 under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1,e1),
                        new DataPoint(2,e2),
                        new DataPoint(3, e3),
                        new DataPoint(4,e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // One label per data point, with blanks for the two padding points, so the letters
                // line up with bars 1 to 4.
                staticLabelsFormatter.setHorizontalLabels(new String[] {
                        " ", "A", "B","C",
                        "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Colours each bar from its position and height: red grows with the x
                        // position, green grows with the bar's value, and blue stays at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode69.this);
                final AlertDialog	alert=builder.create();

                // The in-layout close button is how the non-cancelable dialog gets dismissed.
                Button bb = v55.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(v55);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                // Shown before the lifeline is hidden and the fifth interstitial is requested, so
                // the ad may cover the chart dialog.
                alert.show();
                // Like the other lifelines, hidden after one use with nothing here restoring it.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode69.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Shows the correct answer text in a non-cancelable dialog that closes through its own
        // button.
        bcall.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {

                View v99 = View.inflate(FreeMode69.this, R.layout.dialog12, null);
                AlertDialog alert = new AlertDialog.Builder(FreeMode69.this).create();
                TextView t1 = v99.findViewById(R.id.t77);
                // The call lifeline shows the correct answer text from correctAnswer directly.
                t1.setText("පිළිතුර :"+ correctAnswer+" ");
                Button b1 = v99.findViewById(R.id.b101);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(v99);
                alert.show();

                // Hidden after one use. This lifeline then shows the second interstitial, the same
                // object used at faced_quiz 15.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode69.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Marks button 1 as the pick by giving it the n3 background and resetting the others to
        // cstm. The confirm handler detects the pick through that background, so only one button
        // may hold n3 at a time.
        btn1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection rule for button 2.
        btn2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection rule for button 3.
        btn3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection rule for button 4.
        btn4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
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
     * Resets the buttons, advances mindex by one, and writes the entry's question, answers and
     * correct answer into the views. It must run before each new question is answered, because the
     * confirm and lifeline handlers read the fields it sets.
     */
    private void updateQuestion() {


        // Undoes the confirm handler's lock and clears the r1, r2 and n3 backgrounds left from the
        // previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Advancing before reading means the first call shows index 1. The nineteenth press of
        // next shows index 20, the last entry.
        mindex=(mindex+1);
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // The texts are read back from the views so answerText1 to answerText4 and correctAnswer
        // hold resolved strings rather than resource IDs, which the string comparisons in the
        // handlers need.
        answerText1 =btn1.getText().toString();
        answerText2 =btn2.getText().toString();
        answerText3 =btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();
    }

    /**
     * A first back press, one with no key repeat, opens a leave-or-stay dialog instead of closing
     * the screen. Held-key repeats and other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK ) && event.getRepeatCount() == 0)
        {
            // Tracking lets onKeyUp see isTracking for this press and consume the release.
            event.startTracking();
            // ask whether to leave the quiz
            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            // Yes closes the dialog, hands score back as the result and finishes this activity. No
            // just closes the dialog and the quiz continues.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode69.this,LaunchActivityEnglish.class);
                    // Hands score back to the caller under EXTRA_SCORE via setResult; the Intent
                    // only carries the result data and nothing is started with it.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });

            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }
        return super.onKeyDown( keyCode, event ) ;
    }

    /**
     * Returns true for a tracked, uncanceled back release so the default handler does not act on
     * it a second time.
     */
    public boolean onKeyUp( int keyCode, KeyEvent event )
    {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ( (keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled())
        {
            return true;
        }
        return super.onKeyUp( keyCode, event );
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
     * Releases the three sound players created in onCreate. The null checks cover
     * MediaPlayer.create returning null when a player cannot be created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Opens the main activity and closes this one, so back from there does not return to the
     * finished quiz.
     */
    private void finishQuiz() {
        Intent intent =new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
