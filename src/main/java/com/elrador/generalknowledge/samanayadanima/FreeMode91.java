/*
 * Runs a 20-question multiple-choice quiz screen with lifelines, sound effects and interstitial
 * ads. onCreate loads the ads and sounds, binds the views and wires the handlers, then calls
 * updateQuestion to show the first question. Picking an answer only marks its button with the n3
 * background. The confirm button then finds which button holds n3, compares the stored texts with
 * correctAnswer, updates score and faced_quiz, and reveals the next button, which calls
 * updateQuestion again. After 20 confirmed answers a score dialog leads to finishQuiz, while the
 * back key offers an exit that returns the score as an activity result.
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

public class FreeMode91 extends AppCompatActivity {
    /**
     * Kept in fields so onDestroy can release them; the click handlers reach the correct and wrong
     * players through the local cp and wp copies of the same references.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    AdView mBannerAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String TAG;
   public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private AdView mAdView;
    private TextView textViewCountDown;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    BarChart barChart;
    ImageView im;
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
    String mm;
    /**
     * Text of the current question's correct answer, read back from the help view. Every check
     * compares it with answerText1..answerText4 by string equality, so a question whose result
     * string matches none of its four answers scores nothing and leaves faced_quiz unchanged.
     */
    String correctAnswer;

    TextView scoreTV;
    /**
     * score counts correct confirmations and faced_quiz counts all matched confirmations. Both
     * only rise, which lets the ad and finish checks test faced_quiz for the exact values 7, 15
     * and 20.
     */
    int score = 0;
    int faced_quiz = 0;
    int xx;
    int mquiz;
    TextView questionTV;
    /**
     * Holds 21 entries. updateQuestion advances mindex before reading, so entry 0 is never
     * displayed and entries 1 to 20 supply the 20 questions that the finish check counts.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2184, R.string.ans1_2184, R.string.ans2_2184, R.string.ans3_2184, R.string.ans4_2184, R.string.Result_2184),
            new Results(R.string.question_q2185, R.string.ans1_2185, R.string.ans2_2185, R.string.ans3_2185, R.string.ans4_2185, R.string.Result_2185),
            new Results(R.string.question_q2186, R.string.ans1_2186, R.string.ans2_2186, R.string.ans3_2186, R.string.ans4_2186, R.string.Result_2186),
            new Results(R.string.question_q2187, R.string.ans1_2187, R.string.ans2_2187, R.string.ans3_2187, R.string.ans4_2187, R.string.Result_2187),
            new Results(R.string.question_q2188, R.string.ans1_2188, R.string.ans2_2188, R.string.ans3_2188, R.string.ans4_2188, R.string.Result_2188),
            new Results(R.string.question_q2189, R.string.ans1_2189, R.string.ans2_2189, R.string.ans3_2189, R.string.ans4_2189, R.string.Result_2189),
            new Results(R.string.question_q2190, R.string.ans1_2190, R.string.ans2_2190, R.string.ans3_2190, R.string.ans4_2190, R.string.Result_2190),


            new Results(R.string.question_1109, R.string.ans1_1109, R.string.ans2_1109, R.string.ans3_1109, R.string.ans4_1109, R.string.Result_1109),
            new Results(R.string.question_1110, R.string.ans1_1110, R.string.ans2_1110, R.string.ans3_1110, R.string.ans4_1110, R.string.Result_1110),
            new Results(R.string.question_1111, R.string.ans1_1111, R.string.ans2_1111, R.string.ans3_1111, R.string.ans4_1111, R.string.Result_1111),
            new Results(R.string.question_1112, R.string.ans1_1112, R.string.ans2_1112, R.string.ans3_1112, R.string.ans4_1112, R.string.Result_1112),
            new Results(R.string.question_1113, R.string.ans1_1113, R.string.ans2_1113, R.string.ans3_1113, R.string.ans4_1113, R.string.Result_1113),
            new Results(R.string.question_1114, R.string.ans1_1114, R.string.ans2_1114, R.string.ans3_1114, R.string.ans4_1114, R.string.Result_1114),
            new Results(R.string.question_1115, R.string.ans1_1115, R.string.ans2_1115, R.string.ans3_1115, R.string.ans4_1115, R.string.Result_1115),
            new Results(R.string.question_1116, R.string.ans1_1116, R.string.ans2_1116, R.string.ans3_1116, R.string.ans4_1116, R.string.Result_1116),
            new Results(R.string.question_1117, R.string.ans1_1117, R.string.ans2_1117, R.string.ans3_1117, R.string.ans4_1117, R.string.Result_1117),
            new Results(R.string.question_1118, R.string.ans1_1118, R.string.ans2_1118, R.string.ans3_1118, R.string.ans4_1118, R.string.Result_1118),
            new Results(R.string.question_1119, R.string.ans1_1119, R.string.ans2_1119, R.string.ans3_1119, R.string.ans4_1119, R.string.Result_1119),
            new Results(R.string.question_1120, R.string.ans1_1120, R.string.ans2_1120, R.string.ans3_1120, R.string.ans4_1120, R.string.Result_1120),
            new Results(R.string.question_1121, R.string.ans1_1121, R.string.ans2_1121, R.string.ans3_1121, R.string.ans4_1121, R.string.Result_1121),
            new Results(R.string.question_1122, R.string.ans1_1122, R.string.ans2_1122, R.string.ans3_1122, R.string.ans4_1122, R.string.Result_1122),

    };
    /**
     * Index of the question on screen; starts at 0 and is changed only by updateQuestion, which
     * adds one per call.
     */
    int mindex;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    public static final String EXTRA_SCORE = "extraScore";
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    Button baud;
    Button nextbtn;
    Button rewerd;
    Button thahaurukaranna;
    Button b5050;
    /**
     * Audience percentages for answers A to D, filled by the audience lifeline and plotted as bars
     * 1 to 4.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;

    /**
     * Texts of the four buttons, captured when the question is shown. Comparisons use these rather
     * than the buttons' live text, which 50/50 may blank.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String s;
    TextView t1234;
    TextView t50help;

    TextView help;
    int haha;

    Button soundonbutton;
    Button soundoffbutton;
    TextView tvresult11;
    int mans66;
    int v1;
    int v2;
    int v3;
    int v4;
    int v99;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because window features can't be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously and its callback only logs each adapter's name,
        // description and latency. The ad loads below are issued straight away without waiting for
        // it.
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

        // The banner in the layout's adView is requested once here and never reloaded by this
        // class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // cp and wp are final locals so the anonymous listeners can capture them; the same objects
        // go into the fields so onDestroy can release them.
        final MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp=MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Five interstitials load in parallel, each into its own field. A field stays null until
        // onAdLoaded, is reset to null on failure, and every show site checks for null and only
        // logs when the ad isn't ready. This first one is shown after the seventh answer.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest1, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // mInterstitialAd2 serves both the fifteenth-answer check and the call lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2, new InterstitialAdLoadCallback() {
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest3, new InterstitialAdLoadCallback() {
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

        AdRequest adRequest4 = new AdRequest.Builder().build();
        // mInterstitialAd4 is shown when the 50/50 lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest5 = new AdRequest.Builder().build();
        // mInterstitialAd5 is shown when the audience lifeline is used.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5, new InterstitialAdLoadCallback() {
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
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is selected, and the next button until
        // an answer is confirmed. Each question therefore goes select, confirm, advance.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);

        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Shows the first question; because updateQuestion advances mindex first, that is entry 1
        // of the bank.
        updateQuestion();


        // Scores the selected answer, which is found from button backgrounds alone. Only the
        // chosen button carries n3, because each answer handler resets the other three to cstm.
        // Four separate ifs test the buttons in turn, and whichever matches replaces its n3 with
        // r1 or r2, so no later test can match it again.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Answer buttons stay locked until updateQuestion re-enables them, so the choice
                // can't change after confirmation.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                nextbtn.setVisibility(View.VISIBLE);
                // ConstantState equality tells whether this background was set from the n3
                // resource, as the answer handlers do.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // A right answer is marked r2, raises both counters and plays the correct
                    // sound. A wrong one marks the real answer r2 and the chosen one r1, counts
                    // the question only and plays the wrong sound. The label reads score over
                    // faced, e.g. 3/5 after three right out of five.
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


                // Same scoring for a selection on the second button; the correct button becomes r2
                // and btn2 becomes r1 when wrong.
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


                // Same scoring for the third button.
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


                // Same scoring for the fourth button.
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


                // Runs after scoring, so the ad appears once the seventh answer is confirmed.
                // faced_quiz rises by at most one per confirmation, so this exact test fires only
                // once.
                if (faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode91.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                // Same pattern after the fifteenth answer, using the ad shared with the call
                // lifeline.
                if (faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode91.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                // After the twentieth answer a non-cancelable dialog shows the final score. Its
                // only button, OK, calls finishQuiz, so the quiz ends there.
                if (faced_quiz==20) {
                    cp.stop();
                    AlertDialog.Builder finsh = new AlertDialog.Builder(FreeMode91.this);
                    finsh.setTitle("Your Score");
                    finsh.setMessage(score + "/" + faced_quiz);
                    finsh.setCancelable(false);
                    finsh.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }
                    });
                    AlertDialog jay = finsh.create();
                    jay.show();


                }
            }
        });
        // Loads the next question and hides both itself and the confirm button until the next
        // selection and confirmation.
        nextbtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateQuestion();
                        nextbtn.setVisibility(View.GONE);
                        thahaurukaranna.setVisibility(View.GONE);
                    }
                }
        );


        b5050.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Blanks the text of two wrong answers, leaving the correct one and one
                        // wrong one. Only the displayed text is cleared; answerText1..answerText4
                        // keep the original strings.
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
                        // The button is hidden, and nothing in this activity shows it again, so
                        // 50/50 can be used once per run; ad 4 follows.
                        b5050.setVisibility(View.INVISIBLE);
                        if (mInterstitialAd4 != null) {
                            mInterstitialAd4.show(FreeMode91.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }

                }
        );

        // Audience lifeline: builds random percentages that favour the correct answer, draws them
        // as a bar chart inside a dialog, then uses up the button.
        baud.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The graph layout is inflated detached and later becomes the dialog's
                        // content, so its views must be looked up through v.
                        View v = View.inflate(FreeMode91.this, R.layout.graph, null);
                        BarChart chart = findViewById(R.id.graph);


                        // Audience split: the correct answer gets 40-59, one wrong answer 10-19
                        // and another 1-10. The last answer takes the remainder so the four sum to
                        // 100. Example: 50, 15 and 5 leave 30. The remainder ranges from 12
                        // (59+19+10) to 49 (40+10+1); when it beats a low correct bar, the two are
                        // swapped.
                        if (correctAnswer.equals(answerText1)) {

                            // Correct answer A: B gets 10-19, C gets 1-10 and D takes the
                            // remainder.
                            Random r = new Random();
                            e1 = r.nextInt(20) + 40;


                            r = new Random();
                            e2 = r.nextInt(10) + 10;

                            r = new Random();
                            e3 = r.nextInt(10) + 1;

                            e4 = 100 - (e1 + e2 + e3);
                            // Swapping keeps the tallest bar on the correct answer. For example,
                            // 41, 10 and 1 leave 48, so A gets 48 and D gets 41.
                            if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                        } else if (correctAnswer.equals(answerText2)) {

                            // Correct answer B: D gets 10-19, C gets 1-10 and A takes the
                            // remainder.
                            Random r = new Random();
                            e2 = r.nextInt(20) + 40;


                            r = new Random();
                            e4 = r.nextInt(10) + 10;

                            r = new Random();
                            e3 = r.nextInt(10) + 1;

                            e1 = 100 - (e4 + e2 + e3);
                            if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                        } else if (correctAnswer.equals(answerText3)) {

                            // Correct answer C: B gets 10-19, A gets 1-10 and D takes the
                            // remainder.
                            Random r = new Random();
                            e3 = r.nextInt(20) + 40;


                            r = new Random();
                            e2 = r.nextInt(10) + 10;

                            r = new Random();
                            e1 = r.nextInt(10) + 1;

                            e4 = 100 - (e1 + e2 + e3);
                            if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                        } else if (correctAnswer.equals(answerText4)) {

                            // Correct answer D: C gets 10-19, B gets 1-10 and A takes the
                            // remainder.
                            Random r = new Random();
                            e4 = r.nextInt(20) + 40;


                            r = new Random();
                            e3 = r.nextInt(10) + 10;

                            r = new Random();
                            e2 = r.nextInt(10) + 1;

                            e1 = 100 - (e4 + e2 + e3);
                            if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                        }

                        GraphView graphView = v.findViewById(R.id.graph);
                        // Bars sit at x 1 to 4 for A to D. The zero points at x 0 and 5 pad the
                        // ends and line up with the blank first and last labels set below.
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

                        // Six labels, one per data point, so each letter falls under its own bar.
                        staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});



                        graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                            @Override
                            public int get(DataPoint data) {
                                // Red grows with x in integer math, x*255/4: A gives 63, B 127, C
                                // 191 and D 255. Green follows the bar's value, and blue is fixed
                                // at 100.
                                return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                            }
                        });

                        series.setSpacing(20);

                        series.setValuesOnTopColor(Color.RED);

                        graphView.getViewport().setYAxisBoundsManual(true);

                        graphView.getViewport().setXAxisBoundsManual(true);

                        graphView.getGridLabelRenderer().setPadding(32);
                        final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode91.this);
                        final AlertDialog alerts = alert.create();
                        Button h = v.findViewById(R.id.bb);
                        // The dialog is made non-cancelable below, so this button inside the
                        // inflated layout is how it gets closed.
                        h.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                alerts.dismiss();

                            }
                        });

                        alerts.setTitle("Audience");
                        alerts.setCancelable(false);
                        alerts.setView(v);

                        alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                alerts.dismiss();
                            }
                        });

                        alerts.show();
                        // As with 50/50, the button is hidden for the rest of the run and ad 5
                        // follows.
                        baud.setVisibility(View.INVISIBLE);
                        if (mInterstitialAd5 != null) {
                            mInterstitialAd5.show(FreeMode91.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }
                }
        );

        // Call lifeline: shows the stored correctAnswer text behind a fixed label in a
        // non-cancelable dialog, then hides the button and shows ad 2.
        bcall.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View v = View.inflate(FreeMode91.this, R.layout.dialog12, null);

                        final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode91.this);
                        final AlertDialog alerts = alert.create();
                        String x = correctAnswer;

               TextView EditText11 = v.findViewById(R.id.t77);
                        EditText11.setText("පිළිතුර :" + x + " ");

                        // This button in dialog12 is the only way to close the non-cancelable
                        // dialog.
                        Button h = v.findViewById(R.id.b101);
                        h.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                alerts.dismiss();

                            }
                        });
                        alerts.setCancelable(false);
                        alerts.setView(v);

                        alerts.show();

                        bcall.setVisibility(View.INVISIBLE);
                        if (mInterstitialAd2 != null) {
                            mInterstitialAd2.show(FreeMode91.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }
                }
        );


        // Selecting an answer only marks it: the chosen button gets n3, the other three get cstm,
        // and the confirm button appears. Scoring waits for confirm, so a different answer can be
        // picked until then.
        btn1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        thahaurukaranna.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.n3);
                        btn2.setBackgroundResource(R.drawable.cstm);
                        btn3.setBackgroundResource(R.drawable.cstm);
                        btn4.setBackgroundResource(R.drawable.cstm);

                        thahaurukaranna.setVisibility(View.VISIBLE);

                    }

                }
        );

        // Same marking for the second answer.
        btn2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        thahaurukaranna.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.n3);
                        btn1.setBackgroundResource(R.drawable.cstm);
                        btn3.setBackgroundResource(R.drawable.cstm);
                        btn4.setBackgroundResource(R.drawable.cstm);
                        thahaurukaranna.setVisibility(View.VISIBLE);

                    }
                }
        );


        // Same marking for the third answer.
        btn3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        thahaurukaranna.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.n3);
                        btn1.setBackgroundResource(R.drawable.cstm);
                        btn2.setBackgroundResource(R.drawable.cstm);
                        btn4.setBackgroundResource(R.drawable.cstm);
                        thahaurukaranna.setVisibility(View.VISIBLE);


                    }
                }
        );


        // Same marking for the fourth answer.
        btn4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        thahaurukaranna.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.n3);
                        btn1.setBackgroundResource(R.drawable.cstm);
                        btn3.setBackgroundResource(R.drawable.cstm);
                        btn2.setBackgroundResource(R.drawable.cstm);
                        thahaurukaranna.setVisibility(View.VISIBLE);

                    }
                }
        );


    }

    /**
     * Resets the four buttons to clickable cstm, advances to the next bank entry and fills the
     * question, answers and result from its resource ids. The lifeline buttons aren't restored, so
     * each lifeline stays used for the rest of the run.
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

        // Incremented before use, so the first call moves from 0 to 1. The twentieth call reaches
        // 20, the last index of the 21-entry bank.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves a string resource, so mquiz and the mans fields hold
        // resource ids, not text.
        questionTV.setText(mquiz);


        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);


        // The correct answer's text goes into the help view and is read back as correctAnswer
        // below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // answerText1..answerText4 and correctAnswer are read back from the views after setText, so
        // they hold exactly the resolved strings on screen. They are captured here, before any
        // lifeline runs, so the comparisons still work after 50/50 has blanked two buttons.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();


        correctAnswer = help.getText().toString();


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press opens the exit dialog; repeated events from holding
        // the key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // startTracking lets onKeyUp recognise the release of this same press.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode91.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");


            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                    // setResult only hands this intent back as data; it doesn't start
                    // LaunchActivityEnglish. Leaving this way skips finishQuiz.
                    Intent intent11 = new Intent(FreeMode91.this, LaunchActivityEnglish.class);
                    // The result goes back with RESULT_OK, and score is sent under EXTRA_SCORE. It
                    // reaches a caller only if this activity was started for a result.
                    intent11.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,intent11);

                    finish();


                }
            });
            // The negative button just closes the dialog, and the quiz continues where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            });

            AlertDialog jay = builder.create();
            jay.show();
            // Returning true consumes the press, so the activity doesn't finish through the
            // default back handling.
            return true;
        }

        // Every other key, and repeats of back, get the default handling.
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
        // MediaPlayer.create can return null, hence the checks. These are the same players the
        // listeners used, so they are released here.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Normal end after the twentieth answer: opens A100_MainActivity and closes this screen
     * without setting a result, unlike the back-key exit.
     */
    private void finishQuiz() {


        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }

}
