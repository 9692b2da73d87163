/*
 * Runs a multiple-choice quiz screen that shows questions from a fixed bank of string resources,
 * grades the picked answer, keeps a running score and offers three one-use lifelines, with banner
 * and interstitial ads and answer sounds. onCreate loads the ads, sounds and views, wires every
 * listener and calls updateQuestion to show the first entry. Tapping an answer marks it with the
 * n3 background and shows the check button. The check button finds the marked button, compares its
 * cached text with correctAnswer, updates score and faced_quiz, and reveals the next button, which
 * calls updateQuestion again. When faced_quiz reaches 20, a score dialog leads to finishQuiz; a
 * back press instead returns the score as an activity result.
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
 * Per-question state lives in the fields set by updateQuestion (mindex, answerText1 to
 * answerText4, correctAnswer) and in the button backgrounds, which the check button reads back to
 * learn which answer was picked.
 */
public class FreeMode33 extends AppCompatActivity {
    Button nextbtn,b5050,baud,bcall;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Count of answers graded as correct; only the four correct branches of the check button raise
     * it, and it is shown as score/faced_quiz in tvresult11 and in the final dialog.
     */
    int score = 0;
    /**
     * Count of graded questions, raised once per successful check. The check button uses it to
     * show interstitials at 7 and 15 and to end the quiz at 20.
     */
    int faced_quiz = 0;
    TextView questionTV;
    Button btn1,btn2,btn3,btn4;
    TextView scoreTV;
    private InterstitialAd interstitialAd;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private RewardedAd mRewardedAd;
    Button soundonbutton,soundoffbutton;
    Button brotate;
    Button thahaurukaranna;
    Button rewerd;
    /**
     * Index into mQuestionBank; it starts at 0 and updateQuestion adds one before reading, so the
     * first question shown is entry 1 and entry 0 is read only once in onCreate, where
     * updateQuestion then overwrites it.
     */
    int mindex;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,t50help,t1234;
    private AdView mAdView;
    int mquiz,mans66;
    int xx;
    /**
     * Key under which the back-press exit puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    String TAG;
    int e1,e2,e3,e4,e5;
    int v1,v2,v3,v4,v99;
    /**
     * Set by updateQuestion from the resolved texts of the four buttons and of help; every grading
     * and lifeline decision compares correctAnswer with answerText1 to answerText4 using equals.
     */
    String mm,s,correctAnswer,answerText1,answerText2,answerText3,answerText4;
    TextView tvresult11;
    /**
     * Each Results receives six string resource IDs in the order question, answer 1 to 4, result,
     * read back through the getters in updateQuestion. With 21 entries and the pre-increment in
     * updateQuestion, the valid indices shown are 1 to 20: the first call reaches 1 and after 19
     * next presses the index is 20, the question whose grading brings faced_quiz to 20 and opens
     * the final dialog. Adding or removing entries has to stay in step with that end check, or
     * updateQuestion indexes past the array.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_937,R.string.ans1_937,R.string.ans2_937,R.string.ans3_937,R.string.ans4_937,R.string.Result_937),
            new Results(R.string.question_40,R.string.ans1_40,R.string.ans2_40,R.string.ans3_40,R.string.ans4_40,R.string.Result_40),
            new Results(R.string.question_42,R.string.ans1_42,R.string.ans2_42,R.string.ans3_42,R.string.ans4_42,R.string.Result_42),
            new Results(R.string.question_64,R.string.ans1_64,R.string.ans2_64,R.string.ans3_64,R.string.ans4_64,R.string.Result_64),
            new Results(R.string.question_69,R.string.ans1_69,R.string.ans2_69,R.string.ans3_69,R.string.ans4_69,R.string.Result_69),
            new Results(R.string.question_71,R.string.ans1_71,R.string.ans2_71,R.string.ans3_71,R.string.ans4_71,R.string.Result_71),
            new Results(R.string.question_72,R.string.ans1_72,R.string.ans2_72,R.string.ans3_72,R.string.ans4_72,R.string.Result_72),
            new Results(R.string.question_146,R.string.ans1_146,R.string.ans2_146,R.string.ans3_146,R.string.ans4_146,R.string.Result_146),
            new Results(R.string.question_201,R.string.ans1_201,R.string.ans2_201,R.string.ans3_201,R.string.ans4_201,R.string.Result_201),
            new Results(R.string.question_228,R.string.ans1_228,R.string.ans2_228,R.string.ans3_228,R.string.ans4_228,R.string.Result_228),
            new Results(R.string.question_234,R.string.ans1_234,R.string.ans2_234,R.string.ans3_234,R.string.ans4_234,R.string.Result_234),
            new Results(R.string.question_242,R.string.ans1_242,R.string.ans2_242,R.string.ans3_242,R.string.ans4_242,R.string.Result_242),
            new Results(R.string.question_263,R.string.ans1_263,R.string.ans2_263,R.string.ans3_263,R.string.ans4_263,R.string.Result_263),
            new Results(R.string.question_267,R.string.ans1_267,R.string.ans2_267,R.string.ans3_267,R.string.ans4_267,R.string.Result_267),
            new Results(R.string.question_271,R.string.ans1_271,R.string.ans2_271,R.string.ans3_271,R.string.ans4_271,R.string.Result_271),
            new Results(R.string.question_310,R.string.ans1_310,R.string.ans2_310,R.string.ans3_310,R.string.ans4_310,R.string.Result_310),
            new Results(R.string.question_316,R.string.ans1_316,R.string.ans2_316,R.string.ans3_316,R.string.ans4_316,R.string.Result_316),
            new Results(R.string.question_323,R.string.ans1_323,R.string.ans2_323,R.string.ans3_323,R.string.ans4_323,R.string.Result_323),
            new Results(R.string.question_325,R.string.ans1_325,R.string.ans2_325,R.string.ans3_325,R.string.ans4_325,R.string.Result_325),
            new Results(R.string.question_430,R.string.ans1_430,R.string.ans2_430,R.string.ans3_430,R.string.ans4_430,R.string.Result_430),
            new Results(R.string.question_431,R.string.ans1_431,R.string.ans2_431,R.string.ans3_431,R.string.ans4_431,R.string.Result_431),

    };
    BarChart barChart;
    TextView help;
    int haha;
    ImageView im;
    AdView mBannerAd;
    private AdView adView;
    /**
     * Sounds for a correct answer, a wrong answer and a congratulation; created in onCreate and
     * released in onDestroy.
     */
    private MediaPlayer cp, wp, cngp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.layout_iq);
        // Starts the ads SDK; the callback only logs each adapter's name, description and latency
        // from the status map and changes no state.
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
        // The banner gets a plain request once; the interstitials below each use their own
        // request.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // MediaPlayer.create returns null when it fails, which is why onDestroy checks each player
        // for null before releasing it.
        cp=MediaPlayer.create(this, R.raw.correct);
        wp=MediaPlayer.create(this, R.raw.wrong);
        cngp=MediaPlayer.create(this, R.raw.congrat);

         // Five interstitials load in parallel, each callback writing only its own field, so a
         // field stays null until its ad arrives or is set null again on failure. Every show site
         // in this class tests for null and logs instead of showing. Uses seen below: the first at
         // faced_quiz 7, the second at faced_quiz 15 and by the call lifeline, the fourth by 50/50
         // and the fifth by the audience lifeline.
         InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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
        thahaurukaranna  = findViewById(R.id.thahaurukaranna);
        // The check button stays hidden until an answer button is tapped, so grading cannot run
        // with no selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // The next button appears only after grading, which keeps a question from being skipped
        // without a check.
        nextbtn.setVisibility(View.GONE);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Must run after the buttons and help are looked up, because updateQuestion writes texts
        // into them and reads the texts back.
        updateQuestion();
        // Checks the selected answer (highlighted with n3) against the correct one
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Freezes the selection once checking starts; otherwise tapping another button
                // would move the n3 mark after grading. updateQuestion makes the buttons clickable
                // again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The picked button is found by comparing its background's constant state with
                // that of the n3 drawable, which only the answer listeners set. Those listeners
                // reset the other three to cstm, so at most one of these four blocks matches. In
                // each block a correct pick turns the picked button r2, adds one to score and
                // faced_quiz and plays cp; a wrong pick turns the correct button r2 and the picked
                // one r1, plays wp and adds one to faced_quiz only.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: btn1 picked and correctAnswer equals answerText1, so with a tally
                    // of 3/5 before, tvresult11 shows 4/6.
                    if(correctAnswer.equals(answerText1))
                    {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else
                    {
                        // From here on btn1 was picked but is wrong; each nested test finds which
                        // button holds the right text so it can be shown in r2.
                        if(correctAnswer.equals(answerText2))
                        {
                            wp.start();
                            faced_quiz++;
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);
                            nextbtn.setVisibility(View.VISIBLE);

                            tvresult11.setText(score+"/"+faced_quiz);
                        }else
                        {
                            if(correctAnswer.equals(answerText3))
                            {
                                wp.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;
                                tvresult11.setText(score+"/"+faced_quiz);

                            }else
                            {
                                if(correctAnswer.equals(answerText4))
                                {
                                    wp.start();
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn1.setBackgroundResource(R.drawable.r1);
                                    nextbtn.setVisibility(View.VISIBLE);
                                    faced_quiz++;
                                    tvresult11.setText(score+"/"+faced_quiz);
                                }
                            }
                        }
                    }
                }
                // Same grading for a pick on btn2. Example: correctAnswer equals answerText4, so
                // btn4 turns r2, btn2 turns r1 and a tally of 2/3 becomes 2/4.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswer.equals(answerText1))
                    {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }else
                    {
                        if(correctAnswer.equals(answerText2))
                        {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score++;
                            faced_quiz++;

                            nextbtn.setVisibility(View.VISIBLE);
                            cp.start();
                            tvresult11.setText(score+"/"+faced_quiz);
                        }else
                        {
                            if(correctAnswer.equals(answerText3))
                            {
                                wp.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn2.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;
                                tvresult11.setText(score+"/"+faced_quiz);


                            }else
                            {
                                if(correctAnswer.equals(answerText4))
                                {
                                    wp.start();

                                    faced_quiz++;

                                    btn4.setBackgroundResource(R.drawable.r2);
                                    nextbtn.setVisibility(View.VISIBLE);
                                    btn2.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score+"/"+faced_quiz);
                                }
                            }
                        }
                    }
                }
                // Same grading for a pick on btn3; only the answerText3 branch raises score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswer.equals(answerText1))
                    {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }else
                    {
                        if(correctAnswer.equals(answerText2))
                        {
                            faced_quiz++;
                            wp.start();
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score+"/"+faced_quiz);

                        }else
                        {
                            if(correctAnswer.equals(answerText3))
                            {
                                btn3.setBackgroundResource(R.drawable.r2);
                                score++;
                                faced_quiz++;
                                nextbtn.setVisibility(View.VISIBLE);
                                cp.start();
                                tvresult11.setText(score+"/"+faced_quiz);
                            }else
                            {
                                if(correctAnswer.equals(answerText4))
                                {
                                    wp.start();
                                    faced_quiz++;

                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn3.setBackgroundResource(R.drawable.r1);
                                    tvresult11.setText(score+"/"+faced_quiz);

                                }
                            }
                        }
                    }
                }
                // Same grading for a pick on btn4; only the answerText4 branch raises score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1))
                    {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;

                        tvresult11.setText(score+"/"+faced_quiz);
                    }else
                    {
                        if(correctAnswer.equals(answerText2))
                        {
                            wp.start();

                            faced_quiz++;

                            btn2.setBackgroundResource(R.drawable.r2);

                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score+"/"+faced_quiz);

                        }else
                        {
                            if(correctAnswer.equals(answerText3))
                            {
                                wp.start();

                                faced_quiz++;

                                btn3.setBackgroundResource(R.drawable.r2);

                                btn4.setBackgroundResource(R.drawable.r1);
                                tvresult11.setText(score+"/"+faced_quiz);

                            }else
                            {
                                if(correctAnswer.equals(answerText4))
                                {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    score++;
                                    faced_quiz++;

                                    nextbtn.setVisibility(View.VISIBLE);
                                    cp.start();
                                    tvresult11.setText(score+"/"+faced_quiz);


                                }
                            }
                        }
                    }

                }

                // These thresholds are tested after each check press, so an ad shows on the press
                // that brings faced_quiz to exactly 7 or 15.
                if(faced_quiz==7)
                {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode33.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15)
                {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode33.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Twenty graded questions end the quiz; the score dialog's message uses the same
                // score/faced_quiz text as tvresult11.
                if(faced_quiz==20)
                {
                 // Cuts off the correct-answer sound that may have started above for the last
                 // question.
                 cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode33.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);

                    // Not cancelable, so back and outside taps cannot close it and the OK button
                    // is the only way on, always through finishQuiz.
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });


                    builder.create().show();
                }
            }
        });
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // updateQuestion moves to the next entry and resets backgrounds and clickability;
                // hiding next and check afterwards brings the screen back to the state where only
                // an answer tap can continue.
                updateQuestion();
                nextbtn.setVisibility(view.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 50/50 lifeline blanks the texts of two wrong answers. answerText1 to
                // answerText4 were cached in updateQuestion, so checking still compares against the
                // original texts, and the next updateQuestion sets all four texts again. The
                // blanked buttons stay clickable.
                if(correctAnswer.equals(answerText1))
                {
                    btn2.setText("");
                    btn3.setText("");

                }else {
                    if(correctAnswer.equals(answerText2))
                    {
                        btn1.setText("");
                        btn3.setText("");
                    }else
                    {
                        if(correctAnswer.equals(answerText3))
                        {
                            btn2.setText("");
                            btn4.setText("");
                        }else {
                            if(correctAnswer.equals(answerText4))
                            {
                                btn2.setText("");
                                btn1.setText("");
                            }
                        }
                    }
                }


                // Nothing in this class makes b5050 visible again, because updateQuestion leaves
                // it alone, so the lifeline works once per launch of this activity.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode33.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The graph layout is inflated into a detached view that becomes the dialog
                // content; the GraphView and the bb button are looked up in that view, not in the
                // activity layout.
                final View customLayout1 = View.inflate(FreeMode33.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);
                // Fake audience poll: the correct answer gets the largest share
                if(correctAnswer.equals(answerText1))
                {
                    Random r = new Random();
                    // The correct answer gets 40 to 59, the other two drawn shares get 10 to 19
                    // and 1 to 10, and the last bar takes the rest so the four always sum to 100.
                    // The rest ranges from 12 (59+19+10 drawn) to 49 (40+10+1 drawn).
                    e1 = r.nextInt(20)+40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(10)+10 ;

                    Random r3 = new Random();
                    e3 = r3.nextInt(10)+1 ;
                    e4 = 100 - (e1+e2+e3);
                    // The remainder can beat the correct share: drawing 40, 10 and 1 leaves e4 at
                    // 49, above e1's 40, so the two swap and the correct bar shows 49. After the
                    // swap the correct bar is at least 40 and above the two drawn shares, which
                    // top out at 19.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }else
                {
                    if(correctAnswer.equals(answerText2))
                    {
                        Random r = new Random();
                        e2 = r.nextInt(20)+40;
                        Random r2 = new Random();
                        e4 = r2.nextInt(10)+10 ;

                        Random r3 = new Random();
                        e3 = r3.nextInt(10)+1 ;
                        e1 = 100 - (e4+e2+e3);
                        // Same scheme for answer B: e2 is drawn 40 to 59, e4 10 to 19, e3 1 to 10
                        // and e1 takes the remainder, swapping with e2 if larger.
                        if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                    }else if(correctAnswer.equals(answerText3))
                    {
                        Random r = new Random();
                        e3 = r.nextInt(20)+40;
                        Random r2 = new Random();
                        e2 = r2.nextInt(10)+10 ;

                        Random r3 = new Random();
                        e1 = r3.nextInt(10)+1 ;
                        e4 = 100 - (e1+e2+e3);
                        // For answer C, e4 is the remainder and trades places with e3 when it
                        // exceeds it.
                        if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                    }else if(correctAnswer.equals(answerText4))
                    {
                        Random r = new Random();
                        e4 = r.nextInt(20)+40;
                        Random r2 = new Random();
                        e3 = r2.nextInt(10)+10 ;

                        Random r3 = new Random();
                        e2 = r3.nextInt(10)+1 ;
                        e1 = 100 - (e4+e2+e3);
                        // For answer D, e1 is the remainder and trades places with e4 when it
                        // exceeds it.
                        if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                    }
                }



                GraphView graph = customLayout1.findViewById(R.id.graph);
                // Bars A to D sit at x 1 to 4; the zero-height points at x 0 and 5 pad both ends
                // so the outer bars are not clipped at the edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                // set manual labels to the x-axis of the BarGraphView
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for the six points, blank at the padding positions so only A to D
                // show under real bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ",
                        "A", "B",
                        "C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {

                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                // Spacing between bars, given as a percentage of the slot width in the GraphView
                // library.
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                // Sets the Y-Bounds for the viewport.
                graph.getViewport().setYAxisBoundsManual(true);
                // Sets the X-Bounds for the viewport.
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is built from this builder right away, so its title, view and
                // cancelable flag are set on the AlertDialog itself below.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode33.this);

                final AlertDialog alert = builder.create();

                // With setCancelable(false) set below, back and outside taps do not close the
                // dialog, and the bb button in the inflated layout is the control that dismisses
                // it.
                Button bb = customLayout1.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(customLayout1);
                builder.setNegativeButton(
                        "Close",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                alert.dismiss();
                            }
                        });
                alert.show();

                // As with 50/50, baud is never shown again in this class, so the poll can be used
                // once.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode33.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answer line is filled from correctAnswer when the lifeline is tapped, so it
                // always matches the question currently displayed.
                final View customLayout1 = View.inflate(FreeMode33.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode33.this).create();
                TextView rofo;

                rofo = customLayout1.findViewById(R.id.t77);
                // The call lifeline shows the correct answer text correctAnswer outright.
                rofo.setText("පිළිතුර :" +correctAnswer+" ");

                Button dialogButton = customLayout1.findViewById(R.id.b101);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        alert.dismiss();

                    }
                });
                // Not cancelable; the b101 button in the inflated layout is what dismisses it.
                alert.setCancelable(false);

                alert.setView(customLayout1);
                alert.show();
                // Hidden for the rest of this activity, like the other two lifelines.
                bcall.setVisibility(View.INVISIBLE);
                // Shares mInterstitialAd2 with the faced_quiz 15 show, so whichever use comes
                // first meets the loaded ad.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode33.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                // n3 is the marker the check button searches for, so any change to the selection
                // drawable must be made in both places. Resetting the other three to cstm keeps a
                // single selection when the user changes their mind before checking.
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
                // Same selection marking as btn1, with btn2 carrying n3.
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
                // Same selection marking, with btn3 carrying n3.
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
                // Same selection marking, with btn4 carrying n3.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Advances to the next bank entry and resets all four answer buttons to clickable with the
     * neutral cstm background, clearing any n3, r1 or r2 left from the last question. Called once
     * from onCreate and then from the next button only.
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

        // Pre-increment: the first call moves from 0 to 1, and a call when mindex is already 20
        // would index past the 21-entry bank.
        mindex = (mindex + 1) ;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource ID, so the texts read back below are
        // the localized strings rather than the IDs.
        questionTV.setText(mquiz);
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22= mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33= mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44= mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66= mQuestionBank[mindex].getmResult();
        // The result string goes into help so it can be read back as text next to the answer
        // texts.
        help.setText(mans66);
        // answerText1 to answerText4 and correctAnswer hold the resolved strings, read back from
        // the views right after setText. Every correctness test compares correctAnswer with them.
        // The Result string of an entry must equal one of its four answer strings word for word. If
        // it matches none, the check button scores nothing and faced_quiz does not advance.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the exit prompt, and startTracking lets
        // onKeyUp see the same press. Returning true consumes the key so the default back handling
        // does not run. Choosing yes returns RESULT_OK with score under EXTRA_SCORE and closes the
        // quiz.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking the event makes the matching key-up report isTracking, which onKeyUp relies
            // on.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");



            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // This intent only carries data back to whichever activity started this one
                    // for a result; LaunchActivityEnglish is named as its component but is not
                    // started here.
                    Intent resultIntent = new Intent(FreeMode33.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,resultIntent);
                    finish();
                }
            });

            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }
        // Any other key, or a repeated back event, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            // Consumes the release so the default back action does not also run after the dialog
            // has been shown.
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
        // Frees the native resources of the three players; the null checks cover any create call
        // that failed in onCreate.
        if (cp != null) cp.release();
        if (wp != null) wp.release();
        if (cngp != null) cngp.release();

    }
    private void finishQuiz() {
        // Opens A100_MainActivity and closes this activity; unlike the back-press path, no result
        // or score extra is set here.
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

}
