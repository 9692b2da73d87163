/*
 * Runs a single-player multiple-choice quiz screen. Questions come in order from a fixed bank of
 * string resource IDs. updateQuestion fills the question, the four answers and the result text,
 * then captures the strings that every handler compares. Picking an answer only marks that button;
 * the confirm button grades it by matching correctAnswer against the captured answer texts,
 * colours the buttons, plays a sound and updates the "score/faced_quiz" label, and after 20 graded
 * answers a dialog leads back to the main screen. Three helpers (50/50, audience graph, call) each
 * reveal part of the answer once per activity instance and may show an interstitial ad. The back
 * key asks before leaving and returns the score to the caller.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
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
 * All quiz progress lives in instance fields that the click listeners created in onCreate read and
 * write on the main thread.
 */
public class FreeMode38 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer hold the same objects as the final locals cp and wp used by
     * the confirm handler; the fields exist so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Intent extra key under which the back-key exit returns score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String  mm,correctAnswer;
    Button b5050;
    /**
     * mindex is the position in mQuestionBank of the question on screen; it starts at 0 and
     * updateQuestion increments it before reading. mquiz holds that question's string resource ID.
     */
    int mindex,mquiz=0;
     TextView scoreTV,questionTV,tvresult11;
     Button btn1,btn2,btn3,btn4,nextbtn;
     /**
      * score counts correct confirmed answers and faced_quiz counts graded ones; both only grow,
      * and faced_quiz drives the ad and end-of-quiz checks at 7, 15 and 20. mans11 to mans44 hold
      * the current question's answer string resource IDs.
      */
     int score  = 0,faced_quiz=0,mans11,mans22,mans33,mans44;
     String answerText1,answerText2,answerText3,answerText4;
     BarChart barChart;
    String TAG;
    Button brotate,bcall,baud,soundonbutton
            ,soundoffbutton,rewerd,thahaurukaranna;
    int haha;
    /**
     * Resource ID of the current question's result string; it is shown in help and read back from
     * there into correctAnswer.
     */
    int mans66;
    TextView help;
    TextView t1234;
    TextView t50help;
    private TextView textViewCountDown;
    private RewardedAd mRewardedAd;
    ImageView im;
    String s;

    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;
    /**
     * Each interstitial field is filled asynchronously by its load callback in onCreate and stays
     * null until that callback succeeds or after a failed load, so every show site checks for null
     * first.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private  AdView mAdView;
    private AdView adView;
    /**
     * e1 to e4 are the audience-poll percentages for answers A to D, rebuilt on each press of the
     * audience button.
     */
    int e1,e2,e3,e4,e5,v1,v2,v3,v4,v99,xx;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    AdView mBannerAd;

    /**
     * Fixed bank of 21 entries, each built from string resource IDs for a question, four answers
     * and a result. updateQuestion walks it in order by mindex. Grading only finds the correct
     * button when the result string's text equals one answer's text exactly.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_885, R.string.ans1_885,
                    R.string.ans2_885, R.string.ans3_885, R.string.ans4_885,
                    R.string.Result_885),
            new Results(R.string.question_910, R.string.ans1_910,
                    R.string.ans2_910, R.string.ans3_910, R.string.ans4_910,
                    R.string.Result_910),
            new Results(R.string.question_927, R.string.ans1_927,
                    R.string.ans2_927, R.string.ans3_927, R.string.ans4_927,
                    R.string.Result_927),
            new Results(R.string.question_934, R.string.ans1_934,
                    R.string.ans2_934, R.string.ans3_934, R.string.ans4_934,
                    R.string.Result_934),
            new Results(R.string.question_935, R.string.ans1_935,
                    R.string.ans2_935, R.string.ans3_935, R.string.ans4_935,
                    R.string.Result_935),
            new Results(R.string.question_20, R.string.ans1_20,
                    R.string.ans2_20, R.string.ans3_20, R.string.ans4_20,
                    R.string.Result_20),
            new Results(R.string.question_32, R.string.ans1_32,
                    R.string.ans2_32, R.string.ans3_32, R.string.ans4_32,
                    R.string.Result_32),
            new Results(R.string.question_36, R.string.ans1_36,
                    R.string.ans2_36, R.string.ans3_36, R.string.ans4_36,
                    R.string.Result_36),
            new Results(R.string.question_56, R.string.ans1_56,
                    R.string.ans2_56, R.string.ans3_56, R.string.ans4_56,
                    R.string.Result_56),
            new Results(R.string.question_114, R.string.ans1_114,
                    R.string.ans2_114, R.string.ans3_114, R.string.ans4_114,
                    R.string.Result_114),
            new Results(R.string.question_115, R.string.ans1_115,
                    R.string.ans2_115, R.string.ans3_115, R.string.ans4_115,
                    R.string.Result_115),
            new Results(R.string.question_199, R.string.ans1_199,
                    R.string.ans2_199, R.string.ans3_199, R.string.ans4_199,
                    R.string.Result_199),
            new Results(R.string.question_200, R.string.ans1_200,
                    R.string.ans2_200, R.string.ans3_200, R.string.ans4_200,
                    R.string.Result_200),
            new Results(R.string.question_255, R.string.ans1_255,
                    R.string.ans2_255, R.string.ans3_255, R.string.ans4_255,
                    R.string.Result_255),
            new Results(R.string.question_257, R.string.ans1_257,
                    R.string.ans2_257, R.string.ans3_257, R.string.ans4_257,
                    R.string.Result_257),
            new Results(R.string.question_258, R.string.ans1_258,
                    R.string.ans2_258, R.string.ans3_258, R.string.ans4_258,
                    R.string.Result_258),
            new Results(R.string.question_270, R.string.ans1_270,
                    R.string.ans2_270, R.string.ans3_270, R.string.ans4_270,
                    R.string.Result_270),
            new Results(R.string.question_275, R.string.ans1_275,
                    R.string.ans2_275, R.string.ans3_275, R.string.ans4_275,
                    R.string.Result_275),
            new Results(R.string.question_285, R.string.ans1_285,
                    R.string.ans2_285, R.string.ans3_285, R.string.ans4_285,
                    R.string.Result_285),
            new Results(R.string.question_308, R.string.ans1_308,
                    R.string.ans2_308, R.string.ans3_308, R.string.ans4_308,
                    R.string.Result_308),
            new Results(R.string.question_435, R.string.ans1_435,
                    R.string.ans2_435, R.string.ans3_435, R.string.ans4_435,
                    R.string.Result_435),
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework rejects window feature requests once content is set, so this call must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Starts the ads SDK. The callback only logs each adapter's name, description and latency
        // and gates nothing, so the loads below do not wait for it.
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
        // Requests a banner ad for the adView in layout_iq.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // cp and wp are final locals so the anonymous confirm listener can capture them; they are
        // also kept in fields so onDestroy can release them.
        final MediaPlayer cp=MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // One AdRequest is reused for all five interstitial loads.
        AdRequest adRequest3 = new AdRequest.Builder().build();

        // Each of the five loads writes only its own field: the ad on success, null on failure.
        // Show sites elsewhere use ad 1 at 7 graded answers, ad 2 at 15 answers and on the call
        // helper, ad 4 on 50/50 and ad 5 on the audience helper.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest3, new InterstitialAdLoadCallback() {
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



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3, new InterstitialAdLoadCallback() {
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



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest3, new InterstitialAdLoadCallback() {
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



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        // View lookups must finish before updateQuestion, which writes to the four buttons,
        // questionTV and help.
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

        // The confirm button stays hidden until an answer is picked, and next stays hidden until
        // an answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);

        // Shows the first question and sets answerText1 to answerText4 and correctAnswer, which
        // the confirm, 50/50, audience and call listeners all read.
        updateQuestion();


        // Confirm handler: grades the answer marked with the n3 background. It locks the four
        // buttons, then tests each button in turn for n3; the selection listeners give n3 to one
        // button and cstm to the other three, so one block runs. In that block r2 marks the
        // correct button and r1 the chosen wrong one. A right pick adds to score and plays cp, a
        // wrong pick plays wp, and faced_quiz grows by one either way.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking the answers stops a second pick after grading; updateQuestion makes them
                // clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);

                // Drawables loaded from the same resource share a ConstantState, so comparing
                // states tests whether btn1 currently shows n3 without holding a reference to the
                // drawable it was given.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct answer is the button whose text equals correctAnswer. If
                    // correctAnswer matches none of answerText1..answerText4, nothing is scored and
                    // faced_quiz does not advance, but the confirm button is still hidden and next
                    // is still shown.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // Example: the user picked btn2 and the correct text is answerText4, with score 2
                // and faced_quiz 3. The last branch runs: btn4 turns r2, btn2 turns r1, wp plays,
                // faced_quiz becomes 4 and tvresult11 shows 2/4.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;

                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Same grading for a pick on btn3: only the answerText3 branch adds to score and
                // plays cp.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;

                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }

                // Same grading for a pick on btn4: only the answerText4 branch adds to score and
                // plays cp.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // These checks run after grading on every confirm. faced_quiz rises by at most one
                // per confirm, so each threshold is reached on one confirm. When an ad is not
                // loaded, the code only logs and the quiz continues.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode38.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode38.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // At 20 graded answers a dialog shows the final score. setCancelable(false) means
                // back or an outside tap cannot close it, so OK, which calls finishQuiz, is the
                // way out.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode38.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();


                }

            }
        });

        // Next loads the following question and hides itself and confirm; confirm reappears only
        // after a new pick.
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

                // Blanks two wrong answers and keeps the correct one plus one other: answerText1
                // keeps 1 and 4, answerText2 keeps 2 and 4, answerText3 keeps 1 and 3, answerText4
                // keeps 3 and 4. Only the text is cleared, so scoring still works from
                // answerText1..answerText4.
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

                // updateQuestion never makes this button visible again, so 50/50 works once per
                // activity instance; the audience and call buttons follow the same rule.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode38.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Audience helper: builds four random percentages that add up to 100, with the correct
        // answer's bar never shorter than any other. It shows them as a bar graph in a dialog,
        // then hides itself.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view121 = View.inflate(FreeMode38.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);


                // Ranges: e1 is drawn from 40 to 59, e2 from 10 to 19 and e3 from 1 to 10, so e4 =
                // 100 - (e1 + e2 + e3) lies between 12 and 49. Example: e1 = 40, e2 = 10, e3 = 1
                // gives e4 = 49, which beats e1, so the swap makes e1 = 49 and e4 = 40, and the
                // total stays 100.
                if (correctAnswer.equals(answerText1)) {

                    Random r111 = new Random();
                    int min = 40;
                    int max = 59;
                    // nextInt(max - min + 1) yields 0 to max - min, so adding min gives min to max
                    // inclusive: nextInt(20) + 40 is 40 to 59.
                    int random_int = r111.nextInt(max - min + 1) + min;
                    e1 = random_int;

                    Random r22 = new Random();
                    int min2 = 10;
                    int max2 = 19;
                    int random_int2 = r22.nextInt(max2 - min2 + 1) + min2;
                    e2 = random_int2;

                    Random r33 = new Random();
                    int min3 = 1;
                    int max3 = 10;
                    int random_int3 = r33.nextInt(max3 - min3 + 1) + min3;
                    e3 = random_int3;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random r1 = new Random();
                    int min = 40;
                    int max = 59;
                    int random_int = r1.nextInt(max - min + 1) + min;
                    e2 = random_int;

                    Random r22 = new Random();
                    int min2 = 10;
                    int max2 = 19;
                    int random_int2 = r22.nextInt(max2 - min2 + 1) + min2;
                    e4 = random_int2;

                    Random r33 = new Random();
                    int min3 = 1;
                    int max3 = 10;
                    int random_int3 = r33.nextInt(max3 - min3 + 1) + min3;
                    e3 = random_int3;

                    // For answerText2: e2 is high, e4 is middle, e3 is low and e1 takes the
                    // remainder. The other branches rotate which slot gets which band in the same
                    // way.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {
                    Random r1 = new Random();
                    int min = 40;
                    int max = 59;
                    int random_int = r1.nextInt(max - min + 1) + min;
                    e3 = random_int;

                    Random r22 = new Random();
                    int min2 = 10;
                    int max2 = 19;
                    int random_int2 = r22.nextInt(max2 - min2 + 1) + min2;
                    e2 = random_int2;

                    Random r33 = new Random();
                    int min3 = 1;
                    int max3 = 10;
                    int random_int3 = r33.nextInt(max3 - min3 + 1) + min3;
                    e1 = random_int3;

                    e4 = 100 - (e1 + e2 + e3);
                    // Example for answerText3: e3 = 45, e2 = 12, e1 = 5 gives e4 = 38. 38 is not
                    // above 45, so no swap happens and C stays tallest.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {

                    Random r1 = new Random();
                    int min = 40;
                    int max = 59;
                    int random_int = r1.nextInt(max - min + 1) + min;
                    e4 = random_int;

                    Random r22 = new Random();
                    int min2 = 10;
                    int max2 = 19;
                    int random_int2 = r22.nextInt(max2 - min2 + 1) + min2;
                    e3 = random_int2;

                    Random r33 = new Random();
                    int min3 = 1;
                    int max3 = 10;
                    int random_int3 = r33.nextInt(max3 - min3 + 1) + min3;
                    e2 = random_int3;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }





                // The graph is looked up in the inflated view121 because that layout only becomes
                // visible inside the dialog.
                GraphView graph = view121.findViewById(R.id.graph);
                // Points at x = 0 and x = 5 have height 0 and get blank labels, framing bars A to
                // D at x = 1 to 4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red rises with bar position. The (int) cast applies to getX alone, so x
                        // = 2 gives 2 * 255 / 4 = 127 in integer math. Green is |y * 255 / 6|
                        // computed in doubles and cast afterward, so y = 6 gives 255. Blue is
                        // fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                // bar spacing
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from builder1 right away so the bb button listener in
                // view121 can capture alert11 and dismiss it.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode38.this);
                final AlertDialog alert11 = builder1.create();
                ((Button) view121.findViewById(R.id.bb)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert11.dismiss();
                    }
                });

                alert11.setTitle("Audience");
                // Not cancelable, so back and outside taps leave it open; the bb button listener
                // above dismisses it.
                alert11.setCancelable(false);
                alert11.setView(view121);

                builder1.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        alert11.dismiss();
                    }
                });

                alert11.show();
                // Hidden after one use; then interstitial 5 is shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode38.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Shows the correct answer text correctAnswer directly in a dialog.
                View view1 = View.inflate(FreeMode38.this, R.layout.dialog12, null);
                //Builder
                AlertDialog dialog = new AlertDialog.Builder(FreeMode38.this).create();
                ((TextView) view1.findViewById(R.id.t77)).setText("පිළිතුර :"+correctAnswer+" ");
                ((Button) view1.findViewById(R.id.b101)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Not cancelable, so the b101 button in the inflated layout is the one wired to
                // close it.
                dialog.setCancelable(false);
                dialog.setView(view1);
                dialog.show();
                // Hidden after one use. This helper reads the same mInterstitialAd2 field as the
                // check at 15 graded answers.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode38.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Selection only: marks btn1 with n3 and resets the others to cstm, so the confirm handler
        // finds a single n3 button. Nothing is graded until confirm is pressed.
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
        // Same selection for btn2: it alone keeps n3, and any earlier pick is cleared back to
        // cstm.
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
        // Same selection for btn3.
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
        // Same selection for btn4. The reset order differs, but the result is the same: only btn4
        // keeps n3.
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
     * Advances to the next bank entry and refreshes the screen. It resets all four buttons to
     * clickable cstm, which clears any n3, r1 or r2 colouring, and setting each answer text anew
     * also undoes any 50/50 blanking. It then shows the question, answers and result, and captures
     * the strings used for grading.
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

        // mindex is incremented before the read, so the first call shows index 1 and each later
        // call moves one entry forward; the 20th call reads index 20, the last entry.
        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();

        // setText(int) resolves a string resource ID, which is why the ID fields are passed
        // straight in.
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

        // answerText1..answerText4 are read back from the buttons after setText, so they hold the
        // resolved strings. They are captured once per question, so blanking a button's text later
        // (50/50) does not change them.
        answerText1 = btn1.getText().toString();

        answerText2 = btn2.getText().toString();

        answerText3 = btn3.getText().toString();

        answerText4 = btn4.getText().toString();

        // correctAnswer is the result text read back from the help view. Scoring, 50/50, audience
        // and call all find the correct button by exact string equality between correctAnswer and
        // answerText1..answerText4, so the result string must match one answer string character for
        // character.
        correctAnswer = help.getText().toString();

    }
    /**
     * Handles only the first back press: repeatCount == 0 ignores auto-repeats while the key is
     * held, and startTracking lets onKeyUp recognise the release. Returning true keeps the default
     * back handling from closing the activity without the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            // Confirming the exit passes score back under EXTRA_SCORE with RESULT_OK. The intent
            // is handed to setResult rather than started, so it only carries the extra, and finish
            // then closes this screen.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent i = new Intent(FreeMode38.this, LaunchActivityEnglish.class);
                    i.putExtra(EXTRA_SCORE,score);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }
            });
            // Declining only closes the dialog; quiz state is unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();




            return true; // It will be consider the event as handled
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
    /**
     * onPause and onResume only defer to the superclass.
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
     * Releases the three players. MediaPlayer.create returns null when it cannot build a player,
     * hence each null check.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Leaves the quiz for A100_MainActivity and finishes this activity, so back does not return to
     * the completed quiz.
     */
    private void finishQuiz() {

        startActivity(new Intent(FreeMode38.this, A100_MainActivity.class));
        finish();
    }
}
