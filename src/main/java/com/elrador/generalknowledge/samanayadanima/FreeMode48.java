/*
 * Runs a four-option multiple-choice quiz on one screen, taking each question, its four answers
 * and its result text from string resources in a fixed question bank. Tapping an answer only
 * highlights it. The confirm button then scores the highlighted choice against correctAnswer,
 * colours the correct and chosen buttons, and shows the next button, which loads the following
 * bank entry through updateQuestion. Three lifelines, each hidden after one use, blank two
 * answers, chart a random audience vote weighted toward the correct answer, or show the correct
 * answer in a dialog. Interstitial ads loaded at start are shown at set answer counts and after
 * lifelines, and once faced_quiz reaches 20 a dialog sends the player to the main screen.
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

public class FreeMode48 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The click handlers play sounds through the
     * final locals cp and wp, which refer to the same player objects as these fields.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * e1 to e4 hold the audience percentages for options A to D. The audience handler rewrites
     * them on each use just before it builds the chart, so values from an earlier question never
     * reach the graph.
     */
    int e5;
    int e4;
    int e3;
    int e2;
    int e1;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Intent extra key under which the back-key exit dialog returns the current score to the
     * caller through setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    int v1,v2,v3,v4,xx,v99;
    /**
     * Counts questions scored so far, right or wrong. The confirm handler raises it once per
     * scored question and checks it against 7 and 15 for interstitials and 20 for the final
     * dialog.
     */
    int faced_quiz=0;
    /**
     * Bank index of the question on screen. updateQuestion advances it before reading, so the
     * first question shown comes from index 1, and index 0 is read only by the initial mquiz
     * lookup in onCreate.
     */
    int mindex;
    int mquiz;
    TextView questionTV;
    TextView t1234,t50help;
    TextView scoreTV;
    String mm;
    /**
     * correctAnswer is the resolved result text of the current question. Every scoring and
     * lifeline branch compares it by equals against answerText1 to answerText4.
     */
    String s,correctAnswer;
    TextView tvresult11, help;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * mans11 to mans44 and mans66 are string resource IDs, not text. Only updateQuestion passes
     * them to setText, and it reads the resolved text back afterwards.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * The answer strings exactly as shown on the four buttons, captured in updateQuestion. They
     * are the values matched against correctAnswer.
     */
    String answerText1,answerText2,answerText3,answerText4;
    Button btn1,btn2,btn3,btn4;
    Button nextbtn,b5050,thahaurukaranna,bcall,baud;
    ImageView im;
    Button rewerd,soundoffbutton,soundonbutton;
    /**
     * Count of correctly answered questions. It is shown as score/faced_quiz after each confirm
     * and returned to the caller on back-key exit.
     */
    int score=0;
    int haha;
    String TAG;
    /**
     * Each interstitial field stays null until its load callback succeeds and is set back to null
     * when loading fails. Every show site checks for null first and logs instead when no ad is
     * ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private CountDownTimer countDownTimer;

    private TextView textViewCountDown;
    private AdView adView;
    private AdView mAdView;
    AdView mBannerAd;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd ;
    private long timeLeftInMillis;

    /**
     * Play order follows array order. Each entry bundles the string IDs of a question, its four
     * answers and its result text. With 21 entries (indexes 0 to 20) and updateQuestion starting
     * at index 1, twenty questions are shown, which matches the faced_quiz==20 end check.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_846, R.string.ans1_846, R.string.ans2_846, R.string.ans3_846, R.string.ans4_846,R.string.Result_846),
            new Results(R.string.question_861,R.string.ans1_861,R.string.ans2_861,R.string.ans3_861,R.string.ans4_861,  R.string.Result_861),
            new Results(R.string.question_884,R.string.ans1_884,R.string.ans2_884,R.string.ans3_884,R.string.ans4_884,  R.string.Result_884),
            new Results(R.string.question_183,R.string.ans1_183,R.string.ans2_183,R.string.ans3_183,R.string.ans4_183,R.string.Result_183),
            new Results(R.string.question_193,R.string.ans1_193,R.string.ans2_193,R.string.ans3_193,R.string.ans4_193,R.string.Result_193),
            new Results(R.string.question_203,R.string.ans1_203,R.string.ans2_203,R.string.ans3_203,R.string.ans4_203,R.string.Result_203),
            new Results(R.string.question_206,R.string.ans1_206,R.string.ans2_206,R.string.ans3_206,R.string.ans4_206,R.string.Result_206),
            new Results(R.string.question_218,R.string.ans1_218,R.string.ans2_218,R.string.ans3_218,R.string.ans4_218,R.string.Result_218),
            new Results(R.string.question_567,R.string.ans1_567,R.string.ans2_567,R.string.ans3_567,R.string.ans4_567,R.string.Result_567),
            new Results(R.string.question_585,R.string.ans1_585,R.string.ans2_585,R.string.ans3_585,R.string.ans4_585,R.string.Result_585),
            new Results(R.string.question_595,R.string.ans1_595,R.string.ans2_595,R.string.ans3_595,R.string.ans4_595,R.string.Result_595),
            new Results(R.string.question_597,R.string.ans1_597,R.string.ans2_597,R.string.ans3_597,R.string.ans4_597,R.string.Result_597),
            new Results(R.string.question_612,R.string.ans1_612,R.string.ans2_612,R.string.ans3_612,R.string.ans4_612,R.string.Result_612),
            new Results(R.string.question_621,R.string.ans1_621,R.string.ans2_621,R.string.ans3_621,R.string.ans4_621,R.string.Result_621),
            new Results(R.string.question_q2259,R.string.ans1_2259,R.string.ans2_2259,R.string.ans3_2259,R.string.ans4_2259,R.string.Result_2259),
            new Results(R.string.question_q2260,R.string.ans1_2260,R.string.ans2_2260,R.string.ans3_2260,R.string.ans4_2260,R.string.Result_2260),
            new Results(R.string.question_q2261,R.string.ans1_2261,R.string.ans2_2261,R.string.ans3_2261,R.string.ans4_2261,R.string.Result_2261),
            new Results(R.string.question_q2262,R.string.ans1_2262,R.string.ans2_2262,R.string.ans3_2262,R.string.ans4_2262,R.string.Result_2262),
            new Results(R.string.question_q2263,R.string.ans1_2263,R.string.ans2_2263,R.string.ans3_2263,R.string.ans4_2263,R.string.Result_2263),
            new Results(R.string.question_q2264,R.string.ans1_2264,R.string.ans2_2264,R.string.ans3_2264,R.string.ans4_2264,R.string.Result_2264),
            new Results(R.string.question_1228,R.string.ans1_1228,R.string.ans2_1228,R.string.ans3_1228,R.string.ans4_1228,R.string.Result_1228),

    };
    BarChart barChart;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content to the
        // window. After that point the request is no longer accepted.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK. The completion callback only logs the name, description and
        // latency of each mediation adapter.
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
        // The banner view comes from layout_iq, so this lookup has to follow setContentView, or it
        // returns null and loadAd fails.
        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Declared final so the anonymous click listeners below can capture them. The same objects
        // are stored in the fields for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = mp;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Interstitial shown when faced_quiz reaches 7.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest1,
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

        ////ad request for life line

        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Interstitial shown when faced_quiz reaches 15 and again after the call lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Loads a third interstitial into mInterstitialAd3, logging both success and failure.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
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
        ////////ad request for 50-50 life line
        AdRequest adRequest4 = new AdRequest.Builder().build();
        // Interstitial shown after the 50:50 lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4,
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

        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Interstitial shown after the audience lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5,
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
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button starts hidden and becomes visible only when one of the four answer
        // handlers marks a selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next stays hidden until the confirm handler scores the current question.
        nextbtn.setVisibility(View.GONE);
        // This value is replaced by the next line's updateQuestion call, which advances mindex
        // before loading.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);

        // Must run after every view lookup above, because it writes to the four answer buttons,
        // questionTV and help.
        updateQuestion();

        // Confirm handler. It locks the answer buttons, finds which one carries the selected
        // drawable n3, and scores that choice. Only one of the four blocks below can match,
        // because every select handler gives n3 to one button and cstm to the other three.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Disabling the buttons keeps the player from moving the selection after the
                // answer has been scored.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // Drawables loaded from the same resource share a ConstantState, so this equality
                // finds the button whose background was set to n3. In each branch r2 marks the
                // correct button and r1 marks a wrong pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // Chosen A and correct: score and faced_quiz both rise. For example, from 3/5
                    // the label becomes 4/6.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz=faced_quiz+1;
                        score=score+1;


                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {

                        wp.start();
                        faced_quiz=faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz=faced_quiz+1;					tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);


                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz=faced_quiz+1;					tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // Chosen B but the correct answer is A. For example, from 0/0 the label shows
                    // 0/1, with A marked r2 and B marked r1.
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz=faced_quiz+1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz=faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz=faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        faced_quiz=faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // Chosen C. Each branch follows the same pattern, and only the answerText3
                    // match adds to score.
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz=faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz=faced_quiz+1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz=faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        faced_quiz=faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // Chosen D. Only the answerText4 match adds to score. The other three branches
                    // mark the correct button r2 and D r1.
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz=faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz=faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                        wp.start();

                        faced_quiz=faced_quiz+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score=score+1;
                        faced_quiz=faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // These checks run after scoring, so the ad appears once the seventh question's
                // result has been shown.
                if (faced_quiz==7)
                {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode48.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz==15)
                {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode48.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // Reached when the twentieth question is scored. The dialog cannot be cancelled,
                // so OK is the only way out, and it leads to finishQuiz.
                if (faced_quiz ==20)
                {
                    // Stops the correct-answer sound that may have just started for this question
                    // before the score dialog opens.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode48.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);

                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }
            }
        });
        // Next handler. updateQuestion resets all four buttons to clickable with the cstm
        // background. Hiding confirm here means it returns only after a new answer is selected.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }


        });
        ///////////button click 50:50

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blanks the text of two wrong answers in a fixed pair for each correct position.
                // For example, if the correct answer is A, B and C are cleared and D stays.
                if (correctAnswer.equals(answerText1))
                {
                    btn2.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText2))
                {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3))
                {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if (correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button limits this lifeline to one use in the round.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode48.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        /////////////The Audience button Click
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chart and its close button live in a separately inflated layout that later
                // becomes the dialog's content.
                View view1 = View.inflate(FreeMode48.this, R.layout.graph, null);

                BarChart barChart = findViewById(R.id.graph);


                // Correct answer A: e1 is 40 to 59, e2 is 10 to 19, e3 is 1 to 10, and e4 takes
                // the remainder so the four sum to 100. Example: e1=42, e2=15, e3=3 gives e4=40
                // with no swap.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;

                    Random randd = new Random();
                    e2 = randd.nextInt(10)+ 10;

                    Random rr = new Random();
                    e3 = rr.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can reach 49. For example, e1=40, e2=10, e3=1 gives e4=49, and
                    // the swap sets e1=49 and e4=40 so the correct option is never below any other
                    // bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {


                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;

                    Random r2 = new Random();
                    e4 = r2.nextInt(10)+ 10;

                    Random rr = new Random();
                    e3 = rr.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {


                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(10)+ 10;

                    Random rr = new Random();
                    e1 = rr.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;

                    Random r2 = new Random();
                    e3 = r2.nextInt(10)+ 10;

                    Random rr = new Random();
                    e2 = rr.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }
                // Options A to D sit at x 1 to 4. The zero-height points at x 0 and 5 pad the
                // chart edges and match the blank labels at either end of the six static labels.
                GraphView graph = view1.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);
                // Use static labels for the horizontal labels
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C","D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // styling series
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is created from the builder before anything is added to it. The bb
                // button inside the inflated layout dismisses it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode48.this);

                final AlertDialog alert = builder.create();
                Button button =  view1.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(view1);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // The audience lifeline is single-use. The interstitial is shown right after the
                // chart dialog opens.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode48.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        ///////////////The Call Button Click

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Call lifeline. It shows a dialog built from dialog12, which the b101 button
                // inside it dismisses.
                View view1 = View.inflate(FreeMode48.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode48.this).create();
                TextView tv = view1.findViewById(R.id.t77);
                // The call dialog shows the correct answer text correctAnswer directly after a
                // fixed label.
                tv.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+ correctAnswer+" ");

                Button button =  view1.findViewById(R.id.b101);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();
                // Hidden after one use. It shares mInterstitialAd2 with the faced_quiz==15 check.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode48.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
/////////////////////////////////////////btn1
        btn1.setOnClickListener(new View.OnClickListener() {
            // Selecting an answer only highlights it. btn1 gets n3 and the others are reset to
            // cstm, which keeps exactly one n3 button for the confirm handler to find.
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

        // Same selection step for B: n3 on btn2 and cstm on the rest.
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
        /////////btn3//////////////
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
        //////////btn4

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);


                ///////////set visibility to thahaurukaranna /////////////
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads the next bank entry into the screen and refreshes the strings that scoring compares.
     * The buttons are first made clickable again and reset to cstm, which clears the r1, r2 and n3
     * marks left by the previous question.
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
        // Incremented before the read. With 21 entries, the twentieth call reads index 20, the
        // last one.
        mindex=(mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        // Texts are set from resource IDs first and read back below, so answerText1 to answerText4
        // and correctAnswer hold the same resolved strings and can be compared with equals.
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

        /////////////////get String from  Btn needed //////////////
        answerText1 = btn1.getText().toString();
        // These must be read after the setText calls above, or they would hold the previous
        // question's text.
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswer is the Result string as shown in the help view. An answer counts as correct
        // only when its text equals this string exactly. If a Result matches none of the four
        // answers, no scoring or lifeline branch runs for that question. If two answers share the
        // same text, the first match in the order answerText1 to answerText4 wins.
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {


        // Only the first event of a back press (repeat count 0) opens the exit dialog.
        // startTracking lets onKeyUp recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");


            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Confirming exit returns the current score under EXTRA_SCORE with RESULT_OK
                    // and then closes this screen.
                    Intent launchLoose = new Intent(FreeMode48.this, LaunchActivityEnglish.class);
                    launchLoose.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, launchLoose);
                    finish();
                }
            });

            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Consuming the press keeps the default back handling from closing the screen before
            // the player answers the dialog.
            return true;
        }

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
    /**
     * MediaPlayer.create returns null when a player cannot be created, hence the null checks
     * before releasing each one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Opens the main screen and finishes this one, so back from there does not return to the
     * completed quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode48.this, A100_MainActivity.class));
        finish();
    }

}
