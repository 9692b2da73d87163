/*
 * Runs a 20-question, four-option quiz screen. Questions come from a fixed bank of string-resource
 * IDs, and the screen tracks correct answers against answered questions. updateQuestion loads the
 * next entry into the question view, the four answer buttons and the help view, then caches the
 * resolved texts in fields that every other handler compares against. Tapping an answer only
 * highlights it. The submit button finds the highlighted button by its background, marks the right
 * and wrong answers, updates the tally and reveals the next button, which calls updateQuestion
 * again. Three one-use lifelines each show a preloaded interstitial ad, and after 20 answered
 * questions a score dialog leads to finishQuiz.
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
 * All quiz progress (mindex, score, faced_quiz) lives in instance fields. No state is written to
 * the saved-instance Bundle in this class, so it lasts only as long as this activity instance.
 */
public class FreeMode8 extends AppCompatActivity {
    /**
     * These are filled in onCreate from the same players the click handlers capture as cp, wp and
     * ct, so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    ImageView im;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd interstitialAd;
    TextView scoreTV, t50help, questionTV, tvresult11;
    Button nextbtn;
    String correctAnswer;
    TextView t1234, s13,s14;
    private TextView textViewCountDown;
    Button btn1, btn2, btn3, btn4,  bcall,baud, b5050, thahaurukaranna, rewerd, soundonbutton, soundoffbutton;
    BarChart barChart;
    String answerText1, answerText2, answerText3, answerText4, s;
    TextView help, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;
    /**
     * These hold string-resource IDs of the current bank entry: the four answers and, in mans66,
     * the correct answer. They are resolved to text by setText in updateQuestion.
     */
    int mans11, mans22, mans33, mans44, mans66;
    /**
     * score counts correct submissions and faced_quiz counts all submissions; both are shown as
     * "score/faced_quiz". The exact faced_quiz values 7, 15 and 20 trigger ads and the end of the
     * quiz. e1 to e4 are the audience percentages for options A to D, and they keep their last
     * values between uses.
     */
    int e1, e2, e3, e4, e5, score = 0,faced_quiz=0;
    /**
     * mindex is the bank position of the question on screen, and mquiz is that entry's question
     * resource ID.
     */
    int mindex, mquiz, haha, xx, v1, v2, v3, v4, v99;
    String mm;
    /**
     * There are 21 entries; updateQuestion reads each one through its getters for the question,
     * the four answers and the result. Order in this array is order of play, since mindex only
     * moves forward by one.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1453, R.string.ans1_1453, R.string.ans2_1453, R.string.ans3_1453, R.string.ans4_1453, R.string.Result_1453),
            new Results(R.string.question_1454, R.string.ans1_1454, R.string.ans2_1454, R.string.ans3_1454, R.string.ans4_1454, R.string.Result_1454),
            new Results(R.string.question_1455, R.string.ans1_1455, R.string.ans2_1455, R.string.ans3_1455, R.string.ans4_1455, R.string.Result_1455),
            new Results(R.string.question_1456, R.string.ans1_1456, R.string.ans2_1456, R.string.ans3_1456, R.string.ans4_1456, R.string.Result_1456),
            new Results(R.string.question_1457, R.string.ans1_1457, R.string.ans2_1457, R.string.ans3_1457, R.string.ans4_1457, R.string.Result_1457),
            new Results(R.string.question_1458, R.string.ans1_1458, R.string.ans2_1458, R.string.ans3_1458, R.string.ans4_1458, R.string.Result_1458),
            new Results(R.string.question_1459, R.string.ans1_1459, R.string.ans2_1459, R.string.ans3_1459, R.string.ans4_1459, R.string.Result_1459),
            new Results(R.string.question_1460, R.string.ans1_1460, R.string.ans2_1460, R.string.ans3_1460, R.string.ans4_1460, R.string.Result_1460),
            new Results(R.string.question_1461, R.string.ans1_1461, R.string.ans2_1461, R.string.ans3_1461, R.string.ans4_1461, R.string.Result_1461),
            new Results(R.string.question_1462, R.string.ans1_1462, R.string.ans2_1462, R.string.ans3_1462, R.string.ans4_1462, R.string.Result_1462),
            new Results(R.string.question_1463, R.string.ans1_1463, R.string.ans2_1463, R.string.ans3_1463, R.string.ans4_1463, R.string.Result_1463),
            new Results(R.string.question_1464, R.string.ans1_1464, R.string.ans2_1464, R.string.ans3_1464, R.string.ans4_1464, R.string.Result_1464),
            new Results(R.string.question_1465, R.string.ans1_1465, R.string.ans2_1465, R.string.ans3_1465, R.string.ans4_1465, R.string.Result_1465),
            new Results(R.string.question_1466, R.string.ans1_1466, R.string.ans2_1466, R.string.ans3_1466, R.string.ans4_1466, R.string.Result_1466),
            new Results(R.string.question_1467, R.string.ans1_1467, R.string.ans2_1467, R.string.ans3_1467, R.string.ans4_1467, R.string.Result_1467),
            new Results(R.string.question_1468, R.string.ans1_1468, R.string.ans2_1468, R.string.ans3_1468, R.string.ans4_1468, R.string.Result_1468),
            new Results(R.string.question_1469, R.string.ans1_1469, R.string.ans2_1469, R.string.ans3_1469, R.string.ans4_1469, R.string.Result_1469),
            new Results(R.string.question_1470, R.string.ans1_1470, R.string.ans2_1470, R.string.ans3_1470, R.string.ans4_1470, R.string.Result_1470),
            new Results(R.string.question_945, R.string.ans1_945, R.string.ans2_945, R.string.ans3_945, R.string.ans4_945, R.string.Result_945),
            new Results(R.string.question_946, R.string.ans1_946, R.string.ans2_946, R.string.ans3_946, R.string.ans4_946, R.string.Result_946),
            new Results(R.string.question_977, R.string.ans1_977, R.string.ans2_977, R.string.ans3_977, R.string.ans4_977, R.string.Result_977),
    };


    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    /**
     * This is the extra key under which score is handed back through setResult when the player
     * leaves with the back key.
     */
    public static final String EXTRA_SCORE = "extraScore";


    /**
     * Each interstitial is loaded once in onCreate and is null until its load callback succeeds,
     * or after a failure. Every show call checks for null first and only logs when no ad is ready,
     * so the quiz never waits on ads.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3,mInterstitialAd4,
            mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private long timeLeftInMillis;
    private AdView adView, mAdView;
    AdView mBannerAd;
    private CountDownTimer countDownTimer;

    String TAG;

    /**
     * Wires up the whole screen in order. Ads start loading, sound players are created, views are
     * looked up, the first question is shown, and then all listeners are attached. updateQuestion
     * must run after btn1 to btn4, questionTV and help are found, because it writes to all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Initialization is asynchronous. The callback only logs each adapter's status, and the ad
        // loads below do not wait for it.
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


        // The banner ad is requested once here and is not reloaded anywhere else in the class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns null if the player cannot be created, which is why onDestroy
        // null-checks the fields. The final locals let the anonymous click handlers below capture
        // the players.
        final MediaPlayer cp = MediaPlayer.create(FreeMode8.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode8.this, R.raw.wrong);
        final MediaPlayer ct = MediaPlayer.create(FreeMode8.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = ct;

        AdRequest adRequest2 = new AdRequest.Builder().build();

        // The load finishes asynchronously on a callback, so mInterstitialAd may still be null
        // when faced_quiz first reaches 7. The show site handles that case by logging.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });


        AdRequest adRequest3 = new AdRequest.Builder().build();

        // The ad loaded here is shown in two places: at the 15th answered question and by the call
        // lifeline.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest3,
                new InterstitialAdLoadCallback() {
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

        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest4,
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
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });

        AdRequest adRequest5 = new AdRequest.Builder().build();

        // The ad loaded here is the one the 50/50 lifeline shows.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest5,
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
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });


        AdRequest adRequest6= new AdRequest.Builder().build();

        // The ad loaded here is the one the audience lifeline shows.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest6,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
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


        // Both buttons start hidden. Submit appears once an answer is highlighted, and next
        // appears once the answer has been graded.
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);



        // This reads the entry at the starting mindex, but updateQuestion right below overwrites
        // mquiz with the entry it advances to.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // This shows the first question and fills answerText1 to answerText4 and correctAnswer,
        // which every handler below depends on.
        updateQuestion();


        // answer check 01 ---------------------------

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // Grades the highlighted answer. All four answer buttons are locked first, so the
            // choice cannot change until updateQuestion unlocks them. The selected button is the
            // one whose background is n3, because each answer handler gives only its own button n3
            // and resets the rest to cstm.
            @Override
            public void onClick(View v) {


                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables are compared through ConstantState because getDrawable returns a new
                // object each time, while drawables from the same resource share a constant state.
                // Grading replaces n3 with r1 or r2, so the later button checks in this handler no
                // longer match. As a result, only one block runs per tap.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // The else-if chain takes the first answer text equal to correctAnswer. If
                    // correctAnswer matches none of answerText1 to answerText4, nothing is marked
                    // and faced_quiz and score stay unchanged. r2 marks the correct answer and r1
                    // marks the chosen wrong one.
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

                // This has the same shape as the btn1 block. The branch where answerText2 is
                // correct adds to score and plays the correct sound; every other branch marks btn2
                // with r1 and the correct button with r2, and plays the wrong sound.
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
                      tvresult11.setText(score + "/" + faced_quiz); }
                    else if (correctAnswer.equals(answerText4)) {
                    wp.start();
                    faced_quiz++;
                    btn4.setBackgroundResource(R.drawable.r2);

                    nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // The wrong-answer branches here do not set nextbtn themselves. They rely on it
                // having been made visible at the top of this handler.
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
                    }


                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }
                // For example, if btn4 is selected while correctAnswer equals answerText2, then
                // btn2 becomes r2, btn4 becomes r1, faced_quiz goes up by one, score stays the
                // same, and the label shows something like "5/8".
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



                // faced_quiz has already been increased by the grading above, so this fires right
                // after the 7th answer is graded. The check is an exact match, so it happens at
                // most once per count.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode8.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // mInterstitialAd2 is the same ad reference the call lifeline shows, so this site
                // and that lifeline share one loaded ad.
                if(faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode8.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After the 20th graded answer, the correct-answer sound is stopped and the final
                // tally is shown, for example "14/20". The dialog cannot be cancelled, so its OK
                // button, which calls finishQuiz, is the only way forward. Being modal, it also
                // blocks the next button behind it.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder sdsd = new AlertDialog.Builder(FreeMode8.this);
                    sdsd.setTitle("Your Score");
                    sdsd.setMessage(score + "/" + faced_quiz);
                    sdsd.setCancelable(false);
                    sdsd.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                           finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = sdsd.create();
                    alertDialog.show();
                }

            }
        });

        // updateQuestion clears all answer highlights and unlocks the buttons. Submit is hidden
        // because nothing is selected until the player taps an answer again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // This is a one-use lifeline: the button is hidden after its first tap and nothing here
        // shows it again. After the blanking, it shows the fourth interstitial if one is loaded.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks two wrong options, leaving the correct one and one other. The answerText1
                // to answerText4 fields keep the original texts, so the answer check is unaffected.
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
                // Blanked buttons stay clickable. Choosing one is graded as wrong, because its
                // cached answer text still differs from correctAnswer.
                b5050.setVisibility(View.INVISIBLE);




                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode8.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // This is a one-use audience poll. It makes up percentages that favour the correct option
        // and plots them as a bar chart in a dialog, then hides its button and shows the fifth
        // interstitial if one is loaded.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The graph layout is inflated into a detached view that becomes the dialog's
                // content. The GraphView and the close button are then looked up inside v6, not in
                // the activity layout.
                View v6 = View.inflate(FreeMode8.this, R.layout.graph, null);

                final BarChart barChart = findViewById(R.id.graph);
                

                // The correct option gets 40 to 59, one other option gets 10 to 19, another gets 1
                // to 10, and the remaining option gets whatever makes the total 100. For example,
                // with e1=40, e2=10 and e3=1, e4 becomes 49 and is larger than e1, so the swap
                // leaves e1=49 and e4=40, keeping the correct option highest. A tie is left as it
                // is.
                if (correctAnswer.equals(answerText1)) {
                    Random rst = new Random();
                    e1 = 40 + rst.nextInt(20);

                    Random rst2 = new Random();
                    e2 = 10 + rst2.nextInt(10);

                    Random rst3 = new Random();
                    e3 = 1 + rst3.nextInt(10);

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random rst = new Random();
                    e2 = 40 + rst.nextInt(20);

                    Random rst2 = new Random();
                    e4 = 10 + rst2.nextInt(10);

                    Random rst3 = new Random();
                    e3 = 1 + rst3.nextInt(10);

                    e1 = 100 - (e4 + e2 + e3);
                    // Here e1 is the remainder. For example, e2=40, e4=10 and e3=1 give e1=49, and
                    // the swap makes e2=49 and e1=40.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random rst = new Random();
                    e3 = 40 + rst.nextInt(20);

                    Random rst2 = new Random();
                    e2 = 10 + rst2.nextInt(10);

                    Random rst3 = new Random();
                    e1 = 1 + rst3.nextInt(10);

                    e4 = 100 - (e1 + e2 + e3);
                    // Here e4 is the remainder. For example, e3=40, e2=10 and e1=1 give e4=49, and
                    // the swap makes e3=49 and e4=40.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random rst = new Random();
                    e4 = 40 + rst.nextInt(20);

                    Random rst2 = new Random();
                    e3 = 10 + rst2.nextInt(10);

                    Random rst3 = new Random();
                    e2 = 1 + rst3.nextInt(10);

                    e1 = 100 - (e4 + e2 + e3);
                    // Here e1 is the remainder. For example, e4=40, e3=10 and e2=1 give e1=49, and
                    // the swap makes e4=49 and e1=40. If correctAnswer matches no option, none of
                    // these blocks run, and e1 to e4 keep their previous values, which start at 0.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                GraphView graphView = v6.findViewById(R.id.graph);

                // Options A to D are plotted at x=1 to 4. The zero-height points at x=0 and x=5
                // pad both ends, so the six static labels below line up with the six points.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });

                graphView.addSeries(series);
                // styling

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Each bar's colour is computed from its own point: the red part grows with the x
                // position, the green part is derived from the bar's height, and blue is fixed at
                // 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);


                // alert -------------------------------------------

                AlertDialog.Builder alert123 = new AlertDialog.Builder(FreeMode8.this);
                // The title, cancelable flag and content view are set on the created dialog
                // itself. With setCancelable(false), back presses and outside taps do not close
                // it, so it closes through b100 in the inflated layout.
                final AlertDialog alert = alert123.create();


                Button b100;
                b100 = v6.findViewById(R.id.bb);

                b100.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(v6);

                alert123.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hiding the button makes the audience lifeline usable once for the lifetime of
                // this activity.
                baud.setVisibility(View.INVISIBLE);




                // The ad is shown while the poll dialog is still open, so the player sees the
                // chart after closing the ad.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode8.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // alert end ------------------------------
            }

        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a one-use lifeline that reveals the answer outright. The dialog cannot
                // be cancelled, so b101 in the inflated layout is how it is closed.
                View dv = View.inflate(FreeMode8.this, R.layout.dialog12, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode8.this);
                AlertDialog alert22 = alertDialog.create();
                TextView textView1 = dv.findViewById(R.id.t77);
                // Shows correctAnswer, the correct answer text, directly.
                textView1.setText("පිළිතුර :" + correctAnswer + " ");

                Button btn;
                btn = dv.findViewById(R.id.b101);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert22.dismiss();
                    }
                });
                alert22.setCancelable(false);
                alert22.setView(dv);
                alert22.show();
                // Once hidden, the call lifeline stays hidden for the rest of this activity.
                bcall.setVisibility(View.INVISIBLE);



                // mInterstitialAd2 is shared with the 15th-answer ad site in the submit handler.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode8.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });


// btn1 ----------------------------------------
        btn1.setOnClickListener(new View.OnClickListener() {
            // Tapping an answer only highlights it. This button gets n3 and the other three get
            // cstm, so exactly one button carries n3, which the submit handler relies on. Tapping
            // another answer before submitting just moves the highlight. Submit becomes visible
            // here.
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
// ---------------------------------
// btn2 ----------------------------------------
        btn2.setOnClickListener(new View.OnClickListener() {
            // The same highlighting rule applies, with btn2 as the selected answer.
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
// ---------------------------------

// btn3 ----------------------------------------
        btn3.setOnClickListener(new View.OnClickListener() {
            // The same highlighting rule applies, with btn3 as the selected answer.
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
// ---------------------------------

// btn4 ----------------------------------------
        btn4.setOnClickListener(new View.OnClickListener() {
            // The same highlighting rule applies, with btn4 as the selected answer.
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
// ---------------------------------



    }


    /**
     * Advances to the next bank entry and redraws the question. mindex is advanced before the bank
     * is read. With 21 entries, the read stays in range up to mindex 20, and the score dialog
     * after 20 answers is modal, so no further next tap arrives before finishQuiz.
     */
    private void updateQuestion() {

        btn1.setClickable(true);
        // Resetting every background to cstm clears the n3, r1 and r2 marks from the previous
        // question. Without this, a stale n3 would be found by the submit handler.
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        mindex = (mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // The int overload of setText treats the value as a string-resource ID and shows the
        // resolved text.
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
        // help receives the correct-answer string, which is read back below as correctAnswer.
        help.setText(mans66);


        // The answer texts are read back from the buttons after setText, so answerText1 to
        // answerText4 and correctAnswer hold the resolved strings, not resource IDs. Correctness is
        // decided by string equality of these texts. The 50/50 lifeline later clears button texts
        // but not these fields, so the check still works after it.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    /**
     * Asks for confirmation before leaving. The repeat-count check ignores auto-repeats while the
     * key is held down. startTracking lets onKeyUp recognise the release of this same press.
     * Returning true keeps the default back handling from closing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder mb = new AlertDialog.Builder(this);
            mb.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            mb.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // This intent goes to setResult, not startActivity, so it only carries the
                    // score extra back to whatever started this activity.
                    Intent in = new Intent(FreeMode8.this,LaunchActivityEnglish.class);


                    // score is returned under EXTRA_SCORE with RESULT_OK before finishing.
                    in.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, in);
                    finish();
                }
            });

            // Choosing No only closes the dialog, and the quiz continues with its state unchanged.
            mb.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            });
            mb.create().show();

           return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event) {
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
    public void onResume(){
        super.onResume();


    }
    /**
     * The players are released when the activity is destroyed. The null checks cover any
     * MediaPlayer.create call that returned null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Opens the main screen and finishes this activity, so back does not return to the finished
     * quiz. The score is not passed along in this intent.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode8.this, A100_MainActivity.class);

        startActivity(intent);
        finish();
    }


}
