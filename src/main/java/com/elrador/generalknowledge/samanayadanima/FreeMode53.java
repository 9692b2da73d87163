/*
 * Runs a multiple-choice quiz screen: each question fills four option buttons from mQuestionBank,
 * the player marks one, and the thahaurukaranna button scores it against the result text. onCreate
 * loads the layout, starts banner and interstitial ads, wires every listener and calls
 * updateQuestion, which advances mindex and caches the option texts and correctAnswer that the
 * other handlers compare against. Option listeners record the choice only as an n3 background,
 * which the confirm handler reads back to learn which button was picked; nextbtn then calls
 * updateQuestion again. score, faced_quiz and the cached strings are shared by all handlers, and
 * at faced_quiz 20 a score dialog leads to finishQuiz. Three lifelines (50:50, audience chart,
 * call) each hide their own button after use, and Back asks for confirmation before returning the
 * score as the activity result.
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

public class FreeMode53 extends AppCompatActivity {
    /**
     * Sound players are created in onCreate and kept here so onDestroy can release them; the
     * listeners use the local copies cp and wp, which point at the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    int mquiz;
    private RewardedAd mRewardedAd;
    String mm;
    AdView mBannerAd;
    String TAG;
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    BarChart barChart;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button b5050;
    private TextView textViewCountDown;
    String correctAnswer;
    /**
     * mindex is the bank index of the shown question and starts at 0; score counts correct
     * confirmations and faced_quiz counts all scored confirmations, and the tally label shows them
     * as score/faced_quiz.
     */
    int mindex, score = 0, faced_quiz = 0;
    Button btn1, btn2, btn3, btn4;
    Button bcall, baud,brotate;
    int v1, v2, v3, v4, v99;
    TextView scoreTV, questionTV, t1234, t50help;
    String s;
    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10, s11, s12, s13, s14, tvresult11, help;
    Button thahaurukaranna, nextbtn;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    Button rewerd;
    ImageView im;
    private AdView mAdView;
    int xx;
    String answerText1, answerText2, answerText3, answerText4;
    int haha;
    private InterstitialAd interstitialAd;
    Button soundonbutton, soundoffbutton;
    private AdView adView;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the Back-confirmation path puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";


    /**
     * Each entry holds six string resource ids: the question, four options and the result text,
     * and the result text must equal one option's text exactly for scoring, the lifelines and the
     * chart to pick a branch.
     */
    private com.elrador.generalknowledge.samanayadanima.Results[] mQuestionBank = new com.elrador.generalknowledge.samanayadanima.Results[]{

new Results(R.string.question_810,	R.string.ans1_810,	R.string.ans2_810,	R.string.ans3_810,	R.string.ans4_810, R.string.Result_810),
new Results(R.string.question_814,	R.string.ans1_814,	R.string.ans2_814,	R.string.ans3_814,	R.string.ans4_814, R.string.Result_814),
new Results(R.string.question_q2221,	R.string.ans1_2221,	R.string.ans2_2221,	R.string.ans3_2221,	R.string.ans4_2221, R.string.Result_2221),
new Results(R.string.question_q2222,	R.string.ans1_2222,	R.string.ans2_2222,	R.string.ans3_2222,	R.string.ans4_2222, R.string.Result_2222),
new Results(R.string.question_q2223,	R.string.ans1_2223,	R.string.ans2_2223,	R.string.ans3_2223,	R.string.ans4_2223, R.string.Result_2223),
new Results(R.string.question_q2224,	R.string.ans1_2224,	R.string.ans2_2224,	R.string.ans3_2224,	R.string.ans4_2224, R.string.Result_2224),
new Results(R.string.question_q2225,	R.string.ans1_2225,	R.string.ans2_2225,	R.string.ans3_2225,	R.string.ans4_2225, R.string.Result_2225),
new Results(R.string.question_q2226,	R.string.ans1_2226,	R.string.ans2_2226,	R.string.ans3_2226,	R.string.ans4_2226, R.string.Result_2226),
new Results(R.string.question_q2227,	R.string.ans1_2227,	R.string.ans2_2227,	R.string.ans3_2227,	R.string.ans4_2227, R.string.Result_2227),
new Results(R.string.question_q2228,	R.string.ans1_2228,	R.string.ans2_2228,	R.string.ans3_2228,	R.string.ans4_2228, R.string.Result_2228),
new Results(R.string.question_q2229,	R.string.ans1_2229,	R.string.ans2_2229,	R.string.ans3_2229,	R.string.ans4_2229, R.string.Result_2229),
new Results(R.string.question_q2230,	R.string.ans1_2230,	R.string.ans2_2230,	R.string.ans3_2230,	R.string.ans4_2230, R.string.Result_2230),
new Results(R.string.question_q2231,	R.string.ans1_2231,	R.string.ans2_2231,	R.string.ans3_2231,	R.string.ans4_2231, R.string.Result_2231),
new Results(R.string.question_q2232,	R.string.ans1_2232,	R.string.ans2_2232,	R.string.ans3_2232,	R.string.ans4_2232, R.string.Result_2232),
new Results(R.string.question_q2233,	R.string.ans1_2233,	R.string.ans2_2233,	R.string.ans3_2233,	R.string.ans4_2233, R.string.Result_2233),
new Results(R.string.question_q2234,	R.string.ans1_2234,	R.string.ans2_2234,	R.string.ans3_2234,	R.string.ans4_2234, R.string.Result_2234),
new Results(R.string.question_q2235,	R.string.ans1_2235,	R.string.ans2_2235,	R.string.ans3_2235,	R.string.ans4_2235, R.string.Result_2235),
new Results(R.string.question_q2236,	R.string.ans1_2236,	R.string.ans2_2236,	R.string.ans3_2236,	R.string.ans4_2236, R.string.Result_2236),
new Results(R.string.question_q2237,	R.string.ans1_2237,	R.string.ans2_2237,	R.string.ans3_2237,	R.string.ans4_2237, R.string.Result_2237),
new Results(R.string.question_q2238,	R.string.ans1_2238,	R.string.ans2_2238,	R.string.ans3_2238,	R.string.ans4_2238, R.string.Result_2238),
new Results(R.string.question_q2239,	R.string.ans1_2239,	R.string.ans2_2239,	R.string.ans3_2239,	R.string.ans4_2239, R.string.Result_2239),



};

    /**
     * Every listener below reads the fields set by updateQuestion, so the views it writes must be
     * found before it is first called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The callback only logs each adapter's name, description and latency; nothing in the quiz
        // waits for it.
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

        // The banner is requested right away, independent of the interstitial loads below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

      // Final locals so the anonymous listeners can capture them; the same objects are also
      // assigned to the fields so they can be released in onDestroy.
      final MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp =MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Each of the five loads fills its own field only on success and leaves it null on
        // failure, and every show site checks for null and logs instead of showing.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest5, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest6, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest7 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest7, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest8 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest8, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest9 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest9, new InterstitialAdLoadCallback() {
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


        // All views are looked up after setContentView, since findViewById searches the inflated
        // layout.
        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);//50:50
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The thahaurukaranna button stays hidden until an option is picked, and nextbtn until an
        // answer is confirmed, so a question can't be skipped or scored before a choice exists.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Reads the question id at index 0; updateQuestion increments mindex before reading, so
        // the first question displayed comes from index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        // help must be assigned before updateQuestion, because that method writes the result text
        // into it and reads correctAnswer back from it.
        help = findViewById(R.id.tp);
        // Fills the first question: with 21 bank entries, the 20 questions leading to the final
        // dialog use indices 1 to 20.
        updateQuestion();

        // Scoring handler: it runs once per question because each matched branch hides
        // thahaurukaranna until an option is picked again.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the options so the marked choice, and with it the n3 test below, can't
                // change after confirming; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // The next button is shown before any answer is matched. If correctAnswer equals
                // none of answerText1 to answerText4, no branch runs: faced_quiz and score stay put
                // and the tally is not refreshed, yet the player can still advance.
                nextbtn.setVisibility(View.VISIBLE);

                // The chosen option is found by comparing its background with the n3 drawable,
                // which the option listeners set on exactly one button, so only that button's block
                // runs. Correctness is string equality between correctAnswer and the option texts
                // captured in updateQuestion, tested answerText1 to answerText4 in order. If two
                // options share the result text, the earlier button counts.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hides the confirm button inside each block so this question can't be scored
                    // a second time.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        // r2 marks the button holding the correct answer; in the wrong-answer
                        // branches r1 marks the chosen button and r2 the right one.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // Example: btn1 marked but correctAnswer equals answerText2, so the wrong
                        // sound plays, faced_quiz rises without score, btn2 turns r2 and btn1 r1,
                        // and a tally of 3/4 becomes 3/5.
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Same layout as the btn1 block, with btn2 as the chosen button; only its
                // answerText2 branch adds to score.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // btn3 chosen: only the answerText3 branch adds to score.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                       score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                       tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // btn4 chosen: only the answerText4 branch adds to score.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Checked after the tally changes, so this interstitial follows the 7th scored
                // answer; faced_quiz grows by one per confirmation, so the value is met once.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode53.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // The 15th scored answer shows mInterstitialAd2, the same ad object the call
                // lifeline shows.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode53.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // The 20th scored answer ends the quiz with a score dialog, e.g. 14/20.
                if(faced_quiz ==20){
                    // Stops the correct sound, which may have just started in the branch above,
                    // before the dialog appears.
                    cp.stop();
                    final AlertDialog.Builder builder =
                            new AlertDialog.Builder(FreeMode53.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // Not cancelable, so OK is the only way out of the dialog and always leads to
                    // finishQuiz.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves through finishQuiz rather than the Back path, so no score
                            // result is set here.
                            finishQuiz();

                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();

                }

            }
        });
        // Moves on to the next bank entry and hides both controls until a new option is picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateQuestion also resets every option to the cstm background, clearing the n3
                // mark that the confirm handler relies on.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        // 50:50 lifeline: blanks two option labels that are not the correct one, chosen by which
        // cached text matches correctAnswer.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: if correctAnswer equals answerText3, btn2 and btn4 are blanked and btn1
                // and btn3 stay; the blanked buttons remain clickable and still score by their
                // cached texts.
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

                // Nothing in this class makes b5050 visible again, so the lifeline works once per
                // activity instance; bcall and baud are hidden the same way.
                b5050.setVisibility(View.INVISIBLE);

                // Using this lifeline shows the fourth interstitial when one has loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode53.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Audience lifeline: builds four percentages that sum to 100, with the correct option
        // taking the largest, and shows them as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chart lives in this inflated view, not in the activity layout, so it is
                // looked up from inflate further down.
                View inflate = View.inflate(FreeMode53.this,R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                // If correctAnswer matches no option, none of these branches run and e1 to e4 keep
                // their earlier values, which are zero on first use.
                if (correctAnswer.equals(answerText1)) {
                    // Correct option A: e1 falls in 40..59, e2 in 10..19, e3 in 1..10, and e4
                    // takes the remainder, between 12 and 49.
                    Random r = new Random();
                    e1 = r.nextInt(60 - 40) + 40;
                    Random r1 = new Random();
                    e2 = r1 .nextInt(20 - 10) + 10;
                    Random r2 = new Random();
                    e3 = r2.nextInt((10                               - 1) + 1) + 1;
                    e4=100-(e1+e2+e3);
                    // The swap keeps the correct bar at least as tall as the remainder bar.
                    // Example: e1=40, e2=10, e3=1 gives e4=49, so they swap to e1=49 and e4=40,
                    // still summing to 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    e2= r.nextInt(60 - 40) + 40;
                    Random r1 = new Random();
                    e4= r1 .nextInt(20 - 10) + 10;
                    Random r2 = new Random();
                    e3 = r2.nextInt((10                               - 1) + 1) + 1;
                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    e3= r.nextInt(60 - 40) + 40;
                    Random r1 = new Random();
                    e2= r1 .nextInt(20 - 10) + 10;
                    Random r2 = new Random();
                    e1= r2.nextInt((10                              - 1) + 1) + 1;
                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    e4= r.nextInt(60 - 40) + 40;
                    Random r1 = new Random();
                    e3= r1 .nextInt(20 - 10) + 10;
                    Random r2 = new Random();
                    e2= r2.nextInt((10                            - 1) + 1) + 1;
                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                GraphView graph = inflate.findViewById(R.id.graph);
                // Zero-height points at x 0 and 5 pad the ends so the four real bars sit at x 1 to
                // 4, matching the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)




                });
                graph.addSeries(series);

// use static labels for horizontal and vertical labels

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for six points; the blank first and last entries belong to the
                // padding bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A","B","C","D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


// styling
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red depends on the bar's x position with integer division, e.g. x=2
                        // gives 2*255/4 = 127, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                // Spacing between bars for the series.
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                // Both axes use manual bounds, so the viewport does not rescale automatically to
                // the data.
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                AlertDialog.Builder builder =
                        new AlertDialog.Builder(FreeMode53.this);
                // The dialog is created before the listeners below, because bclose has to capture
                // it to dismiss it.
                final AlertDialog alert = builder.create();
                // The close button inside the inflated graph layout is what dismisses the dialog.
                Button bclose=inflate.findViewById(R.id.bb);
                bclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Not cancelable, so the dialog closes only through an explicit dismiss.
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(inflate);
                builder
                        .setNegativeButton(
                                "Close",
                                new DialogInterface
                                        .OnClickListener() {

                                    @Override
                                    public void onClick(
                                            final DialogInterface dialog,
                                            final int which)
                                    {
                                        alert.dismiss();
                                    }
                                });
                alert.show();
                // The audience lifeline is then hidden, like the other lifelines, for the rest of
                // the activity.
                baud.setVisibility(View.INVISIBLE);

                // Shows the fifth interstitial when one has loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode53.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Call lifeline: shows the correct answer text in a custom dialog, then hides its button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflated with a null parent because the view is handed to the dialog through
                // setView.
                View view = View.inflate(FreeMode53.this,R.layout.dialog12, null);


                    // Created first so the button listener below can capture it and dismiss it.
                    final AlertDialog alert =
                            new AlertDialog.Builder(FreeMode53.this).create();

                    TextView t77 = view.findViewById(R.id.t77);
                    Button b = view.findViewById(R.id.b101);

                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            alert.dismiss();

                        }
                    });

                    // The call lifeline shows correctAnswer, the current result text, after a fixed
                    // label.
                    t77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");


                // Not cancelable, so only b dismisses it.
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);

                // Shares mInterstitialAd2 with the 15-answer threshold in the confirm handler.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode53.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Picking an option records it only as the n3 background on that button, resetting the
        // other three to cstm so exactly one button carries n3 for the confirm handler.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // The confirm handler finds the choice by matching this drawable's constant state,
                // so n3 must be used nowhere else on these buttons.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        // Same as btn1's listener, with btn2 as the chosen option.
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
        // Same as btn1's listener, with btn3 as the chosen option.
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
        // Same as btn1's listener, with btn4 as the chosen option.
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
     * Advances to the next bank entry, puts its question, options and result text on screen, and
     * caches their strings for scoring and the lifelines.
     */
    private void updateQuestion()
    {
        // Re-enables the options disabled by the confirm handler and clears any n3, r1 or r2
        // backgrounds from the last question.
        btn1.setClickable(true);

        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);

        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);

        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);

        btn4.setBackgroundResource(R.drawable.cstm);

        // Increments before reading, so each call shows the entry after the current one; mindex
        // must stay below the bank length of 21.
        mindex++;

        // Resource ids go straight to setText, which resolves them to strings.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The result text is written into help, a view that also serves as the source of
        // correctAnswer below.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);

         // answerText1 to answerText4 and correctAnswer are read back from the views after setText,
         // so they hold the resolved strings for the current locale. The 50:50 lifeline later
         // blanks button text, but these copies keep the originals, so checking still works
         // afterwards.
         answerText1=btn1.getText().toString();
         answerText2=btn2.getText().toString();
         answerText3=btn3.getText().toString();
         answerText4=btn4.getText().toString();
         correctAnswer =help.getText().toString();

    }

    /**
     * Back opens a confirmation instead of leaving. Returning true consumes the key, so default
     * handling does not finish the activity. Confirming returns RESULT_OK with score under
     * EXTRA_SCORE.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check keeps a held Back key from opening one dialog per repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognize the release of this same press.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent is only handed back as result data through setResult, not
                    // started.
                    Intent intent = new Intent(FreeMode53.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

            // Consumes the key so the activity stays open while the dialog is up.
            return true;
        }
        // Other keys, and repeated Back events, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        // All other key releases go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * No extra work on pause or resume; both only call through to the base class.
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
     * Releasing the players frees their native resources; the null checks cover players that
     * MediaPlayer.create could not build.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Used only after the final score dialog.
     */
    private void finishQuiz() {

        // Opens A100_MainActivity and then finishes this activity, so Back from there does not
        // return to the finished quiz.
        Intent intent = new Intent(FreeMode53.this, A100_MainActivity.class);

        startActivity(intent);
        finish();
    }


}
