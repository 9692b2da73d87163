/*
 * Runs a twenty-question multiple-choice quiz screen with sound effects, lifelines and
 * interstitial ads. updateQuestion advances through a bank of string resource ids, writes the
 * question and four answers to the views, then reads the displayed texts back as strings that
 * every handler compares. Tapping an answer button only marks it with the n3 background; the
 * confirm button's handler finds that marked button, compares its text with the result text,
 * recolours the buttons, updates score/faced_quiz and plays a sound. The 50/50, audience-poll and
 * call lifelines each act on the same captured strings and hide themselves after one use. Twenty
 * confirmations end the quiz in a score dialog, and a confirmed back press leaves with the score
 * as the activity result.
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

public class FreeMode51 extends AppCompatActivity
        {
    /**
     * These fields hold the same objects as the final locals cp and wp created in onCreate, so
     * onDestroy can release the players the click listeners use.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Audience-poll percentages for options A to D, written by the audience button's handler;
     * after any matching fill, e1 to e4 add up to exactly 100.
     */
    int e1,e2,e3,e4,e5;
    private InterstitialAd interstitialAd;
    /**
     * Interstitial slots filled asynchronously by the load callbacks in onCreate. Each stays null
     * until its ad loads and is set back to null when loading fails, which is why every place that
     * shows one checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
  private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    String s;
    AdView mBannerAd;
    Button baud,bcall,b5050,brotate;
    int haha;
    ImageView im;

    String mm;
    /**
     * Displayed texts of the four answer buttons, captured by updateQuestion right after new texts
     * are set; the confirm, 50/50 and audience handlers compare them with correctAnswer to find
     * the right option.
     */
    String answerText1,answerText2,answerText3,answerText4;
  int v1,v2,v3,v4,v99;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    TextView tvresult11;
    /**
     * Confirm button for the current selection. It appears when an answer button is tapped and is
     * hidden again after a confirm or when the next button is pressed.
     */
    Button thahaurukaranna;

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;

    /**
     * Text of the current question's result string, read back from the help view; an answer counts
     * as correct only when its displayed text equals this string exactly.
     */
    String correctAnswer;

    TextView help;
    TextView questionTV;
    TextView scoreTV;
    TextView t50help,t1234;

    /**
     * String resource ids of the current question, its four answers and its result, copied from
     * the bank entry at mindex and passed straight to setText.
     */
    int mquiz;
    int mans11;int mans22;int mans33;int mans44,mans66;
    BarChart barChart;
    Button btn1, btn2, btn3, btn4, nextbtn,soundoffbutton,soundonbutton,rewerd;

    String TAG;
    /**
     * score counts correct confirmations and faced_quiz counts all counted confirmations; both
     * start at zero, only grow, and are shown together as score/faced_quiz, for example 4/7.
     */
    int score = 0;
    int faced_quiz = 0;

private AdView mAdView;
    private AdView adView;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    /**
     * mindex is the bank position of the question on screen. updateQuestion increments it before
     * reading, so starting from 0 the first displayed question is entry 1 and the twentieth is
     * entry 20, the last of the 21 entries.
     */
    int mindex, xx;

    /**
     * Each entry holds string resource ids in constructor order: question, answers 1 to 4, result.
     * The result text must match one answer's text exactly, otherwise the confirm handler counts
     * nothing for that question.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_286, R.string.ans1_286, R.string.ans2_286, R.string.ans3_286, R.string.ans4_286, R.string.Result_286),
            new Results(R.string.question_299, R.string.ans1_299, R.string.ans2_299, R.string.ans3_299, R.string.ans4_299, R.string.Result_299),
            new Results(R.string.question_331, R.string.ans1_331, R.string.ans2_331, R.string.ans3_331, R.string.ans4_331, R.string.Result_331),
            new Results(R.string.question_332, R.string.ans1_332, R.string.ans2_332, R.string.ans3_332, R.string.ans4_332, R.string.Result_332),
            new Results(R.string.question_333, R.string.ans1_333, R.string.ans2_333, R.string.ans3_333, R.string.ans4_333, R.string.Result_333),
            new Results(R.string.question_334, R.string.ans1_334, R.string.ans2_334, R.string.ans3_334, R.string.ans4_334, R.string.Result_334),
            new Results(R.string.question_335, R.string.ans1_335, R.string.ans2_335, R.string.ans3_335, R.string.ans4_335, R.string.Result_335),
            new Results(R.string.question_360, R.string.ans1_360, R.string.ans2_360, R.string.ans3_360, R.string.ans4_360, R.string.Result_360),
            new Results(R.string.question_364, R.string.ans1_364, R.string.ans2_364, R.string.ans3_364, R.string.ans4_364, R.string.Result_364),
            new Results(R.string.question_371, R.string.ans1_371, R.string.ans2_371, R.string.ans3_371, R.string.ans4_371, R.string.Result_371),
            new Results(R.string.question_383, R.string.ans1_383, R.string.ans2_383, R.string.ans3_383, R.string.ans4_383, R.string.Result_383),
            new Results(R.string.question_392, R.string.ans1_392, R.string.ans2_392, R.string.ans3_392, R.string.ans4_392, R.string.Result_392),
            new Results(R.string.question_407, R.string.ans1_407, R.string.ans2_407, R.string.ans3_407, R.string.ans4_407, R.string.Result_407),
            new Results(R.string.question_419, R.string.ans1_419, R.string.ans2_419, R.string.ans3_419, R.string.ans4_419, R.string.Result_419),
            new Results(R.string.question_423, R.string.ans1_423, R.string.ans2_423, R.string.ans3_423, R.string.ans4_423, R.string.Result_423),
            new Results(R.string.question_438, R.string.ans1_438, R.string.ans2_438, R.string.ans3_438, R.string.ans4_438, R.string.Result_438),
            new Results(R.string.question_442, R.string.ans1_442, R.string.ans2_442, R.string.ans3_442, R.string.ans4_442, R.string.Result_442),
            new Results(R.string.question_473, R.string.ans1_473, R.string.ans2_473, R.string.ans3_473, R.string.ans4_473, R.string.Result_473),
            new Results(R.string.question_501, R.string.ans1_501, R.string.ans2_501, R.string.ans3_501, R.string.ans4_501, R.string.Result_501),
            new Results(R.string.question_521, R.string.ans1_521, R.string.ans2_521, R.string.ans3_521, R.string.ans4_521, R.string.Result_521),
            new Results(R.string.question_537, R.string.ans1_537, R.string.ans2_537, R.string.ans3_537, R.string.ans4_537, R.string.Result_537),

    };


            private TextView textViewCountDown;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The window feature is requested before setContentView, the order the platform
                // requires for window features to take effect.
                requestWindowFeature(Window.FEATURE_NO_TITLE);

                setContentView(R.layout.layout_iq);
                // Starts the Mobile Ads SDK and, when it finishes, logs every adapter's name,
                // description and latency under the MyApp tag; the banner and interstitial loads
                // below are issued without waiting for this callback.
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
                // The banner in the layout is loaded with a default request once, at creation.
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                // The players are kept in final locals so the anonymous listeners below can start
                // and stop them, and copied into fields so onDestroy can release them later.
                final MediaPlayer cp = MediaPlayer.create(FreeMode51.this, R.raw.correct);
                final MediaPlayer wp = MediaPlayer.create(FreeMode51.this, R.raw.wrong);
                congratPlayer = MediaPlayer.create(FreeMode51.this, R.raw.congrat);
                correctPlayer = cp;
                wrongPlayer = wp;

                AdRequest adRequest12 = new AdRequest.Builder().build();
                // Each load fills its own field. mInterstitialAd is shown at seven confirmations,
                // mInterstitialAd2 at fifteen and by the call button, mInterstitialAd4 by the
                // 50/50 button and mInterstitialAd5 by the audience button.
                InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest12,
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
                AdRequest adRequest1 = new AdRequest.Builder().build();
                InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest1,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd2 = interstitialAd;

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.i("TAG", loadAdError.getMessage());
                                mInterstitialAd2 = null;
                            }
                        });
                AdRequest adRequest34 = new AdRequest.Builder().build();
                InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest34,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd3 = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.i("TAG", loadAdError.getMessage());
                                mInterstitialAd3 = null;
                            }
                        });

                AdRequest adRequest1234 = new AdRequest.Builder().build();
                InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest1234,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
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
                AdRequest adRequest123 = new AdRequest.Builder().build();
                InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest123,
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

                // The quiz views must be bound before updateQuestion runs, because it writes into
                // questionTV, the four answer buttons and help.
                questionTV = findViewById(R.id.tquiz);
                t1234= findViewById(R.id.textView2);
                btn1 = findViewById(R.id.b1);
                btn2 = findViewById(R.id.b2);
                btn3 = findViewById(R.id.b3);
                btn4 = findViewById(R.id.b4);
                bcall = findViewById(R.id.c1);
                baud=findViewById(R.id.c2);
                b5050 = findViewById(R.id.c3);
                nextbtn = findViewById(R.id.milagaprasnaya);

                thahaurukaranna = findViewById(R.id.thahaurukaranna);
                // Until an answer is chosen there is nothing to confirm or move past, so both
                // buttons start hidden.
                thahaurukaranna.setVisibility(View.INVISIBLE);
                nextbtn.setVisibility(View.GONE);


                // This reads entry 0's question id, but updateQuestion then advances mindex and
                // overwrites mquiz before anything is shown.
                mquiz = mQuestionBank[mindex].getmQuestionID();
                tvresult11 = findViewById(R.id.tvresult11);
                help= findViewById(R.id.tp);
                // help is already bound here, which matters because updateQuestion reads
                // correctAnswer back from it.
                updateQuestion();

                thahaurukaranna.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Locking the answer buttons keeps the selection and its colours fixed
                        // until updateQuestion makes them clickable again for the next question.
                        btn1.setClickable(false);
                        btn2.setClickable(false);
                        btn3.setClickable(false);
                        btn4.setClickable(false);
                        nextbtn.setVisibility(View.VISIBLE);
                        // the chosen answer is the button showing the n3 background
                        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                            // Hiding the confirm button as soon as the selection is found stops a
                            // second tap from counting the same question twice.
                            thahaurukaranna.setVisibility(View.GONE);
                            // Here the selected button is btn1. Each branch marks the correct
                            // button with r2 and, if it differs, the selected one with r1.
                            // faced_quiz always grows by one per confirm, and score grows only on a
                            // match. Example: choosing btn1 when the result equals answerText3
                            // shows btn3 green-marked, btn1 red-marked, and moves 4/6 to 4/7.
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
                        // Same scheme with btn2 as the selection. At most one of these four blocks
                        // runs per confirm: each answer listener resets the other three buttons to
                        // cstm, and an earlier block only sets r1 or r2, never n3.
                        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                            thahaurukaranna.setVisibility(View.GONE);
                            // If correctAnswer equals none of the four texts, no inner branch
                            // runs: no sound, no colours, no count, while the confirm button is
                            // already hidden and the answers stay locked, so only the next button
                            // is left.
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
                        // With btn3 selected and the result equal to answerText1, the wrong sound
                        // plays, btn1 turns r2 and btn3 turns r1; only the answerText3 branch adds
                        // to score.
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
                        // With btn4 selected, only the answerText4 branch scores; for example,
                        // confirming at 9/12 with the result equal to answerText4 gives 10/13.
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

                        // The ad checks run after counting, so they see the updated total; each
                        // fires on a confirm that leaves faced_quiz at exactly 7 or exactly 15.
                        if (faced_quiz == 7) {

                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(FreeMode51.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }



                        }if (faced_quiz == 15) {

                            if (mInterstitialAd2 != null) {
                                mInterstitialAd2.show(FreeMode51.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }



                        }


                        // Twenty counted confirmations end the quiz. The correct sound is stopped,
                        // and a score dialog such as 14/20 is shown; it cannot be closed by back
                        // or an outside touch, so its OK button, which calls finishQuiz, is the
                        // only way forward.
                        if (faced_quiz == 20 ) {

                            cp.stop();
                            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode51.this);
                            builder.setTitle("Your Score");
                            builder.setMessage(score + "/" + faced_quiz);

                            builder.setCancelable(false);

                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            finishQuiz();
                                        }


                                    });


                            AlertDialog alert = builder.create();
                            alert.show();

                        }


                    }
                });

                // Loads the next question, which also resets and unlocks the answer buttons, then
                // hides both the next and confirm buttons until a new answer is tapped.
                nextbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateQuestion();
                        nextbtn.setVisibility(View.GONE);
                        thahaurukaranna.setVisibility(View.GONE);
                    }
                });


                // Each branch blanks two of the three wrong answers and keeps the correct one plus
                // one other; for example, with the result in answerText3, btn2 and btn4 go blank,
                // leaving btn1 and btn3.
                b5050.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The blanking is decided from answerText1..answerText4, which were
                        // captured when the question loaded. Clearing button text here does not
                        // change which answer is checked as correct. Only the text is cleared, so
                        // the blanked buttons can still be selected.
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
                        // Hiding the button makes this lifeline single-use for the rest of the
                        // screen, since updateQuestion never changes its visibility.
                        b5050.setVisibility(View.INVISIBLE);
                        if (mInterstitialAd4 != null) {
                            mInterstitialAd4.show(FreeMode51.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                });


                // Fills e1 to e4 with a simulated poll, draws it as a bar chart inside a dialog,
                // then hides itself and shows mInterstitialAd5 if it has loaded.
                baud.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The graph layout is inflated fresh on each tap, and the GraphView used
                        // for drawing is looked up inside that inflated layout.
                        View layout = View.inflate(FreeMode51.this, R.layout.graph, null);
                        BarChart barChart = findViewById(R.id.graph);

                        // simulated audience poll that favours the correct answer
                        if(correctAnswer.equals(answerText1)) {
                            // The favoured option draws 40 to 59, a second option 10 to 19, a
                            // third 1 to 10, and the last takes the remainder, which ranges from
                            // 12 to 49. For example, 45, 12 and 5 leave e4 = 38.
                            Random         ob1 = new Random();
                            e1 = ob1.nextInt(20);  e1=e1+40;
                             ob1 = new Random();
                            e2 = ob1.nextInt(10);  e2=e2+10;
                            ob1 = new Random();
                            e3 = ob1.nextInt(10);  e3=e3+1;



                            // The remainder can beat the favoured option (40 + 10 + 1 leaves 49),
                            // so the two are swapped when it does. The correct bar then ends up
                            // tallest or tied, and the total stays 100.
                            e4=100-(e1+e2+e3);
                            if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }



                        } else if (correctAnswer.equals(answerText2)) {

                            // Same draw with e2 favoured, e4 and e3 drawn, and e1 taking the
                            // remainder and being swapped with e2 if larger.
                            Random         ob1 = new Random();
                            e2 = ob1.nextInt(20);  e2=e2+40;
                            ob1 = new Random();
                            e4 = ob1.nextInt(10);  e4=e4+10;
                            ob1 = new Random();
                            e3 = ob1.nextInt(10);  e3=e3+1;



                            e1=100-(e4+e2+e3);
                            if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                        } else if (correctAnswer.equals(answerText3)) {
                            // Same draw with e3 favoured; e4 takes the remainder.
                            Random         ob1 = new Random();
                            e3 = ob1.nextInt(20);  e3=e3+40;
                            ob1 = new Random();
                            e2 = ob1.nextInt(10);  e2=e2+10;
                            ob1 = new Random();
                            e1 = ob1.nextInt(10);  e1=e1+1;



                            e4=100-(e1+e2+e3);
                            if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                        } else if (correctAnswer.equals(answerText4)) {
                            // Same draw with e4 favoured; e1 takes the remainder.
                            Random         ob1 = new Random();
                            e4 = ob1.nextInt(20);  e4=e4+40;
                            ob1 = new Random();
                            e3 = ob1.nextInt(10);  e3=e3+10;
                            ob1 = new Random();
                            e2 = ob1.nextInt(10);  e2=e2+1;



                            e1=100-(e4+e2+e3);
                            if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                        }


                        // If correctAnswer matched no answer text, e1 to e4 keep the previous
                        // poll's values, or zero on the first use, since the fields start at zero.
                        GraphView graph = layout.findViewById(R.id.graph);

                        // The zero-height points at x 0 and 5 pad the chart so bars A to D, at x 1
                        // to 4, sit away from the edges; the six labels below line up with these
                        // six positions, blank at both ends.
                        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                                new DataPoint(0, 0),
                                new DataPoint(1, e1),
                                new DataPoint(2, e2),
                                new DataPoint(3, e3),
                                new DataPoint(4, e4),
                                new DataPoint(5, 0)
                        });

                        graph.addSeries(series);
                        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                        staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A","B","C","D"," "});

                        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                            @Override
                            public int get(DataPoint data) {
                                // Each bar's colour is computed from its data point. Red rises
                                // with x in quarters of 255 (x = 2 gives 510/4 = 127), green comes
                                // from the bar height, and blue is fixed at 100.
                                return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                            }
                        });

                        series.setSpacing(20);

                        series.setValuesOnTopColor(Color.RED);

                        graph.getViewport().setYAxisBoundsManual(true);
                        graph.getViewport().setXAxisBoundsManual(true);
                        graph.getGridLabelRenderer().setPadding(32);



                        // The dialog is created first so the layout's bb button listener can hold
                        // and dismiss this exact alert instance.
                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode51.this);
                        final AlertDialog alert = builder.create();

                        final Button btnOK5 = layout.findViewById(R.id.bb);

                        btnOK5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                alert.dismiss();
                            }
                        });
                        alert.setTitle("Audience");
                        // Because the dialog is not cancelable, back and outside touches do not
                        // close it; the bb button's dismiss does.
                        alert.setCancelable(false);
                        alert.setView(layout);

                        builder.setNegativeButton(
                                "Close",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {



                                        alert.dismiss();
                                    }
                                });



                        alert.show();
                        // Hidden after one use; nothing in this class makes the audience button
                        // visible again.
                        baud.setVisibility(View.INVISIBLE);

                        if (mInterstitialAd5 != null) {
                            mInterstitialAd5.show(FreeMode51.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                });

                // Shows the result text itself, after a fixed label, in a dialog inflated from
                // dialog12; the dialog is not cancelable, so only the layout's b101 button closes
                // it.
                bcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        View layout = View.inflate(FreeMode51.this, R.layout.dialog12, null);
                        AlertDialog builder = new AlertDialog.Builder(FreeMode51.this).create();

                        final TextView btnOK = layout.findViewById(R.id.t77);
                        btnOK.setText("පිළිතුර :"+correctAnswer+" ");


                        final Button btnOK5 = layout.findViewById(R.id.b101);

                        btnOK5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                builder.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        builder.setView(layout);
                        builder.show();
                        // Like the other lifelines, the call button hides itself and stays hidden
                        // for the rest of the screen.
                        bcall.setVisibility(View.INVISIBLE);

                        // Uses the same slot that the confirm handler shows at fifteen
                        // confirmations.
                        if (mInterstitialAd2 != null) {
                            mInterstitialAd2.show(FreeMode51.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                });
                // Tapping an answer only marks it: n3 on the chosen button and cstm on the other
                // three, which is the state the confirm handler reads to find the selection.
                // Nothing is scored before confirm, so the choice can be changed freely.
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




                // Same marking for btn2; btn3 and btn4 below follow the same pattern.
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

            @Override
            public void onPause() {

                super.onPause();
            }


















    /**
     * Resets all four answer buttons to clickable with the neutral cstm background, then advances
     * mindex and writes the new question. It runs once from onCreate and once per next tap, and
     * with 21 entries it must run at most twenty times per screen.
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


        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats the value as a string resource id, so the views show the
        // resource texts, not the numbers.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66= mQuestionBank[mindex].getmResult();
        help.setText(mans66);



        // The answers are read back from the buttons as displayed strings, not kept as resource
        // ids. From here on, the correct answer is whichever button text equals the result text
        // correctAnswer. If two answers share the same text, the first match in the
        // answerText1..answerText4 order wins everywhere it is used.
        answerText1=(btn1.getText().toString());
        answerText2=(btn2.getText().toString());
        answerText3=(btn3.getText().toString());
        answerText4=(btn4.getText().toString());
        correctAnswer=(help.getText().toString());




    }



    /**
     * Intercepts the first back press (repeat count 0) and asks for confirmation instead of
     * leaving; returning true consumes the press. Key repeats and other keys go to the default
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // *** Start tracking the down press ***
            event.startTracking();
            // ** Create an dialog asking if they really want to quit            **
            AlertDialog.Builder ad = new AlertDialog.Builder(this);

            ad.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            ad.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();

                    // Yes hands the current score back as EXTRA_SCORE with RESULT_OK before
                    // finishing; only the result code and extras reach an activity that started
                    // this one for a result.
                    Intent intent = new Intent(FreeMode51.this, LaunchActivityEnglish.class);

                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();


                }
            });

            // No only closes the dialog, leaving the quiz state untouched.
            ad.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.dismiss();

                }
            });
            ad.create().show();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }






    @Override
            public void onResume() {
                super.onResume();
    }
            /**
             * Releases all three players. The null checks cover MediaPlayer.create returning null
             * when creation fails; cp and wp are the same objects, so they are released here too.
             */
            @Override
            public void onDestroy() {
                super.onDestroy();
                if (correctPlayer != null) correctPlayer.release();
                if (wrongPlayer != null) wrongPlayer.release();
                if (congratPlayer != null) congratPlayer.release();
            }

            /**
             * Opens A100_MainActivity and finishes this screen, so back from there does not return
             * to the completed quiz.
             */
            private void finishQuiz() {
                Intent intent = new Intent(FreeMode51.this, A100_MainActivity.class);

                startActivity(intent);
                finish();

            }

        }
