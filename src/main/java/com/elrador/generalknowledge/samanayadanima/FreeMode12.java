/*
 * Runs a multiple-choice quiz over the fixed mQuestionBank array, with sound effects, a banner ad,
 * interstitial ads and three one-use lifelines. updateQuestion moves mindex forward, binds the
 * question, the four options and the result text, and caches the resolved strings in
 * answerText1..answerText4 and correctAnswer. Tapping an option marks it with the n3 background
 * and shows the confirm button. The confirm button's listener finds the marked button, grades it
 * by comparing text, and updates score and faced_quiz; the next button then calls updateQuestion
 * again. Interstitials appear at set faced_quiz counts and on lifeline use, a final dialog at
 * twenty graded answers leads to finishQuiz, and Back asks for confirmation before returning score
 * as the activity result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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

public class FreeMode12 extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can release them; onCreate's listeners play the same correct and
     * wrong players through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;



    private static final long COUNTDOWN_IN_MILLIS = 3000;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Key under which the Back-exit confirmation stores score in the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private CountDownTimer countDownTimer;

    private AdView adView;
    private AdView mAdView;

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    private TextView textViewCountDown;
    /**
     * e1..e4 hold the audience lifeline's percentages for options A to D; as fields they start at
     * 0 and keep their last values between uses.
     */
    int e1,e2,e3,e4,e5,v1,v2,v3,v4,v99;
    private long timeLeftInMillis;
    /**
     * mindex is the bank position of the shown entry. It starts at 0, and updateQuestion
     * increments it before reading, so the first entry displayed is index 1. mquiz and
     * mans11..mans44 hold string resource IDs, and mans66 holds the result's ID.
     */
    int mindex,mquiz,mans11,mans22,mans33,mans66,mans44;
    AdView mBannerAd;
    /**
     * answerText1..answerText4 and correctAnswer are the resolved strings cached by
     * updateQuestion; grading and the lifelines compare these, not the buttons' current text,
     * which 50:50 may have blanked.
     */
    String mm,s,answerText1,answerText2,answerText3,answerText4,correctAnswer,TAG;

    /**
     * Each reference is null until its load callback in onCreate succeeds, and is set back to null
     * on failure. mInterstitialAd shows at faced_quiz 7, mInterstitialAd2 at 15 and on the call
     * lifeline, mInterstitialAd4 on 50:50 and mInterstitialAd5 on the audience lifeline.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;


    private InterstitialAd interstitialAd;
    /**
     * faced_quiz counts only answers that were graded, meaning correctAnswer matched one of
     * answerText1..answerText4. It drives the interstitials at 7 and 15 and the end dialog at
     * exactly 20.
     */
    int score=0,xx,faced_quiz=0;int haha;
    TextView questionTV, scoreTV;
    /**
     * thahaurukaranna is the confirm button that grades the marked option, and nextbtn loads the
     * next entry; bcall, baud and b5050 are the call, audience and 50:50 lifelines.
     */
    Button baud,bcall,b5050,brotate,nextbtn,btn1,btn2,btn3,btn4, thahaurukaranna,soundonbutton,soundoffbutton,rewerd;
    /**
     * tvresult11 shows the running score as score/faced_quiz; help receives each entry's result
     * text.
     */
    TextView tvresult11,help,t1234,t50help;
    ImageView im;

    private RewardedAd mRewardedAd;
    BarChart barChart;


    /**
     * Twenty-one entries, each holding six string resource IDs: the question, four options and the
     * result. updateQuestion reads them by mindex. Grading and the lifelines can find the correct
     * option only when the result's text equals one option's text exactly.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_694,R.string.ans1_694,R.string.ans2_694,R.string.ans3_694,R.string.ans4_694,R.string.Result_694),
            new Results(R.string.question_695,R.string.ans1_695,R.string.ans2_695,R.string.ans3_695,R.string.ans4_695,R.string.Result_695),

            new Results(R.string.question_711,R.string.ans1_711,R.string.ans2_711,R.string.ans3_711,R.string.ans4_711,R.string.Result_711),
            new Results(R.string.question_723,R.string.ans1_723,R.string.ans2_723,R.string.ans3_723,R.string.ans4_723,R.string.Result_723),
            new Results(R.string.question_725,R.string.ans1_725,R.string.ans2_725,R.string.ans3_725,R.string.ans4_725,R.string.Result_725),
            new Results(R.string.question_758,R.string.ans1_758,R.string.ans2_758,R.string.ans3_758,R.string.ans4_758,R.string.Result_758),
            new Results(R.string.question_774,R.string.ans1_774,R.string.ans2_774,R.string.ans3_774,R.string.ans4_774,R.string.Result_774),
            new Results(R.string.question_782,R.string.ans1_782,R.string.ans2_782,R.string.ans3_782,R.string.ans4_782,R.string.Result_782),
            new Results(R.string.question_806,R.string.ans1_806,R.string.ans2_806,R.string.ans3_806,R.string.ans4_806,R.string.Result_806),
            new Results(R.string.question_816,R.string.ans1_816,R.string.ans2_816,R.string.ans3_816,R.string.ans4_816,R.string.Result_816),

            new Results(R.string.question_q2389,R.string.ans1_2389,R.string.ans2_2389,R.string.ans3_2389,R.string.ans4_2389,R.string.Result_2389),
            new Results(R.string.question_q2390,R.string.ans1_2390,R.string.ans2_2390,R.string.ans3_2390,R.string.ans4_2390,R.string.Result_2390),
            new Results(R.string.question_q2391,R.string.ans1_2391,R.string.ans2_2391,R.string.ans3_2391,R.string.ans4_2391,R.string.Result_2391),
            new Results(R.string.question_q2392,R.string.ans1_2392,R.string.ans2_2392,R.string.ans3_2392,R.string.ans4_2392,R.string.Result_2392),
            new Results(R.string.question_q2393,R.string.ans1_2393,R.string.ans2_2393,R.string.ans3_2393,R.string.ans4_2393,R.string.Result_2393),
            new Results(R.string.question_q2394,R.string.ans1_2394,R.string.ans2_2394,R.string.ans3_2394,R.string.ans4_2394,R.string.Result_2394),
            new Results(R.string.question_q2395,R.string.ans1_2395,R.string.ans2_2395,R.string.ans3_2395,R.string.ans4_2395,R.string.Result_2395),
            new Results(R.string.question_q2396,R.string.ans1_2396,R.string.ans2_2396,R.string.ans3_2396,R.string.ans4_2396,R.string.Result_2396),
            new Results(R.string.question_q2397,R.string.ans1_2397,R.string.ans2_2397,R.string.ans3_2397,R.string.ans4_2397,R.string.Result_2397),
            new Results(R.string.question_q2398,R.string.ans1_2398,R.string.ans2_2398,R.string.ans3_2398,R.string.ans4_2398,R.string.Result_2398),
            new Results(R.string.question_q2399,R.string.ans1_2399,R.string.ans2_2399,R.string.ans3_2399,R.string.ans4_2399,R.string.Result_2399),

    };


    /**
     * Builds the screen, starts ad loading, creates the sound players and wires every listener.
     * The first updateQuestion call must come after the views are looked up, because it writes to
     * questionTV, the option buttons and help.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must precede setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once the SDK reports
                // initialization; nothing else in this activity waits on this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // Banner ad from the layout, loaded once with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //sound

        MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        // MediaPlayer.create returns an already prepared player, so the listeners can call start
        // directly. The inner listeners capture these locals, while the fields hold the same
        // objects for release in onDestroy.
        MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;



        // Five interstitials are requested up front, each with its own ad unit and request.
        // Loading is asynchronous, so a show site may run before its callback fires, and each one
        // checks its field for null.
        AdRequest adRequest12 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest12,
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




        //second
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());

                        mInterstitialAd2 = null;
                    }
                });
        //third
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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

        AdRequest adRequest10 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest10,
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




        AdRequest adRequest11 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest11,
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



        // The views are looked up before updateQuestion runs, since that method writes to
        // questionTV, the four option buttons and help.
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
        // Confirm stays hidden until an option is tapped, and next stays gone until a confirm has
        // been graded. Together these force the order select, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0, but updateQuestion below increments mindex before reading, so mquiz
        // is overwritten and the first question displayed comes from index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);



        // Fills in the first question and sets answerText1..answerText4 and correctAnswer, which
        // every listener below reads.
        updateQuestion();



        // Grades the current selection. The selected button is the one whose background shares its
        // ConstantState with n3, because drawables inflated from the same resource share that
        // state. The correct option is the button whose text equals correctAnswer. The correct
        // button ends on r2, and a wrongly chosen button ends on r1.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the options once confirm is pressed. The r1 and r2 marks set below then
                // cannot be replaced, and no option tap can bring confirm back for this question.
                // updateQuestion unlocks them.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Shown here for every case, so the user can always advance, including when
                // correctAnswer matches none of answerText1..answerText4.
                nextbtn.setVisibility(View.VISIBLE);
                // These four checks are separate ifs, not else-ifs. Each branch replaces the
                // selected button's n3 background with r1 or r2, so no later check matches again
                // and a confirm is graded at most once. If correctAnswer matches no option, nothing
                // is counted and the n3 background stays.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState()))
                {   thahaurukaranna.setVisibility(View.GONE);

                    // Each nested chain tests answerText1, answerText2, answerText3, answerText4 in
                    // order. If two options have identical text, the first match is treated as
                    // correct. Example: 3 right out of 5 graded shows "3/5".
                    if (correctAnswer.equals(answerText1)) {
                        // Correct pick: only the selected button changes, to r2, and the correct
                        // sound plays.
                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextbtn.setVisibility(nextbtn.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else {
                        // Wrong pick: the wrong sound plays, the correct option btn2 gets r2 and
                        // the selected btn1 gets r1. faced_quiz still rises while score stays the
                        // same.
                        if (correctAnswer.equals(answerText2)) {
                            wp.start();
                            faced_quiz = faced_quiz + 1;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(nextbtn.VISIBLE);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else {
                            // btn1 marked and option 3 correct: btn3 gets r2 and btn1 gets r1.
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(nextbtn.VISIBLE);
                                faced_quiz = faced_quiz + 1;
                                tvresult11.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn1.setBackgroundResource(R.drawable.r1);
                                    nextbtn.setVisibility(nextbtn.VISIBLE);
                                    faced_quiz = faced_quiz + 1;
                                    tvresult11.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }
                }

                // Same grading as for btn1, with btn2 as the selection. A match on answerText2 is
                // the only branch that scores.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))
                {   thahaurukaranna.setVisibility(View.GONE);

                    // btn2 marked but option 1 correct: btn1 gets r2 and btn2 gets r1, with
                    // faced_quiz counted and score unchanged.
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(nextbtn.VISIBLE);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score = score + 1;
                            faced_quiz = faced_quiz + 1;
                            nextbtn.setVisibility(nextbtn.VISIBLE);
                            cp.start();
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn2.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(nextbtn.VISIBLE);
                                faced_quiz = faced_quiz + 1;
                                tvresult11.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();
                                    faced_quiz = faced_quiz + 1;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    nextbtn.setVisibility(nextbtn.VISIBLE);
                                    btn2.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }
                }

                // Same grading with btn3 as the selection; only a match on answerText3 adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))
                {   thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            faced_quiz = faced_quiz + 1;
                            wp.start();
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                btn3.setBackgroundResource(R.drawable.r2);
                                score = score + 1;
                                faced_quiz = faced_quiz + 1;
                                nextbtn.setVisibility(nextbtn.VISIBLE);
                                cp.start();
                                tvresult11.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    wp.start();
                                    faced_quiz = faced_quiz + 1;
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn3.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }
                }
                // Same grading with btn4 as the selection; only a match on answerText4 adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {   thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else {
                        if (correctAnswer.equals(answerText2)) {
                            wp.start();
                            faced_quiz = faced_quiz + 1;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else {
                            if (correctAnswer.equals(answerText3)) {
                                wp.start();
                                faced_quiz = faced_quiz + 1;
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn4.setBackgroundResource(R.drawable.r1);
                                tvresult11.setText(score + "/" + faced_quiz);
                            } else {
                                if (correctAnswer.equals(answerText4)) {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    score = score + 1;
                                    faced_quiz = faced_quiz + 1;
                                    nextbtn.setVisibility(nextbtn.VISIBLE);
                                    cp.start();
                                    tvresult11.setText(score + "/" + faced_quiz);
                                }
                            }
                        }
                    }
                }



                // These checks run after the four selection checks, so they see faced_quiz already
                // updated. faced_quiz rises by at most one per confirm, and confirm is hidden once
                // a marked selection is found, so each threshold is normally met on a single
                // confirm.
                if (faced_quiz == 7) {


                    // If the ad has not loaded, the code only logs a line and the quiz carries on.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode12.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode12.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                // Because updateQuestion starts at index 1, twenty graded questions cover indices
                // 1 to 20 of the 21-entry bank.
                if (faced_quiz == 20) {

                    // Stops the correct-answer sound, which may have just started in the grading
                    // above, before the final dialog appears.
                    cp.stop();


                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode12.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // Not cancelable, so Back or an outside tap cannot close it; OK is the way
                    // out, and it calls finishQuiz.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            finishQuiz();

                        }
                    });

                    // The dialog is modal, so the next button made visible above cannot be reached
                    // while it is open.
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                }


            }

        });


        // updateQuestion resets the backgrounds to cstm and unlocks the options, which clears the
        // r1 and r2 marks and any 50:50 blanking. Confirm is hidden again until a new option is
        // tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(nextbtn.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });



        //50:50 lifeline
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


               // Blanks the text of two options that are not correctAnswer.
               // answerText1..answerText4 were captured in updateQuestion, so blanking button text
               // does not affect grading. The blanked buttons remain clickable.
               if (correctAnswer.equals(answerText1)){
                   // Option A correct: B and C are blanked, leaving A and D.
                   btn2.setText("");
                   btn3.setText("");
               }
               else {
                   if (correctAnswer.equals(answerText2)){
                       // Option B correct: A and C are blanked, leaving B and D.
                       btn1.setText("");
                       btn3.setText("");
                   }
                   else {
                       if (correctAnswer.equals(answerText3)){
                           // Option C correct: B and D are blanked, leaving A and C.
                           btn2.setText("");
                           btn4.setText("");
                       }
                       else {
                           if (correctAnswer.equals(answerText4)){
                               // Option D correct: A and B are blanked, leaving C and D.
                               btn2.setText("");
                               btn1.setText("");
                           }
                       }
                   }
               }
                // INVISIBLE keeps the button's layout space. Nothing in this activity shows it
                // again, so 50:50 works once per activity instance, and it is used up even when no
                // option matched correctAnswer.
                b5050.setVisibility(View.INVISIBLE);


                // Shows the fourth interstitial if it has loaded; the blanking above has already
                // happened either way.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode12.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        //audience lifeline
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // A new graph layout is inflated on each use and becomes the dialog's view.
               final View mal = View.inflate(FreeMode12.this,R.layout.graph,null);

                BarChart barChart = findViewById(R.id.graph);

               // The option that matches correctAnswer gets 40..59, one other gets 10..19, another gets
               // 1..10, and the last takes the remainder. The remainder ranges from 12 to 49, so
               // the four always sum to 100. Example: 45, 12 and 5 leave 38. If correctAnswer matches no
               // option, e1..e4 keep their previous values, which are 0 on first use.
               if (correctAnswer.equals(answerText1)){
                   Random rand1 = new Random();
                   e1 = rand1.nextInt(20)+40;
                   Random rand2 = new Random();
                   e2= rand2.nextInt(10)+10;
                   Random rand3 = new Random();
                   e3= rand3.nextInt(10)+1;
                   e4 = 100 - (e1+e2+e3);
                   // The remainder can reach 49 while the correct share can be as low as 40, so
                   // the larger of the two is moved to the correct option. Example: 41, 10 and 1
                   // leave 48, which is swapped so that A shows 48 and D shows 41. The correct
                   // option then always holds the largest value, since the other two shares are at
                   // most 19 and 10.
                   if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

               }
               else {
                   if (correctAnswer.equals(answerText2)){
                       Random rand1 = new Random();
                       e2 = rand1.nextInt(20)+40;
                       Random rand2 = new Random();
                       e4= rand2.nextInt(10)+10;
                       Random rand3 = new Random();
                       e3= rand3.nextInt(10)+1;
                       e1 = 100 - (e4+e2+e3);
                       // Option B correct: e4 is in 10..19, e3 in 1..10 and e1 is the remainder,
                       // swapped into e2 when larger.
                       if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                   }
                   else {
                       if (correctAnswer.equals(answerText3)){
                           Random rand1 = new Random();
                           e3 = rand1.nextInt(20)+40;
                           Random rand2 = new Random();
                           e2= rand2.nextInt(10)+10;
                           Random rand3 = new Random();
                           e1= rand3.nextInt(10)+1;
                           e4 = 100 - (e1+e2+e3);
                           // Option C correct: e2 is in 10..19, e1 in 1..10 and e4 is the
                           // remainder, swapped into e3 when larger.
                           if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                       }
                       else {
                           if (correctAnswer.equals(answerText4)){
                               Random rand1 = new Random();
                               e4 = rand1.nextInt(20)+40;
                               Random rand2 = new Random();
                               e3= rand2.nextInt(10)+10;
                               Random rand3 = new Random();
                               e2= rand3.nextInt(10)+1;
                               e1 = 100 - (e4+e2+e3);
                               // Option D correct: e3 is in 10..19, e2 in 1..10 and e1 is the
                               // remainder, swapped into e4 when larger.
                               if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                           }
                       }
                   }
               }



                // Looked up in the inflated layout mal, not in the activity's content. The zero
                // points at x 0 and 5 sit on either side of the four answer bars at x 1 to 4, and
                // the label array below gives those two positions blank labels.
                GraphView graphView = mal.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graphView.addSeries(series);

                final StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                staticLabelsFormatter.setHorizontalLabels(new String[]{ " ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

//styled
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour is computed from its x position and its y value.
                        return Color.rgb((int) data.getX()*255/4, (int)Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);



                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode12.this);
                // The dialog is created from the builder before any button is added; its content
                // is the inflated graph layout.
                final AlertDialog dialog = alert.create();

                // b11 inside the inflated layout dismisses the dialog, which is not cancelable by
                // Back or an outside tap.
                Button b11 = mal.findViewById(R.id.bb);
                b11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setTitle("Audience");
                dialog.setCancelable(false);
                dialog.setView(mal);
                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Like 50:50, this lifeline is hidden after one use and never shown again in this
                // activity.
                baud.setVisibility(View.INVISIBLE);


                // Shows the fifth interstitial if it has loaded; the audience dialog is already on
                // screen either way.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode12.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }    }
        });


        //call lifeline
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflates the call lifeline's layout, in which t77 receives the text and b101
                // closes the dialog.
                final View mal = View.inflate(FreeMode12.this,R.layout.dialog12,null);
                AlertDialog.Builder m1 = new AlertDialog.Builder(FreeMode12.this);

                final AlertDialog alertDialog2 = m1.create();
                TextView m= mal.findViewById(R.id.t77);
                // Shows correctAnswer, the correct answer's text, after a fixed label.
                m.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+correctAnswer+" ");
                Button m11 = mal.findViewById(R.id.b101);
                m11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog2.dismiss();
                    }
                });
                // Not cancelable, so b101 is the way to close it.
                alertDialog2.setCancelable(false);
                alertDialog2.setView(mal);
                alertDialog2.show();
                // Hidden after one use, as with the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                // This is the same reference that is shown when faced_quiz reaches 15.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode12.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });



        // Tapping an option marks it with n3 and resets the other three to cstm, so at most one
        // button carries n3 when confirm is pressed. Tapping another option before confirming
        // simply moves the mark.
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
        // Same marking with btn2 as the selection.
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
        // Same marking with btn3 as the selection.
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
        // Same marking with btn4 as the selection.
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
     * Advances to the next bank entry and rebinds the buttons, the help text and the comparison
     * strings. This must run before any grading or lifeline use, because those read
     * answerText1..answerText4 and correctAnswer.
     */
    private void updateQuestion() {

        // Clears the previous question's n3, r1 and r2 backgrounds and the lock that confirm set.
        // A leftover n3 would be graded as a fresh selection.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Incremented before the bank is read, so each call shows the following entry.
        mindex ++;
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

        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // Read back from the buttons after setText, so answerText1..answerText4 and correctAnswer
        // are resolved strings taken from the same resources. Grading compares text, not resource
        // IDs.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // help holds the entry's result string. Its text is the reference that
        // answerText1..answerText4 are compared against.
        correctAnswer = help.getText().toString();

    }



    // override back press
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a Back press is handled, so holding the key does not open a
        // dialog for every repeat. startTracking lets onKeyUp recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            // The title and both button labels are fixed escaped strings. The positive button
            // leaves the quiz, and the negative one only closes the dialog.
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            adb.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent's target class is not started. setResult only hands the intent,
                    // with score under EXTRA_SCORE, back to whichever activity started this one
                    // for a result, and finish then closes the quiz.
                    Intent intent=new Intent(FreeMode12.this,LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            adb.setNegativeButton("\u0db1\u0dd0\u0dad ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.dismiss();
                        }
                    }).show();
            // Consuming the down event stops the default Back handling from finishing the activity
            // before the user answers.
            return true;
        }

        // Other keys and repeated Back events get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }

        // Every other key release, and any Back release that was not tracked or was cancelled,
        // gets the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * These lifecycle hooks only call through; no sound or ad state is paused or resumed here.
     */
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
        // Releases the three players. The null checks cover MediaPlayer.create returning null when
        // it fails.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Reached only from the end dialog's OK button. It opens A100_MainActivity and finishes this
     * activity, so Back from there does not return to the finished quiz.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode12.this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }

}
