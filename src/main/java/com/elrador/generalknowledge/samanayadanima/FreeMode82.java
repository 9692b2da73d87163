/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three single-use
 * helpers, and banner and interstitial ads. updateQuestion loads the next entry of mQuestionBank
 * into the question view, the four answer buttons and the help view, which holds the correct
 * answer text. It then caches those texts in answerText1..answerText4 and correctAnswer. Tapping
 * an answer button only marks it with the n3 background. The confirm button (thahaurukaranna) then
 * finds the marked button, grades it against correctAnswer, updates score and faced_quiz and
 * reveals the next button, which calls updateQuestion again. The helpers and the checkpoints at 7,
 * 15 and 20 graded answers all read these same shared fields, and the back key asks before
 * returning the score to the caller.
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

public class FreeMode82 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The grading listener plays the locals cp and
     * wp, which refer to the same objects as correctPlayer and wrongPlayer.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * String resource id of the current question, written by updateQuestion and passed straight to
     * setText, which resolves it.
     */
    int mquiz ;
    /**
     * String resource ids of the four choices (mans11..mans44) and of the correct answer text
     * (mans66) for the entry at mindex.
     */
    int mans11,mans22,mans33,mans44,mans66;
    /**
     * Each entry holds string resource ids in the order question, choices one to four, correct
     * answer text. updateQuestion reads entries by position. Grading compares the resolved correct
     * answer text with the resolved choice texts, not the ids, so the correct answer string must
     * equal one choice string exactly.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_502, R.string.ans1_502, R.string.ans2_502, R.string.ans3_502,  R.string.ans4_502,R.string.Result_502),
            new Results(R.string.question_504, R.string.ans1_504, R.string.ans2_504, R.string.ans3_504,  R.string.ans4_504,R.string.Result_504),
            new Results(R.string.question_523, R.string.ans1_523, R.string.ans2_523, R.string.ans3_523,  R.string.ans4_523,R.string.Result_523),
            new Results(R.string.question_533, R.string.ans1_533, R.string.ans2_533, R.string.ans3_533,  R.string.ans4_533,R.string.Result_533),
            new Results(R.string.question_534, R.string.ans1_534, R.string.ans2_534, R.string.ans3_534,  R.string.ans4_534,R.string.Result_534),
            new Results(R.string.question_548, R.string.ans1_548, R.string.ans2_548, R.string.ans3_548,  R.string.ans4_548,R.string.Result_548),
            new Results(R.string.question_556, R.string.ans1_556, R.string.ans2_556, R.string.ans3_556,  R.string.ans4_556,R.string.Result_556),
            new Results(R.string.question_560, R.string.ans1_560, R.string.ans2_560, R.string.ans3_560,  R.string.ans4_560,R.string.Result_560),
            new Results(R.string.question_573, R.string.ans1_573, R.string.ans2_573, R.string.ans3_573,  R.string.ans4_573,R.string.Result_573),
            new Results(R.string.question_574, R.string.ans1_574, R.string.ans2_574, R.string.ans3_574,  R.string.ans4_574,R.string.Result_574),
            new Results(R.string.question_583, R.string.ans1_583, R.string.ans2_583, R.string.ans3_583,  R.string.ans4_583,R.string.Result_583),
            new Results(R.string.question_603, R.string.ans1_603, R.string.ans2_603, R.string.ans3_603,  R.string.ans4_603,R.string.Result_603),
            new Results(R.string.question_626, R.string.ans1_626, R.string.ans2_626, R.string.ans3_626,  R.string.ans4_626,R.string.Result_626),
            new Results(R.string.question_662, R.string.ans1_662, R.string.ans2_662, R.string.ans3_662,  R.string.ans4_662,R.string.Result_662),
            new Results(R.string.question_667, R.string.ans1_667, R.string.ans2_667, R.string.ans3_667,  R.string.ans4_667,R.string.Result_667),
            new Results(R.string.question_691, R.string.ans1_691, R.string.ans2_691, R.string.ans3_691,  R.string.ans4_691,R.string.Result_691),
            new Results(R.string.question_722, R.string.ans1_722, R.string.ans2_722, R.string.ans3_722,  R.string.ans4_722,R.string.Result_722),
            new Results(R.string.question_799, R.string.ans1_799, R.string.ans2_799, R.string.ans3_799,  R.string.ans4_799,R.string.Result_799),
            new Results(R.string.question_800, R.string.ans1_800, R.string.ans2_800, R.string.ans3_800,  R.string.ans4_800,R.string.Result_800),
            new Results(R.string.question_801, R.string.ans1_801, R.string.ans2_801, R.string.ans3_801,  R.string.ans4_801,R.string.Result_801),
            new Results(R.string.question_812, R.string.ans1_812, R.string.ans2_812, R.string.ans3_812,  R.string.ans4_812,R.string.Result_812),






    };


    TextView questionTV;
    TextView t1234;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    Button baud;
    /**
     * nextbtn moves to the next question, b5050 blanks two choices and thahaurukaranna confirms
     * the marked answer. bcall, baud and b5050 are hidden after one use, and nothing in this class
     * makes them visible again.
     */
    Button nextbtn,b5050,thahaurukaranna;
    TextView scoreTV;

    ImageView im;
    /**
     * Holds the correct answer text of the current question. correctAnswer is read back from this
     * view, so grading depends on what it shows.
     */
    TextView help;
    /**
     * Shows the running tally as "score/faced_quiz", for example "4/5".
     */
    TextView tvresult11;
    /**
     * Count of correctly confirmed answers. It is also put into the result intent under
     * EXTRA_SCORE when the user leaves with the back key.
     */
    int score = 0;
    /**
     * Count of graded answers. It rises by one per confirm when correctAnswer matches one of the
     * four choices, and its value selects the ad checkpoints at 7 and 15 and the end of the quiz
     * at 20.
     */
    int faced_quiz = 0;
    /**
     * Captured in updateQuestion from the button texts. The 50/50 helper later clears only the
     * buttons, so these fields keep the original strings and grading is unaffected by blanked
     * choices.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    String s,mm;
    TextView t50help;
    /**
     * Position in mQuestionBank. It starts at 0 and updateQuestion advances it before each read,
     * so with 21 entries the highest valid value is 20.
     */
    int mindex;
    /**
     * Audience percentages for choices A to D, drawn by the baud listener. They are fields, so if
     * correctAnswer matches no choice, the values from the previous draw (initially 0) are charted
     * again.
     */
    int e1,e2,e3,e4,e5;
    int v1,v2,v3,v4,v99;
public  static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    TextView s1;
    BarChart barChart;
    TextView s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    int xx;
    private AdView adView;
    private AdView mAdView;
    /**
     * Each slot is null until its load callback succeeds and is set back to null on failure, which
     * is why every show site checks for null and logs instead of showing.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd interstitialAd;
    int haha;

    //videoad
    private RewardedAd mRewardedAd;

    private TextView textViewCountDown;
    /**
     * Key under which the back-key exit stores the score in the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String TAG;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    AdView mBannerAd;
    Button rewerd;
    Button brotate;
    Button soundoffbutton;
    Button soundonbutton;

    /**
     * Builds the screen, starts ad loading, creates the sound players, shows the first question
     * and registers every click listener. All grading and helper logic lives in the anonymous
     * listeners created here, which share the activity's fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialisation completes asynchronously. The listener only logs each adapter's name,
        // description and latency, and the ad loads below do not wait for it.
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
        // The banner loads right away with a default request, and nothing else in the class
        // touches it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null when a player cannot be created. The locals cp and wp
        // are effectively final, so the click listeners below can capture them directly.
        MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        MediaPlayer wp=MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Loads the interstitial shown when faced_quiz reaches 7.
        AdRequest adRequest100 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest100,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Loads the interstitial shown at the 15th graded answer and also by the phone helper
        // bcall, so both sites read the same slot.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        AdRequest adRequest3 = new AdRequest.Builder().build();

        // Loads into mInterstitialAd3 under the same rule: stored on success and cleared to null
        // on failure.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        AdRequest adRequest4 = new AdRequest.Builder().build();

        // Loads the interstitial shown after the 50/50 helper is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd4 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        AdRequest adRequest5= new AdRequest.Builder().build();

        // Loads the interstitial shown after the audience chart opens.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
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
        // Confirm stays invisible until an answer is tapped, and next stays gone until an answer
        // is confirmed. This prevents grading with no selection and skipping ahead without
        // answering.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // This must follow the view lookups above because it writes into all four answer buttons,
        // questionTV and help, and fills the cached answer strings that every listener reads.
        updateQuestion();




                                                // Grades the marked answer. Checks run for btn1 to
                                                // btn4 in turn, then the faced_quiz checkpoints run,
                                                // so the checkpoints see the count from this
                                                // confirm.
                                                thahaurukaranna.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // Locking the answer buttons stops the mark from
                                                        // moving while the result is shown. updateQuestion
                                                        // is the only place that makes them clickable again.
                                                        btn1.setClickable(false);
                                                        btn2.setClickable(false);
                                                        btn3.setClickable(false);
                                                        btn4.setClickable(false);


                                                        nextbtn.setVisibility(View.VISIBLE);

                                                        // the selected answer button carries the n3 background
                                                        Resources r2 = getResources();
                                                        // Drawables loaded from the same resource share a
                                                        // constant state, so comparing constant states finds
                                                        // which button currently carries n3. No separate
                                                        // selection index is kept.
                                                        Drawable d2 = r2.getDrawable(R.drawable.n3);
                                                        if (d2.getConstantState().equals(btn1.getBackground().getConstantState())) {
                                                           // Hiding confirm before grading prevents a second
                                                           // tap from grading the same question and counting it
                                                           // twice.
                                                           thahaurukaranna.setVisibility(View.GONE);

                                                            // answerText1..answerText4 are compared
                                                            // in order, so if two answers share the
                                                            // correct text, the first match wins.
                                                            // If correctAnswer matches none of
                                                            // them, neither faced_quiz nor score
                                                            // changes.
                                                            if (correctAnswer.equals(answerText1)) {
                                                                // Correct pick: the selected button turns r2, both
                                                                // counters rise and the correct sound plays, so
                                                                // "3/4" becomes "4/5".
                                                                btn1.setBackgroundResource(R.drawable.r2);
                                                                faced_quiz++;
                                                                score++;
                                                                nextbtn.setVisibility(View.VISIBLE);
                                                                cp.start();

                                                                tvresult11.setText(score + "/" + faced_quiz);




                                                            } else if (correctAnswer.equals(answerText2)) {
                                                                // Wrong pick: the correct choice gets r2, the
                                                                // selected btn1 gets r1 and only faced_quiz rises,
                                                                // so "3/4" becomes "3/5".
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
                                                                nextbtn.setVisibility(View.VISIBLE);faced_quiz++;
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
                                                        // The same check repeats for btn2. The answer tap
                                                        // handlers leave n3 on at most one button, and a
                                                        // matching block replaces it with r1 or r2, so at
                                                        // most one of the four blocks grades a given
                                                        // confirm.
                                                        Resources r3 = getResources();
                                                        Drawable d3= r3.getDrawable(R.drawable.n3);
                                                        if (d3.getConstantState().equals(btn2.getBackground().getConstantState())) {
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
                                                                nextbtn.setVisibility(View.VISIBLE);faced_quiz++;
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
                                                        Resources r4 = getResources();
                                                        Drawable d4= r4.getDrawable(R.drawable.n3);
                                                        // btn3 is graded the same way, with r2 on the
                                                        // correct choice and r1 on btn3 when it is wrong.
                                                        if (d4.getConstantState().equals(btn3.getBackground().getConstantState())) {
                                                            thahaurukaranna.setVisibility(View.GONE);

                                                            // These wrong branches do not show nextbtn again,
                                                            // because the call made before the four checks has
                                                            // already shown it.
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
                                                        Resources r5= getResources();
                                                        Drawable d5= r5.getDrawable(R.drawable.n3);
                                                        // btn4 is the last candidate. If correctAnswer
                                                        // matches no choice text here either, the tally and
                                                        // sounds are left unchanged.
                                                        if (d5.getConstantState().equals(btn4.getBackground().getConstantState())) {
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
                                                                // Correct pick on btn4: same counter update as the
                                                                // other correct branches, for example "9/10" becomes
                                                                // "10/11".
                                                                btn4.setBackgroundResource(R.drawable.r2);
                                                                score++;
                                                                faced_quiz++;
                                                                nextbtn.setVisibility(View.VISIBLE);
                                                                cp.start();

                                                                tvresult11.setText(score + "/" + faced_quiz);
                                                            }
                                                        }
                                                        // Checkpoints compare for equality, so an ad appears
                                                        // only on the confirm that brings faced_quiz exactly
                                                        // to 7 or 15.
                                                        if (faced_quiz == 7) {
                                                            if (mInterstitialAd != null) {
                                                                mInterstitialAd.show(FreeMode82.this);
                                                            } else {
                                                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                            }

                                                        }
                                                        if (faced_quiz == 15) {
                                                            if (mInterstitialAd2 != null) {
                                                                mInterstitialAd2.show(FreeMode82.this);
                                                            } else {
                                                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                            }

                                                        }
                                                        // Ends the quiz after the twentieth graded answer.
                                                        // The dialog message repeats the tally, for example
                                                        // "14/20", and because it is not cancelable the OK
                                                        // button, which calls finishQuiz, is the way
                                                        // forward.
                                                        if (faced_quiz == 20) {
                                                            cp.stop();
                                                           AlertDialog.Builder builder =
                                                                    new AlertDialog.Builder(FreeMode82.this);
                                                            builder.setTitle("Your Score");
                                                            builder.setMessage(score + "/" + faced_quiz);
                                                            builder.setCancelable(false);
                                                            // finishQuiz opens the main screen and finishes this
                                                            // activity, so the score here is only displayed and
                                                            // not passed on.
                                                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                                    finishQuiz();
                                                                }
                                                            });
                                                            AlertDialog alert = builder.create();
                                                            alert.show();

                                                        }


                                                    }
                                                });


                                                // Moves to the next question. updateQuestion resets
                                                // the backgrounds, unlocks the buttons and rewrites
                                                // all four texts, which also restores any choices
                                                // blanked by 50/50.
                                                nextbtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Confirm is hidden again after this call, so it
                                                        // reappears only when one of the new answer buttons
                                                        // is tapped.
                                                        updateQuestion();
                                                        nextbtn.setVisibility(View.GONE);
                                                        thahaurukaranna.setVisibility(View.GONE);
                                                    }
                                                });

                                                b5050.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // Two answers are blanked, and which two
                                                        // depends on where the correct one sits. A
                                                        // correct answerText1 leaves 1 and 4,
                                                        // answerText2 leaves 2 and 4, answerText3
                                                        // leaves 1 and 3, and answerText4 leaves 3
                                                        // and 4. Only text is cleared, so the
                                                        // blanked buttons can still be tapped.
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
                                                        // INVISIBLE keeps the helper's space in the layout
                                                        // while preventing a second use.
                                                        b5050.setVisibility(View.INVISIBLE);

                                                        // The fourth interstitial is shown right after the
                                                        // two choices are blanked, if it has loaded.
                                                        if (mInterstitialAd4 != null) {
                                                            mInterstitialAd4.show(FreeMode82.this);
                                                        } else {
                                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                        }

                                                    }
                                                });

                                                // Shows a chart of generated audience votes. When
                                                // correctAnswer matches a choice, that choice gets
                                                // the largest share and the four shares add up to
                                                // 100.
                                                baud.setOnClickListener(new View.OnClickListener() {


                                                    @Override
                                                    public void onClick(View v) {

                                                        // A fresh copy of the graph layout is inflated on
                                                        // each press. It becomes the dialog's content, so
                                                        // each press draws a new series.
                                                        View vv = View.inflate(FreeMode82.this, R.layout.graph, null);
                                                        BarChart barChart = findViewById(R.id.graph);


                                                        // Correct answer A: e1 is 40..59, e2 is 10..19, e3
                                                        // is 1..10 and e4 takes the remainder, which ranges
                                                        // from 12 to 49. For example, 45, 12 and 5 leave e4
                                                        // = 38.
                                                        if (correctAnswer.equals(answerText1)) {
                                                            Random rand = new Random();

                                                            e1 = rand.nextInt(20) + 40;
                                                            Random rand2 = new Random();

                                                            e2 = rand2.nextInt(10) + 10;
                                                            Random rand3 = new Random();

                                                            e3 = rand3.nextInt(10) + 1;
                                                            e4 = 100 - (e1 + e2 + e3);
                                                            // The remainder can exceed the main share. For
                                                            // example, 40, 10 and 1 give e4 = 49, so the two are
                                                            // swapped to e1 = 49 and e4 = 40, and A stays the
                                                            // tallest bar.
                                                            if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                                                        } else if (correctAnswer.equals(answerText2)) {
                                                            Random rand4 = new Random();

                                                            // Correct answer B: e2 is 40..59, e4 is 10..19, e3
                                                            // is 1..10, and e1 takes the remainder.
                                                            e2 = rand4.nextInt(20) + 40;


                                                            Random rand5 = new Random();

                                                            e4 = rand5.nextInt(10) + 10;

                                                            Random rand6 = new Random();

                                                            e3 = rand6.nextInt(10) + 1;
                                                            e1 = 100 - (e4 + e2 + e3);
                                                            // Same swap rule as for A. If the remainder in e1
                                                            // exceeds e2, they trade places so B leads.
                                                            if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                                                        } else if (correctAnswer.equals(answerText3)) {
                                                            Random rand = new Random();

                                                            // Correct answer C: e3 is 40..59, e2 is 10..19, e1
                                                            // is 1..10, and e4 takes the remainder. e4 is
                                                            // swapped with e3 if it is larger.
                                                            e3 = rand.nextInt(20) + 40;
                                                            Random rand2 = new Random();

                                                            e2 = rand2.nextInt(10) + 10;
                                                            Random rand3 = new Random();

                                                            e1 = rand3.nextInt(10) + 1;
                                                            e4 = 100 - (e1 + e2 + e3);
                                                            if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                                                        } else if (correctAnswer.equals(answerText4)) {
                                                            Random rand = new Random();

                                                            // Correct answer D: e4 is 40..59, e3 is 10..19, e2
                                                            // is 1..10, and e1 takes the remainder. e1 is
                                                            // swapped with e4 if it is larger.
                                                            e4 = rand.nextInt(20) + 40;
                                                            Random rand2 = new Random();

                                                            e3 = rand2.nextInt(10) + 10;
                                                            Random rand3 = new Random();

                                                            e2 = rand3.nextInt(10) + 1;
                                                            e1 = 100 - (e4 + e2 + e3);
                                                            if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                                                        }


                                                        // The GraphView is looked up in the inflated vv,
                                                        // because that is the view the dialog displays.
                                                        GraphView graph3 = vv.findViewById(R.id.graph);
                                                        // The zero points at x = 0 and x = 5 pad the chart,
                                                        // so the bars for A to D at x = 1..4 sit away from
                                                        // the edges.
                                                        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                                                                new DataPoint(0, 0),
                                                                new DataPoint(1, e1),
                                                                new DataPoint(2, e2),
                                                                new DataPoint(3, e3),
                                                                new DataPoint(4, e4),
                                                                new DataPoint(5, 0)

                                                        });

                                                        graph3.addSeries(series);


                                                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph3);
                                                        // The six labels line up with the six x positions.
                                                        // The blank labels sit under the padding points.
                                                        staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                                                        graph3.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                                                        // The red component grows with the bar's x position
                                                        // and the green component with its height, while
                                                        // blue is fixed at 100, so each bar's colour follows
                                                        // its place and its share.
                                                        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                                                            @Override
                                                            public int get(DataPoint data) {
                                                                return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / (6)), 100);
                                                            }
                                                        });
                                                        series.setSpacing(20);
                                                        series.setValuesOnTopColor(Color.RED);

                                                        graph3.getViewport().setYAxisBoundsManual(true);
                                                        graph3.getViewport().setXAxisBoundsManual(true);
                                                        graph3.getGridLabelRenderer().setPadding(32);


                                                        // The dialog is created from the builder here. After
                                                        // this point it is configured through the alert
                                                        // object itself.
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode82.this);
                                                        final AlertDialog alert = builder.create();
                                                        // bb comes from the inflated layout. Since the
                                                        // dialog is not cancelable, tapping it is how the
                                                        // chart is dismissed.
                                                        Button bb = vv.findViewById(R.id.bb);

                                                        bb.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                alert.dismiss();


                                                            }
                                                        });


                                                        alert.setTitle("Audience");
                                                        alert.setCancelable(false);
                                                        alert.setView(vv);


                                                        builder.setNegativeButton("Close",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                        alert.dismiss();
                                                                    }
                                                                });

                                                        // The dialog is shown before the helper is hidden
                                                        // and the ad is requested, so the ad appears on top
                                                        // of the chart.
                                                        alert.show();

                                                        // The audience helper is single-use, like the other
                                                        // two helpers.
                                                        baud.setVisibility(View.INVISIBLE);



                                                        // The fifth interstitial follows the audience helper
                                                        // if it has loaded, and otherwise a log line is
                                                        // written.
                                                        if (mInterstitialAd5 != null) {
                                                            mInterstitialAd5.show(FreeMode82.this);
                                                        } else {
                                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                        }


                                                    }
                                                });

                                                // Phone helper: opens a dialog with the correct
                                                // answer, then hides itself and shows an
                                                // interstitial.
                                                bcall.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {


                                                        // The dialog12 layout is inflated fresh each time
                                                        // and supplies both the answer text view and the
                                                        // close button.
                                                        View vw = View.inflate(FreeMode82.this, R.layout.dialog12, null);
                                                        final AlertDialog alert = new AlertDialog.Builder(FreeMode82.this).create();
                                                        TextView t123 = vw.findViewById(R.id.t77);
                                                        // This helper shows the correct answer text itself,
                                                        // read from correctAnswer.
                                                        t123.setText("පිළිතුර :" + correctAnswer+" ");
                                                        // b101 dismisses the dialog, which is the way out
                                                        // because the dialog is set not cancelable below.
                                                        Button b343 = vw.findViewById(R.id.b101);

                                                        b343.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                alert.dismiss();


                                                            }
                                                        });



                                                        alert.setCancelable(false);
                                                        alert.setView(vw);

                                                        alert.show();

                                                        // The helper is hidden after one use. The ad comes
                                                        // from the same slot used at the 15-answer
                                                        // checkpoint, so both sites depend on that one load.
                                                        bcall.setVisibility(View.INVISIBLE);
                                                        if (mInterstitialAd2 != null) {
                                                            mInterstitialAd2.show(FreeMode82.this);
                                                        } else {
                                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                                        }

                                                    }





                                                });










                                                // Tapping an answer only marks it. The tapped button
                                                // gets n3 and the other three get cstm, so tapping a
                                                // different answer before confirming moves the mark
                                                // rather than adding a second one.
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


                                                // Same marking for btn2, which the confirm listener
                                                // finds by its n3 background.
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
                                                // Same marking for btn3.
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
                                                // Same marking for btn4.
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



    ///end of oncreate
    }

    /**
     * Advances to the next entry, writes its resource ids into the views and reads the resolved
     * strings back, so grading and the helpers compare plain text.
     */
    private void updateQuestion() {
        // Undoes what confirm left behind: the locked buttons and the r1/r2 backgrounds, along
        // with any n3 mark.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // The index is advanced before it is read, so each call shows the entry after the previous
        // one.
        mindex = (mindex+1);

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
        // The correct answer text goes into help, not onto a button, and is read back from there a
        // few lines below.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // Reading the texts back after setText gives the resolved strings in the current
        // configuration. These are what the equality checks in the listeners compare.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // If this text equals none of the four choice texts, confirm grades nothing and the
        // helpers fall through all their branches.
        correctAnswer = help.getText().toString();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key opens the dialog, because repeats have a count
        // above zero.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise the matching release and consume it.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ",             new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The intent is passed to setResult, not started, so it only carries the score
                    // under EXTRA_SCORE back to the activity that started this one for a result.
                    Intent intent = new Intent(FreeMode82.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    // setResult must come before finish for the caller to receive the score.
                    setResult(RESULT_OK, intent);
                    finish();


                }
            });
            builder.setNegativeButton("නැත ",                        new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Declining only closes the dialog, and the quiz continues with its state
                    // untouched.
                    dialog.dismiss();


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            // Returning true consumes the key, so the default back behaviour does not finish the
            // activity behind the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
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





    /**
     * Releases the three sound players when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover MediaPlayer.create having returned null in onCreate.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();





    }
    /**
     * Starts the main screen and then finishes this activity, so going back from the main screen
     * does not return to a completed quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode82.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
