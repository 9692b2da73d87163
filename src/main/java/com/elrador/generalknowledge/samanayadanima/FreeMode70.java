/*
 * Runs a fixed bank of multiple-choice questions on one screen: the player highlights an answer,
 * confirms it, sees the right and wrong options marked, then moves to the next question. onCreate
 * loads a banner and five interstitial ads, creates the sound players, binds the views, shows the
 * first question through updateQuestion and attaches every click handler. Questions and options
 * come from string resources, and updateQuestion copies their displayed texts into string fields.
 * The confirm handler and the three lifelines (50/50, audience poll, phone call) compare those
 * fields to find the correct option. Score and answered count live in fields, interstitials appear
 * at fixed counts and after each lifeline, and after twenty answers a score dialog leads to the
 * main screen; pressing back offers to leave and returns the score as the activity result.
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

public class FreeMode70 extends AppCompatActivity {
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private AdView mAdView;
    private AdView adView;
    Button btn1;
    Button btn2;
    Button b5050;
    Button btn3;
    Button btn4;
    TextView s1;
    TextView s14;
    TextView s2;
    TextView s13;
    TextView s3;
    TextView s12;
    TextView s4;
    TextView s5;
    int v1;
    int v2;
    int v3;
    int v4;
    int xx;
    int v99;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    /**
     * Index in mQuestionBank of the question on screen. updateQuestion increments it before
     * reading, so it always sits on the entry currently displayed.
     */
    int mindex;
    int mquiz;
    int mans11;
    TextView questionTV;
    Button nextbtn;
    Button thahaurukaranna;
    TextView scoreTV;
    TextView t1234;

    TextView t50help;

    AdView mBannerAd;
    int mans22;
    int mans33;
    int mans66;
    int mans44;
    TextView help;
    TextView tvresult11;
    /**
     * Number of questions graded so far. The confirm handler raises it by one for each graded
     * answer and checks it for the ad points at 7 and 15 and for the end of the quiz at 20.
     */
    int faced_quiz = 0;
    /**
     * Correct answers so far. It is shown with faced_quiz as "score/faced_quiz" and sent back
     * under EXTRA_SCORE when the player leaves with the back key.
     */
    int score = 0;
    ImageView im;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Texts of the four options as displayed when the question was loaded, refreshed by each
     * updateQuestion call. The 50/50 lifeline blanks button text but leaves these strings
     * untouched.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Text of the current question's result resource. It is matched against
     * answerText1..answerText4 to decide which option is correct.
     */
    String correctAnswer;
    String mm;
    /**
     * Audience-poll percentages for options A to D. The audience handler fills e1..e4 so that the
     * four add up to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    int haha;
    String s;
    Button bcall;
    Button baud;
    Button brotate;
    Button rewerd;
    /**
     * Interstitial ads loaded in onCreate. Each field stays null until its load succeeds and is
     * reset to null on failure, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd;
    String TAG;
    BarChart barChart;
    Button soundoffbutton;
    Button soundonbutton;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    private MediaPlayer correctPlayer;
    private MediaPlayer wrongPlayer;
    private MediaPlayer congratPlayer;

    /**
     * Intent extra key under which the back-key exit puts the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Question bank of 21 entries, each holding string resource IDs for the question, its four
     * options and its result text. updateQuestion reads it by index.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1407, R.string.ans1_1407, R.string.ans2_1407, R.string.ans3_1407, R.string.ans4_1407, R.string.Result_1407),
            new Results(R.string.question_947, R.string.ans1_947, R.string.ans2_947, R.string.ans3_947, R.string.ans4_947, R.string.Result_947),
            new Results(R.string.question_948, R.string.ans1_948, R.string.ans2_948, R.string.ans3_948, R.string.ans4_948, R.string.Result_948),
            new Results(R.string.question_967, R.string.ans1_967, R.string.ans2_967, R.string.ans3_967, R.string.ans4_967, R.string.Result_967),
            new Results(R.string.question_991, R.string.ans1_991, R.string.ans2_991, R.string.ans3_991, R.string.ans4_991, R.string.Result_991),
            new Results(R.string.question_1007, R.string.ans1_1007, R.string.ans2_1007, R.string.ans3_1007, R.string.ans4_1007, R.string.Result_1007),
            new Results(R.string.question_1008, R.string.ans1_1008, R.string.ans2_1008, R.string.ans3_1008, R.string.ans4_1008, R.string.Result_1008),
            new Results(R.string.question_1016, R.string.ans1_1016, R.string.ans2_1016, R.string.ans3_1016, R.string.ans4_1016, R.string.Result_1016),
            new Results(R.string.question_1040, R.string.ans1_1040, R.string.ans2_1040, R.string.ans3_1040, R.string.ans4_1040, R.string.Result_1040),
            new Results(R.string.question_819, R.string.ans1_819, R.string.ans2_819, R.string.ans3_819, R.string.ans4_819, R.string.Result_819),
            new Results(R.string.question_828, R.string.ans1_828, R.string.ans2_828, R.string.ans3_828, R.string.ans4_828, R.string.Result_828),
            new Results(R.string.question_840, R.string.ans1_840, R.string.ans2_840, R.string.ans3_840, R.string.ans4_840, R.string.Result_840),
            new Results(R.string.question_853, R.string.ans1_853, R.string.ans2_853, R.string.ans3_853, R.string.ans4_853, R.string.Result_853),
            new Results(R.string.question_874, R.string.ans1_874, R.string.ans2_874, R.string.ans3_874, R.string.ans4_874, R.string.Result_874),
            new Results(R.string.question_883, R.string.ans1_883, R.string.ans2_883, R.string.ans3_883, R.string.ans4_883, R.string.Result_883),
            new Results(R.string.question_908, R.string.ans1_908, R.string.ans2_908, R.string.ans3_908, R.string.ans4_908, R.string.Result_908),
            new Results(R.string.question_923, R.string.ans1_923, R.string.ans2_923, R.string.ans3_923, R.string.ans4_923, R.string.Result_923),
            new Results(R.string.question_932, R.string.ans1_932, R.string.ans2_932, R.string.ans3_932, R.string.ans4_932, R.string.Result_932),
            new Results(R.string.question_25, R.string.ans1_25, R.string.ans2_25, R.string.ans3_25, R.string.ans4_25, R.string.Result_25),
            new Results(R.string.question_44, R.string.ans1_44, R.string.ans2_44, R.string.ans3_44, R.string.ans4_44, R.string.Result_44),
            new Results(R.string.question_47, R.string.ans1_47, R.string.ans2_47, R.string.ans3_47, R.string.ans4_47, R.string.Result_47),

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features have to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK. The callback only logs each adapter's description and
        // latency, and the ad loads below do not wait for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The correct and wrong players are kept in the locals cp and wp because the click
        // handlers below capture them. They are also stored in fields so onDestroy can release the
        // same objects.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Loads the interstitial shown once seven answers have been graded. The callback either
        // keeps the ad or resets the field to null.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        // Loads the interstitial shown at fifteen graded answers and again by the phone-call
        // lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // Loads the third interstitial into mInterstitialAd3, logging both success and failure.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003",new  AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // Loads the interstitial shown when the 50/50 lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004",new  AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // Loads the interstitial shown when the audience lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new  AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
        // The confirm button stays hidden until an answer is highlighted, and the next button
        // stays hidden until an answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0, but the updateQuestion call just below advances mindex first and
        // overwrites mquiz, so the first question displayed is entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Must run after all the views above are bound, since it sets the button texts and fills
        // the answer strings that every handler relies on.
        updateQuestion();


        // Confirms the selected answer (the one showing the n3 background) and marks it
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking the four answer buttons stops the choice from being changed after
                // grading. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);


                // The chosen button is found by comparing its background's ConstantState with that
                // of the n3 drawable. The answer-button handlers set n3 on one button and cstm on
                // the other three, so at most one of the four blocks below runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);


                    // Inside each block the correct option gets r2 and, when it differs from the
                    // chosen one, the chosen button gets r1. Example: with btn1 chosen and
                    // correctAnswer equal to answerText3, btn3 turns r2, btn1 turns r1, faced_quiz
                    // rises by one and score stays the same.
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


                // Same grading with btn2 chosen. Only a match on answerText2 raises the score and
                // plays the correct sound; any other match plays the wrong sound.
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
                // Same grading with btn3 chosen. A match on answerText3 scores; otherwise the true
                // option is marked r2 and btn3 r1.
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
                // Same grading with btn4 chosen. A match on answerText4 scores; otherwise the true
                // option is marked r2 and btn4 r1.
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


                // Ads run after grading and are keyed to the count just reached. Each threshold is
                // met on the confirm that brings faced_quiz to that value.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode70.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode70.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // After the twentieth graded answer, a dialog that cannot be cancelled shows the
                // final score. Its OK button calls finishQuiz, so the player cannot dismiss it and
                // carry on.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode70.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();


                }
            }
        });

        // Loads the next question and hides both action buttons. The confirm button reappears only
        // when an answer is highlighted again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }


        });


        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text of two wrong options only, and the buttons stay clickable.
                // Grading still uses answerText1..answerText4 captured in updateQuestion, so the
                // emptied text does not change which answer counts as correct.
                if (correctAnswer.equals(answerText1)) {

                    btn2.setText("");
                    btn3.setText("");


                } else if (correctAnswer.equals(answerText2)) {

                    btn1.setText("");
                    btn3.setText("");


                } else if (correctAnswer.equals(answerText3)) {

                    // The pairs are fixed per case rather than random. For example, when option 3
                    // is correct, options 2 and 4 are always the ones blanked.
                    btn2.setText("");
                    btn4.setText("");


                } else if (correctAnswer.equals(answerText4)) {

                    btn2.setText("");
                    btn1.setText("");


                }
                // The lifeline button is hidden rather than disabled, and nothing in
                // updateQuestion shows it again, so it can be used once per session.
                b5050.setVisibility(View.INVISIBLE);

                // Shows the 50/50 interstitial if it loaded; otherwise the lifeline still works
                // and only a log line is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode70.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflates the graph layout for the dialog. The GraphView used below is looked up
                // inside this inflated view.
                View customLayout = View.inflate(FreeMode70.this, R.layout.graph, null);


                BarChart barChart = findViewById(R.id.graph);


                // Audience poll: the correct answer gets 40-59%, the rest is split among the others
                if (correctAnswer.equals(answerText1)) {


                    // Worked example: e1 = nextInt(20)+40 lies in 40..59, e2 in 10..19 and e3 in
                    // 1..10, so e4 = 100 - sum lies in 12..49. With 45, 12 and 5, e4 is 38 and
                    // nothing changes. With 40, 10 and 1, e4 is 49, which beats e1, so the swap
                    // gives e1 49 and e4 40, keeping the correct option highest.
                    Random rand = new Random();

                    e1 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();

                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();


                    e3 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    // Same scheme with option B correct. The remainder lands on e1 and is swapped
                    // with e2 if it is larger.
                    Random rand = new Random();

                    e2 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();

                    e4 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();


                    e3 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {

                    // Same scheme with option C correct. The remainder lands on e4 and is swapped
                    // with e3 if it is larger.
                    Random rand = new Random();

                    e3 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();

                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e1 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    // Same scheme with option D correct. The remainder lands on e1 and is swapped
                    // with e4 if it is larger.
                    Random rand = new Random();

                    e4 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();

                    e3 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView graph = customLayout.findViewById(R.id.graph);
                // The zero-height bars at x 0 and 5 pad both ends, so the four poll bars sit in
                // the middle. The formatter below gives those ends blank labels and positions 1 to
                // 4 the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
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

                // Each bar's colour is computed from its x position and its value rather than
                // fixed per option.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {

                    return Color.rgb((int) data.getX() *255/4, (int) Math.abs(data.getY() * 255 / 6), 100);

                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);


                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(FreeMode70.this);
                // The dialog is created from builder3 at this point. Because it is set not to
                // cancel, the bb button in the inflated layout is what dismisses it.
                final AlertDialog dialog = builder3.create();


                Button finish = customLayout.findViewById(R.id.bb);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setTitle("Audience");
                dialog.setCancelable(false);
                dialog.setView(customLayout);


                builder3.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();


                // Hidden for the rest of the session, like the other lifelines.
                baud.setVisibility(View.INVISIBLE);


                // Shows the audience interstitial on top of the poll dialog if it loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode70.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Phone-call lifeline: shows the correct answer text directly, after a fixed
                // prefix, in a custom dialog that only its b101 button closes.
                View customLayout = View.inflate(FreeMode70.this, R.layout.dialog12, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(FreeMode70.this).create();

                TextView valuetv12 = customLayout.findViewById(R.id.t77);

                valuetv12.setText("පිළිතුර :" + correctAnswer + " ");
                Button bb11 = customLayout.findViewById(R.id.b101);


                bb11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();

                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(customLayout);
                // show it
                alertDialog.show();
                // Hidden for the rest of the session. It shows the same ad object used at the
                // fifteen-answer point.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode70.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Marks btn1 with n3 and resets the others to cstm, so only one button carries the marker
        // that the confirm handler searches for. Tapping another option simply moves the marker.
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

        // Moves the n3 selection marker to btn2 and shows the confirm button.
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

        // Moves the n3 selection marker to btn3 and shows the confirm button.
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


        // Moves the n3 selection marker to btn4 and shows the confirm button.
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

    private void updateQuestion() {
        // Re-enables all four buttons and resets them to cstm, which clears both the previous n3
        // marker and the r1/r2 grading colours.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // Example: the first call moves mindex from 0 to 1 and shows entry 1, and the twentieth
        // call reaches index 20, the bank's last entry.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        // Passing a resource ID to setText(int) makes the button show that string resource's text,
        // which is then read back below.
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66 = mQuestionBank[mindex].getmResult();
        // The help view holds the result text, and its displayed string becomes correctAnswer
        // below.
        help.setText(mans66);
        // The option and result texts are captured here as strings. Grading and every lifeline
        // compare correctAnswer against answerText1..answerText4, so the result string must equal
        // one option text exactly. If it matches none, no branch fires in the confirm handler and
        // neither score nor faced_quiz moves. If two options share the matching text, the earlier
        // button wins.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is handled. startTracking makes the matching key-up arrive
        // with isTracking set, so onKeyUp can consume it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            event.startTracking();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");


            dialog.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();

                    // The intent only carries the score back as the result for the caller. It is
                    // passed to setResult and is not started here.
                    Intent intent = new Intent(FreeMode70.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);


                    setResult(RESULT_OK, intent);
                    finish();

                }
            });

            dialog.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = dialog.create();
            alert.show();

            // Returning true consumes the press, so the default back handling does not close the
            // activity before the player answers the dialog.
            return true;



        }

        // Keys other than a first back press keep their default behaviour.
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

    @Override
    public void onDestroy() {
      super.onDestroy();
        // MediaPlayer.create returns null when creation fails, hence the checks before each
        // release.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    private void finishQuiz() {
        // Opens the main screen, then finishes this activity, so going back from the main screen
        // does not return to the finished quiz.
        Intent intent = new Intent(FreeMode70.this, A100_MainActivity.class);



      startActivity(intent);
        finish();
    }


}
