/*
 * Runs a twenty-question multiple-choice quiz in one activity. updateQuestion steps through a
 * fixed bank of string-resource entries and fills the question view, four answer buttons and a
 * help view whose text is taken as the correct answer. Clicking an answer gives that button the n3
 * background and reveals the confirm button. Confirming finds the chosen button by that
 * background, marks the correct button r2 and a wrong choice r1, plays a sound, updates score and
 * faced_quiz, and shows the next button. Three lifelines (50-50, audience chart, phone) can each
 * be used once, read correctAnswer and each show a preloaded interstitial, as do the 7th and 15th
 * counted answers. A score dialog after the 20th counted answer leads to finishQuiz, while the
 * back key opens an exit dialog that returns the score as an activity result.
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
import android.view.LayoutInflater;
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

public class FreeMode42 extends AppCompatActivity {
    /**
     * Sound players created in onCreate and kept in fields so that onDestroy can release them when
     * the activity is torn down.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    BarChart barChart;
    private InterstitialAd mInterstitialAd5;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String TAG;
    String mm,s;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    int v1,v2,v3,v4,xx,v99;
    private AdView adView;
    AdView mBannerAd;
    private AdView mAdView;
    ImageView im;
    /**
     * e1 to e4 are the audience-poll percentages for options A to D. They are recomputed on every
     * audience click and read by the bar series built in the same handler.
     */
    int e1,e2,e3,e4,e5;


    Button b5050,baud,bcall;
    TextView help;

    /**
     * Intent extra key under which the exit dialog reached from the back key returns score to the
     * caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * mindex is the current position in mQuestionBank and starts at 0. The mans fields hold the
     * resource IDs read from that entry by updateQuestion, and mquiz holds its question ID.
     */
    int mindex,mquiz ,mans11,mans22,mans33,mans44,mans66;
    TextView questionTV,t1234;
    Button btn1,btn2,btn3,btn4,nextbtn,thahaurukaranna,soundonbutton,soundoffbutton,rewerd;
    /**
     * score counts correct confirmed answers and faced_quiz counts confirmed answers of any kind.
     * Both are shown as score/faced_quiz, so 3 right out of 5 counted shows 3/5. faced_quiz also
     * drives the ad checkpoints and the end of the quiz.
     */
    int score =0;
    TextView t50help;
    /**
     * Resolved display texts of the four answer buttons and of the help view for the current
     * question. updateQuestion refreshes them, and every handler compares them by value with
     * equals.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    TextView tvresult11;
    int faced_quiz = 0;
    int haha;
    /**
     * Interstitials loaded once in onCreate. Each one stays null until its load callback succeeds
     * and is set back to null on failure, so every place that shows one checks for null first and
     * logs instead.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd4,mInterstitialAd3,interstitialAd;
    private RewardedAd mRewardedAd;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private TextView textViewCountDown;
    /**
     * Twenty-one entries, each holding string resource IDs for a question, its four answers and
     * the result text. The result text must equal one answer's text exactly for scoring and the
     * lifelines to find it. Entry 0 is only read to seed mquiz before the first updateQuestion
     * call.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_662, R.string.ans1_662,
                    R.string.ans2_662, R.string.ans3_662,R.string.ans4_662,R.string.Result_662),
            new Results(R.string.question_667, R.string.ans1_667,
                    R.string.ans2_667,R.string.ans3_667,R.string.ans4_667,R.string.Result_667),
            new Results(R.string.question_691, R.string.ans1_691,
                    R.string.ans2_691, R.string.ans3_691,R.string.ans4_691,R.string.Result_691),
            new Results(R.string.question_722, R.string.ans1_722,
                    R.string.ans2_722, R.string.ans3_722,R.string.ans4_722,R.string.Result_722),
            new Results(R.string.question_q2139, R.string.ans1_2139,
                    R.string.ans2_2139, R.string.ans3_2139,R.string.ans4_2139,R.string.Result_2139),
            new Results(R.string.question_q2140, R.string.ans1_2140,
                    R.string.ans2_2140, R.string.ans3_2140,R.string.ans4_2140,R.string.Result_2140),
            new Results(R.string.question_q2141, R.string.ans1_2141,
                    R.string.ans2_2141, R.string.ans3_2141,R.string.ans4_2141,R.string.Result_2141),
            new Results(R.string.question_q2142, R.string.ans1_2142,
                    R.string.ans2_2142,R.string.ans3_2142,R.string.ans4_2142,R.string.Result_2142),
            new Results(R.string.question_q2143, R.string.ans1_2143,
                    R.string.ans2_2143, R.string.ans3_2143,R.string.ans4_2143,R.string.Result_2143),
            new Results(R.string.question_q2144, R.string.ans1_2144,
                    R.string.ans2_2144, R.string.ans3_2144,R.string.ans4_2144,R.string.Result_2144),
            new Results(R.string.question_q2160, R.string.ans1_2160,
                    R.string.ans2_2160, R.string.ans3_2160,R.string.ans4_2160,R.string.Result_2160),
            new Results(R.string.question_1078, R.string.ans1_1078,
                    R.string.ans2_1078, R.string.ans3_1078,R.string.ans4_1078,R.string.Result_1078),
            new Results(R.string.question_1079, R.string.ans1_1079,
                    R.string.ans2_1079, R.string.ans3_1079,R.string.ans4_1079,R.string.Result_1079),
            new Results(R.string.question_1080, R.string.ans1_1080,
                    R.string.ans2_1080, R.string.ans3_1080,R.string.ans4_1080,R.string.Result_1080),
            new Results(R.string.question_1081, R.string.ans1_1081,
                    R.string.ans2_1081, R.string.ans3_1081,R.string.ans4_1081,R.string.Result_1081),
            new Results(R.string.question_1082, R.string.ans1_1082,
                    R.string.ans2_1082, R.string.ans3_1082,R.string.ans4_1082,R.string.Result_1082),
            new Results(R.string.question_1083, R.string.ans1_1083,
                    R.string.ans2_1083, R.string.ans3_1083,R.string.ans4_1083,R.string.Result_1083),
            new Results(R.string.question_1095, R.string.ans1_1095,
                    R.string.ans2_1095, R.string.ans3_1095,R.string.ans4_1095,R.string.Result_1095),
            new Results(R.string.question_1096, R.string.ans1_1096,
                    R.string.ans2_1096, R.string.ans3_1096,R.string.ans4_1096,R.string.Result_1096),
            new Results(R.string.question_1097, R.string.ans1_1097,
                    R.string.ans2_1097, R.string.ans3_1097,R.string.ans4_1097,R.string.Result_1097),
            new Results(R.string.question_1098, R.string.ans1_1098,
                    R.string.ans2_1098, R.string.ans3_1098,R.string.ans4_1098,R.string.Result_1098),


    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature has to happen before setContentView; after the content is
        // set, the request is rejected with an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK and logs each adapter's name, description and latency once
        // initialization completes. The banner and interstitial loads below are issued without
        // waiting for this callback.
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

        // The banner view in the layout gets a single default request and no listener, so a failed
        // banner load is not reported here.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // cp and wp are final locals so that the anonymous listeners below can capture them. They
        // are also copied into correctPlayer and wrongPlayer so that onDestroy can release the
        // same instances.
        final MediaPlayer cp = MediaPlayer.create(FreeMode42.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode42.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode42.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;



        // Loads the interstitial that is shown after the 7th counted answer. A failed load leaves
        // mInterstitialAd null without logging.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                mInterstitialAd = null;
            }
        });
        // Loads the interstitial used by two places: the 15th counted answer and the phone
        // lifeline. A failed load logs the SDK error message.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                Log.i("TAG", i.getMessage());
                mInterstitialAd2 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                Log.i("TAG", i.getMessage());
                mInterstitialAd3 = null;
            }
        });
        // Loads the interstitial that the 50-50 lifeline shows after it blanks two answers.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                Log.i("TAG", i.getMessage());
                mInterstitialAd4 = null;
            }
        });
        // Loads the interstitial that the audience lifeline shows after opening its chart dialog.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                mInterstitialAd5 = null;
            }
        });



        questionTV = findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);

        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer button is clicked, and next stays gone until
        // confirm runs. This means a question can be neither confirmed with no choice nor skipped
        // without answering.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Seeds mquiz from entry 0. updateQuestion, called two lines later, immediately advances
        // mindex and overwrites mquiz and every view with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);
        updateQuestion();

        // confirms the selected answer: the selected button is the one with the n3 background
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks all four answer buttons so that the choice cannot change after
                // confirmation. Only updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before any branch runs, so the user can always move on even when
                // correctAnswer matches no button text.
                nextbtn.setVisibility(View.VISIBLE);
                // The right answer is the button whose text equals correctAnswer, the result string
                // read back from the help view. If the result text matches none of
                // answerText1..answerText4, no branch runs and neither score nor faced_quiz moves.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // Same check with button 2 as the choice. Only the branch where answer 2 is
                // correct adds to score and plays cp; the other three mark the correct button r2
                // and button 2 r1.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }else if(correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // At most one of the four selection checks can match, because each answer click
                // resets the other three buttons to cstm. Also, the check that ran first has
                // already replaced its n3 background with r1 or r2.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // Button 4 as the choice follows the same rule: a point and cp only when answer 4
                // is correct, otherwise wp with button 4 marked r1.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // The ad checkpoints compare faced_quiz with exact counts. They therefore run on a
                // confirm that leaves 7 or 15 answers counted, and nothing is shown if the
                // matching ad is still null.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode42.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode42.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Once 20 answers are counted, the correct sound is stopped and a score dialog
                // shows score/faced_quiz. The dialog cannot be dismissed by back or by an outside
                // touch, so its OK button, which calls finishQuiz, is the way on.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode42.this);
                    alertDialogBuilder.setTitle("Your Score");
                    alertDialogBuilder.setMessage(score + "/" + faced_quiz);
                    alertDialogBuilder.setCancelable((false));
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    alertDialogBuilder.create().show();
                }
            }
        });
        // Next loads the following entry. updateQuestion also resets backgrounds and clickability
        // and rewrites all four button texts, which restores any text blanked by the 50-50
        // lifeline.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }

        });

        // Blanks two wrong answers and always leaves the button whose text equals correctAnswer.
        // Only the button text is cleared, so answerText1..answerText4 still hold the full answers
        // for the confirm check.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if answer 3 is correct, buttons 2 and 4 are blanked and buttons 1 and 3
                // remain. If correctAnswer matches no button text, nothing is blanked, but the
                // lifeline is still hidden and its ad still shown.
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // INVISIBLE lasts for the rest of the activity because updateQuestion never
                // touches the lifeline buttons, so each lifeline can be used once per quiz.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode42.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        //audience
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph layout is inflated again on every click, so each chart starts empty
                // and receives exactly one series.
                LayoutInflater inflater = LayoutInflater.from(FreeMode42.this);
                View alertLayout1 = inflater.inflate(R.layout.graph, null);


                BarChart chart = findViewById(R.id.graph);

                // The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10, and
                // the fourth takes the rest of 100, so the four values always sum to 100. The
                // remainder ranges from 12 to 49 and can exceed the correct share, so the swap
                // keeps the correct option at least as large as every other. Example: 40, 10 and 1
                // leave 49, so after the swap A shows 49 and D shows 40.
                if (correctAnswer .equals(answerText1)) {

                    Random random1 = new Random();

                    e1 = random1.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer .equals(answerText2)) {
                    Random random1 = new Random();

                    e2 = random1.nextInt(20) + 40;
                    Random random2 = new Random();
                    e4 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer .equals(answerText3)) {
                    Random random1 = new Random();

                    e3 = random1.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e1 = random3.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer .equals(answerText4)) {
                    Random random1 = new Random();

                    e4 = random1.nextInt(20) + 40;
                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e2 = random3.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                // The bars at x 1 to 4 carry e1 to e4 under the labels A to D. The zero points at
                // x 0 and 5, with blank labels, pad both ends of the axis so that the real bars
                // are not drawn at the edges.
                GraphView mGraph = alertLayout1.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1,e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                mGraph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(mGraph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A","B","C","D" , " "});
                mGraph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);



                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red rises with the bar's x position; for bar C at x 3, the integer
                        // product 3*255 divided by 4 gives 191. Green is derived from the bar's
                        // height, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                mGraph.getViewport().setYAxisBoundsManual(true);
                mGraph.getViewport().setXAxisBoundsManual(true);

                mGraph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(FreeMode42.this);


                // The layout's own bb button dismisses this dialog. Because setCancelable(false)
                // blocks back and outside touches, that button is the way to close the chart.
                final AlertDialog alert = alertDialogBuilder.create();
                Button clear=   alertLayout1.findViewById(R.id.bb);
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable((false));
                alert.setView(alertLayout1);

                alertDialogBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();


                // Hidden after one use like the other lifelines, and then the audience
                // interstitial is shown if it has finished loading.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode42.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });



        //call
        bcall.setOnClickListener(new View.OnClickListener() {
            // Phone-a-friend shows the correct answer text (correctAnswer) directly. It shares
            // mInterstitialAd2 with the ad shown after the 15th answer.
            @Override
            public void onClick(View v) {
                // A fresh dialog12 layout is inflated on each click, and its t77 view receives
                // correctAnswer after a fixed prefix.
                LayoutInflater inflater = LayoutInflater.from(FreeMode42.this);
                View alertLayout77 = inflater.inflate(R.layout.dialog12, null);
                final TextView xxx = alertLayout77.findViewById(R.id.t77);


                xxx.setText("පිළිතුර :"+ correctAnswer +" " );

                AlertDialog.Builder dialogBuilder91 = new AlertDialog.Builder(FreeMode42.this);

                AlertDialog alert = dialogBuilder91.create();
                Button clear = alertLayout77.findViewById(R.id.b101);
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // Not cancelable, so the dialog closes only through the layout's b101 button.
                alert.setCancelable(false);
                alert.setView(alertLayout77);
                alert.show();
                // Hiding the phone button uses up this lifeline for the rest of the activity.
                // Because mInterstitialAd2 is shared with the 15th-answer checkpoint, both places
                // show the same ad object.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode42.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });
        // Selecting an answer gives this button the n3 background that the confirm handler looks
        // for and resets the other three to cstm. Only one button is selected at a time, and
        // clicking another button simply moves the selection. Blanked buttons from the 50-50
        // lifeline can still be selected this way.
        btn1.setOnClickListener(new View.OnClickListener(){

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
        // Button 2 follows the same selection rule: it becomes n3 and the other three return to
        // cstm.
        btn2.setOnClickListener(new View.OnClickListener(){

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
        // Button 3 follows the same selection rule, leaving it as the only n3 button.
        btn3.setOnClickListener(new View.OnClickListener(){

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
        // Button 4 follows the same selection rule, leaving it as the only n3 button.
        btn4.setOnClickListener(new View.OnClickListener(){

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
     * Advances to the next bank entry and rebuilds the question screen. It is called once from
     * onCreate and then from the next button. It first returns every answer button to a clickable
     * state with the neutral cstm background, which clears the r1, r2 and n3 marks from the
     * previous question.
     */
    private void updateQuestion(){
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Incrementing before reading means the first question displayed is entry 1, and later
        // calls step one entry per next click.
        mindex=mindex+1;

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
        help.setText(mans66);

        // answerText1..answerText4 and correctAnswer are taken from the views after setText, so
        // every comparison in this class uses the resolved display text, not the resource IDs. Two
        // answers with identical text would be indistinguishable.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

   /**
    * A back press with repeat count 0 opens a yes/no exit dialog instead of leaving. startTracking
    * marks the event so that onKeyUp can recognise the matching release as tracked.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event){
       if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
           event.startTracking();


           AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode42.this);
           builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
           builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

               @Override
               public void onClick(DialogInterface dialog, int which) {


                   dialog.dismiss();

                   // Yes returns score under EXTRA_SCORE with RESULT_OK and finishes. The result
                   // goes to whichever activity started this one for a result, regardless of the
                   // class named in the intent.
                   Intent resultIntent=new Intent(FreeMode42.this,LaunchActivityEnglish.class);
                   resultIntent.putExtra(EXTRA_SCORE,score);
                   setResult(RESULT_OK, resultIntent);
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

           // Returning true consumes the press, so the default back handling does not also close
           // the activity behind the dialog.
           return true;
       }
       return super.onKeyDown(keyCode, event);
   }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause(){
        super.onPause();




    }
    @Override
    public void onResume(){
        super.onResume();


    }

    /**
     * Releases the three players. Each one is null-checked because MediaPlayer.create returns null
     * when it cannot create a player for the resource.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();



    }

    /**
     * Opens the main screen and finishes this activity, so going back from the main screen does
     * not return to the completed quiz.
     */
    private void finishQuiz(){
        startActivity(new Intent(FreeMode42.this, A100_MainActivity.class));
        finish();
    }
}
