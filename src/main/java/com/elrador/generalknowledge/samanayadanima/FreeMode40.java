/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three one-time lifelines
 * and interstitial ads at set points. onCreate wires the views, starts the ad loads and installs
 * every click listener, then calls updateQuestion, which fills the four answer buttons and the
 * result view from the next question-bank entry and caches their strings. Tapping an answer only
 * marks that button with the n3 background. The check button then finds the marked button by
 * comparing backgrounds, grades it against correctAnswer, updates score and faced_quiz, and
 * reveals the next button, which calls updateQuestion again. After the twentieth graded answer a
 * score dialog leads to finishQuiz, while the back key offers an early exit that returns the score
 * as an activity result.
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
 * All quiz progress lives in fields shared by the anonymous listeners created in onCreate. View
 * click listeners run on the UI thread, so these counters are only touched from that thread.
 */
public class FreeMode40 extends AppCompatActivity {
    /**
     * These players are the same objects as the correctSound and wrongSound locals captured by the
     * listeners; they are kept as fields so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    public static final String EXTRA_TEXT = "com.example.quiz.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit dialog puts score into the result intent for the calling
     * activity.
     */
    public static final String EXTRA_SCORE = "extraScore";

    AdView mBannerAd;
    private AdView adView;
    BarChart barChart;
    ImageView im;

    //for timer
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String TAG;
    String mm;
    String s;

    private long timeLeftInMillis;
    int haha;
    Button b5050, baud, bcall, brotate;
    Button btn1, btn2, btn3, btn4;
    Button nextbtn, rewerd, thahaurukaranna;
    Button soundoffbutton, soundonbutton;
    TextView t1234, help, t50help;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;


    int xx;
    /**
     * Question bank of 21 entries, each bundling six string resource ids: a question, four answers
     * and the result text. updateQuestion reads them through getters and passes the ids straight
     * to setText. The order here is the order of play, because mindex only ever moves forward by
     * one.
     */
    private Results[] mQuestionBank = new Results[]{
                new Results(R.string.question_752, R.string.ans1_752, R.string.ans2_752, R.string.ans3_752,R.string.ans4_752, R.string.Result_752),
                new Results(R.string.question_772, R.string.ans1_772, R.string.ans2_772, R.string.ans3_772,R.string.ans4_772, R.string.Result_772),
                new Results(R.string.question_798, R.string.ans1_798, R.string.ans2_798, R.string.ans3_798,R.string.ans4_798, R.string.Result_798),
                new Results(R.string.question_803, R.string.ans1_803, R.string.ans2_803, R.string.ans3_803,R.string.ans4_803, R.string.Result_803),

            new Results(R.string.question_q2114, R.string.ans1_2114, R.string.ans2_2114, R.string.ans3_2114,R.string.ans4_2114, R.string.Result_2114),
            new Results(R.string.question_q2115, R.string.ans1_2115, R.string.ans2_2115, R.string.ans3_2115,R.string.ans4_2115, R.string.Result_2115),
            new Results(R.string.question_q2116, R.string.ans1_2116, R.string.ans2_2116, R.string.ans3_2116,R.string.ans4_2116, R.string.Result_2116),

            new Results(R.string.question_q2126, R.string.ans1_2126, R.string.ans2_2126, R.string.ans3_2126,R.string.ans4_2126, R.string.Result_2126),
            new Results(R.string.question_q2127, R.string.ans1_2127, R.string.ans2_2127, R.string.ans3_2127,R.string.ans4_2127, R.string.Result_2127),
            new Results(R.string.question_q2128, R.string.ans1_2128, R.string.ans2_2128, R.string.ans3_2128,R.string.ans4_2128, R.string.Result_2128),
            new Results(R.string.question_q2129, R.string.ans1_2129, R.string.ans2_2129, R.string.ans3_2129,R.string.ans4_2129, R.string.Result_2129),
            new Results(R.string.question_q2130, R.string.ans1_2130, R.string.ans2_2130, R.string.ans3_2130,R.string.ans4_2130, R.string.Result_2130),

                new Results(R.string.question_1047, R.string.ans1_1047, R.string.ans2_1047, R.string.ans3_1047,R.string.ans4_1047, R.string.Result_1047),
                new Results(R.string.question_1048, R.string.ans1_1048, R.string.ans2_1048, R.string.ans3_1048,R.string.ans4_1048, R.string.Result_1048),
                new Results(R.string.question_1049, R.string.ans1_1049, R.string.ans2_1049, R.string.ans3_1049,R.string.ans4_1049, R.string.Result_1049),

                new Results(R.string.question_1060, R.string.ans1_1060, R.string.ans2_1060, R.string.ans3_1060,R.string.ans4_1060, R.string.Result_1060),
                new Results(R.string.question_1061, R.string.ans1_1061, R.string.ans2_1061, R.string.ans3_1061,R.string.ans4_1061, R.string.Result_1061),
                new Results(R.string.question_1062, R.string.ans1_1062, R.string.ans2_1062, R.string.ans3_1062,R.string.ans4_1062, R.string.Result_1062),

                new Results(R.string.question_1625, R.string.ans1_1625, R.string.ans2_1625, R.string.ans3_1625,R.string.ans4_1625, R.string.Result_1625),
                new Results(R.string.question_1626, R.string.ans1_1626, R.string.ans2_1626, R.string.ans3_1626,R.string.ans4_1626, R.string.Result_1626),
                new Results(R.string.question_1627, R.string.ans1_1627, R.string.ans2_1627, R.string.ans3_1627,R.string.ans4_1627, R.string.Result_1627),

    };
    /**
     * Index into mQuestionBank. It starts at 0 and is incremented before each read, so the first
     * call shows entry 1 and the twentieth call shows entry 20, the last entry.
     */
    int mindex ;
    /**
     * mquiz and mans11..mans66 hold string resource ids, not text. The text is read back from the
     * views into answerText1..4 and correctAnswer.
     */
    int mquiz ;
    int mans11;
    int mans22 ;
    int mans33 ;
    int mans44 ;
    int mans66 ;
    /**
     * score counts correct answers and faced_quiz counts graded answers. They are shown together
     * as score/faced_quiz, for example 4/6 after six answers with four right.
     */
    int score = 0;
    int faced_quiz = 0;

    /**
     * answerText1..answerText4 are the four answer texts and correctAnswer is the result text, all
     * captured in updateQuestion. Because they are captured there, blanking button text later with
     * 50/50 does not change answer checking.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    /**
     * e1..e4 are the audience-poll percentages for answers A..D, recomputed on each audience
     * lifeline tap so that they total 100.
     */
    int e1, e2, e3, e4, v1, v2, v3, v4, v99;
    TextView questionTV, scoreTV, tvresult11;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request has to come before setContentView, which is why this line
        // precedes the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // The initialization callback only logs each mediation adapter's name, description and
        // latency; the ad loads below do not wait for it.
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


        //banner ad
        mAdView = findViewById(R.id.adView);
        // Banner request for the adView in the layout; it loads independently of the quiz flow.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //sound
        MediaPlayer correctSound = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wrongSound = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correctSound;
        wrongPlayer = wrongSound;

        //interstitial ad
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){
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

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){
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

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){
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
        // The check button stays hidden until an answer is chosen, and the next button stays
        // hidden until an answer is graded, so the flow is always choose, then check, then next.
        // INVISIBLE keeps the check button's space in the layout, while GONE removes the next
        // button's space.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // mindex is still 0 here; the updateQuestion call just below advances it and overwrites
        // mquiz.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Fills the first question and captures answerText1..4 and correctAnswer. These must be
        // set before any listener reads them.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Locking the answer buttons stops the choice from changing after grading.
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The selected button is found by comparing drawable constant states with the n3
                // drawable, because only an answer button's own listener sets n3 and it resets the
                // other three to cstm. At most one of the four blocks below therefore matches. In
                // each block the correct answer's button turns r2; if that is a different button,
                // the chosen one turns r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // The order of checks is answerText1 first, then 2, 3 and 4. If two answers
                    // had equal text, the earlier button would count as correct. If correctAnswer
                    // matches none of them, nothing is counted and no sound plays.
                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongSound.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // Example: btn2 is chosen and answerText1 is correct, so btn1 turns r2, btn2 turns
                // r1, the wrong sound plays, and faced_quiz grows by one while score does not.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongSound.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // Same grading for a chosen btn3. The counter and label update in every branch,
                // and only the matching branch adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongSound.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {

                        faced_quiz++;
                        wrongSound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongSound.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // Same grading for a chosen btn4. After any block runs, the chosen button no
                // longer has n3, so a second tap on the check button could not grade again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongSound.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongSound.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongSound.start();

                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // faced_quiz rises by exactly one per graded answer, so each threshold is hit
                // once. A null field means the load failed or has not finished, and the ad is
                // simply skipped.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode40.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode40.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The twentieth graded answer ends the quiz. Because the dialog is not cancelable,
                // the only way out is OK, which calls finishQuiz. For example, 14 right answers
                // shows 14/20.
                if (faced_quiz == 20) {
                    correctSound.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode40.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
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


        // Advancing resets every button background to cstm and loads the next entry. It also hides
        // the check button until a new answer is tapped, so no stale selection can be graded.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });


        // 50/50 lifeline. It blanks the text of two wrong answers, which always leaves the correct
        // answer plus one other. For example, if answerText3 is correct, btn2 and btn4 are blanked
        // and btn1 and btn3 remain. Blanked buttons can still be tapped, and grading uses
        // answerText1..answerText4, not the current text.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
                // Hiding the button makes 50/50 usable once per activity. INVISIBLE keeps the
                // layout from shifting.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode40.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //audience poll popup dialog
                final View view1 = View.inflate(FreeMode40.this, R.layout.graph, null);
                BarChart ddd;
                ddd = findViewById(R.id.graph);
                // The correct answer gets 40..59, one other gets 10..19, another gets 1..10, and
                // the last gets the remainder so the four total 100. The remainder can range from
                // 12 to 49. Example: e1=45, e2=12, e3=5 gives e4=38.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // If the remainder beat the correct answer, the two values swap so the correct
                    // answer always shows the tallest bar. Example: e1=41, e2=11, e3=2 gives
                    // e4=46, which swaps to e1=46 and e4=41.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e4 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // When B is correct, A takes the remainder, and the swap keeps B at least as
                    // tall as A.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {

                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e1 = rand3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // When C is correct, B gets 10..19, A gets 1..10 and D takes the remainder.
                    // The swap keeps C on top.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {

                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // When D is correct, C gets 10..19, B gets 1..10 and A takes the remainder.
                    // The swap keeps D on top.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graph = view1.findViewById(R.id.graph);

                // The zero-height points at x 0 and x 5 pad both ends so the four real bars at x
                // 1..4 sit inside the axis. The labels below line up with these six x positions.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                // styling
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // One label per x position: blanks at the padding points and A to D for the
                // answers, matching e1..e4.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                // Each bar's colour is computed from its position and height, with red from x,
                // green from y and blue fixed at 100, so the bars differ in colour.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() *255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                // setSpacing sets the gap between bars. The values drawn on top of the bars are
                // coloured red.
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created from the builder before its title, cancelable flag and
                // view are set on the dialog itself. Settings made on the builder after create do
                // not reach this dialog.
                final AlertDialog.Builder builder1 = new AlertDialog.Builder(FreeMode40.this);
                final AlertDialog alert11 = builder1.create();


                // The bb button inside the inflated layout is the working way to close the poll,
                // since the dialog is not cancelable.
                view1.findViewById(R.id.bb).setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View view) {
                                                                       alert11.dismiss();
                                                                   }
                                                               }
                );


                alert11.setTitle("Audience");

                alert11.setCancelable(false);
                alert11.setView(view1);

                builder1.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                alert11.dismiss();
                            }
                        });


                alert11.show();

                // Hides the audience lifeline so it can be used once per activity, then shows
                // interstitial 5 if it has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode40.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //answer hint popup dialog
                final View view1 = View.inflate(FreeMode40.this, R.layout.dialog12, null);
                final AlertDialog alert11;
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode40.this);
                alert11 = builder.create();
                TextView t77 = view1.findViewById(R.id.t77);
                t77.setText("පිළිතුර :" + correctAnswer + " ");

                view1.findViewById(R.id.b101).setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View view) {
                                                                         alert11.dismiss();
                                                                     }
                                                                 }
                );
                alert11.setCancelable(false);
                alert11.setView(view1);
                alert11.show();
                // The hint lifeline is single-use like the others. It shares interstitial 2 with
                // the fifteen-answer threshold, so whichever path runs finds the same field.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode40.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        // Choosing an answer only marks it with n3 and clears the other three to cstm. No grading
        // happens here, and the check button reads these backgrounds later. The choice can be
        // changed freely until the check button is pressed.
        btn1.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Re-enabling the buttons and resetting them to cstm clears the previous question's n3, r1 and
     * r2 markers. Otherwise the check button's n3 test could match a stale selection.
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
        // Increment before read: the first call moves from 0 to 1. The quiz ends after twenty
        // graded answers, when mindex is 20, the last valid index of the 21-entry bank.
        mindex = (mindex + 1);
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

        mans66 = mQuestionBank[mindex].getmResult();
        // The result text goes into the help view so it can be read back as a resolved string into
        // correctAnswer below.
        help.setText(mans66);

        // These read back from the views after setText, so they hold the resolved strings that
        // grading and the lifelines compare with correctAnswer.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press opens the dialog; auto-repeat events go to the
        // superclass. startTracking is what lets onKeyUp see isTracking for this press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode40.this);
            // The dialog title is a fixed string asking whether to leave. The positive button
            // below leaves and the negative button only closes the dialog.
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // Leaving returns RESULT_OK with EXTRA_SCORE set from score to the calling
                    // activity, then finishes this one.
                    Intent intent = new Intent(FreeMode40.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                }
            });
            AlertDialog alertdialog = builder.create();
            alertdialog.show();


            // Returning true consumes the back press, so the activity does not close unless the
            // positive button is chosen.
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



    /**
     * onPause and onResume only defer to the superclass; no quiz or timer state is saved or
     * restored here.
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
     * Releases the three sound players once the activity is gone. The null checks cover a
     * MediaPlayer.create that failed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens A100_MainActivity and finishes this activity, so back from the main screen does not
     * return to the ended quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

    /**
     * The interstitial fields are written by the asynchronous load callbacks in onCreate. Every
     * show site checks them for null before calling show.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
}
