/*
 * Runs a twenty-round multiple-choice quiz screen with four answer buttons, a confirm button, a
 * Next button and three one-time helps, with banner and interstitial ads around it. onCreate loads
 * ads and sounds, binds the views, shows the first question through updateQuestion and registers
 * every listener. updateQuestion is the only place that advances mindex and sets answerText1 to
 * answerText4 and correctAnswer, which all handlers compare against. An answer click only marks a
 * button with the n3 background; the confirm handler finds that button by comparing drawable
 * constant states, scores the round, and after the twentieth counted round shows a score dialog
 * that leads to A100_MainActivity. Back opens an exit dialog that returns the score as a result.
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
 * All quiz state lives in fields shared by the anonymous listeners created in onCreate, so every
 * handler reads and writes the same score, counters and answer texts.
 */
public class FreeMode77 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The confirm handler plays the correct and
     * wrong sounds through the local aliases cp and wp, which point at the same objects as
     * correctPlayer and wrongPlayer.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Intent extra key under which the back-button exit dialog returns score to the caller through
     * setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
        public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
        private TextView textViewCountDown;
        private CountDownTimer countDownTimer;
        private long timeLeftInMillis;
        /**
         * e1 to e4 hold the audience-poll percentages for options A to D. Each matching poll case
         * sets all four, so they sum to 100.
         */
        int e1, e2 , e3 ,e4 ,e5 ,haha;
        BarChart barChart;

        private RewardedAd mRewardedAd;

        String TAG;
        int v1 ,v2,v3,v4,v99;
        int xx;
        Button b5050 , baud , bcall,btn1, btn2, btn3 ,btn4 ,nextbtn,rewerd, brotate,thahaurukaranna,soundonbutton,soundoffbutton;
        /**
         * Texts read back from the four buttons and from help by updateQuestion. Every handler
         * decides correctness by string equality between these, never by button index.
         */
        String answerText1  ,mm,answerText3,answerText4;
        String answerText2,correctAnswer,s ;
        /**
         * Number of confirmed rounds answered correctly. Only the confirm handler increments it,
         * and always together with faced_quiz.
         */
        int score = 0;
    AdView mBannerAd ;
    /**
     * faced_quiz counts rounds the confirm handler scored, right or wrong, and drives the ad and
     * end-of-quiz thresholds. mquiz and mans11 to mans66 hold the string resource IDs of the entry
     * currently shown.
     */
    int mans11,mans22,mans33,mans44,mans66,mquiz, faced_quiz = 0;
        /**
         * Index into mQuestionBank of the entry on screen. It starts at 0 and updateQuestion
         * advances it before reading, so the first question shown is entry 1.
         */
        int mindex;
        /**
         * Filled asynchronously by the load callbacks in onCreate. Each slot is null until it
         * loads or after a failed load, so every show call is guarded by a null check. Ad 1 shows
         * at the seventh counted round, ad 2 at the fifteenth and on phone-a-friend, ad 4 on 50/50
         * and ad 5 on the audience poll.
         */
        private InterstitialAd mInterstitialAd ,mInterstitialAd2 ,mInterstitialAd3 , mInterstitialAd4 ,mInterstitialAd5;
        ImageView im;
        private InterstitialAd interstitialAd;
        private AdView adView;
        private AdView mAdView;


        /**
         * help receives the correct answer's text from updateQuestion; the confirm, 50/50,
         * audience and call handlers read that text only through correctAnswer.
         */
        TextView help,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11 ,s12,s13,s14,t1234,t50help ,tvresult11, scoreTV,
                questionTV;


        /**
         * Twenty-one entries, each holding string resource IDs for the question, four answers and
         * the correct answer text. Entries 0 and 1 use the same resources. Because mindex is
         * advanced before each read, the entries displayed are 1 to 20, which matches the twenty
         * counted rounds after which the score dialog ends the quiz.
         */
        private Results[] mQuestionBank = new Results[]{
                new Results(R.string.question_q2121 , R.string.ans1_2121, R.string.ans2_2121,
                        R.string.ans3_2121, R.string.ans4_2121, R.string.Result_2121),

                new Results(R.string.question_q2121 , R.string.ans1_2121, R.string.ans2_2121,
                        R.string.ans3_2121, R.string.ans4_2121, R.string.Result_2121),

                new Results(R.string.question_q2122 , R.string.ans1_2122, R.string.ans2_2122,
                        R.string.ans3_2122, R.string.ans4_2122, R.string.Result_2122),


                new Results(R.string.question_q2123 , R.string.ans1_2123, R.string.ans2_2123,
                        R.string.ans3_2123, R.string.ans4_2123, R.string.Result_2123),



                new Results(R.string.question_q2124 , R.string.ans1_2124, R.string.ans2_2124,
                        R.string.ans3_2124, R.string.ans4_2124, R.string.Result_2124),


                new Results(R.string.question_q2125 , R.string.ans1_2125, R.string.ans2_2125,
                        R.string.ans3_2125, R.string.ans4_2125, R.string.Result_2125),


                new Results(R.string.question_q2126 , R.string.ans1_2126, R.string.ans2_2126,
                        R.string.ans3_2126, R.string.ans4_2126, R.string.Result_2126),


                new Results(R.string.question_q2127 , R.string.ans1_2127, R.string.ans2_2127,
                        R.string.ans3_2127, R.string.ans4_2127, R.string.Result_2127),


                new Results(R.string.question_q2128 , R.string.ans1_2128, R.string.ans2_2128,
                        R.string.ans3_2128, R.string.ans4_2128, R.string.Result_2128),


                new Results(R.string.question_q2129 , R.string.ans1_2129, R.string.ans2_2129,
                        R.string.ans3_2129, R.string.ans4_2129, R.string.Result_2129),


                new Results(R.string.question_q2130 , R.string.ans1_2130, R.string.ans2_2130,
                        R.string.ans3_2130, R.string.ans4_2130, R.string.Result_2130),


                new Results(R.string.question_1047, R.string.ans1_1047, R.string.ans2_1047,
                        R.string.ans3_1047, R.string.ans4_1047, R.string.Result_1047),

                new Results(R.string.question_1048, R.string.ans1_1048, R.string.ans2_1048,
                        R.string.ans3_1048, R.string.ans4_1048, R.string.Result_1048),



                new Results(R.string.question_1049, R.string.ans1_1049, R.string.ans2_1049,
                        R.string.ans3_1049, R.string.ans4_1049, R.string.Result_1049),




                new Results(R.string.question_1050, R.string.ans1_1050, R.string.ans2_1050,
                        R.string.ans3_1050, R.string.ans4_1050, R.string.Result_1050),

                new Results(R.string.question_1051, R.string.ans1_1051, R.string.ans2_1051,
                        R.string.ans3_1051, R.string.ans4_1051, R.string.Result_1051),


                new Results(R.string.question_1052, R.string.ans1_1052, R.string.ans2_1052,
                        R.string.ans3_1052, R.string.ans4_1052, R.string.Result_1052),




                new Results(R.string.question_1053, R.string.ans1_1053, R.string.ans2_1053,
                        R.string.ans3_1053, R.string.ans4_1053, R.string.Result_1053),


                new Results(R.string.question_1054, R.string.ans1_1054, R.string.ans2_1054,
                        R.string.ans3_1054, R.string.ans4_1054, R.string.Result_1054),


                new Results(R.string.question_1055, R.string.ans1_1055, R.string.ans2_1055,
                        R.string.ans3_1055, R.string.ans4_1055, R.string.Result_1055),


                new Results(R.string.question_1056, R.string.ans1_1056, R.string.ans2_1056,
                        R.string.ans3_1056, R.string.ans4_1056, R.string.Result_1056),



        };

        /**
         * Builds the screen once: ads and sounds first, then views and the first question, then
         * every listener, which all depend on the fields set before them.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Window features must be requested before content is set, so this call has to stay
            // ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);


            setContentView(R.layout.layout_iq);


            // Initialization runs asynchronously; its callback only logs each mediation adapter's
            // description and latency.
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
            // The banner request is sent without waiting for the initialization callback above.
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // MediaPlayer.create returns null when a resource cannot be prepared, which is why
            // onDestroy checks each player before releasing it. The locals are final so the
            // confirm listener can capture them.
            final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
            final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
            congratPlayer = MediaPlayer.create(this, R.raw.congrat);
            correctPlayer = cp;
            wrongPlayer = wp;

            // Each interstitial slot is loaded once here. onAdLoaded stores the ad and
            // onAdFailedToLoad clears the slot, so a slot stays null if loading fails and its
            // later show call only logs.
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }
            });


            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd2 = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    Log.i("TAG", loadAdError.getMessage());
                    mInterstitialAd2 = null;
                }
            });


            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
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


            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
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



            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
            // Confirm stays hidden until an answer button is chosen, and Next until a round has
            // been confirmed.
            thahaurukaranna.setVisibility(View.INVISIBLE);
            nextbtn.setVisibility(View.GONE);
            // Reads entry 0's question ID. updateQuestion, called just below, overwrites mquiz
            // with entry 1 before anything is displayed.
            mquiz = mQuestionBank[mindex].getmQuestionID();
            tvresult11= findViewById(R.id.tvresult11);
            help = findViewById(R.id.tp);
             // Must run before any listener can fire, because every handler compares against
             // answerText1 to answerText4 and correctAnswer, which it sets.
             updateQuestion();
            // Confirm handler. Each answer click sets the other three buttons to cstm, so at most
            // one button carries n3 and at most one of the four blocks below runs. Inside it, the
            // correct option's button gets r2, a wrong pick gets r1, and the round is counted in
            // faced_quiz and, when right, also in score.
            thahaurukaranna.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Locks the choice after confirmation; updateQuestion makes the buttons
                    // clickable again for the next round.
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    // Shows Next for every confirmation, including the wrong-answer branches below
                    // that do not set it themselves.
                    nextbtn.setVisibility(View.VISIBLE);

                    // The selected button is identified only by its background. Drawables loaded
                    // from the same resource share a ConstantState, so equal states mean this
                    // button still shows n3.
                    if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                        // Hiding confirm here, before the answer check, means it disappears even
                        // if correctAnswer matches none of the four texts, in which case neither
                        // counter changes.
                        thahaurukaranna.setVisibility(View.GONE);
                        if (correctAnswer.equals(answerText1)) {
                            //correct
                            btn1.setBackgroundResource(R.drawable.r2);
                            // Worked example: with score 3 and faced_quiz 4, a correct pick of A
                            // sets the label to 4/5. A wrong pick would leave score at 3 and show
                            // 3/5.
                            faced_quiz++;
                            score++;
                            nextbtn.setVisibility(View.VISIBLE);
                            cp.start();
                            tvresult11.setText(score + "/" + faced_quiz);

                        } else if (correctAnswer.equals(answerText2)) {
                            //wrong
                            wp.start();
                            faced_quiz++;
                            // The right answer's button is marked r2 and the wrongly chosen btn1
                            // r1, so both the correct option and the mistake stay visible until
                            // Next.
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
                    // Same scoring as the btn1 block, for a selection of B. The first matching
                    // text in answerText1 to answerText4 order decides the branch.
                    if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                        thahaurukaranna.setVisibility(View.GONE);
                if (correctAnswer.equals(answerText1)) {
                    //wrong
                    faced_quiz++;
                    wp.start();
                    btn2.setBackgroundResource(R.drawable.r1);
                    btn1.setBackgroundResource(R.drawable.r2);
                    tvresult11.setText(score + "/" + faced_quiz);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswer.equals(answerText2)) {
                    //correct
                    btn2.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText(score + "/" + faced_quiz);
                }else if (correctAnswer.equals(answerText3)) {
                    //wrong
                    wp.start();
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn2.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                }else if (correctAnswer.equals(answerText4)){
                    wp.start();
                    faced_quiz++;
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                    btn2.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                }

            }
            // Selection of C. Its wrong-answer branches rely on the Next visibility set before the
            // checks.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                        thahaurukaranna.setVisibility(View.GONE);
                if (correctAnswer.equals(answerText1)) {
                    //wrong
                    wp.start();
                    btn1.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText2)){
                    faced_quiz++;
                    wp.start();
                    btn2.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    //correct
                    btn3.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText(score + "/" + faced_quiz);

                } else if (correctAnswer.equals(answerText4)) {
                    //wrong
                    wp.start();
                    faced_quiz++;
                    btn4.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                }

            }
            // Selection of D, scored the same way as the blocks above.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                        thahaurukaranna.setVisibility(View.GONE);
                if (correctAnswer.equals(answerText1)) {
                    //wrong
                    wp.start();
                    btn1.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText2)){
                    //wrong
                    wp.start();
                    faced_quiz++;
                    btn2.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    //wrong
                    wp.start();
                    faced_quiz++;
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);

                } else if (correctAnswer.equals(answerText4)) {
                    //correct
                    btn4.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText(score + "/" + faced_quiz);

                }
            }
                    // Checked after every confirmation. faced_quiz rises by at most one per
                    // confirmation, so each threshold is reached on the confirmation that counts
                    // that round.
                    if (faced_quiz == 7) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(FreeMode77.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                    if (faced_quiz == 15) {

                        if (mInterstitialAd2 != null) {
                            mInterstitialAd2.show(FreeMode77.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    // After the twentieth counted round the quiz ends. The dialog shows score over
                    // faced_quiz, for example 14/20. It cannot be cancelled, so its OK button is
                    // the way on to finishQuiz.
                    if (faced_quiz == 20) {

                        // Stops the correct-answer sound if this confirmation started it.
                        cp.stop();
                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode77.this);
                        builder.setTitle("Your Score");
                        builder.setMessage(String.valueOf(score+"/" + faced_quiz));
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


                // updateQuestion also resets the backgrounds and clickability of all four buttons,
                // so the previous round's r1 and r2 marks disappear when Next is pressed.
                nextbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateQuestion();
                        nextbtn.setVisibility(View.GONE);
                        thahaurukaranna.setVisibility(View.GONE);



                    }
                });

                // Worked example: if the correct text is answerText3, btn2 and btn4 are blanked
                // and btn1 and btn3 keep their labels. Which pair is blanked depends only on which
                // text matches.
                b5050.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blanks the labels of two options that are not the correct one.
                        // answerText1 to answerText4 keep the original texts, so checking still
                        // works.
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
                        // Hidden after one use, and this class never makes it visible again.
                        // updateQuestion sets all four labels anew, so the blanks last only for
                        // the current question.
                        b5050.setVisibility(View.INVISIBLE);

                        if (mInterstitialAd4 != null) {
                            mInterstitialAd4.show(FreeMode77.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }
                });

                // Audience poll. It builds percentages for bars A to D that sum to 100, with the
                // correct option's bar highest or tied, and shows them in a dialog.
                baud.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The graph view and its close button come from this inflated layout, not
                        // from the activity's own layout.
                        final View view3 = View.inflate(FreeMode77.this , R.layout.graph , null); // inflate the custom dialog view
                         BarChart chart =findViewById(R.id.graph);
                        if (correctAnswer.equals(answerText1)) {

                            Random n3 = new Random();
                            // Correct option A gets 40 to 59, B 10 to 19, C 1 to 10, and D the
                            // remainder, which lies between 12 and 49. If the remainder is larger,
                            // the two swap so A stays highest. Example: A 42, B 11, C 2 gives D
                            // 45, so after the swap A shows 45 and D 42. Equal values are not
                            // swapped, so a tie can show.
                            e1 = n3.nextInt(20) + 40;
                            Random n4 = new Random();
                            e2 = n4.nextInt(10) + 10;
                            Random n9 = new Random();
                            e3 = n9.nextInt(10) + 1;
                            e4 = 100 - (e1 + e2 + e3);
                            if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                        } else if (correctAnswer.equals(answerText2)) {
                            // Same scheme with B as the high bar: D gets 10 to 19, C 1 to 10, and
                            // A takes the remainder, swapped with B if larger.
                            Random n4 = new Random();
                            e2 = n4.nextInt(20) + 40;
                            Random n9 = new Random();
                            e4 = n9.nextInt(10) + 10;
                            Random n3 = new Random();
                            e3 = n3.nextInt(10) + 1;
                            e1 = 100 - (e4 + e2 + e3);
                            if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                        } else if (correctAnswer.equals(answerText3)) {
                            // C is the high bar: B gets 10 to 19, A 1 to 10, and D takes the
                            // remainder, swapped with C if larger.
                            Random n4 = new Random();
                            e3 = n4.nextInt(20) + 40;
                            Random n9 = new Random();
                            e2 = n9.nextInt(10) + 10;
                            Random n3 = new Random();
                            e1 = n3.nextInt(10) + 1;
                            e4 = 100 - (e1 + e2 + e3);
                            if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                        } else if (correctAnswer.equals(answerText4)) {
                            // D is the high bar: C gets 10 to 19, B 1 to 10, and A takes the
                            // remainder, swapped with D if larger.
                            Random n4 = new Random();
                            e4 = n4.nextInt(20) + 40;
                            Random n9 = new Random();
                            e3 = n9.nextInt(10) + 10;
                            Random n3 = new Random();
                            e2 = n3.nextInt(10) + 1;
                            e1 = 100 - (e4 + e2 + e3);
                            if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                        }
                        // If correctAnswer matched none of the options, e1 to e4 keep their
                        // earlier values. Those are 0, because this handler runs at most once.
                        GraphView graph = view3.findViewById(R.id.graph);
                        // Zero-height points at x 0 and 5 pad the ends so the four real bars sit
                        // at x 1 to 4. They line up with the six labels below, whose blank first
                        // and last labels belong to the padding points.
                        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                                new DataPoint(0, 0),
                                new DataPoint(1, e1),
                                new DataPoint(2, e2),
                                new DataPoint(3, e3),
                                new DataPoint(4, e4),
                                new DataPoint(5, 0)
                        });
                        graph.addSeries(series);
                        StaticLabelsFormatter sl = new StaticLabelsFormatter(graph);
                        sl.setHorizontalLabels(new String[]{" " ,"A" ,"B" ,"C" ,"D"," "});

                        graph.getGridLabelRenderer().setLabelFormatter(sl);

                        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                            @Override
                            public int get(DataPoint data) {
                                // The cast binds to getX before the integer arithmetic, so the red
                                // channel is 63 for bar A at x 1 and 255 for bar D at x 4. Blue is
                                // fixed at 100.
                                return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                            }
                        });

                        series.setSpacing(20);
                        series.setValuesOnTopColor(Color.RED);
                        // set manual X and Y bounds
                        graph.getViewport().setYAxisBoundsManual(true);

                        graph.getViewport().setXAxisBoundsManual(true);

                        graph.getGridLabelRenderer().setPadding(32);

                        // The dialog is created from an empty builder and gets its title and view
                        // afterwards. It is not cancelable, and the bb button inside the inflated
                        // layout dismisses it.
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(FreeMode77.this);
                        final AlertDialog alert = builder2.create();

                        Button bb = view3.findViewById(R.id.bb);
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                            }
                        });

                        alert.setTitle("Audience");
                        alert.setCancelable(false);
                        alert.setView(view3);
                        builder2.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                        // Hidden after one use, and this class never shows it again. Ad 5 is then
                        // shown over the dialog if it has loaded.
                        baud.setVisibility(View.INVISIBLE);

                        if (mInterstitialAd5 != null) {
                            mInterstitialAd5.show(FreeMode77.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }
                });
                // Phone-a-friend uses the same ad 2 slot as the fifteenth-round threshold.
                bcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Phone-a-friend help: the dialog shows the correct answer text exactly as
                        // stored in correctAnswer.
                        final View view2 = View.inflate(FreeMode77.this , R.layout.dialog12 , null); // inflate the custom dialog view
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(FreeMode77.this);
                        final AlertDialog alert = builder2.create();

                        TextView  xc = view2.findViewById(R.id.t77);
                        // show the correct answer in the dialog
                        xc.setText("පිළිතුර :" +correctAnswer+" ");
                        Button b101 = view2.findViewById(R.id.b101); // closes the dialog
                        b101.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        // Not cancelable, so b101 in the inflated layout is the way to close it.
                        alert.setCancelable(false);
                        alert.setView(view2);
                        alert.show();
                        // Hidden after one use, and this class never shows it again.
                        bcall.setVisibility(View.INVISIBLE);

                        if (mInterstitialAd2 != null) {
                            mInterstitialAd2.show(FreeMode77.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }
                });

                // Choosing an answer only marks it with n3 and resets the other three to cstm.
                // Nothing is scored until confirm is pressed, so the choice can be changed freely.
                // btn2 to btn4 below follow the same pattern.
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
         * Resets all four answers to unselected and clickable, then loads the next bank entry into
         * the views. The texts are set from resource IDs and read back, so answerText1 to
         * answerText4 and correctAnswer hold the strings actually displayed.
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
            // Advancing before the read means the first call shows entry 1 and the twentieth shows
            // entry 20, the last in the bank.
            mindex = (mindex + 1);
                mquiz = mQuestionBank[mindex].getmQuestionID();
                // setText with an int treats it as a string resource ID, so the view shows the
                // resolved text, which is then read back below.
                questionTV.setText(mquiz);

                mans11 = mQuestionBank[mindex].getmAns1ID();
                btn1.setText(mans11);

                mans22 = mQuestionBank[mindex].getmAns2ID();
                btn2.setText(mans22);

                mans33 = mQuestionBank[mindex].getmAns3ID();
                btn3.setText(mans33);

                mans44 = mQuestionBank[mindex].getMans4ID();
                btn4.setText(mans44);

                // The Result ID goes into help, whose resolved text becomes correctAnswer below.
                mans66 = mQuestionBank[mindex].getmResult();
                help.setText(mans66);


                answerText1 = btn1.getText().toString();
                answerText2 = btn2.getText().toString();
                answerText3 = btn3.getText().toString();
                answerText4 = btn4.getText().toString();

                // The correct answer is stored only as text. The Result string must match exactly
                // one of the four answer strings. If it matches none, no branch in the confirm,
                // 50/50 or audience handlers runs and the round is not counted. If it matches
                // several, the first in answerText1 to answerText4 order wins.
                correctAnswer = help.getText().toString();

        }



        /**
         * Back press: the first down event, with repeat count 0, opens an exit dialog and returns
         * true so the default back handling, which would finish the activity, does not run.
         * Held-key repeats fall through to the superclass.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                // Tracking lets onKeyUp recognise the matching release and consume it.
                event.startTracking();
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode77.this);
                // The dialog title and both button labels are stored as escaped Unicode text.
                builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

                // Confirming exit puts score into the result intent under EXTRA_SCORE and
                // finishes. The calling activity receives it if it started this one for a result.
                // The intent's target class only names a component; no activity is started here.
                builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        Intent intent = new Intent(FreeMode77.this, LaunchActivityEnglish.class);
                        intent.putExtra(EXTRA_SCORE, score);
                        setResult(RESULT_OK, intent);

                        finish();
                    }
                });
                // Declining only dismisses the dialog, and the quiz continues where it was.
                builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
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

        /**
         * Both lifecycle hooks only forward to the superclass. Quiz progress lives in plain fields
         * and is not saved here.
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
         * Releases the three players created in onCreate. cp and wp in the confirm listener refer
         * to the same objects, so they must not be used after this.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (correctPlayer != null) correctPlayer.release();
            if (wrongPlayer != null) wrongPlayer.release();
            if (congratPlayer != null) congratPlayer.release();


        }

        /**
         * Opens A100_MainActivity and finishes this activity so the quiz leaves the back stack.
         * Unlike the back-button exit, no result is set.
         */
        private void finishQuiz() {
            startActivity(new Intent(FreeMode77 .this, A100_MainActivity.class));finish();

        }
    }
