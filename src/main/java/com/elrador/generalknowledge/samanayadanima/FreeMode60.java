/*
 * Runs a twenty-question multiple-choice quiz screen from a fixed bank of string-resource entries,
 * with a banner ad, interstitial ads and three lifelines that each work once. updateQuestion loads
 * the next bank entry into the question view, the four option buttons and the help view, then
 * reads back their texts into answerText1 to answerText4 and correctAnswer. Tapping an option
 * marks it with the n3 background. The reveal button then finds the marked button by that
 * background, colours the correct and wrong options, plays a sound and updates score and
 * faced_quiz, and the Next button calls updateQuestion again. The 50-50, audience and phone
 * lifelines compare the same cached strings, and the reveal handler shows interstitials at 7 and
 * 15 counted questions and a final score dialog at 20 that leads to finishQuiz.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class FreeMode60 extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can release them; the click handlers reach the same objects
     * through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button btn1, btn2, btn3, btn4, nextbtn, rewerd, bcall, baud, b5050, soundonbutton, soundoffbutton, thahaurukaranna, brotate;
    ImageView im;
    BarChart barChart;
    TextView questionTV, tvresult11, t1234, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    TextView scoreTV, help, t50help;




    /**
     * mindex indexes mQuestionBank and starts at 0; mquiz and mans11 to mans66 hold the resource
     * IDs of the current entry as read by updateQuestion.
     */
    int mindex, mans11, mans22, mans33, mans44, mans66, mquiz;

    int v1, v2, v3, v4, e1, e2, e3, e4, e5, v99,
            haha, xx;

    /**
     * faced_quiz counts reveals that matched one of the four options, and score counts the correct
     * ones; both are shown together as "score/faced_quiz".
     */
    int faced_quiz = 0;
    int score = 0;


    /**
     * answerText1 to answerText4 and correctAnswer cache the resolved texts of the current
     * question, refreshed on every updateQuestion call and compared by the reveal and lifeline
     * handlers.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer, mm, s;
    String TAG;

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private AdView mAdView, adView;
    AdView mBannerAd;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    private RewardedAd mRewardedAd;

    /**
     * Each entry holds string resource IDs for a question, its four options and the correct answer
     * text. There are 21 entries. updateQuestion advances mindex before reading, so the first
     * question shown is index 1 and the twentieth is index 20, the last entry, which is also when
     * faced_quiz can reach 20.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_781, R.string.ans1_781, R.string.ans2_781, R.string.ans3_781, R.string.ans4_781, R.string.Result_781),
            new Results(R.string.question_809, R.string.ans1_809, R.string.ans2_809, R.string.ans3_809, R.string.ans4_809, R.string.Result_809),
            new Results(R.string.question_q2251, R.string.ans1_2251, R.string.ans2_2251, R.string.ans3_2251, R.string.ans4_2251, R.string.Result_2251),
            new Results(R.string.question_q2252, R.string.ans1_2252, R.string.ans2_2252, R.string.ans3_2252, R.string.ans4_2252, R.string.Result_2252),
            new Results(R.string.question_q2253, R.string.ans1_2253, R.string.ans2_2253, R.string.ans3_2253, R.string.ans4_2253, R.string.Result_2253),
            new Results(R.string.question_q2254, R.string.ans1_2254, R.string.ans2_2254, R.string.ans3_2254, R.string.ans4_2254, R.string.Result_2254),
            new Results(R.string.question_q2255, R.string.ans1_2255, R.string.ans2_2255, R.string.ans3_2255, R.string.ans4_2255, R.string.Result_2255),
            new Results(R.string.question_q2256, R.string.ans1_2256, R.string.ans2_2256, R.string.ans3_2256, R.string.ans4_2256, R.string.Result_2256),
            new Results(R.string.question_q2257, R.string.ans1_2257, R.string.ans2_2257, R.string.ans3_2257, R.string.ans4_2257, R.string.Result_2257),
            new Results(R.string.question_q2258, R.string.ans1_2258, R.string.ans2_2258, R.string.ans3_2258, R.string.ans4_2258, R.string.Result_2258),
            new Results(R.string.question_q2259, R.string.ans1_2259, R.string.ans2_2259, R.string.ans3_2259, R.string.ans4_2259, R.string.Result_2259),
            new Results(R.string.question_q2260, R.string.ans1_2260, R.string.ans2_2260, R.string.ans3_2260, R.string.ans4_2260, R.string.Result_2260),
            new Results(R.string.question_q2261, R.string.ans1_2261, R.string.ans2_2261, R.string.ans3_2261, R.string.ans4_2261, R.string.Result_2261),
            new Results(R.string.question_q2262, R.string.ans1_2262, R.string.ans2_2262, R.string.ans3_2262, R.string.ans4_2262, R.string.Result_2262),
            new Results(R.string.question_q2263, R.string.ans1_2263, R.string.ans2_2263, R.string.ans3_2263, R.string.ans4_2263, R.string.Result_2263),
            new Results(R.string.question_q2264, R.string.ans1_2264, R.string.ans2_2264, R.string.ans3_2264, R.string.ans4_2264, R.string.Result_2264),
            new Results(R.string.question_q2265, R.string.ans1_2265, R.string.ans2_2265, R.string.ans3_2265, R.string.ans4_2265, R.string.Result_2265),
            new Results(R.string.question_q2266, R.string.ans1_2266, R.string.ans2_2266, R.string.ans3_2266, R.string.ans4_2266, R.string.Result_2266),
            new Results(R.string.question_q2267, R.string.ans1_2267, R.string.ans2_2267, R.string.ans3_2267, R.string.ans4_2267, R.string.Result_2267),
            new Results(R.string.question_q2268, R.string.ans1_2268, R.string.ans2_2268, R.string.ans3_2268, R.string.ans4_2268, R.string.Result_2268),
            new Results(R.string.question_q2269, R.string.ans1_2269, R.string.ans2_2269, R.string.ans3_2269, R.string.ans4_2269, R.string.Result_2269),

            };
    private TextView textViewCountDown;

    /**
     * Sets up ads, sound players, views and every click listener, then shows the first question;
     * after this, all progress happens inside the listeners registered here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window feature request
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Only logs each mediation adapter's status; the ad loads below do not wait for this
        // callback.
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
        // The banner loads once here and is not reloaded per question.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns an already prepared player, so start can be called directly,
        // or null if creation fails, which is why onDestroy checks each one for null.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer cc = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cc;


        // The interstitial loads run at the same time and finish in any order. Each callback fills
        // only its own field and leaves it null on failure, so every show site below checks for
        // null and logs instead of showing.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                mInterstitialAd = null;
            }
        });

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });


        // The views must be bound before updateQuestion runs, since it writes into questionTV,
        // help and the four buttons.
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
        // The reveal button stays hidden until an option is picked, and Next stays hidden until a
        // reveal, which enforces the pick, reveal, next order.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // First call moves mindex from 0 to 1 and fills the cached answer strings that every
        // handler below depends on.
        updateQuestion();


        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locks the options so the pick cannot change after the reveal; updateQuestion
                // makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // Next is shown up front, so the branches below that don't set it themselves still
                // leave it visible.
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables loaded from the same resource share a ConstantState, so equality here
                // tells whether btn1 currently wears the n3 "selected" background set by its click
                // listener.
                Drawable.ConstantState constantState11 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState1 = btn1.getBackground().getConstantState();

                // the selected answer button carries the n3 background
                if (constantState11.equals(constantState1)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // r2 marks the correct option and r1 marks a wrong pick. faced_quiz rises on
                    // every matched reveal, and score only on a correct one. If correctAnswer
                    // equals none of answerText1 to answerText4, neither counter changes.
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

                Drawable.ConstantState constantState2 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState2222 = btn2.getBackground().getConstantState();

                // Same test for btn2. Since each option listener gives n3 to one button and cstm
                // to the other three, at most one of these four blocks runs per reveal.
                if (constantState2.equals(constantState2222)) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // For example, picking btn2 when correctAnswer equals answerText1 paints btn1
                    // with r2 and btn2 with r1, plays the wrong sound and moves the tally from 3/5
                    // to 3/6.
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
                Drawable.ConstantState constantState3 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState33 = btn3.getBackground().getConstantState();

                // btn3 picked: only the answerText3 branch adds to score and plays the correct
                // sound; the others mark the true option r2 and btn3 r1.
                if (constantState3.equals(constantState33)) {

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
                Drawable.ConstantState constantState4 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState44 = btn4.getBackground().getConstantState();

                // btn4 picked, following the same pattern with answerText4 as the scoring branch.
                if (constantState4.equals(constantState44)) {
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

                // Interstitial checkpoints. faced_quiz grows by at most one per reveal, so each
                // equality is met on the reveal that brings the count to it, and an ad that is not
                // loaded yet is skipped with a log line.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode60.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }{ if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode60.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }

                }

                // After the twentieth counted reveal, a score dialog appears. setCancelable(false)
                // stops back presses and outside taps from closing it, so OK and finishQuiz are
                // the only way forward.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound, which may still be playing from this last
                    // reveal, before the dialog appears.
                    cp.stop();


                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode60.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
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
        // Advances to the next bank entry. updateQuestion resets all four backgrounds and
        // clickability, and the reveal button stays hidden until an option listener shows it
        // again.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {



                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }

        });

        // Blanks the text of two options that do not match correctAnswer. The check still works
        // afterwards because answerText1 to answerText4 were captured before the blanking. The
        // button is hidden for the rest of the activity, since updateQuestion never shows it again.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, when the correct text is in btn3, btn2 and btn4 are blanked and
                // btn1 and btn3 remain as the two choices.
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

                // Hidden for the rest of the activity, since nothing shown here makes it visible
                // again.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode60.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Audience lifeline: builds four vote shares that add up to 100, gives the correct option
        // the largest one, shows them as a bar graph in a dialog, then hides itself.
        baud.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                LayoutInflater li = LayoutInflater.from(FreeMode60.this);
                View promptsView = li.inflate(R.layout.graph, null);
                @SuppressLint("WrongViewCast") BarChart barGraph = findViewById(R.id.graph);

                // the correct answer gets the largest share of the audience vote
                if (correctAnswer.equals(answerText1)) {

                    // The correct option gets 40 to 59, one wrong option 10 to 19 and another 1 to
                    // 10, each drawn from a fresh Random.
                    Random rand = new Random();
                    int rand_int1 = rand.nextInt(20);
                    e1 = rand_int1 + 40;


                    Random rand2 = new Random();
                    int rand_int2 = rand2.nextInt(10);
                    e2 = rand_int2 + 10;


                    Random rand3 = new Random();
                    int rand_int3 = rand3.nextInt(10);
                    e3 = rand_int3 + 1;

                    // The last share takes the remainder, so the four always add up to 100. The
                    // first three add up to 51 to 88, so the remainder falls between 12 and 49.
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can exceed the correct share. For example, e1=42, e2=11, e3=2
                    // gives e4=45, and the swap yields e1=45, e4=42, so the correct option keeps
                    // the largest bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {

                    Random rand = new Random();
                    int rand_int1 = rand.nextInt(20);
                    e2 = rand_int1 + 40;


                    Random rand2 = new Random();
                    int rand_int2 = rand2.nextInt(10);
                    e4 = rand_int2 + 10;


                    Random rand3 = new Random();
                    int rand_int3 = rand3.nextInt(10);
                    e3 = rand_int3 + 1;

                    // Correct option in slot 2: e1 takes the remainder here, and the swap keeps e2
                    // the largest.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {

                    Random rand = new Random();
                    int rand_int1 = rand.nextInt(20);
                    e3 = rand_int1 + 40;


                    Random rand2 = new Random();
                    int rand_int2 = rand2.nextInt(10);
                    e2 = rand_int2 + 10;


                    Random rand3 = new Random();
                    int rand_int3 = rand3.nextInt(10);
                    e1 = rand_int3 + 1;

                    // Correct option in slot 3: e4 takes the remainder, and the swap keeps e3 the
                    // largest.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random rand = new Random();
                    int rand_int1 = rand.nextInt(20);
                    e4 = rand_int1 + 40;


                    Random rand2 = new Random();
                    int rand_int2 = rand2.nextInt(10);
                    e3 = rand_int2 + 10;


                    Random rand3 = new Random();
                    int rand_int3 = rand3.nextInt(10);
                    e2 = rand_int3 + 1;

                    // Correct option in slot 4: e1 takes the remainder, and the swap keeps e4 the
                    // largest.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }
                // The graph comes from the inflated dialog layout. Bars at x 1 to 4 carry the
                // shares for options A to D, and zero points at x 0 and 5 line up with the blank
                // end labels.
                GraphView graphview = promptsView.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graphview.addSeries(series);

                // label the x axis with the answer letters
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphview);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour is computed from its point: the red part from the x
                        // position, the green part from the vote value, and blue fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);

                    }
                });

                // Six labels match the six data points, blank at the two zero-height ends.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphview.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graphview.getViewport().setYAxisBoundsManual(true);
                graphview.getViewport().setXAxisBoundsManual(true);
                graphview.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder alertDialodBuilder = new AlertDialog.Builder(
                        FreeMode60.this);

                // The dialog is created from a bare builder, then given its title, the inflated
                // graph layout as its view and non-cancelable behaviour before it is shown.
                final AlertDialog dialog = alertDialodBuilder.create();

                // The layout's own bb button is what closes this non-cancelable dialog.
                Button dialogButton = promptsView.findViewById(R.id.bb);
                // if button is clicked, close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setTitle("Audience");
                dialog.setCancelable(false);
                dialog.setView(promptsView);
                alertDialodBuilder.setNegativeButton(
                        "Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface di, final int id) {
                                dialog.dismiss();
                            }
                        });
                dialog.show();

                // Used once: the button stays hidden for the rest of the activity.
                baud.setVisibility(View.INVISIBLE);

                // Shows the fifth interstitial slot after the graph dialog has been opened.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode60.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Reveals the answer: the dialog shows correctAnswer, the correct answer text. The button
        // then hides for the rest of the activity.
        bcall.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Inflates a fresh dialog12 layout on each use to hold the answer text and a close
                // button.
                LayoutInflater lii = LayoutInflater.from(FreeMode60.this);
                View promptsView = lii.inflate(R.layout.dialog12, null);

                final AlertDialog alertDialog = new AlertDialog.Builder(FreeMode60.this).create();

                TextView tt77 = promptsView.findViewById(R.id.t77);
                // correctAnswer is appended after a fixed prefix and followed by one space.
                tt77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");

                // b101 is the only way to close this dialog, since it is set non-cancelable below.
                Button addquiz = promptsView.findViewById(R.id.b101);
                addquiz.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {


                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(promptsView);
                alertDialog.show();

                // Used once, like the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                // Shows the same interstitial slot used at the 15-question checkpoint.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode60.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }


        });

        // Picking an option only marks it: n3 goes on the chosen button and cstm on the other
        // three, so one button carries n3 when the reveal runs, and the reveal button is shown.
        // The three listeners below do the same for their own buttons.
        btn1.setOnClickListener(new View.OnClickListener() {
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




    //update question method

    private void updateQuestion() {

        // Clears the previous reveal's r1/r2 colouring and the n3 selection, and re-enables the
        // buttons locked by the reveal handler.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Increments before reading. For example, after the opening call mindex is 1, and the
        // nineteenth Next press makes it 20, the last valid index of the 21 entries.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource ID and shows the resolved text.
        questionTV.setText(mquiz);
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        // The entry's result ID, the correct answer text, goes into help, from which correctAnswer
        // is read back below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // The strings are read back from the views after setText, so answerText1 to answerText4 and
        // correctAnswer hold the resolved text that the answer check and lifelines compare.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    // Quit Dialog Box
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled, so holding the key does not stack exit
        // dialogs. startTracking marks the press so onKeyUp can recognise its release.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            event.startTracking();

            // Asks for confirmation before leaving; the positive button exits and the negative one
            // only closes the dialog.
            AlertDialog.Builder alertbox = new AlertDialog.Builder(FreeMode60.this);
            alertbox.setTitle("ඔබට තරඟයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            alertbox.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            // The intent carries score under EXTRA_SCORE and is passed to
                            // setResult with RESULT_OK before finish, so it reaches the caller
                            // only as this activity's result.
                            Intent start = new Intent(
                                    FreeMode60.this,
                                    LaunchActivityEnglish.class);
                            start.putExtra(EXTRA_SCORE, score);
                            FreeMode60.this.setResult(RESULT_OK, start);
                            FreeMode60.this.finish();
                        }
                    });
            alertbox.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();

                        }
                    });
            AlertDialog alertDialog = alertbox.create();
            alertDialog.show();



            // Returning true consumes the press, so the default back behaviour does not close the
            // activity behind the dialog.
            return true;
        } else {

            return super.onKeyDown(keyCode, event);

        }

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
        // Each player is released once here, when the activity goes away; the null checks cover a
        // failed MediaPlayer.create.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Called only from the final score dialog: opens A100_MainActivity and finishes this screen,
     * so back from there does not return to the finished quiz.
     */
    private void finishQuiz() {
        Intent resultIntent = new Intent(FreeMode60.this, A100_MainActivity.class);
        startActivity(resultIntent);
        finish();
    }


}
