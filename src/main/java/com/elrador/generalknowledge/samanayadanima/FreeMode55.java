/*
 * Runs a twenty-question quiz screen with lifelines and interstitial ads. updateQuestion loads the
 * next question bank entry into the question view, the four answer buttons and the result view,
 * then reads all five texts back as strings. Tapping an answer marks it with the n3 background.
 * The confirm button finds the marked button by its background, scores it against the result text
 * and updates score and faced_quiz, and the next button loads the following entry. The 50/50,
 * audience and call lifelines use the same text comparison and each hides itself after one use.
 * Twenty answered questions bring a score dialog that leads to the main screen, and the back key
 * asks before leaving with the score as the result.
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
import android.view.LayoutInflater;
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
 * Holds all quiz state in fields shared by the click handlers built in onCreate, so every handler
 * reads the values the last updateQuestion call left behind.
 */
public class FreeMode55 extends AppCompatActivity {
    /**
     * Sound players created once in onCreate. The click handlers reach the same objects through
     * the final locals cp and wp, and onDestroy releases all three.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private AdView mAdView;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Index into mQuestionBank of the question on screen. It starts at 0, and updateQuestion
     * increments it before reading, so it always names the entry currently shown.
     */
    int mindex;
    /**
     * mquiz and mans11 to mans66 hold string resource IDs of the current entry and are passed
     * straight to setText. faced_quiz counts confirmed answers and drives the thresholds at 7, 15
     * and 20.
     */
    int mquiz, mans11, mans22, mans33, mans44, mans66, faced_quiz;
    Button nextbtn, thahaurukaranna, b5050, bcall, baud, btn1, btn2, btn3, btn4, rewerd, soundonbutton, soundoffbutton, brotate;
    TextView scoreTV, questionTV, tvresult11, help, t1234, t50help;
    int haha = 0;
    String mm;
    /**
     * Number of correct answers so far. It is shown with faced_quiz as score/faced_quiz, for
     * example 12/15, and is returned under EXTRA_SCORE when the user leaves by the back key.
     */
    int score = 0;
    int xx;
    /**
     * Texts of the four answer buttons, read back from the views when each question loads.
     * Comparing them with correctAnswer decides which button is correct.
     */
    String answerText1, answerText2, answerText3, answerText4;
    int v1, v2, v3, v4, v99;

    String s;

    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;
    /**
     * Interstitials filled asynchronously by the load callbacks in onCreate. Each stays null until
     * its ad loads, or after a failed load, so every show site checks for null first.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd2;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd3;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd4;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd5;

    private InterstitialAd interstitialAd;
    ImageView im;
    /**
     * Text of the current result resource, read back from help in updateQuestion. It is compared
     * with equals against the four answer texts, so a match needs identical strings.
     */
    String correctAnswer;
    /**
     * Audience percentages for answers A to D, set by the audience lifeline. After a matching run,
     * e1 to e4 sum to 100.
     */
    int e1, e2, e3, e4, e5;
    private RewardedAd mRewardedAd;
    BarChart barChart;

    AdView mBannerAd;
    private AdView adView;
    String TAG;
    /**
     * Intent extra key under which the back-key exit returns score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Twenty-one entries, each built from string resource IDs for a question, four answers and the
     * result text. Index 0 is read only by the first mquiz assignment in onCreate. Because
     * updateQuestion increments mindex before reading, the questions shown are indices 1 to 20,
     * which matches the end of the quiz at faced_quiz 20. Any index used must stay below the array
     * length of 21.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1180
                    ,R.string.ans1_1180, R.string.ans2_1180, R.string.ans3_1180, R.string.ans4_1180,R.string.Result_1180),

            new Results(R.string.question_1181
                    ,R.string.ans1_1181, R.string.ans2_1181, R.string.ans3_1181, R.string.ans4_1181,R.string.Result_1181),

            new Results(R.string.question_1182
                    ,R.string.ans1_1182, R.string.ans2_1182, R.string.ans3_1182, R.string.ans4_1182,R.string.Result_1182),

            new Results(R.string.question_1183
                    ,R.string.ans1_1183, R.string.ans2_1183, R.string.ans3_1183, R.string.ans4_1183,R.string.Result_1183),

            new Results(R.string.question_1184
                    ,R.string.ans1_1184, R.string.ans2_1184, R.string.ans3_1184, R.string.ans4_1184,R.string.Result_1184),

            new Results(R.string.question_1185
                    ,R.string.ans1_1185, R.string.ans2_1185, R.string.ans3_1185, R.string.ans4_1185,R.string.Result_1185),

            new Results(R.string.question_1186
                    ,R.string.ans1_1186, R.string.ans2_1186, R.string.ans3_1186, R.string.ans4_1186,R.string.Result_1186),

            new Results(R.string.question_1187
                    ,R.string.ans1_1187, R.string.ans2_1187, R.string.ans3_1187, R.string.ans4_1187,R.string.Result_1187),

            new Results(R.string.question_1188
                    ,R.string.ans1_1188, R.string.ans2_1188, R.string.ans3_1188, R.string.ans4_1188,R.string.Result_1188),

            new Results(R.string.question_1189
                    ,R.string.ans1_1189, R.string.ans2_1189, R.string.ans3_1189, R.string.ans4_1189,R.string.Result_1189),

            new Results(R.string.question_1190
                    ,R.string.ans1_1190, R.string.ans2_1190, R.string.ans3_1190, R.string.ans4_1190,R.string.Result_1190),

            new Results(R.string.question_1191
                    ,R.string.ans1_1191, R.string.ans2_1191, R.string.ans3_1191, R.string.ans4_1191,R.string.Result_1191),

            new Results(R.string.question_1192
                    ,R.string.ans1_1192, R.string.ans2_1192, R.string.ans3_1192, R.string.ans4_1192,R.string.Result_1192),

            new Results(R.string.question_1193
                    ,R.string.ans1_1193, R.string.ans2_1193, R.string.ans3_1193, R.string.ans4_1193,R.string.Result_1193),

            new Results(R.string.question_1194
                    ,R.string.ans1_1194, R.string.ans2_1194, R.string.ans3_1194, R.string.ans4_1194,R.string.Result_1194),

            new Results(R.string.question_1195
                    ,R.string.ans1_1195, R.string.ans2_1195, R.string.ans3_1195, R.string.ans4_1195,R.string.Result_1195),

            new Results(R.string.question_1196
                    ,R.string.ans1_1196, R.string.ans2_1196, R.string.ans3_1196, R.string.ans4_1196,R.string.Result_1196),

            new Results(R.string.question_1197
                    ,R.string.ans1_1197, R.string.ans2_1197, R.string.ans3_1197, R.string.ans4_1197,R.string.Result_1197),

            new Results(R.string.question_1198
                    ,R.string.ans1_1198, R.string.ans2_1198, R.string.ans3_1198, R.string.ans4_1198,R.string.Result_1198),

            new Results(R.string.question_1199
                    ,R.string.ans1_1199, R.string.ans2_1199, R.string.ans3_1199, R.string.ans4_1199,R.string.Result_1199),

            new Results(R.string.question_1200
                    ,R.string.ans1_1200, R.string.ans2_1200, R.string.ans3_1200, R.string.ans4_1200,R.string.Result_1200),

    };
    private TextView textViewCountDown;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK. When initialisation completes, it logs the name, description
        // and latency of each adapter. Nothing else in the screen waits on this callback.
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


        // The banner gets its own request and loads independently of the interstitials below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Created once per activity. The final locals let the anonymous click handlers below
        // capture the players, and the fields give onDestroy the same objects to release.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer wo = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = wo;
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Loads run in the background. The callback stores the ad in its field on success and sets
        // the field to null on failure. This ad is shown when faced_quiz reaches 7.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Shown at faced_quiz 15 and after the call lifeline. A failed load logs its message.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest1,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });


        AdRequest adRequest3 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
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

        // Shown after the 50/50 lifeline.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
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

        // Shown after the audience lifeline.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest5,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });


        questionTV =  findViewById(R.id.tquiz);
        t1234 =  findViewById(R.id.textView2);
        btn1 =  findViewById(R.id.b1);
        btn2 =  findViewById(R.id.b2);
        btn3 =  findViewById(R.id.b3);
        btn4 =  findViewById(R.id.b4);

        // Lifeline buttons: bcall reveals the answer, baud shows the audience chart and b5050
        // blanks two wrong answers.
        bcall =  findViewById(R.id.c1);
        baud =  findViewById(R.id.c2);
        b5050 =  findViewById(R.id.c3);

        nextbtn =  findViewById(R.id.milagaprasnaya);
        thahaurukaranna =  findViewById(R.id.thahaurukaranna);
        // Confirm stays invisible until an answer is tapped, and next stays gone until an answer
        // is confirmed. The user must therefore pick before confirming and confirm before moving
        // on.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // This value is replaced when updateQuestion runs below, and that call reads entry 1
        // rather than 0.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        // tvresult11 shows the running score. help holds the result text that correctAnswer is
        // read from.
        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);


        // Must run after the answer buttons, questionTV and help are bound, because it writes to
        // all of them and reads answerText1 to answerText4 and correctAnswer back.
        updateQuestion();
        // Confirm handler. It locks the four answers, finds the one carrying the n3 background,
        // scores it against correctAnswer, then checks the ad and end-of-quiz thresholds. Only one
        // button can carry n3, because each answer tap resets the other three to cstm. A scored
        // block sets backgrounds only to r1 or r2, so at most one of the four blocks runs per
        // confirm.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locks the answers so the marked choice cannot move while it is scored.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown here on every path, so branches that do not set it again still
                // leave it visible.
                nextbtn.setVisibility(View.VISIBLE);



                // The chosen button is found by comparing its background's ConstantState with that
                // of a freshly loaded n3 drawable. The answer listeners record the choice only as
                // that background.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    // Whichever of answerText1 to answerText4 equals the result text is correct.
                    // The correct button turns r2 and a wrong choice turns r1. If the result
                    // matches no answer, no branch runs and neither score nor faced_quiz changes.
                    // If two answers share the same text, the first match wins.
                    if (correctAnswer.equals(answerText1)){


                        btn1.setBackgroundResource(R.drawable.r2);
                        // A correct pick raises both counters, so 4/6 becomes 5/7. The wrong
                        // branches raise only faced_quiz, so 4/6 becomes 4/7.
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



                    }else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);



                    }




                }


                // Same scoring for the second button, with answerText2 as the winning case.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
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

                    }else if (correctAnswer.equals(answerText4)) {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);



                    }



                }


                // Third button block. Its wrong branches do not set nextbtn again, which changes
                // nothing because it was made visible at the top of the handler.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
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

                    }

                    else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);



                    }else if (correctAnswer.equals(answerText4)) {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);



                    }



                }

                // Fourth button block. It scores only when the result text equals answerText4. In
                // every other branch, button 4 turns r1 and the matching button turns r2.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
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
                    }


                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();

                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;


                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);



                    }



                }


                // The checks are separate ifs, but 7, 15 and 20 are distinct, so at most one acts
                // on any confirm. A missing ad is only logged and the quiz carries on.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode55.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");


                    }


                }  if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode55.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");


                    }

                }
                // The twentieth answer ends the quiz. The correct sound is stopped and a
                // non-cancelable score dialog appears, so the only way on is OK, which calls
                // finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode55.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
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
        // Loads the next entry and hides both control buttons. updateQuestion also resets the
        // backgrounds and re-enables the answers for the new question.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // 50/50 lifeline. It blanks the texts of two wrong buttons and leaves the correct one plus
        // one wrong one. For example, if the third answer is correct, buttons 2 and 4 are blanked
        // and 1 and 3 remain. Only the button text changes: answerText1 to answerText4 keep their
        // values until the next updateQuestion, so scoring is unaffected, and a blanked button can
        // still be tapped.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Hidden after one use. updateQuestion never shows it again, so 50/50 is available
                // once per activity instance.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode55.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");


                }

            }
        });

        // Audience lifeline. It fills e1 to e4 with percentages that sum to 100 and give the
        // correct answer the largest share, then shows them as a bar chart in a dialog. If the
        // result matches no answer, e1 to e4 keep their earlier values, which are zero on first
        // use.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(FreeMode55.this);
                final View layout = inflater.inflate(R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();

                    // The correct answer gets 40 to 59, one wrong answer 10 to 19 and another 1 to
                    // 10. The last takes the rest, which lies between 12 and 49 with these ranges.
                    e1 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();

                    e2 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();

                    e3 = rand3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can exceed the correct share, so the two swap to keep the
                    // correct bar highest. Example: e1 42, e2 11 and e3 2 give e4 45. Since 45 >
                    // 42, they swap to e1 45 and e4 42, which still sum to 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    Random rand2 = new Random();

                    // Same scheme with B correct: e4 takes 10 to 19, e3 takes 1 to 10, and the
                    // remainder lands in e1, which is swapped with e2 when larger.
                    e2 = rand2.nextInt(20) + 40;
                    Random rand4 = new Random();

                    e4 = rand4.nextInt(10) + 10;
                    Random rand3 = new Random();

                    e3 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {

                    Random rand3 = new Random();

                    // C correct: e2 takes 10 to 19, e1 takes 1 to 10, and the remainder goes to
                    // e4, which is swapped with e3 when larger.
                    e3 = rand3.nextInt(20) + 40;
                    Random rand5 = new Random();

                    e2 = rand5.nextInt(10) + 10;
                    Random rand = new Random();

                    e1 = rand.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random rand2 = new Random();

                    // D correct: e3 takes 10 to 19, e2 takes 1 to 10, and the remainder goes to
                    // e1, which is swapped with e4 when larger.
                    e4 = rand2.nextInt(20) + 40;
                    Random rand4 = new Random();

                    e3 = rand4.nextInt(10) + 10;
                    Random rand3 = new Random();

                    e2 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                // The chart comes from the inflated graph layout, not the activity's own view
                // tree.
                GraphView graph = layout.findViewById(R.id.graph);
                // Zero points at x 0 and x 5 pad the ends, so the four bars sit at x 1 to 4 under
                // labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for the six x positions. The blank ones belong to the padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C","D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Each bar's colour is computed from its x position and its value.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created directly from the builder and made non-cancelable, so the
                // layout's bb button is what dismisses it.
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode55.this);
                AlertDialog alertDialog = alert.create();
                Button xt = layout.findViewById(R.id.bb);
                xt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setTitle("Audience");
                alertDialog.setCancelable(false);
                alertDialog.setView(layout);
                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();


                // Hidden after one use like the other lifelines, then interstitial 5 is shown if
                // it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode55.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");


                }


            }
        });




        // Call lifeline. It shows the result text correctAnswer directly in dialog12 and is then
        // hidden for good.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(FreeMode55.this);
                // dialog12 provides t77 for the answer text and b101 to close the dialog.
                final View layout = inflater.inflate(R.layout.dialog12, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode55.this);
                AlertDialog alertDialog = alert.create();


                TextView t77 = layout.findViewById(R.id.t77);

                // correctAnswer is the result string loaded by updateQuestion, so this shows the
                // current question's answer.
                t77.setText("පිළිතුර :" + correctAnswer+" ");
                Button xt = layout.findViewById(R.id.b101);
                xt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();

                    }
                });




                // Non-cancelable, so back presses and outside taps do not close it. Only b101
                // does.
                alertDialog.setCancelable(false);
                alertDialog.setView(layout);
                alertDialog.show();


                // Hidden for good, then interstitial 2 is shown if loaded. It is the same ad used
                // at faced_quiz 15.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode55.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");


                }

            }
        });






        // Answer taps only mark a choice. The tapped button gets n3 and the rest reset to cstm, so
        // the confirm handler finds exactly one n3 button. Tapping another answer before
        // confirming moves the mark, and nothing is scored until confirm.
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

        // The reset order differs from the other answer handlers, but the result is the same: only
        // button 4 carries n3.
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
     * Shows the next entry. It resets the answers, moves mindex on, and sets the question, answers
     * and result from string resources. Then it reads the rendered texts back into answerText1 to
     * answerText4 and correctAnswer, which every scoring and lifeline check compares with equals.
     */
    private void updateQuestion(){

        // Re-enables the answers locked by confirm and clears the n3, r1 and r2 marks, so the
        // ConstantState check cannot pick up a mark left from the last question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Pre-increment: the first call from onCreate moves mindex from 0 to 1, and the twentieth
        // call shows index 20, the last entry.
        mindex++;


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

        // The result goes into help so its text can be read back as a string like the answers.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // Texts are read after setText, so they are the resolved strings the user sees. Later
        // blanking by 50/50 does not reach these fields.
        answerText1 = (String) btn1.getText().toString();
        answerText2 = (String) btn2.getText().toString();
        answerText3 = (String) btn3.getText().toString();
        answerText4 = (String) btn4.getText().toString();
        correctAnswer = (String) help.getText().toString();




    }


    /**
     * Back key handler. It consumes the first back press and asks before leaving. Yes returns
     * RESULT_OK with score under EXTRA_SCORE and finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press is handled, so holding the key does not open a dialog
        // for each repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode55.this);


            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            // Yes hands score back under EXTRA_SCORE with RESULT_OK and closes the screen. No only
            // closes the dialog, and the quiz carries on.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(FreeMode55.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);

                    setResult(RESULT_OK, resultIntent);

                    finish();


                }
            });
            builder.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.create().show();

            // Returning true consumes the press, so the activity does not close unless Yes is
            // chosen.
            return true;
        }

        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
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
        // The null checks cover MediaPlayer.create returning null when a player could not be made.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * End-of-quiz exit from the score dialog. It opens A100_MainActivity and finishes this one.
     * Unlike the back-key exit, it sets no result.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode55.this,A100_MainActivity.class));
        finish();
    }

}
