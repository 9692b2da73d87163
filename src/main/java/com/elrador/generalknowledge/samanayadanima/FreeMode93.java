/*
 * Runs one round of a four-option quiz over a fixed bank of string resources, with banner and
 * interstitial ads and three help actions that can each be used once. updateQuestion puts the next
 * bank entry into the question view and the four answer buttons, then reads the shown texts back
 * into answerText1..answerText4 and correctAnswer. Tapping an answer button only marks it. The
 * separate grading button then works out which button carries the mark, compares texts, and
 * updates score, faced_quiz and the tally view. Every listener shares these fields, so
 * updateQuestion must have run before any of them fires. After twenty graded questions a score
 * dialog leads to finishQuiz, while the back key offers an exit that returns the score.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class FreeMode93 extends AppCompatActivity {
    /**
     * The three sound players are created in onCreate and kept as fields so that onDestroy can
     * release them. The click listeners use final local copies of the same correct and wrong
     * players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button b5050, baud,brotate,bcall;
    TextView t50help;

    private AdView adView;

    /**
     * Counts correctly answered questions. It is shown as the first half of the score/faced_quiz
     * tally and is returned to the caller by the back-key exit.
     */
    int score = 0;
    int haha;
    TextView scoreTV;

    private RewardedAd mRewardedAd;

    private InterstitialAd interstitialAd;
    /**
     * Intent extra key under which the back-key exit hands score back with RESULT_OK.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    TextView questionTV;

    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;

    Button nextbtn;
    Button rewerd;

    Button thahaurukaranna;
    /**
     * e1..e4 hold the audience percentages for options A to D. The audience action writes them and
     * draws them as bars.
     */
    int e1,e2,e3,e4,e5,v1,v2,v3,v4,v99;

  TextView t1234, tvresult11;

    TextView help;



    String TAG;


    /**
     * mindex is the bank position of the question on screen. updateQuestion advances it before
     * reading, so entry 0 is never displayed. The mans fields hold string resource ids, not text.
     */
    int mindex=0,mquiz,mans11,mans22,mans33,mans44,mans66;
    /**
     * Number of graded questions. It drives the interstitial triggers at 7 and 15 and ends the
     * round at 20.
     */
    int faced_quiz=0;
    /**
     * Resolved strings captured by updateQuestion. Grading and every help action compare them with
     * String.equals, so they must be current before any of those run.
     */
    String answerText1,answerText2,answerText3,answerText4,mm,s,correctAnswer;
    int xx;

    //for bar graph library import
    BarChart barChart;


    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    ImageView im;




    AdView mBannerAd;

    TextView s1,s2,s3,s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;

    /**
     * Each interstitial field becomes non-null only after its load callback succeeds. Every show
     * site checks for null and logs instead of showing when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    Button soundonbutton , soundoffbutton ;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which is why this call comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs the name, description and latency of every mediation adapter once
                // initialization completes. The status has no other effect on the screen.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });


        // The banner request is sent right after initialize is called, not from the callback
        // above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //sound effect
          final MediaPlayer mps = MediaPlayer.create(this,R.raw.correct); // in 2nd param u have to pass your desired ringtone
        final MediaPlayer wrong = MediaPlayer.create(this,R.raw.wrong); // in 2nd param u have to pass your desired ringtone
        congratPlayer = MediaPlayer.create(this,R.raw.congrat); // in 2nd param u have to pass your desired ringtone
        correctPlayer = mps;
        wrongPlayer = wrong;

   //  ad 1
         AdRequest adRequest0 = new AdRequest.Builder().build();
    // Each interstitial is loaded asynchronously with its own request and unit id. Where they are
    // shown: the first after 7 graded questions, the second after 15 and on the call help, the
    // fourth on 50/50, and the fifth on the audience help.
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest0,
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

  //ad 2
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        //ad 3
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG","onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd3  = null;
                    }
                });

        //ad 4
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG","onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd4  = null;
                    }
                });

        //ad 5
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest4,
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
        t1234 = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);

        nextbtn =findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The grading button starts hidden and appears once an answer button is tapped. The next
        // button stays gone until grading reveals it.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);
        // Reads entry 0, but updateQuestion below replaces mquiz with entry 1 before anything is
        // displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 = findViewById(R.id.tvresult11);


        help = findViewById(R.id.tp);


        // Fills the question, the button texts, answerText1..answerText4 and correctAnswer.
        // Without it, correctAnswer would be null the first time any listener compares against it.
        updateQuestion();

        // Grades the marked answer. It finds which button carries the n3 selection background,
        // then checks that button against correctAnswer.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The answer buttons are locked and the next button is shown before the
                    // checks, so both hold even when no branch below matches.
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // Each pair compares a freshly loaded n3 drawable's constant state with a button's
                // current background. Drawables loaded from the same resource share a constant
                // state, so equality means the button carries the selection mark. Each answer
                // listener puts n3 on its own button and cstm on the other three, so after a tap
                // only one button carries the mark.
                Drawable mdrawable1 = getResources().getDrawable(R.drawable.n3);
                Drawable currentDrawable1 = btn1.getBackground();
                Drawable.ConstantState cToDispatch1 = mdrawable1.getConstantState();
                Drawable.ConstantState cCurrent1 = currentDrawable1.getConstantState();


                Drawable mdrawable = getResources().getDrawable(R.drawable.n3);
                Drawable currentDrawable = btn2.getBackground();
                Drawable.ConstantState cToDispatch = mdrawable.getConstantState();
                Drawable.ConstantState cCurrent = currentDrawable.getConstantState();


                Drawable mdrawable2 = getResources().getDrawable(R.drawable.n3);
                Drawable currentDrawable2 = btn3.getBackground();
                Drawable.ConstantState cToDispatch2 = mdrawable2.getConstantState();
                Drawable.ConstantState cCurrent2 = currentDrawable2.getConstantState();

                Drawable mdrawable3 = getResources().getDrawable(R.drawable.n3);
                Drawable currentDrawable3 = btn4.getBackground();
                Drawable.ConstantState cToDispatch3 = mdrawable3.getConstantState();
                Drawable.ConstantState cCurrent3 = currentDrawable3.getConstantState();


                // Button 1 was marked. If it is correct, its background becomes r2 and the score
                // rises. Otherwise the correct button gets r2 and button 1 gets r1. In every
                // branch of this listener r2 marks the right answer and r1 a wrong pick.
                if(cToDispatch1.equals(cCurrent1))
                {
                    // Hiding the grading button stops a second press from grading this question
                    // again and counting it twice.
                    thahaurukaranna.setVisibility(View.GONE);





                    // The correct answer is found by comparing text: correctAnswer against the four
                    // button texts taken when the question loaded. If two answers have the same
                    // text, the first one matches. If correctAnswer matches none of them, nothing
                    // is scored or counted and the answer buttons stay locked.
                    if (correctAnswer.equals(answerText1)) {

                        // A correct pick raises score and faced_quiz together. For example, a
                        // third correct answer out of four graded questions shows 3/4.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        mps.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {

                        // A wrong pick counts the question without scoring it. With 3/5 before,
                        // the tally becomes 3/6.
                        wrong.start();
                        faced_quiz = faced_quiz + 1;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {

                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {

                        wrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }



                // Button 2 was marked. The pattern is the same: the score rises only when
                // correctAnswer equals answerText2.
                if(cToDispatch.equals(cCurrent))
                {
                    thahaurukaranna.setVisibility(View.GONE);




                    if (correctAnswer.equals(answerText1)) {

                        faced_quiz = faced_quiz + 1;

                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        mps.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        wrong.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                // Button 3 was marked. The wrong branches here don't reveal the next button
                // themselves, but it is already visible from the top of the listener.
                if(cToDispatch2.equals(cCurrent2))
                {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(answerText1)) {

                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {

                        faced_quiz = faced_quiz + 1;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;

                        faced_quiz = faced_quiz + 1;

                        nextbtn.setVisibility(View.VISIBLE);
                        mps.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        wrong.start();
                        faced_quiz = faced_quiz + 1;

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Button 4 was marked. The same pattern applies, with r2 on the correct button and
                // r1 on button 4 when wrong.
                if(cToDispatch3.equals(cCurrent3))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {

                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {

                        wrong.start();
                        faced_quiz = faced_quiz + 1;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        wrong.start();
                        faced_quiz = faced_quiz + 1;

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;

                        faced_quiz = faced_quiz + 1;

                        nextbtn.setVisibility(View.VISIBLE);
                        mps.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                //ad after the 7th answered question
                if (faced_quiz ==7) {
                    // show needs this activity as host. If loading has not finished or has failed,
                    // no ad is shown and only a log line is written.
                    if (mInterstitialAd != null) {
                      mInterstitialAd .show(FreeMode93.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                         }

                //ad after the 15th answered question
                if (faced_quiz ==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2 .show(FreeMode93.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Twenty graded questions end the round. This matches the twenty bank entries
                // updateQuestion can reach, indices 1 to 20 of the 21.
                if(faced_quiz==20)
                {
                    // Stops the correct sound, which may have just started for the last answer,
                    // before the score dialog opens.
                    mps.stop();


                    AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode93.this);
                    builder1.setTitle("Your Score");
                    // The message is the same tally as the view, for example 14/20. Because the
                    // dialog is not cancelable, its OK button is the only way to dismiss it.
                    builder1.setMessage(""+score+"/"+faced_quiz);
                    builder1.setCancelable(false);
                    builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            }
        });


        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Loads the next entry, which resets all four buttons to clickable and cstm. The
                // grading button stays hidden until an answer is tapped again.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 50/50 blanks the text of two wrong options and leaves the correct one and one
                // wrong one. Only the visible text changes; answerText1..answerText4 are untouched,
                // so grading is unaffected.
                if(correctAnswer.equals(answerText1))
                {
                    // With option A correct, A and D remain. The branches below leave B and D, A
                    // and C, and C and D.
                    btn2.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText2))
                {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3))
                {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }

                // The help is hidden after use, and updateQuestion never makes it visible again,
                // so it works once per round.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4 .show(FreeMode93.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // The graph layout is inflated fresh on each press, so the series below goes onto
                // a new GraphView.
                View layoutView1 = View.inflate(FreeMode93.this,R.layout.graph,null);



                BarChart barChart;


                barChart=findViewById(R.id.graph);




                // Audience percentages: the correct option gets 40..59, a second option 10..19 and
                // a third 1..10, and the last takes the remainder, so the four always sum to 100.
                // For example, 50, 15 and 5 leave 30; the remainder ranges from 12 to 49. If
                // correctAnswer matches no option, e1..e4 keep their previous values.
                if(correctAnswer.equals(answerText1))
                {
                    Random ransFactor = new Random();
                    int c1f =  40 + ransFactor.nextInt(20);
                    e1 = c1f;

                    Random ransFactor2 = new Random();
                    int c2f =  10 + ransFactor2.nextInt(10);
                    e2 = c2f;

                    Random ransFactor3 = new Random();
                    int c3f =  1+ ransFactor3.nextInt(10);
                    e3 = c3f;
                    e4 = 100 - (e1 + e2 + e3);
                    // The swap keeps the correct bar highest. With 42, 12 and 3, the remainder is
                    // 43, so option A gets 43 and option D gets 42. The correct value's minimum of
                    // 40 already exceeds the other two random values, which are at most 19.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }
                else if(correctAnswer.equals(answerText2))
                {
                    Random ransFactor = new Random();
                    int c1f =  40+ransFactor.nextInt(20);
                    e2 = c1f;

                    Random ransFactor2 = new Random();
                    int c2f =  10 + ransFactor2.nextInt(10);
                    e4 = c2f;

                    Random ransFactor3 = new Random();
                    int c3f =  1+ ransFactor3.nextInt(10);
                    e3 = c3f;
                    e1 = 100 - (e4 + e2 + e3);
                    // The same swap with option A as the remainder, so option B ends at least as
                    // high as every other bar.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if (correctAnswer.equals(answerText3))
                {
                    Random ransFactor = new Random();
                    int c1f =  40+ransFactor.nextInt(20);
                    e3 = c1f;

                    Random ransFactor2 = new Random();
                    int c2f =  10 + ransFactor2.nextInt(10);
                    e2 = c2f;

                    Random ransFactor3 = new Random();
                    int c3f =  1+ ransFactor3.nextInt(10);
                    e1 = c3f;
                    e4 = 100 - (e1 + e2 + e3);
                    // The same swap with option D as the remainder, keeping option C highest.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if(correctAnswer.equals(answerText4))
                {
                    Random ransFactor = new Random();
                    int c1f = 40 + ransFactor.nextInt(20);
                    e4 = c1f;

                    Random ransFactor2 = new Random();
                    int c2f =  10 + ransFactor2.nextInt(10);
                    e3 = c2f;

                    Random ransFactor3 = new Random();
                    int c3f =  1 + ransFactor3.nextInt(10);
                    e2 = c3f;
                    e1 = 100 - (e4 + e2 + e3);
                    // The same swap with option A as the remainder, keeping option D highest.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }



                GraphView graph = layoutView1.findViewById(R.id.graph);
                // Six points are plotted. Zero-height points at x 0 and x 5 pad the chart edges,
                // and x 1 to 4 carry options A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)

                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Labels line up with the six x positions. Blank labels sit under the two padding
                // points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour is computed from its own point: red from the x
                        // position, green from the value, and blue fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);

// draw values on top
                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);



                graph.getGridLabelRenderer().setPadding(32);



                // The dialog is created from the builder and then configured directly. Because it
                // is not cancelable, it closes through the bb button in the inflated layout.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode93.this);

                final AlertDialog alert = builder.create();
                Button bb = layoutView1.findViewById(R.id.bb);

                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(layoutView1);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();


                    }});



                alert.show();

                // Once shown, the audience help is hidden for the rest of the round and
                // interstitial 5 is offered.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5 .show(FreeMode93.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }


        });


        // The call help opens a dialog that shows correctAnswer after a label, then hides itself
        // for the rest of the round.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View layoutView = View.inflate(FreeMode93.this,R.layout.dialog12,null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode93.this);



                final AlertDialog alert = builder.create();

                TextView t77 = layoutView.findViewById(R.id.t77);


                // This text is taken from correctAnswer, so it matches the grading text exactly,
                // even after 50/50 has blanked some buttons.
                t77.setText("පිළිතුර :"+correctAnswer+" ");
                Button b101 = layoutView.findViewById(R.id.b101);

                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(layoutView);






                alert.show();

                bcall.setVisibility(View.INVISIBLE);

                // This help shares the second interstitial with the 15-question trigger.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2 .show(FreeMode93.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Marks only. It puts n3 on this button and cstm on the other three, and shows the grading
        // button. The grading listener detects the choice by this n3 background, so changing
        // either drawable here must be matched there.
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

        // Same marking for option B. The three listeners below do the same for C and D.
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
     * Resets all four buttons to clickable and cstm, clearing both the r1/r2 result marks and the
     * n3 selection from the previous question.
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


        // The index advances before reading, so the first call shows entry 1. The bank has 21
        // entries, so at most twenty calls stay inside it.
        mindex = (mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource id, and the same applies to the
        // answers and help below.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);


        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The Result text goes into help and becomes correctAnswer. It must equal one of the four
        // answer strings exactly, because every comparison uses String.equals.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // answerText1..answerText4 are read back from the buttons after setText, so the comparison
        // uses the same resolved strings the player sees. The 50/50 action blanks button text
        // later, but these stored copies keep grading working.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // correctAnswer holds the correct answer's text, taken from the help view after it was
        // given the Result string.
        correctAnswer = help.getText().toString();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, opens the confirmation and is consumed
        // by returning true. Other keys and repeats go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            dialog.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // This intent is not started. It goes back as result data, carrying score
                    // under EXTRA_SCORE, and finish then closes the quiz.
                    Intent intent = new Intent(FreeMode93.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);

                    setResult(RESULT_OK, intent);
                    finish();
                }});

            // Declining just dismisses the dialog, and the round continues where it was.
            dialog.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }});

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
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
     * release frees each player's native resources. The null checks are there because
     * MediaPlayer.create returns null when creation fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Opens A100_MainActivity and closes this screen. Unlike the back-key exit, it passes no
     * score.
     */
    private void finishQuiz()
    {
        Intent i = new Intent(this,A100_MainActivity.class);
        startActivity(i);
        finish();
    }
    /**
     * 21 entries, each built from a question id, four answer ids and a Result id, which
     * updateQuestion reads through the Results getters. Entry 0 is skipped, so entries 1 to 20
     * form the round in array order.
     */
    private Results mQuestionBank[] = {
            new Results (R.string.question_957,R.string.ans1_957,R.string.ans2_957,R.string.ans3_957,R.string.ans4_957,R.string.Result_957),
            new Results (R.string.question_960,R.string.ans1_960,R.string.ans2_960,R.string.ans3_960,R.string.ans4_960,R.string.Result_960),
            new Results (R.string.question_981,R.string.ans1_981,R.string.ans2_981,R.string.ans3_981,R.string.ans4_981,R.string.Result_981),
            new Results (R.string.question_984,R.string.ans1_984,R.string.ans2_984,R.string.ans3_984,R.string.ans4_984,R.string.Result_984),
            new Results (R.string.question_999,R.string.ans1_999,R.string.ans2_999,R.string.ans3_999,R.string.ans4_999,R.string.Result_999),
            new Results (R.string.question_1011,R.string.ans1_1011,R.string.ans2_1011,R.string.ans3_1011,R.string.ans4_1011,R.string.Result_1011),
            new Results (R.string.question_1020,R.string.ans1_1020,R.string.ans2_1020,R.string.ans3_1020,R.string.ans4_1020,R.string.Result_1020),
            new Results (R.string.question_1038,R.string.ans1_1038,R.string.ans2_1038,R.string.ans3_1038,R.string.ans4_1038,R.string.Result_1038),
            new Results (R.string.question_1042,R.string.ans1_1042,R.string.ans2_1042,R.string.ans3_1042,R.string.ans4_1042,R.string.Result_1042),

            new Results (R.string.question_830,R.string.ans1_830,R.string.ans2_830,R.string.ans3_830,R.string.ans4_830,R.string.Result_830),
            new Results (R.string.question_832,R.string.ans1_832,R.string.ans2_832,R.string.ans3_832,R.string.ans4_832,R.string.Result_832),
            new Results (R.string.question_843,R.string.ans1_843,R.string.ans2_843,R.string.ans3_843,R.string.ans4_843,R.string.Result_843),
            new Results (R.string.question_851,R.string.ans1_851,R.string.ans2_851,R.string.ans3_851,R.string.ans4_851,R.string.Result_851),
            new Results (R.string.question_877,R.string.ans1_877,R.string.ans2_877,R.string.ans3_877,R.string.ans4_877,R.string.Result_877),
            new Results (R.string.question_892,R.string.ans1_892,R.string.ans2_892,R.string.ans3_892,R.string.ans4_892,R.string.Result_892),
            new Results (R.string.question_914,R.string.ans1_914,R.string.ans2_914,R.string.ans3_914,R.string.ans4_914,R.string.Result_914),
            new Results (R.string.question_924,R.string.ans1_924,R.string.ans2_924,R.string.ans3_924,R.string.ans4_924,R.string.Result_924),


             new Results(R.string.question_14, R.string.ans1_14, R.string.ans2_14, R.string.ans3_14, R.string.ans4_14, R.string.Result_14),
           new Results(R.string.question_15, R.string.ans1_15, R.string.ans2_15, R.string.ans3_15, R.string.ans4_15, R.string.Result_15),
            new Results(R.string.question_22, R.string.ans1_22, R.string.ans2_22, R.string.ans3_22, R.string.ans4_22, R.string.Result_22),
            new Results(R.string.question_90, R.string.ans1_90, R.string.ans2_90, R.string.ans3_90, R.string.ans4_90, R.string.Result_90)

    };
}
