/*
 * Runs a twenty-question multiple-choice quiz with four answer buttons, a confirm button
 * (thahaurukaranna), a next button and three single-use help buttons, while loading a banner and
 * several interstitial ads. onCreate binds the views and listeners and calls updateQuestion, which
 * advances mindex through mQuestionBank and fills the buttons. Tapping an answer only marks it
 * with the n3 background; the confirm button then finds the marked button by that background,
 * colours the right and chosen answers, plays a sound and updates score and faced_quiz.
 * Interstitials are shown at fixed faced_quiz counts and when a help button is used, and after the
 * twentieth confirmation a score dialog leads to finishQuiz. A back press asks for confirmation
 * and returns the score as an activity result.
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

/**
 * All quiz state lives in instance fields that the anonymous listeners created in onCreate read
 * and write.
 */
public class FreeMode78 extends AppCompatActivity {
    /**
     * Held as fields so onDestroy can release them; the listeners use the same players through the
     * locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    TextView scoreTV;
    int mans11, mans22, mans33, mans44, mans66;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    String mm;

    /**
     * e1 to e4 hold the audience-poll percentages for answers A to D, redrawn each time baud is
     * used and summing to 100.
     */
    int e1,e2,e3,e4,e5;
    String s;
    int xx;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-press exit path puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private RewardedAd mRewardedAd;

    /**
     * score counts correct confirmations and faced_quiz counts every confirmation that matched an
     * answer; both are shown as score/faced_quiz, and faced_quiz drives the ad and end-of-quiz
     * checks.
     */
    int score = 0;
    int faced_quiz = 0;
    /**
     * mindex is the index of the question on screen; it starts at 0 and updateQuestion increments
     * it before reading, so the first question shown is at index 1.
     */
    int mquiz, mindex;

    Button btn1, btn2, btn3, btn4, bcall, baud, nextbtn, b5050, brotate , rewerd , thahaurukaranna, soundonbutton , soundoffbutton;
    ImageView im;
    TextView questionTV, t1234 ,t50help, tvresult11, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, help;
    /**
     * Filled by updateQuestion from the views' text; correctness is judged by comparing
     * correctAnswer with these strings, not by resource id.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    int v1, v2, v3, v4;
    int v99;
    int haha;
    BarChart barChart;
    AdView mBannerAd;
    String TAG;

    private AdView mAdView;
    private AdView adView;


    private InterstitialAd interstitialAd;




    /**
     * Question table of 21 entries, indices 0 to 20, each holding string resource ids for the
     * question, four answers and the correct answer's text. Because updateQuestion increments
     * before reading, index 0 is never shown and entries 1 to 20 supply the twenty questions.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1057, R.string.ans1_1057, R.string.ans2_1057, R.string.ans3_1057, R.string.ans4_1057, R.string.Result_1057),
            new Results(R.string.question_1057, R.string.ans1_1057, R.string.ans2_1057, R.string.ans3_1057, R.string.ans4_1057, R.string.Result_1057),
            new Results(R.string.question_1058, R.string.ans1_1058, R.string.ans2_1058, R.string.ans3_1058, R.string.ans4_1058, R.string.Result_1058),
            new Results(R.string.question_1059, R.string.ans1_1059, R.string.ans2_1059, R.string.ans3_1059, R.string.ans4_1059, R.string.Result_1059),
            new Results(R.string.question_1060, R.string.ans1_1060, R.string.ans2_1060, R.string.ans3_1060, R.string.ans4_1060, R.string.Result_1060),
            new Results(R.string.question_1061, R.string.ans1_1061, R.string.ans2_1061, R.string.ans3_1061, R.string.ans4_1061, R.string.Result_1061),
            new Results(R.string.question_1062, R.string.ans1_1062, R.string.ans2_1062, R.string.ans3_1062, R.string.ans4_1062, R.string.Result_1062),
            new Results(R.string.question_1063, R.string.ans1_1063, R.string.ans2_1063, R.string.ans3_1063, R.string.ans4_1063, R.string.Result_1063),
            new Results(R.string.question_1064, R.string.ans1_1064, R.string.ans2_1064, R.string.ans3_1064, R.string.ans4_1064, R.string.Result_1064),
            new Results(R.string.question_1065, R.string.ans1_1065, R.string.ans2_1065, R.string.ans3_1065, R.string.ans4_1065, R.string.Result_1065),
            new Results(R.string.question_1066, R.string.ans1_1066, R.string.ans2_1066, R.string.ans3_1066, R.string.ans4_1066, R.string.Result_1066),
            new Results(R.string.question_1067, R.string.ans1_1067, R.string.ans2_1067, R.string.ans3_1067, R.string.ans4_1067, R.string.Result_1067),
            new Results(R.string.question_1068, R.string.ans1_1068, R.string.ans2_1068, R.string.ans3_1068, R.string.ans4_1068, R.string.Result_1068),
            new Results(R.string.question_1069, R.string.ans1_1069, R.string.ans2_1069, R.string.ans3_1069, R.string.ans4_1069, R.string.Result_1069),
            new Results(R.string.question_1070, R.string.ans1_1070, R.string.ans2_1070, R.string.ans3_1070, R.string.ans4_1070, R.string.Result_1070),
            new Results(R.string.question_1071, R.string.ans1_1071, R.string.ans2_1071, R.string.ans3_1071, R.string.ans4_1071, R.string.Result_1071),
            new Results(R.string.question_1072, R.string.ans1_1072, R.string.ans2_1072, R.string.ans3_1072, R.string.ans4_1072, R.string.Result_1072),
            new Results(R.string.question_1073, R.string.ans1_1073, R.string.ans2_1073, R.string.ans3_1073, R.string.ans4_1073, R.string.Result_1073),
            new Results(R.string.question_1074, R.string.ans1_1074, R.string.ans2_1074, R.string.ans3_1074, R.string.ans4_1074, R.string.Result_1074),
            new Results(R.string.question_1075, R.string.ans1_1075, R.string.ans2_1075, R.string.ans3_1075, R.string.ans4_1075, R.string.Result_1075),
            new Results(R.string.question_1076, R.string.ans1_1076, R.string.ans2_1076, R.string.ans3_1076, R.string.ans4_1076, R.string.Result_1076),


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the ads SDK and, when it reports back, logs each adapter's name, description and
        // latency; the ad loads below do not wait for this callback.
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

        // The banner is requested once, when the activity is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        // Kept as final locals so the anonymous click listeners can capture them, and copied into
        // fields so onDestroy can release them. MediaPlayer.create returns null if the sound
        // cannot be prepared, which is why onDestroy checks for null.
        final MediaPlayer cp= MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp= MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;






        // One request object is shared by all five interstitial loads. Each load is asynchronous:
        // its field stays null until onAdLoaded runs and is set back to null on failure, so every
        // show site checks for null and only logs when no ad is ready.
        AdRequest adRequest = new AdRequest.Builder().build();

        // mInterstitialAd is shown when faced_quiz reaches 7.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest,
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
        // mInterstitialAd2 is shown both when faced_quiz reaches 15 and when bcall is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Only the failure message is logged; nothing retries the load.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest,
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        // mInterstitialAd4 is shown when b5050 is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });


        // mInterstitialAd5 is shown when baud is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest,
                new InterstitialAdLoadCallback() {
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
        // The confirm button stays hidden until an answer button is tapped, and nextbtn stays
        // hidden until an answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Reads the entry at index 0; updateQuestion, called shortly after, advances mindex and
        // overwrites mquiz.
        mquiz = mQuestionBank[mindex].getmQuestionID();



        tvresult11 = findViewById(R.id.tvresult11);



        // help carries the correct answer's text; updateQuestion reads it back into correctAnswer,
        // so it must be bound before that call.
        help = findViewById(R.id.tp);
        updateQuestion();


        // Confirms the marked answer. It first locks all four answer buttons and shows nextbtn,
        // then tests each button in turn for the n3 background that the answer listeners give the
        // chosen one. The matching block paints the correct button r2 and, on a wrong pick, the
        // chosen one r1, plays cp or wp, and raises faced_quiz and, if the pick was right, score.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {



                // The lock is applied even if no button carries n3, but this button only becomes
                // visible after an answer tap, so one button is marked by then.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables built from the same resource share one ConstantState, so equal states
                // mean btn1 currently shows n3, that is, it is the chosen answer.
                Drawable A = getResources().getDrawable(R.drawable.n3);
                Drawable ss = btn1.getBackground();
                Drawable.ConstantState s1 = A.getConstantState();
                Drawable.ConstantState s2 = ss.getConstantState();
                if(s1.equals(s2)){

                    thahaurukaranna.setVisibility(View.GONE);

                    // The right answer is found by string comparison, so the first of answerText1
                    // to answerText4 equal to correctAnswer wins; if none is equal, nothing is
                    // counted or coloured.
                    if (correctAnswer.equals(answerText1)) {

                        // Correct pick: the chosen button turns r2, score and faced_quiz both rise
                        // and cp plays.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        // Example: with score 3 and faced_quiz 4 before this pick, a correct btn1
                        // shows 4/5 in tvresult11.
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else{
                        // Wrong pick of btn1: the right button turns r2, btn1 turns r1, only
                        // faced_quiz rises and wp plays.
                        if (correctAnswer.equals(answerText2)) {
                            wp.start();
                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            tvresult11.setText(score + "/" + faced_quiz);

                        } else {if (correctAnswer.equals(answerText3)) {
                            wp.start();
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);

                        } else {if (correctAnswer.equals(answerText4)) {
                            wp.start();
                            btn4.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);

                        }
                        }
                        }
                        }



                }


                // Checked after the btn1 block has repainted btn1 with r2 or r1, so only the
                // button that still carries n3 matches here; the same holds for the btn3 and btn4
                // checks below.
                Drawable B = getResources().getDrawable(R.drawable.n3);
                Drawable bb = btn2.getBackground();
                Drawable.ConstantState s3 = B.getConstantState();

                Drawable.ConstantState s4 = bb.getConstantState();
                if(s3.equals(s4)){



                    thahaurukaranna.setVisibility(View.GONE);




                    // Wrong pick of btn2 when A is right: btn1 turns r2 and btn2 turns r1.
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else {if (correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);


                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else {if (correctAnswer.equals(answerText3)) {

                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    }
                    }
                    }



                }


                Drawable C = getResources().getDrawable(R.drawable.n3);
                Drawable cc = btn3.getBackground();
                Drawable.ConstantState s5 = C.getConstantState();
                Drawable.ConstantState s6 = cc.getConstantState();
                // Same pattern for btn3; where a branch does not set nextbtn again, it is already
                // visible from the start of this listener.
                if(s5.equals(s6)){

                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(answerText1)) {



                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;

                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else {if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    }
                    }
                    }


                }



                Drawable D = getResources().getDrawable(R.drawable.n3);
                Drawable dd = btn4.getBackground();
                Drawable.ConstantState s7 = D.getConstantState();
                Drawable.ConstantState s8 = dd.getConstantState();
                if(s7.equals(s8)){
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText2)) {

                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText3)) {

                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    }
                    }
                    }

                }


                //interstitial ad1
                if (faced_quiz == 7){

                    // Evaluated on every confirmation but fires only when faced_quiz has just
                    // reached 7; with no ad loaded it only logs.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode78.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }



                }
                //interstitial ad2
                if (faced_quiz == 15){

                    // Same check for the fifteenth confirmation, using the ad that bcall also
                    // shows.
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode78.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }



                }



                // After the twentieth confirmation a score dialog opens; it cannot be cancelled,
                // so its OK button and finishQuiz are the only way on from it.
                if (faced_quiz == 20) {
                    // Stops the correct-answer player, which may have been started earlier in this
                    // same click.
                    cp.stop();

                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode78.this);



                    alert.setTitle("Your Score");
                    alert.setMessage(score + "/" + faced_quiz);
                    alert.setCancelable(false);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });

                    AlertDialog dialog2 = alert.create();
                    dialog2.show();
                }






            }

        });


        // Loads the following question and hides both nextbtn and the confirm button until the
        // next answer tap. updateQuestion re-enables and resets the four buttons, so the lock set
        // on confirmation lasts only until here.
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

                // Blanks the text of two wrong answers. The buttons stay clickable, and answerText1
                // to answerText4 keep the full texts, so scoring is unaffected.
                if (correctAnswer.equals(answerText1)) {
                    // Which two are blanked is fixed per correct slot: A leaves A and D, B leaves
                    // B and D, C leaves A and C, D leaves C and D.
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

                // Hidden, not disabled, and nothing in this activity shows it again, so this help
                // works once per quiz; a missing ad does not undo that.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode78.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }

        });





        // Shows a randomly generated audience poll: it draws percentages for A to D favouring the
        // correct answer, plots them as a bar chart in a dialog built from R.layout.graph, then
        // hides baud and shows an interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The poll layout is inflated fresh on each use, so the series added below goes to
                // a new GraphView.
                View graph = View.inflate(FreeMode78.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);


                // If correctAnswer equals no answer text, e1 to e4 keep their previous values,
                // which are 0 before the first use.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();

                    // nextInt(20) gives 0 to 19, so e1 is 40 to 59; e2 below is 10 to 19, and e3,
                    // from nextInt(10) plus 1, is 1 to 10.
                    e1 = rand.nextInt(60-40)+40;

                    Random rand2 = new Random();

                    e2 = rand2.nextInt(20-10)+10;

                    Random rand3 = new Random();

                    e3 = rand3.nextInt((10-1)+1)+1;

                    // The remainder ranges from 100 - (59 + 19 + 10) = 12 to 100 - (40 + 10 + 1) =
                    // 49. For example, 50, 15 and 5 leave 30. Because 49 can exceed 40, a larger
                    // remainder is swapped with the correct share.
                    e4 = 100 - (e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }








                } else if (correctAnswer.equals(answerText2)) {
                    // Same ranges as above with the large share on e2, the middle one on e4 and
                    // the small one on e3; e1 takes the remainder and swaps with e2 if larger.
                    // Example: 45, 12 and 3 leave e1 = 40, so there is no swap.
                    Random rand = new Random();

                    e2 = rand.nextInt(60-40)+40;

                    Random rand2 = new Random();

                    e4 = rand2.nextInt(20-10)+10;

                    Random rand3 = new Random();

                    e3 = rand3.nextInt((10-1)+1)+1;

                    e1 = 100 - (e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }



                } else if (correctAnswer.equals(answerText3)) {
                    // Large share on e3, middle on e2, small on e1, remainder on e4. Example: 41,
                    // 11 and 2 leave 46, which exceeds 41, so e3 becomes 46 and e4 becomes 41.
                    Random rand = new Random();

                    e3 = rand.nextInt(60-40)+40;

                    Random rand2 = new Random();

                    e2 = rand2.nextInt(20-10)+10;

                    Random rand3 = new Random();

                    e1 = rand3.nextInt((10-1)+1)+1;

                    e4 = 100 - (e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }



                } else if (correctAnswer.equals(answerText4)) {
                    // Large share on e4, middle on e3, small on e2, remainder on e1, swapped with
                    // e4 when larger.
                    Random rand = new Random();

                    e4 = rand.nextInt(60-40)+40;

                    Random rand2 = new Random();

                    e3 = rand2.nextInt(20-10)+10;

                    Random rand3 = new Random();

                    e2 = rand3.nextInt((10-1)+1)+1;

                    e1 = 100 - (e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                // Points at x 0 and 5 are zero-height padding, so the four real bars sit at x 1 to
                // 4 under the labels A to D between two blank labels.
                GraphView graph2 =  graph.findViewById(R.id.graph);
                final BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0,0),
                        new DataPoint(1,e1),
                        new DataPoint(2,e2),
                        new DataPoint(3,e3),
                        new DataPoint(4,e4),
                        new DataPoint(5,0)


                });
                graph2.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph2);

                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph2.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with position: (int) x * 255 / 4 in integer math gives 63,
                        // 127, 191 and 255 for x 1 to 4; green follows the bar's value and blue is
                        // fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);


                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph2.getViewport().setYAxisBoundsManual(true);
                graph2.getViewport().setXAxisBoundsManual(true);


                graph2.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder before any button is added to it, so the
                // jb button inside the inflated layout is what closes it; setCancelable(false)
                // blocks closing by back or an outside tap.
                final AlertDialog.Builder adb = new AlertDialog.Builder(FreeMode78.this);
                final AlertDialog dialog = adb.create();
                final Button jb =  graph.findViewById(R.id.bb);
                jb.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();

                    }

                });

                dialog.setTitle("Audience");
                dialog.setCancelable(false);
                dialog.setView(graph);

                // Added to the builder after the dialog was created, so it is never shown
                adb.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });

                dialog.show();


                // Like b5050, baud is hidden after one use and not shown again in this activity.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode78.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }









            }

        });





        // Shows the correct answer's text, after a fixed prefix, in a custom dialog closed by its
        // own button, then hides bcall and shows mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                View dialogView = View.inflate(FreeMode78.this, R.layout.dialog12, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(FreeMode78.this).create();
                TextView tq = dialogView.findViewById(R.id.t77);
                tq.setText("පිළිතුර :"+correctAnswer+" ");

                Button dialogButton = dialogView.findViewById(R.id.b101);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();
                    }
                });
                // Not cancelable, so only dialogButton closes it.
                alertDialog.setCancelable(false);
                alertDialog.setView(dialogView);
                alertDialog.show();

                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode78.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }






            }

        });


        // Only marks btn1 as chosen by giving it n3 and resetting the others to cstm; nothing is
        // scored until the confirm button is tapped, and tapping another answer moves the mark.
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


        // Same marking as for btn1, applied to btn2.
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


        // Same marking, applied to btn3.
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

        // Same marking, applied to btn4.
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
     * Resets the four buttons to clickable with the cstm background, steps mindex forward, then
     * fills the question, answers and help view from the resource ids of the new entry. The answer
     * strings and correctAnswer are then read back from the views, so this read must follow the
     * setText calls.
     */
    private void updateQuestion () {



        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Incremented before use: from 0, the first call shows index 1 and the twentieth shows
        // index 20, the last entry.
        mindex = (mindex + 1);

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
        help.setText(mans66);



        // Captured here, before any help can blank a button, so these fields keep the full texts
        // for the rest of this question.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    //back button
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the first press of the back key, ignoring auto-repeats; startTracking lets
        // onKeyUp recognise the release of this same press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            event.startTracking();




            final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode78.this);


            alert.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            // The positive choice returns score under EXTRA_SCORE with RESULT_OK and closes the
            // activity; the class named in the intent only labels the result data, since setResult
            // does not start it.
            alert.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent replyIntent = new Intent(FreeMode78.this, LaunchActivityEnglish.class);
                    replyIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, replyIntent);
                    finish();





                }
            });
            // The negative choice only closes the dialog, and the quiz carries on where it was.
            alert.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.show();



            // Returning true consumes the press, so the default back handling does not close the
            // activity straight away.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Passes straight to the superclass; sound and ads are neither paused nor resumed here.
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
     * Called only from the end-of-quiz dialog: opens A100_MainActivity and finishes this one, so
     * back from there does not return to the finished quiz; no result is set on this path.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }



    /**
     * Releases the three players; the listeners' cp and wp point to the same objects, so none of
     * them may be played after this. The null checks cover a failed MediaPlayer.create.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


}
