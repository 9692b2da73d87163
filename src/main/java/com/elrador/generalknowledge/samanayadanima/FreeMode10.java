/*
 * Runs a multiple-choice quiz screen that grades up to twenty questions. updateQuestion loads the
 * next Results entry into four option buttons and stores the texts it displayed. An option click
 * marks that button with the n3 background, and the thahaurukaranna button grades the marked
 * option by comparing texts, then updates score over faced_quiz. Three single-use lifelines blank
 * two wrong options, show a random audience bar chart that favors the correct option, or reveal
 * the answer. Interstitial ads load in onCreate and show at set answer counts or on lifeline use,
 * and after the twentieth graded answer a score dialog leads to A100_MainActivity.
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

/**
 * Quiz state lives in fields that the anonymous listeners built in onCreate read and update, so
 * those fields carry everything from one click to the next.
 */
public class FreeMode10 extends AppCompatActivity {
    /**
     * Held so onDestroy can release the players; the click listeners use the final locals cp and
     * wp, which refer to the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    TextView tvresult11;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    int xx;
    Button baud;
    Button b5050;
    Button bcall;
    Button nextbtn;
    /**
     * Count of graded answers, raised once per grading that matches an option. Each grading checks
     * it against 7, 15 and 20 to trigger ads and the final score dialog.
     */
    int faced_quiz = 0;

    /**
     * Receives the current question's result text in updateQuestion, and correctAnswer is read
     * back from it, so grading depends on this view's text.
     */
    TextView help;
    ImageView im;
    int v1, v2, v3, v4, v99;
    /**
     * Audience percentages for options A to D, filled by the baud lifeline so that e1 to e4 always
     * add up to 100.
     */
    int e1, e2, e3, e4, e5;

    /**
     * Correct answers so far, shown as score/faced_quiz and returned under EXTRA_SCORE when
     * leaving by the back key.
     */
    int score = 0;
    int mquiz;
    /**
     * String resource ids of the current entry's four options and its result, set by
     * updateQuestion and passed straight to setText.
     */
    int mans11, mans22, mans33, mans44, mans66;
    TextView questionTV;
    TextView t1234;
    /**
     * correctAnswer is the correct answer text, and answerText1..answerText4 are the displayed
     * texts of options 1 to 4. All five are refreshed by updateQuestion.
     */
    String correctAnswer, mm, answerText3, answerText4, answerText1, answerText2, s;
    /**
     * Each interstitial field is null until its load callback in onCreate succeeds, and it is set
     * back to null on failure. Every show site checks for null and only logs when no ad is ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private AdView mAdView;
    private AdView adView;
    Button thahaurukaranna;
    BarChart barChart;

    String TAG;


    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit path puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;
    /**
     * mindex indexes mQuestionBank and starts at 0. updateQuestion increments it before reading,
     * so the first question displayed is entry 1.
     */
    int mindex, haha;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    Button soundoffbutton, soundonbutton, rewerd;
    TextView t50help;




    /**
     * Twenty-one entries, each bundling resource ids for a question, its four options and its
     * result text. Because mindex is incremented before each read, index 0 only feeds the mquiz
     * read in onCreate and the displayed entries are 1 to 20. A call to updateQuestion with mindex
     * already at 20 would index past the end.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_126, R.string.ans1_126, R.string.ans2_126, R.string.ans3_126, R.string.ans4_126, R.string.Result_126),
            new Results(R.string.question_148, R.string.ans1_148, R.string.ans2_148, R.string.ans3_148, R.string.ans4_148, R.string.Result_148),
            new Results(R.string.question_157, R.string.ans1_157, R.string.ans2_157, R.string.ans3_157, R.string.ans4_157, R.string.Result_157),
            new Results(R.string.question_179, R.string.ans1_179, R.string.ans2_179, R.string.ans3_179, R.string.ans4_179, R.string.Result_179),
            new Results(R.string.question_180, R.string.ans1_180, R.string.ans2_180, R.string.ans3_180, R.string.ans4_180, R.string.Result_180),
            new Results(R.string.question_189, R.string.ans1_189, R.string.ans2_189, R.string.ans3_189, R.string.ans4_189, R.string.Result_189),
            new Results(R.string.question_211, R.string.ans1_211, R.string.ans2_211, R.string.ans3_211, R.string.ans4_211, R.string.Result_211),
            new Results(R.string.question_227, R.string.ans1_227, R.string.ans2_227, R.string.ans3_227, R.string.ans4_227, R.string.Result_227),
            new Results(R.string.question_238, R.string.ans1_238, R.string.ans2_238, R.string.ans3_238, R.string.ans4_238, R.string.Result_238),
            new Results(R.string.question_252, R.string.ans1_252, R.string.ans2_252, R.string.ans3_252, R.string.ans4_252, R.string.Result_252),
            new Results(R.string.question_279, R.string.ans1_279, R.string.ans2_279, R.string.ans3_279, R.string.ans4_279, R.string.Result_279),
            new Results(R.string.question_287, R.string.ans1_287, R.string.ans2_287, R.string.ans3_287, R.string.ans4_287, R.string.Result_287),
            new Results(R.string.question_295, R.string.ans1_295, R.string.ans2_295, R.string.ans3_295, R.string.ans4_295, R.string.Result_295),
            new Results(R.string.question_312, R.string.ans1_312, R.string.ans2_312, R.string.ans3_312, R.string.ans4_312, R.string.Result_312),
            new Results(R.string.question_329, R.string.ans1_329, R.string.ans2_329, R.string.ans3_329, R.string.ans4_329, R.string.Result_329),
            new Results(R.string.question_366, R.string.ans1_366, R.string.ans2_366, R.string.ans3_366, R.string.ans4_366, R.string.Result_366),
            new Results(R.string.question_370, R.string.ans1_370, R.string.ans2_370, R.string.ans3_370, R.string.ans4_370, R.string.Result_370),
            new Results(R.string.question_380, R.string.ans1_380, R.string.ans2_380, R.string.ans3_380, R.string.ans4_380, R.string.Result_380),
            new Results(R.string.question_410, R.string.ans1_410, R.string.ans2_410, R.string.ans3_410, R.string.ans4_410, R.string.Result_410),
            new Results(R.string.question_413, R.string.ans1_413, R.string.ans2_413, R.string.ans3_413, R.string.ans4_413, R.string.Result_413),
            new Results(R.string.question_432, R.string.ans1_432, R.string.ans2_432, R.string.ans3_432, R.string.ans4_432, R.string.Result_432),

    };


    /**
     * Builds the screen, starts all ad and sound loading, shows the first question and wires every
     * listener. All later behavior runs from those listeners and the shared fields.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "MissingInflatedId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView installs the content, so this
        // order must stay.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization finishes asynchronously; the callback only logs each adapter's name,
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


        // The banner loads on its own, and nothing else in the activity refers to it again.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Kept final so the anonymous listeners can capture them; the same objects go into fields
        // so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        MediaPlayer ff = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = ff;

        // One request object is reused for all five interstitial loads below.
        AdRequest adRequest2 = new AdRequest.Builder().build();


        // Each load is asynchronous and reports back through its callback. The matching field may
        // therefore still be null when a lifeline or an answer count first tries to show it, and
        // that case only logs.
        InterstitialAd.load(FreeMode10.this,"ca-app-pub-0000000000000000/0000000001", adRequest2,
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


        InterstitialAd.load(FreeMode10.this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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

        InterstitialAd.load(FreeMode10.this,"ca-app-pub-0000000000000000/0000000003", adRequest2,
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

        InterstitialAd.load(FreeMode10.this,"ca-app-pub-0000000000000000/0000000004", adRequest2,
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

        InterstitialAd.load(FreeMode10.this,"ca-app-pub-0000000000000000/0000000005", adRequest2,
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

        // Hidden until an option is chosen; nextbtn stays gone until an answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);


        // mindex is still 0 here, and updateQuestion below overwrites mquiz with the entry at
        // index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();



        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);




        // The first question must be loaded before any listener can read correctAnswer or
        // answerText1..answerText4.
        updateQuestion();

        // Grades whichever option carries the n3 background. No selected index is stored, so the
        // marked button is found by comparing each button's background ConstantState with that of
        // n3. Changing the selection drawable in the option listeners without changing it here
        // would stop grading from finding the choice.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Option clicks are turned off so the choice cannot move after grading;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Shown on every confirm, so the next question stays reachable even in inner
                // branches that do not set it again.
                nextbtn.setVisibility(View.VISIBLE);

                // Option 1 marked. A correct pick gets r2, both score and faced_quiz rise and the
                // correct sound plays. Otherwise the correct option gets r2 and the picked one r1,
                // the wrong sound plays and only faced_quiz rises, for example 3/4 becomes 3/5.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    // Hiding the button stops a second grading of the same answer, which would
                    // count faced_quiz twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    // An answer is graded by plain text equality between the result string and the
                    // option texts. If the result matches no option, no branch runs and neither
                    // counter moves. If two options share the result text, the first match in
                    // answerText1..answerText4 order wins.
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
                // The four checks are separate ifs, yet at most one button carries n3, because
                // each option listener resets the other three to cstm. Grading also replaces n3
                // with r1 or r2 before the later checks run, so one confirm grades once.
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



                // The counts are read after grading, so this ad shows right after the seventh
                // graded answer and the next one after the fifteenth. mInterstitialAd2 is also the
                // ad used by the bcall lifeline.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode10.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode10.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                // At twenty graded answers the run ends. The correct sound is stopped and a
                // non-cancelable dialog shows the final score, such as 14/20, and only its OK
                // button moves on, through finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();

                    final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode10.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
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
        // Loads the next question, which resets backgrounds and clickability, then hides both
        // navigation buttons until a new option is chosen and graded.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // Blanks two options that are not the correct one, leaving the correct one and one wrong
        // one. Correct 1 clears 2 and 3, correct 2 clears 1 and 3, correct 3 clears 2 and 4, and
        // correct 4 clears 1 and 2. Only button text changes, so a blanked button can still be
        // picked and is graded by its stored answerText.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

                // Nothing makes the lifeline buttons visible again, so each lifeline works once
                // per activity instance.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode10.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        // Builds a bar chart from random percentages that always add up to 100 and favor the
        // correct option, shows it in a dialog, hides its own button and shows mInterstitialAd5
        // when it has loaded.
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chart layout is inflated fresh on each use, and the GraphView filled below
                // is looked up inside this inflated view.
                View view = View.inflate(FreeMode10.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                // The correct option draws 40 to 59, one other 10 to 19, another 1 to 10, and the
                // last takes 100 minus their sum, which lands in 12 to 49. If that remainder
                // exceeds the correct value the two swap, so the correct bar is never lower than
                // another. With option 1 correct, e1=42, e2=10 and e3=1 give e4=47, and since
                // 47>42 the result is e1=47 and e4=42.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;

                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;

                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;

                    Random rand1 = new Random();
                    e4 = rand1.nextInt(10) + 10;

                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    // Same scheme with option 2 correct: e4 takes 10 to 19, e3 takes 1 to 10, and
                    // e1 takes the remainder, swapping with e2 when it is larger.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {

                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;

                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;

                    Random rand2 = new Random();
                    e1 = rand2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // Option 3 correct: e2 takes 10 to 19, e1 takes 1 to 10, and e4 takes the
                    // remainder, swapping with e3 when it is larger.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;

                    Random rand1 = new Random();
                    e3 = rand1.nextInt(10) + 10;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    // Option 4 correct: e3 takes 10 to 19, e2 takes 1 to 10, and e1 takes the
                    // remainder, swapping with e4 when it is larger.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graph = view.findViewById(R.id.graph);
                // Zero-height points at x 0 and 5 pad both ends, so the four real bars at x 1 to 4
                // sit under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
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
                // Each bar's color is computed from its x position and its height.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                final AlertDialog.Builder b = new AlertDialog.Builder(FreeMode10.this);
                final AlertDialog alert = b.create();
                // setCancelable(false) below keeps back presses and outside touches from closing
                // the dialog, and the bb button in the inflated graph layout dismisses it.
                Button bb = view.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();


                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);
                b.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        alert.dismiss();
                    }
                });
                alert.show();

                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode10.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Shows the current correctAnswer text after a label prefix in a non-cancelable dialog
        // that its b101 button closes. It then hides its own button and shows mInterstitialAd2
        // when that ad has loaded.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(FreeMode10.this, R.layout.dialog12, null);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FreeMode10.this);
                final AlertDialog alert = dialogBuilder.create();

                TextView tx33 = view.findViewById(R.id.t77);
                tx33.setText("පිළිතුර :" + correctAnswer + " ");

                Button b33 = view.findViewById(R.id.b101);
                b33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();


                    }
                });

                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);


                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode10.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        // Option listeners only mark the choice: n3 on the clicked button, cstm on the other
        // three, and the thahaurukaranna button shown. Grading reads this background back, so
        // clicking another option before confirming just moves the mark.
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
     * Resets all four option buttons to clickable with the cstm background, then advances mindex
     * and loads that entry's question, options and result by resource id.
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

        // Incremented before the read with no wrap-around, so mindex must stay below the bank
        // length of 21.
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
        help.setText(mans66);

        // The option texts are read back from the buttons after setText, so
        // answerText1..answerText4 hold exactly what was displayed. Grading compares against these
        // copies, so the 50/50 lifeline blanking a button's text later does not change how that
        // button is graded.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }






//exit
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog, and startTracking marks the
        // press so onKeyUp sees it as tracked. Returning true consumes the press, so default back
        // handling does not finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which)

                {
                    dialog.dismiss();
                    // This intent only carries score back to the caller through setResult; it is
                    // never started.
                    Intent intent = new Intent(FreeMode10.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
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
        // Each player is null-checked because MediaPlayer.create returns null when it cannot
        // create the player.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }




    /**
     * Opens A100_MainActivity and finishes this activity, so going back from there does not return
     * to the quiz. Unlike the back-key path, no result is set here.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode10.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
