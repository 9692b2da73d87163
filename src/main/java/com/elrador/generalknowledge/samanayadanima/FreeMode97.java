/*
 * Runs a twenty-question multiple-choice quiz screen with four answer buttons, a running score
 * line and three single-use helpers, and shows banner and interstitial ads along the way.
 * Questions come from a fixed array of string-resource ids. updateQuestion() advances an index,
 * fills the views, and reads the answer texts and the correct text back as strings, which every
 * later check compares. Picking an answer only highlights it; the confirm button then finds the
 * highlighted button by its background, scores it, colours the right and wrong answers, and
 * reveals Next, which calls updateQuestion() again. The count of confirmed questions triggers
 * interstitials at 7 and 15 and a final score dialog at 20, and pressing back asks before
 * returning the score as an activity result.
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
 * Screen state lives in instance fields shared by the anonymous listeners created in onCreate().
 * The current question's texts, the score counters and the loaded ads are all read and written
 * from those callbacks.
 */
public class FreeMode97 extends AppCompatActivity {
    /**
     * Sound players for a correct answer, a wrong answer and the end of the quiz. They are created
     * in onCreate() and released in onDestroy(), which null-checks each one.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
       String TAG;
    public static final String EXTRA_TEXT ="com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the score is returned to the caller when the player leaves with the back
     * button.
     */
    public  static final String EXTRA_SCORE ="extraScore";

    /**
     * bcall, baud and b5050 are the call, audience and 50/50 helpers. Each hides itself after its
     * first use, and nothing in this class makes it visible again. nextbtn loads the next question
     * and thahaurukaranna confirms the picked answer.
     */
    Button nextbtn ,thahaurukaranna,bcall,baud,b5050,rewerd,soundonbutton,soundoffbutton;
    /**
     * score counts confirmed correct answers. e1 to e4 hold the audience percentages for answers A
     * to D and keep their last values between uses of the audience helper.
     */
    int score =0,e1,e2,e3,e4,e5,v1,v2,v3,v4;
      /**
       * faced_quiz counts confirmed questions and drives the interstitials at 7 and 15 and the end
       * dialog at 20. mindex is the bank index of the shown question; updateQuestion() increments
       * it before reading, so the first question shown is entry 1.
       */
      int  faced_quiz=0,mindex = 0 ;
 TextView questionTV,scoreTV,help,s1,s2,s12,s13,s14,s3,s5,s6,t50help,s7,s8,t1234,s9,s10,s11,tvresult11,s4;
  Button btn1,btn2,btn3,btn4;
    /**
     * answerText1 to answerText4 and correctAnswer are a snapshot of the current question's texts,
     * taken as display strings in updateQuestion().
     */
    String answerText1,answerText2,answerText3,answerText4,s,mm,correctAnswer;
    int mquiz,mans11,mans22,mans33,mans44,mans66,xx,v99,haha;
    ImageView im;
    /**
     * Interstitial slots, each filled by its load callback in onCreate() and null until then or
     * after a failed load. Every show site checks for null and only logs when no ad is ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    BarChart barChart;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Twenty-one questions, each a Results of string-resource ids for the question, four answers
     * and the correct answer text. Entry 0 is read only in onCreate() and is then overwritten,
     * because updateQuestion() advances before reading. Twenty confirmed questions therefore show
     * entries 1 to 20, so the last entry is on screen exactly when the end dialog appears.
     */
    private Results[] mQuestionBank=new Results[]
            {

                    new Results(R.string.question_q2192,R.string.ans1_2192,R.string.ans2_2192,R.string.ans3_2192,R.string.ans4_2192,R.string.Result_2192),
                    new Results(R.string.question_q2193,R.string.ans1_2193,R.string.ans2_2193,R.string.ans3_2193,R.string.ans4_2193,R.string.Result_2193),
                    new Results(R.string.question_q2194,R.string.ans1_2194,R.string.ans2_2194,R.string.ans3_2194,R.string.ans4_2194,R.string.Result_2194),
                    new Results(R.string.question_q2195,R.string.ans1_2195,R.string.ans2_2195,R.string.ans3_2195,R.string.ans4_2195,R.string.Result_2195),
                    new Results(R.string.question_q2196,R.string.ans1_2196,R.string.ans2_2196,R.string.ans3_2196,R.string.ans4_2196,R.string.Result_2196),
                    new Results(R.string.question_q2197,R.string.ans1_2197,R.string.ans2_2197,R.string.ans3_2197,R.string.ans4_2197,R.string.Result_2197),
                    new Results(R.string.question_q2198,R.string.ans1_2198,R.string.ans2_2198,R.string.ans3_2198,R.string.ans4_2198,R.string.Result_2198),
                    new Results(R.string.question_q2199,R.string.ans1_2199,R.string.ans2_2199,R.string.ans3_2199,R.string.ans4_2199,R.string.Result_2199),
                    new Results(R.string.question_q2200,R.string.ans1_2200,R.string.ans2_2200,R.string.ans3_2200,R.string.ans4_2200,R.string.Result_2200),
                    new Results(R.string.question_q2201,R.string.ans1_2201,R.string.ans2_2201,R.string.ans3_2201,R.string.ans4_2201,R.string.Result_2201),
                    new Results(R.string.question_q2202,R.string.ans1_2202,R.string.ans2_2202,R.string.ans3_2202,R.string.ans4_2202,R.string.Result_2202),
                    new Results(R.string.question_q2203,R.string.ans1_2203,R.string.ans2_2203,R.string.ans3_2203,R.string.ans4_2203,R.string.Result_2203),
                    new Results(R.string.question_q2204,R.string.ans1_2204,R.string.ans2_2204,R.string.ans3_2204,R.string.ans4_2204,R.string.Result_2204),
                    new Results(R.string.question_q2205,R.string.ans1_2205,R.string.ans2_2205,R.string.ans3_2205,R.string.ans4_2205,R.string.Result_2205),
                    new Results(R.string.question_q2206,R.string.ans1_2206,R.string.ans2_2206,R.string.ans3_2206,R.string.ans4_2206,R.string.Result_2206),
                    new Results(R.string.question_q2207,R.string.ans1_2207,R.string.ans2_2207,R.string.ans3_2207,R.string.ans4_2207,R.string.Result_2207),
                    new Results(R.string.question_q2208,R.string.ans1_2208,R.string.ans2_2208,R.string.ans3_2208,R.string.ans4_2208,R.string.Result_2208),
                    new Results(R.string.question_q2209,R.string.ans1_2209,R.string.ans2_2209,R.string.ans3_2209,R.string.ans4_2209,R.string.Result_2209),
                    new Results(R.string.question_q2210,R.string.ans1_2210,R.string.ans2_2210,R.string.ans3_2210,R.string.ans4_2210,R.string.Result_2210),
             new Results(R.string.question_q2211,R.string.ans1_2211,R.string.ans2_2211,R.string.ans3_2211,R.string.ans4_2211,R.string.Result_2211),
             new Results(R.string.question_q2212,R.string.ans1_2212,R.string.ans2_2212,R.string.ans3_2212,R.string.ans4_2212,R.string.Result_2212),




            };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView(), because window
        // features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Starts the Mobile Ads SDK. The callback only logs each mediation adapter's name,
        // description and latency, and the ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass: statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // Bottom banner: a single request, loaded once when the screen is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // MediaPlayer.create returns null if the sound cannot be prepared. The listeners play the
        // final locals, and the fields hold the same objects so onDestroy() can release them.
        final MediaPlayer cp =MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp =MediaPlayer.create(this,R.raw.wrong);
        final MediaPlayer comp =MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = comp;
        // Five interstitials are requested in parallel. Each callback only stores its ad, or null,
        // so an ad can be shown only if it finished loading before its show point. This first slot
        // is shown after the seventh confirmed question.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the slot null, so the seventh-question show is skipped with
                // a log line.
                mInterstitialAd = null;
            }
        });
        // Second slot: shown both after the fifteenth confirmed question and by the call helper.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd2= interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The failure is logged with the SDK's message, and the slot stays null.
                Log.i("TAG",loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });


        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // Fourth slot: shown when the 50/50 helper is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // Fifth slot: shown when the audience helper is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        // Confirm stays hidden until an answer is picked, and Next until an answer is confirmed.
        // INVISIBLE keeps confirm's layout space, while GONE removes Next's.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
       // Reads entry 0's question id. updateQuestion() below replaces it with entry 1's before
       // anything is shown.
       mquiz=mQuestionBank[mindex].getmQuestionID();

        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // This has to run after every view lookup above, because it writes to the buttons, the
        // question view and the help view and then reads their text back.
        updateQuestion();

        // Confirms the selected (n3-highlighted) answer and marks right and wrong choices
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the answer buttons so the highlight, which is the only record of the
                // choice, cannot move after confirming. updateQuestion() makes them clickable
                // again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown up front because some wrong-answer branches below do not set it
                // themselves.
                nextbtn.setVisibility(View.VISIBLE);

                // The chosen button is found by comparing its background's constant state with the
                // n3 drawable's. Only one button can carry n3 at a time, because each answer
                // handler sets the other three to cstm.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is plain string equality between the result text correctAnswer
                    // and the answer texts answerText1..answerText4 captured in updateQuestion().
                    // If two answers have the same text, the first match wins. If correctAnswer
                    // matches none, nothing is counted, but the confirm button is still hidden and
                    // Next is shown.
                    if(correctAnswer.equals(answerText1)){
                        // Right pick: r2 marks the correct button, both score and faced_quiz rise,
                        // and the correct sound plays. For example, 4/6 becomes 5/7.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        // Wrong pick: the true answer gets r2 and the chosen button gets r1, only
                        // faced_quiz rises, and the wrong sound plays. For example, 4/6 becomes
                        // 4/7.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // The same scoring for a pick of the second button. The button whose text matches
                // correctAnswer turns r2, and a wrong pick turns r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // The same scoring for a pick of the third button.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // The same scoring for a pick of the fourth button.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // This runs on each confirm press after scoring, so the ad appears right after the
                // seventh question is confirmed. The fifteenth question works the same way with
                // the second slot.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode97.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode97.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }




                // Twenty confirmed questions end the run with a score dialog showing
                // score/faced_quiz, for example 14/20.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound, which may have started in this same press,
                    // before the dialog appears.
                    cp.stop();
                    AlertDialog.Builder alert1 = new AlertDialog.Builder(FreeMode97.this);
                    alert1.setTitle("Your Score");
                    String Score = score + "/" + faced_quiz;
                    alert1.setMessage(Score);
                    // The dialog is not cancelable, so OK is the only way out, and OK always leads
                    // to finishQuiz().
                    alert1.setCancelable(false);
                    alert1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }
                    });
                    alert1.create().show();
                }
            }
        });

        // Moves on: updateQuestion() resets the buttons and loads the next entry, and both Next
        // and confirm stay hidden until a new answer is picked.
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
            public void onClick(View view) {

                // Clears the text of two wrong answers, leaving the correct one and one wrong one.
                // This works because answerText1..answerText4 were stored in updateQuestion(), so
                // the confirm checks still see the original texts after blanking.
                if(correctAnswer.equals(answerText1)){

                    // Correct answer A: B and C are blanked, leaving A and D.
                    btn2.setText("");
                    btn3.setText("");


                }
                else if(correctAnswer.equals(answerText2)){


                    // Correct answer B: A and C are blanked, leaving B and D.
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3)){

                    // Correct answer C: B and D are blanked, leaving A and C.
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4)){

                    // Correct answer D: A and B are blanked, leaving C and D.
                    btn2.setText("");
                    btn1.setText("");
                }
                // The helper is hidden after one use. Blanked buttons keep their listeners, and
                // updateQuestion() writes fresh text on the next question. The fourth interstitial
                // follows if it has loaded.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode97.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Audience helper: makes up vote percentages that give the largest share to the correct
        // answer and shows them as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chart lives in this freshly inflated layout, so each use builds a new graph.
                final View view1= View.inflate(FreeMode97.this, R.layout.graph, null);
                BarChart  barChart = findViewById(R.id.graph);

                // Correct answer A: A gets 40-59, B 10-19, C 1-10, and D the remainder, so the
                // four always sum to 100. D ranges from 12 to 49 and may beat A, hence the swap.
                // A=41, B=10, C=1 gives D=48, which is swapped to A=48, D=41; A=45, B=12, C=5
                // gives D=38 and no swap.
                if(correctAnswer.equals(answerText1)){
                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }
                else if(correctAnswer.equals(answerText2)){
                    // Correct answer B: B gets 40-59, D 10-19, C 1-10, and A the remainder, which
                    // is swapped with B if it is larger.
                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e4 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if(correctAnswer.equals(answerText3)){
                    // Correct answer C: C gets 40-59, B 10-19, A 1-10, and D the remainder, which
                    // is swapped with C if it is larger.
                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e1 = random3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }
                else if(correctAnswer.equals(answerText4)){
                    // Correct answer D: D gets 40-59, C 10-19, B 1-10, and A the remainder, which
                    // is swapped with D if it is larger.
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e2 = random3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                // If correctAnswer matched no answer, e1 to e4 keep whatever the last use left in
                // them, which is zeros the first time.
                GraphView graphView = view1.findViewById(R.id.graph);
                // Zero bars at x 0 and x 5 pad the ends, so answers A to D sit at x 1 to 4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });
                graphView.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels for the six x positions; the blank ones sit under the padding bars.
                staticLabelsFormatter.setHorizontalLabels(new String[] { " ", "A", "B", "C", "D", " " });
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {


                    @Override
                    public int get(DataPoint data)
                    {
                        // Red grows with the bar's x position, because the int cast applies to
                        // getX() before the multiplication: x=1 gives 63, x=2 gives 127, x=3 gives
                        // 191 and x=4 gives 255. Green is derived from the bar's value, and blue
                        // is fixed at 100.
                        int c = Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                        return c;

                    } });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


               graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);



                graphView.getGridLabelRenderer().setPadding(32);
                // The dialog is created from the builder first and then configured directly, with
                // view1 as its content.
                androidx.appcompat.app.AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode97.this);
               final  androidx.appcompat.app.AlertDialog alert1= alert.create();
                            // The layout's own OK button dismisses the dialog. With cancelable
                            // off, neither back nor an outside tap closes it.
                            Button ok=view1.findViewById(R.id.bb);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alert1.dismiss();
                                    }
                                });

                        alert1.setTitle("Audience");
                alert1.setCancelable(false);
                alert1.setView(view1);
                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert1.dismiss();
                    }
                });

                alert1.show();
                // The helper is hidden after one use, and the fifth interstitial follows if it has
                // loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode97.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call helper: shows the correct answer text outright in a dialog built from its own
        // layout.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View view1= View.inflate(FreeMode97.this, R.layout.dialog12, null);
                final androidx.appcompat.app.AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode97.this);
                final androidx.appcompat.app.AlertDialog alert1 = alert.create();
                TextView ff=view1.findViewById(R.id.t77);
                // Shows the correct answer text correctAnswer behind a fixed label.
                ff.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+correctAnswer+" ");

                Button ok=view1.findViewById(R.id.b101);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert1.dismiss();
                    }
                });

                // Cancelable is off, so only the layout's OK button closes this dialog.
                alert1.setCancelable(false);
                alert1.setView(view1);
                alert1.show();
                // The helper is hidden after one use. It shares the second interstitial slot with
                // the fifteenth-question ad.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode97.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


 // Picking an answer only marks it with the n3 background, resets the other three to cstm and
 // reveals confirm. Nothing is scored until confirm is pressed, and a different pick can still be
 // made before that.
 btn1.setOnClickListener(new View.OnClickListener()
 {
     @Override
     public void onClick(View view)
     {
         thahaurukaranna.setVisibility(View.VISIBLE);

         btn1.setBackgroundResource(R.drawable.n3);
         btn2.setBackgroundResource(R.drawable.cstm);
         btn3.setBackgroundResource(R.drawable.cstm);
         btn4.setBackgroundResource(R.drawable.cstm);

         thahaurukaranna.setVisibility(View.VISIBLE);
     }
 });
 // The same selection handling for the second button.
 btn2.setOnClickListener(new View.OnClickListener()
    {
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

  // The same selection handling for the third button.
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


  // The same selection handling for the fourth button.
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


    private void updateQuestion()
    {
        // Restores clickability and the neutral cstm background that the confirm handler's r1/r2
        // marking replaced.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // The index has to stay below 21, the bank size. Advancing before reading means the first
        // call shows entry 1, and the twentieth confirmed question, which ends the quiz, is entry
        // 20.
        mindex=(mindex+1);
         mquiz=mQuestionBank[mindex].getmQuestionID();
        // setText with a resource id resolves the string, so the texts read back below are the
        // displayed strings.
        questionTV.setText(mquiz);
         mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
       mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        // The correct answer text is put into the help view, and correctAnswer is read back from
        // that view below.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // Answers are read back as display strings after setText(resId), so the comparisons with
        // correctAnswer work on resolved text, not resource ids. They are captured before any 50/50
        // blanking.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
       // correctAnswer holds the correct answer's text. Every correctness check, the call helper
       // and the audience percentages depend on it.
       correctAnswer=help.getText().toString();




    }

    /**
     * Handles only the first press of back: it tracks the event and asks before leaving. Held-key
     * repeats and other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            // Tracking lets onKeyUp() recognise the release of this same press.
            event.startTracking();
            androidx.appcompat.app.AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode97.this);
            alert.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            alert.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Leaving returns RESULT_OK with EXTRA_SCORE set to score.
                    Intent i=new Intent(FreeMode97.this,LaunchActivityEnglish.class);
                    // The intent is only result data for whichever activity started this one for a
                    // result; setResult() does not launch its target class.
                    i.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,i);
                    finish();

                }
            });
            // No closes the dialog and leaves the quiz running where it was.
            alert.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();

                }
            });




            alert.create().show();
            return true;
        }
        // Any other key, or a repeated back event, gets the superclass behaviour.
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
        return super.onKeyUp(keyCode, event);
    }


    /**
     * These lifecycle hooks only pass through to the superclass.
     */
    @Override
    public void onPause() {


        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Releases all three players after the superclass call. The null checks cover a sound that
     * failed to load.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Opens the main activity and finishes this one, so this finished quiz is no longer on the
     * back stack.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode97.this, A100_MainActivity.class));
        finish();
    }
}
