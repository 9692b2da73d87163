/*
 * Runs a twenty-answer multiple-choice quiz screen with four option buttons, a confirm step, a
 * next step, three one-use helpers (call, audience poll and 50/50), and banner and interstitial
 * ads. onCreate wires every listener and shows the first question through updateQuestion, which
 * fills the buttons from mQuestionBank and captures the option texts and the correct text into
 * fields that the handlers compare against. Picking an option marks it with the n3 background.
 * Confirming finds that marked button, colors the right and wrong answers, and updates score and
 * faced_quiz; at 20 confirmed answers it shows the score and hands off to finishQuiz. The back key
 * asks before leaving and returns the score as the activity result, and onDestroy releases the
 * sound players.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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

public class FreeMode41 extends AppCompatActivity {
    /**
     * Sound players for a right answer, a wrong answer and a congratulation; onCreate fills them
     * and onDestroy releases each non-null one. The right and wrong players are the same objects
     * that the confirm handler uses as cc and ww.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Intent extra key under which the back-key exit returns score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String TAG;
    TextView questionTV;
    TextView t1234;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    Button baud;
    Button b5050;
    Button brotate;
    Button thahaurukaranna;
    Button nextbtn;
    ImageView im;
    TextView tvresult11, t50help;
    String s;
    BarChart barChart;
    /**
     * Audience-poll percentages for options A to D, filled by the audience handler; the four
     * always sum to 100.
     */
    int e1, e2, e3, e4, e5;
    Button rewerd;
    /**
     * Option texts read back from the buttons in updateQuestion. Answer checks compare
     * correctAnswer against these rather than against the buttons' current text, so blanking by
     * 50/50 does not change which option counts as correct.
     */
    String answerText1, answerText2, answerText3, answerText4;
    int mquiz, mindex, mans11, mans22, mans33, mans44, mans66, xx, v1, v2, v3, v4, v99;
    String correctAnswer, mm;
    /**
     * score counts right confirmations and faced_quiz counts every confirmation in which
     * correctAnswer matched one of the options; both only grow and are shown together as
     * score/faced_quiz.
     */
    int score = 0;
    int faced_quiz = 0;
    int haha;
    TextView help;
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
    AdView mBannerAd;
    Button soundoffbutton;
    Button soundonbutton;
    private AdView adView;
    private AdView mAdView;
    /**
     * Question bank of string resource IDs: the question, four options and the correct option's
     * text. updateQuestion advances mindex before reading, so the first question shown is entry 1,
     * and the 20 answers that end the quiz use entries 1 through 20 of these 21.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1626, R.string.ans1_1626, R.string.ans2_1626, R.string.ans3_1626, R.string.ans4_1626, R.string.Result_1626),
            new Results(R.string.question_1627, R.string.ans1_1627, R.string.ans2_1627, R.string.ans3_1627, R.string.ans4_1627, R.string.Result_1627),
            new Results(R.string.question_1628, R.string.ans1_1628, R.string.ans2_1628, R.string.ans3_1628, R.string.ans4_1628, R.string.Result_1628),

            new Results(R.string.question_951, R.string.ans1_951, R.string.ans2_951, R.string.ans3_951, R.string.ans4_951, R.string.Result_951),
            new Results(R.string.question_869, R.string.ans1_869, R.string.ans2_869, R.string.ans3_869, R.string.ans4_869, R.string.Result_869),
            new Results(R.string.question_879, R.string.ans1_879, R.string.ans2_879, R.string.ans3_879, R.string.ans4_879, R.string.Result_879),
            new Results(R.string.question_903, R.string.ans1_903, R.string.ans2_903, R.string.ans3_903, R.string.ans4_903, R.string.Result_903),
            new Results(R.string.question_170, R.string.ans1_170, R.string.ans2_170, R.string.ans3_170, R.string.ans4_170, R.string.Result_170),
            new Results(R.string.question_173, R.string.ans1_173, R.string.ans2_173, R.string.ans3_173, R.string.ans4_173, R.string.Result_173),
            new Results(R.string.question_182, R.string.ans1_182, R.string.ans2_182, R.string.ans3_182, R.string.ans4_182, R.string.Result_182),
            new Results(R.string.question_212, R.string.ans1_212, R.string.ans2_212, R.string.ans3_212, R.string.ans4_212, R.string.Result_212),
            new Results(R.string.question_225, R.string.ans1_225, R.string.ans2_225, R.string.ans3_225, R.string.ans4_225, R.string.Result_225),
            new Results(R.string.question_373, R.string.ans1_373, R.string.ans2_373, R.string.ans3_373, R.string.ans4_373, R.string.Result_373),
            new Results(R.string.question_385, R.string.ans1_385, R.string.ans2_385, R.string.ans3_385, R.string.ans4_385, R.string.Result_385),
            new Results(R.string.question_396, R.string.ans1_396, R.string.ans2_396, R.string.ans3_396, R.string.ans4_396, R.string.Result_396),
            new Results(R.string.question_398, R.string.ans1_398, R.string.ans2_398, R.string.ans3_398, R.string.ans4_398, R.string.Result_398),
            new Results(R.string.question_399, R.string.ans1_399, R.string.ans2_399, R.string.ans3_399, R.string.ans4_399, R.string.Result_399),
            new Results(R.string.question_583, R.string.ans1_583, R.string.ans2_583, R.string.ans3_583, R.string.ans4_583, R.string.Result_583),
            new Results(R.string.question_603, R.string.ans1_603, R.string.ans2_603, R.string.ans3_603, R.string.ans4_603, R.string.Result_603),
            new Results(R.string.question_626, R.string.ans1_626, R.string.ans2_626, R.string.ans3_626, R.string.ans4_626, R.string.Result_626),
            new Results(R.string.question_662, R.string.ans1_662, R.string.ans2_662, R.string.ans3_662, R.string.ans4_662, R.string.Result_662),
    };
    TextView scoreTV;
    /**
     * Five interstitial slots, each filled by its own load in onCreate and set back to null if
     * loading fails; a slot is only shown when it is non-null.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before setContentView, because a window feature can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initializes the ads SDK and, when that finishes, logs each mediation adapter's
        // description and latency; nothing else waits on this callback.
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


        // Loads the layout's banner with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null when a sound can't be prepared, which is why onDestroy
        // checks each player. cc and ww are final so the listeners below can capture them.
        final MediaPlayer cc = MediaPlayer.create(FreeMode41.this, R.raw.correct);
        final MediaPlayer ww = MediaPlayer.create(FreeMode41.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode41.this, R.raw.congrat);
        correctPlayer = cc;
        wrongPlayer = ww;

        // Loads slot 1, which is shown after the 7th confirmed answer. The load is asynchronous,
        // so the slot stays null until onAdLoaded runs, and it stays null if the load fails.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        // Slot 2 is shared: it is shown both by the call helper and after the 15th confirmed
        // answer.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd2 = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });
        // Slot 4 is shown when the 50/50 helper is used.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });
        // Slot 5 is shown when the audience helper is used.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
        // Confirm stays hidden until an option is picked, and next stays gone until an answer is
        // confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0 into mquiz only; the updateQuestion call below replaces it with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Shows the first question before any listener is attached; the listeners below read the
        // fields this call fills.
        updateQuestion();
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the options first, so the r1 and r2 colors set below can't be replaced
                // by a new pick before next is pressed; updateQuestion re-enables them.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The four blocks below find the picked option by its n3 background. Drawables
                // loaded from one resource share a ConstantState, so equal states mean the button
                // currently wears n3. Each block replaces n3 on the picked button with r2 or r1,
                // and the option listeners keep n3 on one button at a time, so at most one block
                // runs per confirmation.
                Resources res1 = getResources();
                Drawable btn1thbg = res1.getDrawable(R.drawable.n3);
                if (btn1thbg.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    {
                        // Confirm is hidden whether or not a branch below matches; if
                        // correctAnswer equals none of the four texts, nothing is scored and
                        // faced_quiz does not move.
                        thahaurukaranna.setVisibility(View.GONE);
                        // Right pick: the picked button turns r2, score and faced_quiz both rise,
                        // and the correct sound plays. Wrong pick: the correct option turns r2 and
                        // the picked one turns r1, only faced_quiz rises, and the wrong sound
                        // plays. Example: at 3/4, a right pick gives 4/5 and a wrong one gives
                        // 3/5. If two option texts are equal, the first matching branch in option
                        // order decides.
                        if (correctAnswer.equals(answerText1)) {
                            btn1.setBackgroundResource(R.drawable.r2);
                            faced_quiz += 1;
                            score += 1;
                            nextbtn.setVisibility(View.VISIBLE);
                            cc.start();
                            tvresult11.setText(score + "/" + faced_quiz);


                        } else if (correctAnswer.equals(answerText2)) {
                            ww.start();
                            faced_quiz += 1;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText3)) {
                            ww.start();
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz += 1;
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText4)) {
                            ww.start();
                            btn4.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz += 1;
                            tvresult11.setText(score + "/" + faced_quiz);
                        }
                    }
                }
                Resources res2 = getResources();
                Drawable btn2thbg = res2.getDrawable(R.drawable.n3);
                if (btn2thbg.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    {
                        thahaurukaranna.setVisibility(View.GONE);
                        if (correctAnswer.equals(answerText1)) {
                            faced_quiz += 1;
                            ww.start();
                            btn2.setBackgroundResource(R.drawable.r1);
                            btn1.setBackgroundResource(R.drawable.r2);
                            tvresult11.setText(score + "/" + faced_quiz);
                            nextbtn.setVisibility(View.VISIBLE);
                        } else if (correctAnswer.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score += 1;
                            faced_quiz += 1;
                            nextbtn.setVisibility(View.VISIBLE);
                            cc.start();
                            tvresult11.setText(score + "/" + faced_quiz);


                        } else if (correctAnswer.equals(answerText3)) {
                            ww.start();
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn2.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);
                            faced_quiz += 1;
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText4)) {
                            ww.start();
                            faced_quiz += 1;
                            btn4.setBackgroundResource(R.drawable.r2);
                            nextbtn.setVisibility(View.VISIBLE);
                            btn2.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        }
                    }
                }
                Resources res3 = getResources();
                Drawable btn3thbg = res3.getDrawable(R.drawable.n3);
                if (btn3thbg.getConstantState().equals(btn3.getBackground().getConstantState())) {
                    {
                        thahaurukaranna.setVisibility(View.GONE);

                        // The wrong-answer branches here and in the option-4 block don't set next
                        // visible themselves; next was already made visible at the top of this
                        // handler.
                        if (correctAnswer.equals(answerText1)) {
                            ww.start();
                            btn1.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            faced_quiz += 1;
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText2)) {
                            faced_quiz += 1;
                            ww.start();
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText3)) {
                            btn3.setBackgroundResource(R.drawable.r2);
                            score += 1;
                            faced_quiz += 1;
                            nextbtn.setVisibility(View.VISIBLE);
                            cc.start();
                            tvresult11.setText(score + "/" + faced_quiz);


                        } else if (correctAnswer.equals(answerText4)) {
                            ww.start();
                            faced_quiz += 1;
                            btn4.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        }
                    }
                }
                Resources res4 = getResources();
                Drawable btn4thbg = res4.getDrawable(R.drawable.n3);
                if (btn4thbg.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    {
                        thahaurukaranna.setVisibility(View.GONE);

                        if (correctAnswer.equals(answerText1)) {
                            ww.start();
                            btn1.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            faced_quiz += 1;
                            tvresult11.setText(score + "/" + faced_quiz);

                        } else if (correctAnswer.equals(answerText2)) {
                            ww.start();
                            faced_quiz += 1;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText3)) {
                            ww.start();
                            faced_quiz += 1;
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText4)) {
                            btn4.setBackgroundResource(R.drawable.r2);
                            score += 1;
                            faced_quiz += 1;
                            nextbtn.setVisibility(View.VISIBLE);
                            cc.start();
                            tvresult11.setText(score + "/" + faced_quiz);


                        }
                    }
                }
                // The ad checks run after scoring, so they see the updated count: slot 1 shows
                // when faced_quiz reaches 7 and slot 2 when it reaches 15.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode41.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode41.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // At 20 confirmed answers the correct sound is stopped and a non-cancelable score
                // dialog appears; its OK button is the only way on, through finishQuiz. Example:
                // 14 right out of 20 shows 14/20.
                if (faced_quiz == 20) {
                    cc.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode41.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int arg1) {
                                    finishQuiz();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        // Loads the next question, which restores the colors, the clickability and any text
        // blanked by 50/50, then hides next and confirm until a new pick is made.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // 50/50 blanks two wrong options, chosen by the correct option's position. answerText1 to
        // answerText4 were captured in updateQuestion, so later text comparisons still see the
        // original texts.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct in A blanks B and C; correct in B blanks A and C; correct in C blanks B
                // and D; correct in D blanks A and B. Blanked buttons stay clickable and still
                // count as their original option.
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
                // Stays INVISIBLE for the rest of this activity because updateQuestion never shows
                // it again, so the helper works once per quiz.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode41.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflates the chart layout fresh on each use; the graph is read from dialogView,
                // not from the activity's own layout.
                View dialogView = View.inflate(FreeMode41.this, R.layout.graph, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode41.this);
                BarChart barChart = findViewById(R.id.graph);

                // Draws the correct option's share from 40 to 59, one wrong option from 10 to 19
                // and another from 1 to 10; the last option takes the rest, so the four sum to
                // 100. The rest ranges from 12 to 49 and can beat the correct share, so the two
                // are swapped when it does. This leaves the correct bar at least as tall as every
                // other. Example with A correct: e1 40, e2 10 and e3 1 give e4 49, which is
                // swapped to e1 49 and e4 40.
                if (correctAnswer.equals(answerText1)) {

                    Random rand4 = new Random();
                    e1 = rand4.nextInt(20) + 40;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(20) + 40;
                    Random rand5 = new Random();
                    e4 = rand5.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(20) + 40;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 10;
                    Random rand5 = new Random();
                    e1 = rand5.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {
                    Random rand5 = new Random();
                    e4 = rand5.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                GraphView graph = dialogView.findViewById(R.id.graph);
                // Bars sit at x 1 to 4 for A to D. The zero-height points at x 0 and 5 pad the
                // ends, matching the blank labels at both ends of the formatter.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]
                        {new DataPoint(0, 0),
                                new DataPoint(1, e1),
                                new DataPoint(2, e2),
                                new DataPoint(3, e3),
                                new DataPoint(4, e4),
                                new DataPoint(5, 0)
                        });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's color is derived from its data point: red from its x
                        // position, green from its height, and blue fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is non-cancelable and closes through the bb button in the inflated
                // layout.
                final AlertDialog alert = builder.create();
                Button b = dialogView.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogView);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden for the rest of the activity after one use; slot 5 is then shown over the
                // dialog if it has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode41.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // The call helper shows the correct answer text, correctAnswer, in a dialog. It closes only
        // through the b101 button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created before its view is set; AlertDialog.setView takes effect
                // as long as it comes before show.
                View dialogView = View.inflate(FreeMode41.this, R.layout.dialog12, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode41.this);
                final AlertDialog alert = builder.create();
                TextView t77 = dialogView.findViewById(R.id.t77);
                t77.setText("පිළිතුර :" + correctAnswer + " ");
                Button b = dialogView.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();
                // Hidden after one use, like the other helpers; slot 2 is then shown if it has
                // loaded.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode41.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Each option listener marks its own button n3 and resets the other three to cstm. This
        // keeps n3 on at most one button, which the confirm handler relies on to find the pick.
        // The pick can be changed freely until confirm is pressed.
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
     * Resets all four options to clickable with the cstm background, advances mindex, and fills
     * the question, the options and the help view from that entry. setText receives string
     * resource IDs, so the texts are read back from the views to get the strings that the answer
     * checks compare. mindex is incremented before it is read, so the call from onCreate shows
     * entry 1.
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

        mindex = mindex + 1;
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
        // Captured after setText so they hold the resolved strings. correctAnswer comes from help
        // the same way, so a right answer is one whose text equals the Result string exactly.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the exit dialog and is consumed; repeat
        // events go to the superclass. startTracking lets onKeyUp see this press as tracked.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

            builder.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Leaving returns RESULT_OK with the value of score under EXTRA_SCORE.
                            Intent intent = new Intent(FreeMode41.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);

                            // setResult only stores the intent for the caller; naming
                            // LaunchActivityEnglish in it does not start that activity.
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    });

            // The negative button only closes the dialog, and the quiz goes on where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();

            // Returning true marks the press as handled, so the default back handling does not
            // finish the activity.
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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
     * Releases each sound player that was created; cc and ww in the listeners are the same
     * objects, so they are released here too.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    private void finishQuiz() {

        // Starts A100_MainActivity and finishes this one without setting a result, unlike the
        // back-key exit, which returns score to the caller.
        Intent i = new Intent(FreeMode41.this, A100_MainActivity.class);
        startActivity(i);
        finish();


    }
}
