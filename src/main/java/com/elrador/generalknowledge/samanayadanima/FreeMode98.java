/*
 * Runs a twenty-question multiple-choice quiz screen. Questions come from a fixed bank of string
 * resources, and the screen adds sound feedback, a running score, three lifelines and interstitial
 * ads shown at set points. updateQuestion fills the four option buttons and the hidden result
 * text, then records their display strings in answerText1..answerText4 and correctAnswer. Every
 * handler compares against those strings. Tapping an option only marks it with the n3 background
 * and reveals the confirm button. The confirm handler finds the marked button, grades it, updates
 * score and faced_quiz, and reveals the next button, which calls updateQuestion again. When
 * faced_quiz reaches 20, a score dialog leads to finishQuiz, and the back key offers an exit that
 * returns the score as a result.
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
 * All quiz state lives in instance fields that the anonymous listeners created in onCreate share.
 * Each listener therefore reads whatever updateQuestion or the previous handler last stored, not
 * values captured when the listener was built.
 */
public class FreeMode98 extends AppCompatActivity {
    /**
     * These players are released in onDestroy. correctPlayer and wrongPlayer refer to the same
     * objects that the confirm handler captures as cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button btn1, btn2, btn3, btn4, b5050, bcall, baud, nextbtn, thahaurukaranna;
    int v1, v2, v3, v4, v99;
    BarChart barChart;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Has the same value as the literal key the back-key exit uses when it puts the score into the
     * result Intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    TextView questionTV, s1, s2, s3, s4, s5, s6,s7, s8, s9, s10,s11,t1234;
    TextView s12, s13, s14, t50help;
    String s;
    int mquiz;
    int mans11, mans22, mans33, mans44, mans66;
    Button soundonbutton, soundoffbutton;
    String TAG, mm;
    /**
     * score counts correct answers and faced_quiz counts graded questions. Both only ever
     * increase, and faced_quiz drives the checkpoints at 7, 15 and 20 in the confirm handler.
     */
    int score = 0, faced_quiz = 0;
    TextView scoreTV, tvresult11;
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    TextView help;
    /**
     * Display strings of the question on screen, captured at the end of updateQuestion. The grader
     * and all three lifelines compare these strings, never resource IDs, so two options with
     * identical text cannot be told apart.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    int xx;
    /**
     * e1..e4 hold the audience percentages for options A..D. The audience lifeline recomputes them
     * on each use, and if correctAnswer matches no option they keep their previous values, which
     * start at 0.
     */
    int e1, e2, e3, e4, e5, haha;
    /**
     * Index into mQuestionBank of the question on screen. updateQuestion increments it before
     * reading, so the call from onCreate shows index 1 and nineteen presses of next reach index
     * 20, the last of the 21 entries.
     */
    int mindex = 0;
    ImageView im;
    Button rewerd;

    AdView mBannerAd;
    private AdView adView;
    private AdView mAdView;

    /**
     * Each Results bundles string resource IDs for a question, its four options and its result
     * text. updateQuestion reads them back through the getters and resolves them with setText.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2212, R.string.ans1_2212, R.string.ans2_2212, R.string.ans3_2212, R.string.ans4_2212, R.string.Result_2212),
            new Results(R.string.question_q2213, R.string.ans1_2213, R.string.ans2_2213, R.string.ans3_2213, R.string.ans4_2213, R.string.Result_2213),
            new Results(R.string.question_q2214, R.string.ans1_2214, R.string.ans2_2214, R.string.ans3_2214, R.string.ans4_2214, R.string.Result_2214),
            new Results(R.string.question_q2215, R.string.ans1_2215, R.string.ans2_2215, R.string.ans3_2215, R.string.ans4_2215, R.string.Result_2215),
            new Results(R.string.question_q2216, R.string.ans1_2216, R.string.ans2_2216, R.string.ans3_2216, R.string.ans4_2216, R.string.Result_2216),
            new Results(R.string.question_q2217, R.string.ans1_2217, R.string.ans2_2217, R.string.ans3_2217, R.string.ans4_2217, R.string.Result_2217),
            new Results(R.string.question_q2218, R.string.ans1_2218, R.string.ans2_2218, R.string.ans3_2218, R.string.ans4_2218, R.string.Result_2218),
            new Results(R.string.question_q2219, R.string.ans1_2219, R.string.ans2_2219, R.string.ans3_2219, R.string.ans4_2219, R.string.Result_2219),
            new Results(R.string.question_q2220, R.string.ans1_2220, R.string.ans2_2220, R.string.ans3_2220, R.string.ans4_2220, R.string.Result_2220),
            new Results(R.string.question_1141, R.string.ans1_1141, R.string.ans2_1141, R.string.ans3_1141, R.string.ans4_1141, R.string.Result_1141),
            new Results(R.string.question_1142, R.string.ans1_1142, R.string.ans2_1142, R.string.ans3_1142, R.string.ans4_1142, R.string.Result_1142),
            new Results(R.string.question_1143, R.string.ans1_1143, R.string.ans2_1143, R.string.ans3_1143, R.string.ans4_1143, R.string.Result_1143),
            new Results(R.string.question_1144, R.string.ans1_1144, R.string.ans2_1144, R.string.ans3_1144, R.string.ans4_1144, R.string.Result_1144),
            new Results(R.string.question_1145, R.string.ans1_1145, R.string.ans2_1145, R.string.ans3_1145, R.string.ans4_1145, R.string.Result_1145),
            new Results(R.string.question_1146, R.string.ans1_1146, R.string.ans2_1146, R.string.ans3_1146, R.string.ans4_1146, R.string.Result_1146),
            new Results(R.string.question_1147, R.string.ans1_1147, R.string.ans2_1147, R.string.ans3_1147, R.string.ans4_1147, R.string.Result_1147),
            new Results(R.string.question_1148, R.string.ans1_1148, R.string.ans2_1148, R.string.ans3_1148, R.string.ans4_1148, R.string.Result_1148),
            new Results(R.string.question_1149, R.string.ans1_1149, R.string.ans2_1149, R.string.ans3_1149, R.string.ans4_1149, R.string.Result_1149),
            new Results(R.string.question_1150, R.string.ans1_1150, R.string.ans2_1150, R.string.ans3_1150, R.string.ans4_1150, R.string.Result_1150),
            new Results(R.string.question_1151, R.string.ans1_1151, R.string.ans2_1151, R.string.ans3_1151, R.string.ans4_1151, R.string.Result_1151),
            new Results(R.string.question_1152, R.string.ans1_1152, R.string.ans2_1152, R.string.ans3_1152, R.string.ans4_1152, R.string.Result_1152),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, com.google.android.gms.ads.initialization.AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        // The banner is requested once with a default request, and nothing in this class reloads
        // it.
        mAdView.loadAd(adRequest);

        // Kept as final locals so the anonymous confirm listener can capture them. The same
        // objects are stored in the fields for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Five interstitials load in parallel. Each callback stores the loaded ad in its own field
        // or sets it to null on failure. Every place that shows one checks for null first, so a
        // slow or failed load only skips that ad and logs a line.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2,
                new InterstitialAdLoadCallback() {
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
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest3,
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
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest4,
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

        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest6,
                new InterstitialAdLoadCallback() {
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
        // Confirm stays hidden until an option is tapped, and next stays gone until an answer is
        // graded. Together they enforce the order select, confirm, then next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads the entry at index 0, but updateQuestion runs right after, advances mindex first
        // and replaces mquiz. Only the entry it loads is displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must run after all the findViewById calls above, because it writes into the four option
        // buttons, questionTV and help.
        updateQuestion();
        // Confirm handler: grades whichever option carries the n3 background against
        // correctAnswer, then checks the ad checkpoints and the end of the quiz.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Options are locked before grading. A later tap therefore cannot put n3 back on a
                // button and reveal confirm for a second grading of the same question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected answer carries the n3 background; compare it with the correct answer
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is decided by text, not by button. If the result matches none of
                    // answerText1..answerText4, nothing is scored and faced_quiz does not advance.
                    // If two answers share the same text, the first matching branch wins.
                    if (correctAnswer.equals(answerText1)) {
                        // Correct pick: r2 marks the chosen button, and both score and faced_quiz
                        // rise. For example, a display of 3/4 becomes 4/5.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick: r2 moves to the option whose text matches correctAnswer and
                        // r1 marks the chosen one. faced_quiz rises but score does not, so 3/4
                        // becomes 3/5.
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
                // Only one option can hold n3, because each option tap resets the other three to
                // cstm. The btn1 block has also just replaced its own n3 with r1 or r2, so at most
                // one of these four blocks grades per press.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Same pattern as btn1: only the branch whose text equals btn2's own answer
                    // adds to score. Every other branch colours the true answer r2 and btn2 r1.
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
                // Option C: correct when correctAnswer equals answerText3, otherwise the matching
                // option is shown in r2 and btn3 in r1.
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
                // Option D follows the same rule, scoring only when correctAnswer equals
                // answerText4.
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

                // Checkpoints use exact equality, so each fires once, on the press that moves
                // faced_quiz onto 7, 15 or 20.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode98.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // mInterstitialAd2 is the same field the phone lifeline shows, so both places use
                // whatever ad object it holds at that moment.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode98.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // After twenty graded questions, cp is stopped and a non-cancelable score dialog
                // appears. Back and outside taps do not dismiss it, so its OK button is what leads
                // on to finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode98.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();

                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }

            }
        });
//Next Question Btn
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the following question, which also unlocks the options and clears the
                // r1/r2 colouring. Next and confirm are then hidden again until a new option is
                // tapped.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear two of the wrong answers
                if (correctAnswer.equals(answerText1)) {
                    // Clears the text of two wrong options, leaving the correct one and one wrong
                    // one. Answer 1 keeps options 1 and 4, answer 2 keeps 2 and 4, answer 3 keeps
                    // 1 and 3, and answer 4 keeps 3 and 4.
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

                // Only text is cleared. The blanked buttons stay tappable and
                // answerText1..answerText4 still hold the original strings, so a pick still grades
                // normally. This class never shows b5050 again, so 50:50 works once per quiz, and
                // it is used up even if no branch above matched.
                b5050.setVisibility(View.INVISIBLE);


                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode98.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart is built inside a freshly inflated graph layout on each use, and that
                // view becomes the dialog's content below.
                final View view = View.inflate(FreeMode98.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                // Simulated audience vote, weighted towards the correct answer
                if (correctAnswer.equals(answerText1)) {
                    // With A correct, A gets 40 to 59, B gets 10 to 19, C gets 1 to 10, and D
                    // takes the remainder so the four sum to 100. D can range from 12 to 49. For
                    // example, e1 = 45, e2 = 12, e3 = 5 gives e4 = 38.
                    Random rand = new Random();
                    e1 = 40 + rand.nextInt(20);
                    Random rand2 = new Random();
                    e2 = 10 + rand2.nextInt(10);
                    Random rand4 = new Random();
                    e3 = 1 + rand4.nextInt(10);
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can beat the weighted share: 40 + 10 + 1 leaves e4 = 49. The
                    // swap keeps the correct option at least as high as every other bar, since the
                    // two fixed shares never exceed 19.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    // B weighted: D gets 10 to 19, C gets 1 to 10, and A takes the remainder. The
                    // swap below keeps B at least as high as A.
                    Random rand = new Random();
                    e2 = 40 + rand.nextInt(20);
                    Random rand2 = new Random();
                    e4 = 10 + rand2.nextInt(10);
                    Random rand4 = new Random();
                    e3 = 1 + rand4.nextInt(10);
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    // C weighted: B gets 10 to 19, A gets 1 to 10, and D takes the remainder,
                    // swapped with C if it comes out larger.
                    Random rand = new Random();
                    e3 = 40 + rand.nextInt(20);
                    Random rand2 = new Random();
                    e2 = 10 + rand2.nextInt(10);
                    Random rand4 = new Random();
                    e1 = 1 + rand4.nextInt(10);
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    // D weighted: C gets 10 to 19, B gets 1 to 10, and A takes the remainder,
                    // swapped with D if it comes out larger.
                    Random rand = new Random();
                    e4 = 40 + rand.nextInt(20);
                    Random rand2 = new Random();
                    e3 = 10 + rand2.nextInt(10);
                    Random rand4 = new Random();
                    e2 = 1 + rand4.nextInt(10);
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                GraphView graph = view.findViewById(R.id.graph);
                // Zero bars at x = 0 and x = 5 pad both ends, so the four answer bars sit at x =
                // 1..4 under the labels A..D. The blank labels at each end line up with that
                // padding.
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
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Bar Graph color
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel follows bar position as (int) x * 255 / 4, so A at x = 1
                        // gets 63 and D at x = 4 gets 255. Blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode98.this);
                // The dialog is created from the builder at this point, and setView attaches the
                // graph layout. Because the dialog is non-cancelable, the bb button inside that
                // layout is what dismisses it.
                final AlertDialog alert = builder.create();

                Button ccp = view.findViewById(R.id.bb);
                ccp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();
                    }
                });
                alert.show();

                // This class never makes baud visible again, so the audience lifeline runs once
                // per quiz. The mInterstitialAd5 ad, if loaded, is shown right after the chart
                // dialog opens.
                baud.setVisibility(View.INVISIBLE);


                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode98.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Phone lifeline: shows a fixed label followed by correctAnswer in its own
                // non-cancelable dialog, which the b101 button closes.
                final View view = View.inflate(FreeMode98.this, R.layout.dialog12, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(FreeMode98.this).create();

                TextView aa = view.findViewById(R.id.t77);

                aa.setText("පිළිතුර" + " :" + correctAnswer + " ");


                Button ccp = view.findViewById(R.id.b101);
                ccp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();
                    }
                });

                alertDialog.setCancelable(false);

                alertDialog.setView(view);

                alertDialog.show();

                // Like the other lifelines, it hides itself and is not made visible again anywhere
                // in this class.
                bcall.setVisibility(View.INVISIBLE);


                // Shares mInterstitialAd2 with the faced_quiz == 15 checkpoint in the confirm
                // handler.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode98.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Option taps only select. The tapped button gets n3, the marker the confirm handler looks
        // for, and the other three go back to cstm so exactly one option is marked. Grading waits
        // for confirm.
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

        // Same selection rule for option D; tapping a different option before confirming simply
        // moves the n3 marker.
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
     * Resets all four options to clickable cstm buttons. This removes the n3 selection marker and
     * any r1/r2 result colours left from the previous question.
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

        // With 21 entries starting at index 0, the call from onCreate shows index 1 and the
        // nineteenth press of next shows index 20. Grading that question brings faced_quiz to 20
        // and opens the score dialog.
        mindex = (mindex + 1) ;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource ID, so mquiz and the mans fields are
        // IDs, not text.
        questionTV.setText(mquiz);


        mans11 = mQuestionBank[mindex].getmAns1ID();
        // Setting all four texts from resources here also restores any option text that 50:50
        // blanked on the previous question.
        btn1.setText(mans11);


        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);


        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);


        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);


        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // Read back from the buttons after setText, so they hold the resolved display strings that
        // the grader and lifelines compare against.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswer is the displayed result text. It must equal one of answerText1..answerText4
        // exactly for grading, 50:50, the audience chart or the phone hint to act on it.
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first down event; repeats fall through. startTracking lets onKeyUp
        // recognise the release of this same press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder1.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            // setResult does not start LaunchActivityEnglish. The Intent only
                            // carries score under extraScore back to the activity that started
                            // this one for a result, and finish then closes the screen.
                            Intent myIntent = new Intent(FreeMode98.this, LaunchActivityEnglish.class);
                            myIntent.putExtra("extraScore", score);
                            setResult(RESULT_OK, myIntent);
                            finish();


                        }
                    });

            builder1.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

            // Consuming the press here, and its release in onKeyUp, keeps the default back
            // handling from closing the screen behind the exit dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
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
        // Releases the three players. cp and wp in the listeners are these same objects, so they
        // are released here as well.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts A100_MainActivity and finishes this one, so back from the main screen does not return
     * to the completed quiz. It is called only from the final score dialog's OK button.
     */
    private void finishQuiz() {
        Intent someIntent = new Intent(FreeMode98.this, A100_MainActivity.class);
        startActivity(someIntent);
        finish();
    }


}
